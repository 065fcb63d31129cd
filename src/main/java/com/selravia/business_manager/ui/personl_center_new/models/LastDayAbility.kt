/*
 * Gson-mapped, Serializable pair of a Float ability value and the date string it belongs to.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LastDayAbility(
    @SerializedName("abilityValue")
    val abilityValue: Float,
    @SerializedName("date")
    val date: String
) : Serializable
