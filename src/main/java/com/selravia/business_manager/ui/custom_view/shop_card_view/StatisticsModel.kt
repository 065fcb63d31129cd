/*
 * Holds one statistic row's data: a label and two display values, as text.
 */
package com.selravia.business_manager.ui.custom_view.shop_card_view

import androidx.annotation.Keep

@Keep
data class StatisticsModel(
    var name: String = "",
    var first: String = "",
    var second: String = ""
)
