/*
 * Report row mapped by Gson, with derived values: hour labels built from two second-based
 * timestamps and an audit completion percentage.
 */
package com.selravia.outman.models

import com.selravia.business_manager.utils.DateUtils2
import com.google.gson.annotations.SerializedName
import kotlin.math.ceil

data class ReportDataItem(
    @SerializedName("auditCount")
    val auditCount: Int = 0,
    @SerializedName("workStatus")
    val workStatus: Int = 0,
    @SerializedName("submitCount")
    val submitCount: Int = 0,
    @SerializedName("submitEndTime")
    val submitEndTime: String = "",
    @SerializedName("auditEndTime")
    val auditEndTime: String = "",
    @SerializedName("noSubmitCount")
    val noSubmitCount: Int = 0,
    @SerializedName("workConfigId")
    val workConfigId: Long = 0L,
    @SerializedName("workName")
    val workName: String = "",
    @SerializedName("finishRatio")
    val finishRatio: Int = 0
) {
    /**
     * The string is read as epoch seconds and multiplied by 1000 to get milliseconds; toLong
     * throws NumberFormatException on non-numeric text.
     */
    val subFormatTime: String
        get() = DateUtils2.formatTime(submitEndTime.toLong() * 1000, "HH") + "点"

    val auditFormatEndTime: String
        get() = DateUtils2.formatTime(auditEndTime.toLong() * 1000, "HH") + "点"

    /**
     * The share audited of submitCount plus noSubmitCount, rounded up: 1 of 3 gives ceil(33.33) =
     * 34. If both counts are zero, toInt turns NaN into 0 and Infinity into Int.MAX_VALUE.
     */
    val completedPer: Int
        get() = ceil(auditCount.toFloat() / (submitCount + noSubmitCount) * 100).toInt()
}
