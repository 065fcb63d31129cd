/*
 * Pairs a record id with a repair man's id and name.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep

@Keep
data class ParamRepairModify(
        var id: Long,
        var repairManId: Long,
        var repairManName: String
)
