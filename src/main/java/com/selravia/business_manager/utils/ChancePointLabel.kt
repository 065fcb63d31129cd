/*
 * Maps a chance model to its chanceName for use as a display label.
 */
package com.selravia.business_manager.utils

import com.selravia.business_manager.ui.table_xuanxiang.ItemChanceModel

object ChancePointLabel : (ItemChanceModel) -> String {
    override operator fun invoke(it: ItemChanceModel): String = it.chanceName
}
