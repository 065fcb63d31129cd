/*
 * Gson-mapped record that pairs a date string with a finish rate, a qualified rate and a value,
 * each read as a Float.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImproveTask(
    @SerializedName("date")
    val date: String,
    @SerializedName("finishRate")
    val finishRate: Float,
    @SerializedName("qualifiedRate")
    val qualifiedRate: Float,
    @SerializedName("value")
    val value: Float
)
