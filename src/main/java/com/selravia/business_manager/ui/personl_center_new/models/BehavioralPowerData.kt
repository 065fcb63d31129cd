/*
 * Pairs the last-day and last-month ability lists parsed by Gson; as Serializable, it serializes
 * whole only if the list elements do too.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class BehavioralPowerData(
    @SerializedName("lastDayAbilityList")
    val lastDayAbilityList: List<LastDayAbility>,
    @SerializedName("lastMonthAbilityList")
    val lastMonthAbilityList: List<LastMonthAbility>

): Serializable {
}
