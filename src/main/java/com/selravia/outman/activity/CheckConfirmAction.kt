/*
 * Runs when the confirm button of the audit dialog is pressed. It closes the dialog, fills the
 * activity's pending audit model with the chosen images and the review text, sends it through
 * auditSubmit, and hands the reply to AuditSubmitCallback.
 */
package com.selravia.outman.activity

import android.content.DialogInterface
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers

class CheckConfirmAction(private val activity: TaskProcessActivity) : Function1<DialogInterface, Unit> {
     override fun invoke(it: DialogInterface) {
        it.dismiss()
        // Throws if submitModel is null. If only auditSubmitModel is null, the dialog still closes
        // but nothing is sent.
        activity.submitModel!!.auditSubmitModel?.run {
            this.setImgUrl(activity.submitModel?.images)
            // Uses an empty review text when checkText or its value is null.
            this.auditView = activity.submitModel?.checkText?.get() ?: ""
            RetrofitClient.getApiService().auditSubmit(this)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(AuditSubmitCallback(activity))
        }
    }
}
