package com.selravia.outman.models

import com.selravia.outman.models.enterprise.BannerItem

/**
 * 最新消息
 */
//字段根据轮播图item复用
data class NewsDataOutListItem(
    val unionId: Long = 0,//id
    val createTime: String = "",
    val description: String = "" //简介说明
) : BannerItem()
