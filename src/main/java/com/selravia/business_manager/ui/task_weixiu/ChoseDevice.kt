/*
 * Serializable holder for four nullable TDeviceType lists and four nullable TDeviceType values,
 * all null by default. Serializing it with Java serialization works only if TDeviceType is
 * serializable too.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ChoseDevice(
    var list1: MutableList<TDeviceType>? = null,
    var list2: MutableList<TDeviceType>? = null,
    var list3: MutableList<TDeviceType>? = null,
    var list4: MutableList<TDeviceType>? = null,
    var model1: TDeviceType? = null,
    var model2: TDeviceType? = null,
    var model3: TDeviceType? = null,
    var model4: TDeviceType? = null
): Serializable
