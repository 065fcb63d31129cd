/*
 * Reads and writes one TableModel in the named file, with KindModel as its item type.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import com.selravia.business_manager.ui.table_common.AbstractFileHelper

class TableFileHelper(fileName: String) : AbstractFileHelper<TableModel, KindModel>(
    fileName,
    TableModel::class.java
) {

    fun updateKindArray(kindModels: List<KindModel>) {
        ensureLoaded()
        // If nothing is loaded, nothing is saved; otherwise the kind list is replaced in place,
        // not appended to.
        cachedValue?.let {
            it.kindArray.clear()
            it.kindArray.addAll(kindModels)
            save(it)
        }
    }
}
