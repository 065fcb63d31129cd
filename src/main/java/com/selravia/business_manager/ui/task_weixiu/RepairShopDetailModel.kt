/*
 * Immutable record of one repair shop; @Keep preserves it from code shrinking.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep

@Keep
data class RepairShopDetailModel(
    val address: String,
    val shopCode: String,
    val shopID: Long,
    val shopName: String,
    val shopType: Int
)
