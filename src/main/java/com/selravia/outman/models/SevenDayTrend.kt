/*
 * Holds one day's value in a seven-day trend; Gson fills its id, count, rank and name from any of
 * several alternate JSON keys.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

data class SevenDayTrend(
    var average: Float = 0f,
    val day: String = ""
) {
    /**
     * Filled from areaId, userId or shopId, so this one class can read area, user and shop trend
     * data.
     */
    @SerializedName(value = "areaId", alternate = ["userId", "shopId"])
    var id: Long? = null
        private set
    @SerializedName(value = "shopNum", alternate = ["totalRank"])
    var numbers: Int? = null
        private set
    @SerializedName(value = "todayRank", alternate = ["shopRank", "ownAreaRank"])
    var ranks: Int? = null
        private set
    var rrType: Int = 0
    @SerializedName(value = "areaName", alternate = ["name"])
    val name: String = ""
}
