package com.selravia.outman.models.enterprise

import com.google.gson.annotations.SerializedName

/**
 * 通告内容
 */
data class NoticeItem(
    @SerializedName("description") val description: String = "",
    @SerializedName("content") val content: String = ""
) : BannerItem()
