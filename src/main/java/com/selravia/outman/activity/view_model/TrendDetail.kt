/*
 * Carries a fixed mode plus an optional header and two optional seven-day trend models, all set
 * after construction.
 */
package com.selravia.outman.activity.view_model

import com.selravia.outman.models.RegionalReportHeaderModel
import com.selravia.outman.models.SevenDayTrendsModel

class TrendDetail(val mode: Int) {
    var header: RegionalReportHeaderModel? = null
    //数据
    var trends: SevenDayTrendsModel? = null
    var extraTrends: SevenDayTrendsModel? = null
}
