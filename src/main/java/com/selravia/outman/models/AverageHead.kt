/*
 * Holds national and area store counts with their average scores and builds the header model for
 * the regional daily report.
 */
package com.selravia.outman.models

import com.selravia.business_manager.utils.ServerDateUtil
import kotlin.math.roundToInt
import com.selravia.business_manager.utils.DateUtils

data class AverageHead(
    val countryShop: Int = 0,
    val areaShop: Int = 0,
    val areaName: String = "",
    val countryAverage: Float = 0F,
    val areaAverager: Float = 0F
){
    fun asRegionalReportHeaderModel(): RegionalReportHeaderModel = run {
            // The date is the server timestamp moved back one day as yyyy-MM-dd, or empty when no
            // timestamp exists.
            val yesterday =  ServerDateUtil.instance.timestamp?.let {
                DateUtils.addDays(it, "yyyy-MM-dd",-1)
            }?: ""
            // Averages round to nearest, so 72.5 becomes 73.
            RegionalReportHeaderModel(
                titleOne = "全国共${countryShop}家门店",
                titleTwo =  "${areaName}共${areaShop}家门店",
                barProgressOne = countryAverage.roundToInt(),
                barProgressTwo = areaAverager.roundToInt(),
                des = "平均行为力",
                date = yesterday,
                title = "区域日报")
        }
}
