/*
 * Holds optional shopId, month range, dptId and formId filters, each null unless set, and extends
 * SelraviaPageInfo.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep
import com.selravia.business_manager.models.SelraviaPageInfo
import java.io.Serializable

/**
 * Serializable allows Java serialization of the whole object.
 */
@Keep
class ParamResultQuery(
        var shopId: Long? = null,
        var startMonth: String? = null,
        var endMonth: String? = null,
        var dptId: Long? = null,
        var formId: Long? = null
) : SelraviaPageInfo(), Serializable
