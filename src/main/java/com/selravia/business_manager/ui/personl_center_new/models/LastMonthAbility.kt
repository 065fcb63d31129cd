/*
 * Same shape as LastDayAbility: a Gson-mapped, Serializable Float ability value with its date
 * string.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LastMonthAbility(
    @SerializedName("abilityValue")
    val abilityValue: Float,
    @SerializedName("date")
    val date: String
) : Serializable
