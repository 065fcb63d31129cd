/*
 * Maps an ItemChanceModel to its chanceName, usable wherever an (ItemChanceModel) -> String is
 * expected.
 */
package com.selravia.business_manager.utils

import com.selravia.business_manager.ui.table_xuanxiang.ItemChanceModel

object ChanceModelNameStrategy : (ItemChanceModel) -> String {
    override fun invoke(chaceModel: ItemChanceModel): String {
        return chaceModel.chanceName
    }

}
