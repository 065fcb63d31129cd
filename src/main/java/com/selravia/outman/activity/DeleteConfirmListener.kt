/*
 * Confirms and carries out the deletion of one operation item once the user accepts the dialog. It
 * reaches the activity, item, holder and submit entry through the DeleteDialogBuilder's
 * ItemClickListener. An item whose callback type parses to 4 is first deleted on the server, and
 * DeleteRequestObserver does the local cleanup when that succeeds. Any other item is cleaned up
 * locally at once with the same steps.
 */
package com.selravia.outman.activity

import android.content.DialogInterface
import com.selravia.outman.models.OperatorDataListItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers

class DeleteConfirmListener(
    val dialogBuilder: DeleteDialogBuilder
) : ((DialogInterface) -> Unit) {

    override fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        val taskActivity = dialogBuilder.clickListener.binder.taskActivity
        val item = dialogBuilder.clickListener.item
        val holder = dialogBuilder.clickListener.holder
        val submitItem = dialogBuilder.clickListener.submitItem

        // Integer.parseInt throws NumberFormatException if callbackType is not a plain integer.
        if (Integer.parseInt(item.callbackType) == 4) {
            // Remove
            RetrofitClient.getApiService().deleteOperateData(mapOf("id" to item.id))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(DeleteRequestObserver(this, taskActivity))
        } else {
            taskActivity.selectedItems.remove(item)
            // Renumber the remaining steps starting from 1
            taskActivity.pageType = 1
            // pageType doubles as the step counter. With three OperatorDataListItem entries left,
            // they get stepStr "1", "2" and "3", and pageType ends at 4. Entries of other types
            // keep their step.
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
            // The refresh comes last, after both the selection and the submit model have dropped
            // the item.
            taskActivity.mLastAdapterManager.notifyDataChange(taskActivity.selectedItems)
        }
    }
}
