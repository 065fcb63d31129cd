package com.selravia.business_manager.ui.filter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selravia.business_manager.ui.custom_view.KVPPModel
import com.selravia.business_manager.ui.custom_view.KvppConvertible
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/** A shop in the shop pickers: id and name. */
@Parcelize
data class PithyShopVo(
    @SerializedName("shopID") val shopID: Long? = null,
    @SerializedName("shopName") val shopName: String = ""
) : Parcelable, Serializable, KvppConvertible {
    override fun asKVPPmodel(): KVPPModel = KVPPModel(shopID ?: 0, "", false, shopName, "")
}
