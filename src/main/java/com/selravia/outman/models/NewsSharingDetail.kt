/*
 * Describes one news item for sharing: its cover image, title, summary, publish time, link and
 * whether it may be shared.
 */
package com.selravia.outman.models

data class NewsSharingDetail(
    val imgUrl: String = "", //封面图片
    val createTime: String = "", //发布时间
    val canShare: Boolean = false,//是否可以分享
    val description: String = "" , //简介说明
    val title: String = "", //标题
    val contentType: Int = 0,
    val url: String = ""
)
