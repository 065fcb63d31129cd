/*
 * Wraps the shopLevelRankList JSON array; when that key is missing, the list stays null.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShopLevelRankListBean(
    @SerializedName("shopLevelRankList")
    val shopLevelRankList: List<ShopLevelRank>? = null
)
