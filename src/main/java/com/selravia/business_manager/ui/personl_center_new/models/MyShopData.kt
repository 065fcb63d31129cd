/*
 * Gson-mapped, Serializable shop record. Address, level, mobile, name, code and type are strings
 * and shopId is an Int, and each JSON key matches its property name.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MyShopData(
    @SerializedName("address")
    val address: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("shopCode")
    val shopCode: String,
    @SerializedName("shopId")
    val shopId: Int,
    @SerializedName("shopType")
    val shopType: String
):Serializable
