/*
 * Maps an area's best and worst shop, with their averages, into a RegionalReportHeaderModel with
 * coloured labelled titles, rounded bar values and a date one day before the server timestamp.
 */
package com.selravia.outman.models

import com.selravia.business_manager.utils.ServerDateUtil
import me.gujun.android.span.span
import kotlin.math.roundToInt
import com.selravia.business_manager.utils.DateUtils

data class AreaDetailHead(
    val bestShopId: Long = 0,
    val worstShopName: String = "",
    val worstShopId: Long = 0,
    val bestAverage: Float = 0f,
    val bestShopName: String = "",
    val worstAverage: Float = 0f
) {
    fun asRegionalReportHeaderModel(): RegionalReportHeaderModel {
        // A null server timestamp yields an empty date.
        val time = ServerDateUtil.instance.timestamp
            ?.let { DateUtils.addDays(it, "yyyy-MM-dd", -1) } ?: ""

        return RegionalReportHeaderModel(
            titleOne = span {
                // The hex literal exceeds Int range, so it is a Long; toInt keeps its bits as a
                // signed ARGB colour.
                span("最佳：") { textColor = 0xFF0AA70B.toInt() }
                span(bestShopName)
            },
            titleTwo = span {
                span("最差：") { textColor = 0xFFE61614.toInt() }
                span(worstShopName)
            },
            barProgressOne = bestAverage.roundToInt(),
            barProgressTwo = worstAverage.roundToInt(),
            des = "店长行为力",
            date =  time,
            title = "区域详情"
            )
    }
}
