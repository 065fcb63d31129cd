/*
 * Shop record read by Gson and made Serializable so it can travel in Intent extras; every field
 * defaults to zero or empty.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * id has no SerializedName and is mutable, so Gson maps it by its field name.
 */
@Keep
data class ShopVO(@SerializedName("shopId") val shopId: Long = 0,
                        @SerializedName("shopName") val shopName: String = "",
                        @SerializedName("shopManagerId") val shopManagerId: Long = 0,
                        @SerializedName("shopManager") val shopManager: String = "",
                        @SerializedName("address") val address: String = "",
                        @SerializedName("tel") val tel: String = "",
                        var id: Int = 0) : Placeholder(), Serializable
