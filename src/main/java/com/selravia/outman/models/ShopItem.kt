/*
 * A selectable shop or department entry that Gson reads from JSON, where the name may arrive as
 * dptName or shopName. Two entries are equal when their three IDs match, whatever their names or
 * check state.
 */
package com.selravia.outman.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopItem(
     @SerializedName("brandName") val brandName: String = "",
    @SerializedName("dptId") val dptId: Long = 0L,
    @SerializedName("id") val id: Long = 0L,
     @SerializedName(value = "dptName", alternate = ["shopName"]) val dptName: String = "",
     @SerializedName("shopId") val shopId: Long = 0L
) : Serializable {
    /**
     * Kept out of the constructor, so it is left out of equals, hashCode, toString and copy.
     */
    var isChecked: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShopItem

        if (dptId != other.dptId) return false
        if (id != other.id) return false
        if (shopId != other.shopId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dptId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + shopId.hashCode()
        return result
    }
}
