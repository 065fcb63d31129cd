/*
 * Bundles the Selectable items for KVSelectActivity with properties reading each item's Long key
 * and String value.
 */
package com.selravia.business_manager.ui.custom_view

import com.selravia.business_manager.utils.Selectable
import java.io.Serializable
import kotlin.reflect.KProperty1

data class KeyValueData<T : Selectable>(var currentSelected: T? = null, var data: List<T>? = null, var keyProperty: KProperty1<T, Long>? = null,
                                   var valueProperty: KProperty1<T, String>? = null) : Serializable
