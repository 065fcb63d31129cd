/*
 * Turns one shop's or department's score summary into a report header. The isShop flag picks the
 * shop or department wording, and the header is dated the day before the current server time.
 */
package com.selravia.outman.models

import com.selravia.business_manager.utils.DateUtils2
import com.selravia.business_manager.utils.ServerDateUtil
import kotlin.math.roundToInt
import me.gujun.android.span.span
import com.selravia.business_manager.utils.DateUtils

data class ShopHead(
    val leaderAverage: Float = 0f,// 负责人平均分
    val dptId: Long = 0,// 部门ID
    val dptName: String = "",// 部门名
    val bestAverage: Float = 0f,// 最佳平均分
    val bestUserName: String = "",// 最佳用户名
    val bestUserId: Long = 0,// 最佳用户ID
    val shopLeaderId: Long = 0,// 店长ID
    val shopLeaderName: String = "" // 店长名
) {

    //昨日行为力
    fun asRegionalReportHeaderModel(isShop: Boolean): RegionalReportHeaderModel {

        //今天时间，减去1天为昨天；没有服务器时间时为空
        val timestamp = ServerDateUtil.instance.timestamp
        // If there is no server timestamp, the date is an empty string instead of the call
        // failing.
        val yesterday = timestamp?.let {
            DateUtils.addDays(it, "yyyy-MM-dd", -1)
        } ?: ""

        // Averages are rounded to the nearest integer for the bars, with halves going up, so 7.5
        // becomes 8 and 7.4 becomes 7.
        return RegionalReportHeaderModel(
            titleOne = (if (isShop) "店长：" else "部门负责人：") + shopLeaderName,
            titleTwo = span {
                span(if (isShop) "本店最佳：" else "部门最佳：") {
                    // Only the label is drawn in green; the best user's name that follows keeps
                    // the default text color.
                    textColor = 0xFF0AA70B.toInt()
                }
                span(bestUserName)
            },
            barProgressOne = leaderAverage.roundToInt(),
            barProgressTwo = bestAverage.roundToInt(),
            des = "昨日行为力",
            date = yesterday,
            title = if (isShop) "门店日报" else "部门日报"
        )
    }
}
