package com.selravia.outman.models

import com.selravia.business_manager.utils.ServerDateUtil
import com.selravia.business_manager.utils.Utils
import me.gujun.android.span.b
import me.gujun.android.span.c
import kotlin.math.roundToInt

data class AreaDetailHead(
    val bestShopId: Long = 0,
    val worstShopName: String = "",
    val worstShopId: Long = 0,
    val bestAverage: Float = 0f,
    val bestShopName: String = "",
    val worstAverage: Float = 0f
) {
    fun asRegionalReportHeaderModel(): RegionalReportHeaderModel {
        // Header date is the day before the server timestamp, formatted yyyy-MM-dd; an empty
        // string is used when no timestamp is available.
        val time = ServerDateUtil.getInstanceLazy().getTimestamp()
            ?.let { Utils.addDays(it, "yyyy-MM-dd", -1) } ?: ""

        return RegionalReportHeaderModel(
            label_best = b {
                // Alpha 0xFF makes the colour opaque; toInt is needed because the Long literal
                // exceeds Int range.
                c("最佳：") { l(0xFF0AA70B.toInt()) }
                c(bestShopName)
            },
            label_worst = b {
                c("最差：") { l(0xFFE61614.toInt()) }
                c(worstShopName)
            },
            bestAverage = bestAverage.roundToInt(),
            worstAverage = worstAverage.roundToInt(),
            activeTitle = "店长行为力",
            time =  time,
            name = "区域详情"
            )
    }
}
