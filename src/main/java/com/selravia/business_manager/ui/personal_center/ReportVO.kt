package com.selravia.business_manager.ui.personal_center

/** A row of the monitor list, built from a FormResultVO. */
class ReportVO {
    var reportId: Long = 0
    var checkFormTime: Long = 0
    var reporterName: String = ""
    var reportName: String = ""
    var shopName: String = ""
    var formType: Int = 0
}
