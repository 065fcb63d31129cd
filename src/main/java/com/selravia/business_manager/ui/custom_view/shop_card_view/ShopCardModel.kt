/*
 * Data bound to a ShopCardView: the shop name, a description, the statistic rows, and the finished
 * and unfinished arrangement entries.
 */
package com.selravia.business_manager.ui.custom_view.shop_card_view

import androidx.annotation.Keep

@Keep
data class ShopCardModel(
    var shopName: String = "",
    var statisticsModels: MutableList<StatisticsModel> = mutableListOf(),
    var finishedArranges: MutableList<ArrangeModel> = mutableListOf(),
    var unFinishArranges: MutableList<ArrangeModel> = mutableListOf(),
    var desc: String = ""
)
