/*
 * A mutable filter for repair work lookups. repairManId must be passed, though it may be null. The
 * shop, status, time and brand fields default to null.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class FindRepairWork(
    var repairManId: ArrayList<Long>?,
    var shopIds: ArrayList<Long>? = null,
    var status: Int? = null,
    var reportTime: Long? = null,
    var repairTime: Long? = null,
    var brandId: Long? = null
)
