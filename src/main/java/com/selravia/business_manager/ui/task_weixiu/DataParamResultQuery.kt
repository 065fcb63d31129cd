/*
 * A serializable holder of optional query filters: shop, month range, department and form ids,
 * plus department and form names. Every field is mutable and defaults to null.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class DataParamResultQuery(var shopId: Long? = null,
                           var startMonth: String? = null,
                           var endMonth: String? = null,
                           var dptId: Long? = null,
                           var formId: Long? = null,
                           var deptName: String? = null,
                           var formName: String? = null) : Serializable
