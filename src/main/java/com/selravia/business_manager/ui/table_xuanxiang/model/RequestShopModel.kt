/*
 * Holds the request body for a shop query: brand, plan and precinct IDs plus a shop-name keyword,
 * sent by Gson under the same names and carrying paging through its SelraviaPageInfo base.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.selravia.business_manager.ui.table_xuanxiang.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo
import com.google.gson.annotations.SerializedName

/**
 * Parcels only the four filter strings below; the fields inherited from SelraviaPageInfo are not
 * written by this override.
 */
@Keep
data class RequestShopModel(
    @SerializedName("brandID")
    var brandID: String = "",
    @SerializedName("planID")
    var planID: String = "",
    @SerializedName("precinctID")
    var precinctID: String = "",
    @SerializedName("shopNameKeyword")
    var shopNameKeyword: String = ""
) : SelraviaPageInfo(){

    /**
     * The write order is brandID, planID, precinctID, shopNameKeyword. createFromParcel reads by
     * position, so a reorder or a new field must change both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandID)
        parcel.writeString(planID)
        parcel.writeString(precinctID)
        parcel.writeString(shopNameKeyword)
    }

    companion object CREATOR : Parcelable.Creator<RequestShopModel> {
        override fun createFromParcel(parcel: Parcel): RequestShopModel {
            // The !! rests on each string having been written non-null, which the non-nullable
            // properties ensure. A parcel holding null here would throw NullPointerException.
            return RequestShopModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestShopModel?> {
            return arrayOfNulls(size)
        }
    }
}
