/*
 * Groups a repair's finish time, notes, images, stop-reason fields and actual money into one
 * value.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep
import com.selravia.business_manager.ui.personal_center.ImageUrl

/**
 * Only repairActualMoney is mutable, and it defaults to empty when omitted.
 */
@Keep
data class ParamRepairFinish(
        val finishTime: Long,//服务完成时间
        val id: Long,
        val repairNotes: String,
        val repairImages: List<ImageUrl>,
        val stopReasonType: String,
        val stopReasonContent: String,
        val stopDescription: String,
        var repairActualMoney: String = ""
)
