/*
 * Profile of a shop manager: photo URL, mobile number, position and real name, each mapped by Gson
 * from the JSON key of the same name.
 */
package com.selravia.business_manager.ui.personl_center_new.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShopManagerDetail(
    @SerializedName("headImgUrl")
    val headImgUrl: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("position")
    val position: String,
    @SerializedName("realName")
    val realName: String
)
