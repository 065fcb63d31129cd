/*
 * Sets up the submit confirmation alert. It has the same title, message and cancel handling as the
 * audit alert, but confirm runs SubmitConfirmAction instead of CheckConfirmAction.
 */
package com.selravia.outman.activity

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

//提交
class SubmitDialogInit(private val activity: TaskProcessActivity) : Function1<AlertBuilder<DialogInterface>, Unit> {
     override fun invoke(dialog: AlertBuilder<DialogInterface>) {
        dialog.title = "提示"
        dialog.message = "确认${activity.submitText}？"
        dialog.negativeButton("取消", CheckDismissListener)
        dialog.positiveButton("确认", SubmitConfirmAction(activity))
    }
}
