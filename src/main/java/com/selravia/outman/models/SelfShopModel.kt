/*
 * Wraps the list of shop items that Gson reads from the JSON key shopArray.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SelfShopModel(
    @SerializedName("shopArray")
    val shopArray: ArrayList<ShopItem>
)
