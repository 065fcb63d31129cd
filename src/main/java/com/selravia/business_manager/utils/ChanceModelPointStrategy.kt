/*
 * Maps an ItemChanceModel to its chanceValue, usable wherever an (ItemChanceModel) -> Int is
 * expected.
 */
package com.selravia.business_manager.utils

import com.selravia.business_manager.ui.table_xuanxiang.ItemChanceModel

object ChanceModelPointStrategy : (ItemChanceModel) -> Int {
    override fun invoke(chaceModel: ItemChanceModel): Int {
        return chaceModel.chanceValue
    }

}
