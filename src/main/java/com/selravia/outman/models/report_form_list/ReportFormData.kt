/*
 * Holds a form response and derives evaluationStaus from userBasic's operateType and status.
 */
package com.selravia.outman.models.report_form_list

/**
 *
 * Description: 巡场或工单返回包
 */
class ReportFormData {

    lateinit var handleOption: HandleOption
    lateinit var userBasic: ReportFormUserBasic
    var formDetail: List<ReportFormDetailItem>? = null

    /**
     * Throws if userBasic is unassigned; operateType 2 with status 4 gives true, and unlisted
     * types give false.
     */
    val evaluationStaus: Boolean
        get() = when (userBasic.operateType) {
            1 -> {
                userBasic.status == 2
            }
            2, 3 -> {
                userBasic.status == 4
            }
            else -> false
        }
}
