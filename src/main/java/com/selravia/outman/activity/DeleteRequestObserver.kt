/*
 * Receives the server response to the delete request started by DeleteConfirmListener. On success
 * it repeats that listener's local cleanup: removing the item from the activity's selection,
 * renumbering the steps, clearing the holder's view tags, dropping the submit entry and refreshing
 * the list.
 */
package com.selravia.outman.activity

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.models.OperatorDataListItem

class DeleteRequestObserver(
    private val confirmListener: DeleteConfirmListener,
    baseActivity: BaseActivity
) :
    RequestObserver<String>(baseActivity, false) {

    override fun onNext(t: String) {
        // The base observer handles the response before any local state changes.
        super.onNext(t)

        val dialogBuilder = confirmListener.dialogBuilder
        val taskActivity = dialogBuilder.clickListener.binder.taskActivity
        val item = dialogBuilder.clickListener.item
        val holder = dialogBuilder.clickListener.holder
        val submitItem = dialogBuilder.clickListener.submitItem

        taskActivity.selectedItems.remove(item)

        // Renumber the remaining steps starting from 1
        taskActivity.pageType = 1
        // With two OperatorDataListItem entries left, they become steps "1" and "2", and pageType
        // ends at 3.
        taskActivity.selectedItems.forEach {
            if (it is OperatorDataListItem) {
                it.stepStr = taskActivity.pageType.toString()
                taskActivity.pageType++
            }
        }
        holder.binding.ivSample.setTag(null)
        holder.binding.root.setTag(null)
        dialogBuilder.clickListener.binder.taskProcessSubmitModel.operatorDataList.remove(
            submitItem
        )
        // The list is refreshed only after the selection and the submit model are both updated.
        taskActivity.mLastAdapterManager.notifyDataChange(taskActivity.selectedItems)
    }
}
