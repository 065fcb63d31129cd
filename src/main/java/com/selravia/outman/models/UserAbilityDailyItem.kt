/*
 * Holds one day's ability number and that day's work entries, parsed from JSON by Gson; the entry
 * list may be null.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class UserAbilityDailyItem(
        @SerializedName("date")
        val date: Long = 0,
        @SerializedName("abilityNumber")
        val abilityNumber: Float = 0f,
        @SerializedName("userDailyWorkList")
        val userDailyWorkList: List<UserDailyWorkListItem>?)
