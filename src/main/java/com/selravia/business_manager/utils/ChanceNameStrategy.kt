/*
 * Maps a chance model to its chanceName, as a label strategy for getChanceString.
 */
package com.selravia.business_manager.utils

import com.selravia.business_manager.ui.table_xuanxiang.ItemChanceModel

object ChanceNameStrategy : Function1<ItemChanceModel, String> {
    override fun invoke(chanceModel: ItemChanceModel): String {
        return chanceModel.chanceName
    }
}
