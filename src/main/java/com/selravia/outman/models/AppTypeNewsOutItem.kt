/*
 * News entry read by Gson and usable wherever a BannerItem is expected. Because every constructor
 * parameter has a default, Kotlin generates a no-argument constructor, so Gson keeps these
 * defaults for keys missing from the JSON.
 */
package com.selravia.outman.models

import com.selravia.outman.models.enterprise.BannerItem
import com.google.gson.annotations.SerializedName

data class AppTypeNewsOutItem(
        @SerializedName("lookId") val lookId: Long = 0,
        @SerializedName("unionId") val unionId: Long = 0,
        @SerializedName("createTime") val createTime: String = "",
        @SerializedName("isRead") val isRead: Boolean = false,
        @SerializedName("typeName") val typeName: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("unionType") val unionType: Int = 0
) : BannerItem()
