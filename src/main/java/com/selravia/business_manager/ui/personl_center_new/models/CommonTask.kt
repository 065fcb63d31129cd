/*
 * Holds one dated common-task point with a finish rate, a qualified rate and a value, parsed by
 * Gson; its fields match Ability's one for one.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommonTask(
        @SerializedName("date")
        val date: String,
        @SerializedName("finishRate")
        val finishRate: Float,
        @SerializedName("qualifiedRate")
        val qualifiedRate: Float,
        @SerializedName("value")
        val value: Float
)
