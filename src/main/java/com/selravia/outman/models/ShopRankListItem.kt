package com.selravia.outman.models

/**
 * Ranks and average come from the server as given; nothing here derives them.
 */
data class ShopRankListItem(
    val average: Float = 0f, // 总平均分
    val areaRank: Int = 0,// 区域排名
    val totalRank: Int = 0,// 总排名
    val shopName: String = "",// 门店名
    val shopId: Long = 0,// 门店ID
    val shopLeaderId: Long = 0,// 店长Id
    val shopLeaderName: String = "" // 店长名
)
