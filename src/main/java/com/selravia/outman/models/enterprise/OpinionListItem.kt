/*
 * Opinion entries extend BannerItem with six extra JSON fields.
 */
package com.selravia.outman.models.enterprise

import com.google.gson.annotations.SerializedName

/**
 * Generated equals, hashCode and toString use only these six properties, not the inherited
 * BannerItem fields.
 */
data class OpinionListItem(
    @SerializedName("isUse") val isUse: Boolean = false,
    @SerializedName("modifyTime") val modifyTime: String = "",
    @SerializedName("imgId") val imgId: Long = 0L,
    @SerializedName("createTime") val createTime: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("sort") val sort: Int = 0
) : BannerItem()
