package com.selravia.outman.models

/**
 * Counts are Int and the rate is a preformatted string.
 */
data class InstanceCompletesItem(
    val configName: String ="",//检查项名称
    val receive: Int =0,//已接收数量
    val configId: Long =0L,//检查项id
    val completeRate: String ="",//完成率
    val complete: Int =0//已完成数量
)
