/*
 * Flattens a RepairMonthList into one list of TRepairWork for the load-more recycler view,
 * appending each month's repairVoList in turn.
 */
package com.selravia.business_manager.ui.task_weixiu

import com.selravia.business_manager.ui.custom_view.RxLoadMoreLinearRecycleView
import com.selravia.business_manager.ui.personal_center.RepairMonthList
import com.selravia.business_manager.ui.personal_center.TRepairWork

object RepairListMapper :
        RxLoadMoreLinearRecycleView.DataMapper<RepairMonthList, TRepairWork> {
    override fun map(list: RepairMonthList): List<TRepairWork> {
        val monthlyList = list.repairMonthlyList
        val itemList = mutableListOf<TRepairWork>()

        // Months and their items keep their order, and an empty month adds nothing.
        monthlyList.forEach {
            itemList.addAll(it.repairVoList)
        }
        return itemList
    }
}
