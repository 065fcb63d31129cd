package com.selravia.business_manager.ui.custom_view.shop_card_view

import androidx.annotation.Keep

@Keep
data class CommonStatisticsModel(var header: List<String>, var data: List<String>, var dataInterval: Int) {
    /**
     * Valid when the header has one entry per column and data fills whole rows. Example: 3
     * headers, interval 3, 9 values give 3 rows. An interval of 0 is never valid.
     */
    fun validateData(): Boolean {
        if (header.size != dataInterval) {
            return false
        }
        if (dataInterval == 0 || data.size % dataInterval != 0) {
            return false
        }
        return true
    }
}
