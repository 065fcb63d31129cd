/*
 * Holds area, user and shop ids and names beside a list of daily trend points; every field is
 * nullable and defaults to null.
 */
package com.selravia.outman.models

data class SevenDayTrendsItem(
    val areaId: Long? = null,
    val areaName: String? = null,
    val userId: Long? = null,
    val userName: String? = null,
    val shopId: Long? = null,
    val shopName: String? = null,
    val sevenDayTrends: List<SevenDayTrend>? = null
)
