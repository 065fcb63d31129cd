/*
 * The confirm action of the submit dialog. After closing the dialog, it builds a
 * TaskExeSubmitModel from the activity's submit model, turning each operator data entry into its
 * submit form with copyToOperatorSubmitItem. It then posts the model with exeSubmit, and
 * SubmitResultSubscriber handles the reply.
 */
package com.selravia.outman.activity

import android.content.DialogInterface
import com.selravia.outman.models.TaskExeSubmitModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers

class SubmitConfirmAction(private val activity: TaskProcessActivity) : Function1<DialogInterface, Unit> {
     override fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        // Throws if submitModel is null; by then the dialog has already been dismissed.
        val model = TaskExeSubmitModel(
            activity.submitModel!!.id,
            activity.submitModel!!.operateItemType,
            activity.submitModel!!.operatorDataList.map { it.copyToOperatorSubmitItem() }
        )
        RetrofitClient.getApiService().exeSubmit(model)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(SubmitResultSubscriber(activity, activity))
    }
}
