/*
 * One stop reason with a name and a type, mapped by their Gson names and defaulting to empty and
 * zero.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep

import com.selravia.business_manager.utils.Selectable
import com.google.gson.annotations.SerializedName

@Keep
data class StopReasonModel(@SerializedName("reasonName") val reasonName: String = "",
        @SerializedName("reasonType") val reasonType: Int = 0) : Selectable()
