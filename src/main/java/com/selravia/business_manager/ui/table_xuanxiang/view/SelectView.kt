/*
 * Callbacks a view receives when a SelectModel is chosen or the selection is cleared; it also
 * extends DisposableHolder.
 */
package com.selravia.business_manager.ui.table_xuanxiang.view

import com.selravia.business_manager.base_classes.DisposableHolder
import com.selravia.business_manager.ui.table_xuanxiang.model.SelectModel

interface SelectView : DisposableHolder {
    fun onModelSelected(selectModel: SelectModel)

    fun onSelectionCleared()
}
