/*
 * Summarizes one audit task's counts and deadlines, and derives a rounded-up completion percentage
 * and hour labels from timestamp strings in seconds.
 */
package com.selravia.outman.models

import com.selravia.business_manager.utils.DateUtils2
import com.google.gson.annotations.SerializedName
import kotlin.math.ceil

data class AuditListDataItem(
    //已巡检总数量
    @SerializedName("auditCount")
    val auditCount: Int = 0,
    //工作状态
    @SerializedName("workStatus")
    val workStatus: Int = 0,
    //已上报总数
    @SerializedName("submitCount")
    val submitCount: Int = 0,
    //上报截止时间
    @SerializedName("submitEndTime")
    val submitEndTime: String = "",
    //巡检截止时间
    @SerializedName("auditEndTime")
    val auditEndTime: String = "",
    //未上报总数
    @SerializedName("noSubmitCount")
    val noSubmitCount: Int = 0,
    //工作id
    @SerializedName("workConfigId")
    val workConfigId: Long = 0,
    //工作task名称
    @SerializedName("workName")
    val workName: String = "",
    //完成百分比
    @SerializedName("finishRatio")
    val finishRatio: Int = 0
) {
    /**
     * Audited count over submitted plus unsubmitted, rounded up: 3 of 2+5 gives 42.86, returned as
     * 43; if both counts are zero the result is 0 or Int.MAX_VALUE.
     */
    fun getCompletedPer(): Int {
        val per = (auditCount.toFloat() / (submitCount + noSubmitCount) * 100)
        return ceil(per.toDouble()).toFloat().toInt()
    }

    // 时间戳为秒，格式化为小时
    fun getAuditFormatEndTime(): String {
        // Empty or non-numeric auditEndTime makes toLong throw; times 1000 gives milliseconds.
        val h =
            DateUtils2.formatTime(auditEndTime.toLong() * 1000, "HH")
                .toString() + "点"
        return h
    }

    fun getSubFormatTime(): String {
        // Same conversion as getAuditFormatEndTime, applied to submitEndTime.
        val h =
            DateUtils2.formatTime(submitEndTime.toLong() * 1000, "HH")
                .toString() + "点"
        return h
    }
}
