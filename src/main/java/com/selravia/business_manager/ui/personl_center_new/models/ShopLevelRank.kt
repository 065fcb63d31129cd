/*
 * One shop's rank-list row, read from JSON by Gson and handed to LastAdapter as a stable-id item.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.github.nitrico.lastadapter.StableIdItem
import com.google.gson.annotations.SerializedName

@Keep
data class ShopLevelRank(

    @SerializedName("abilityNumber")
    val abilityNumber: Float? = null,
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("rankChange")
    val rankChange: Int? = null,
    @SerializedName("isShopUser")
    val isShopUser: Boolean = false,
    @SerializedName("shopName")
    val shopName: String? = null
) : StableIdItem {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    @SerializedName("shopId")
    var shopId = -1L      //店铺id
    var serialNumber = 0L
    /**
     * The id is serialNumber, so each item needs a distinct one.
     */
    override fun getStableId(): Long {
        return serialNumber
    }

}
