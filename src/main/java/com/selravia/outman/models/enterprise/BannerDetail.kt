/*
 * Holds one banner record read from JSON, each property tied to its key by SerializedName; times
 * stay unparsed strings, and this class never checks the isUse and isDel flags.
 */
package com.selravia.outman.models.enterprise

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep these defaults.
 */
data class BannerDetail(
    @SerializedName("isUse") val isUse: Boolean = false,
    @SerializedName("createUserId") val createUserId: Long = 0L,
    @SerializedName("imgId") val imgId: Long = 0L,
    @SerializedName("modifyUserId") val modifyUserId: Long = 0L,
    @SerializedName("description") val description: String = "",
    @SerializedName("sort") val sort: Int = 0,
    @SerializedName("title") val title: String = "",//标题
    @SerializedName("orgId") val orgId: Long = 0L,
    @SerializedName("url") val url: String = "",
    @SerializedName("content") val content: String = "",//正文
    @SerializedName("imgUrl") val imgUrl: String = "",
    @SerializedName("modifyTime") val modifyTime: String = "",
    @SerializedName("createTime") val createTime: String = "",
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("isDel") val isDel: Boolean = false,
    @SerializedName("contentType") val contentType: Int = 0
)
