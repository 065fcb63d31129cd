/*
 * An immutable id with an expected time and an estimate amount kept as a string.
 */
package com.selravia.business_manager.ui.task_weixiu

import androidx.annotation.Keep

@Keep
data class ExpectParam(val id: Long,
                       val expectTime: Long,
                       val repairEstimateMoney: String)
