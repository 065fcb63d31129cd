/*
 * Wraps the nullable list of per-day ability entries under userAbilityDaily.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class UserAbilityDailyModel(
        @SerializedName("userAbilityDaily")
        val userAbilityDaily: List<UserAbilityDailyItem>?)
