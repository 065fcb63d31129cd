/*
 * Fills the audit confirmation alert. The message reuses the activity's submitText, cancel only
 * dismisses, and confirm runs CheckConfirmAction to send the audit.
 */
package com.selravia.outman.activity

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

//审核
class CheckDialogInit(private val activity: TaskProcessActivity): Function1<AlertBuilder<DialogInterface>,Unit> {
    override fun invoke(dialog: AlertBuilder<DialogInterface>) {
        dialog.title = "提示"
        dialog.message = "确认${activity.submitText}？"
        dialog.negativeButton("取消", CheckDismissListener)
        dialog.positiveButton("确认", CheckConfirmAction(activity))

    }
}
