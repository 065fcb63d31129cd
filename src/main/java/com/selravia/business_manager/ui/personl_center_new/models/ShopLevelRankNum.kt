/*
 * Holds a shop's three rank positions (overall, in the same area and at the same level) as read by
 * Gson.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShopLevelRankNum(
    @SerializedName("allRanking")
    val allRanking: Int,
    @SerializedName("sameAreaRanking")
    val sameAreaRanking: Int,
    @SerializedName("sameLevelRanking")
    val sameLevelRanking: Int
)
