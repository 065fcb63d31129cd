/*
 * Holds trend items and action averages; Gson reads the averages from either userActionList or
 * areaAverageActionList.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SevenDayTrendsModel(
    val sevenDayTrends: List<SevenDayTrendsItem>? = null,
    @SerializedName(value = "userActionList", alternate = ["areaAverageActionList"])
    val areaAverageActionList: List<AreaAverageActionListItem>? = null
) {
    /**
     * Carries id lists for areas, users and shops, plus single ids and a day, all defaulting to
     * null.
     */
    data class SubmitModel(
        val areaIds: ArrayList<Long>? = null,
        val userIds: ArrayList<Long>? = null,
        val shopIds: ArrayList<Long>? = null,
        var day: String? = null,
        var shopId: Long? = null,
        var userId: Long? = null,
        var areaId: Long? = null
    )
}
