/*
 * Replaces the problem list of one kind inside the cached SelectModel, then writes the whole model
 * back to its file through the inherited save.
 */
package com.selravia.business_manager.ui.table_xuanxiang

import com.selravia.business_manager.ui.table_common.AbstractFileHelper
import com.selravia.business_manager.ui.table_xuanxiang.model.Problem
import com.selravia.business_manager.ui.table_xuanxiang.model.SelectModel

class SelectFileHelper(fileName: String):AbstractFileHelper<SelectModel,Problem>(fileName,SelectModel::class.java) {

    fun updateProblems(kindId: Long, outSideProblem: List<Problem>) {
        ensureLoaded()
        val model = this.cachedValue
        // If no model is cached after ensureLoaded, nothing is edited or saved.
        if (model != null) {
            //内存更新
            for (array in model.kindArray) {
                if (array.kindID != kindId) continue
                array.problems.clear()
                array.problems.addAll(outSideProblem)
            }
            //文件更新
            super.save(model)
        }
    }


}
