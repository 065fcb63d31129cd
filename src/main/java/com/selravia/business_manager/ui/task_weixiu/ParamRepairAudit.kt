package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep
import com.selravia.business_manager.ui.personal_center.ImageUrl

/**
 * 维修审核参数
 */
@Keep
data class ParamRepairAudit(
        val reviewResult: Int,
        val id: Long,
        val reviewNotes: String,
        val reviewImages: List<ImageUrl>,
        val stopReasonType: String,
        val stopReasonContent: String,
        val stopDescription: String,
        var score: Int)
