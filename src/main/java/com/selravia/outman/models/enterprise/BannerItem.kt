package com.selravia.outman.models.enterprise

import com.google.gson.annotations.SerializedName

/**
 * 通知栏条目-基类
 */
open class BannerItem(
    @SerializedName("imgUrl") val imgUrl: String = "",
    @SerializedName("id") var id: Long = 0L,
    @SerializedName("title") val title: String = "",//标题
    @SerializedName("contentType") val contentType: Int = 0,
    @SerializedName("url") var url: String = ""
)
