/*
 * Keep-annotated holder for a repair work list, empty by default.
 */
package com.selravia.business_manager.ui.personal_center

import androidx.annotation.Keep

@Keep
data class TRepairWorkList(
    val repairMonthlyList: List<TRepairWork> = ArrayList()
)
