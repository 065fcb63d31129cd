/*
 * Holds grouped repair lists plus a flag for whether adding is allowed.
 */
package com.selravia.business_manager.ui.personal_center

import androidx.annotation.Keep

@Keep
data class RepairMonthList(
        var canAddRepair: Boolean = false,
        var repairMonthlyList: List<RepairList> = ArrayList()
)
