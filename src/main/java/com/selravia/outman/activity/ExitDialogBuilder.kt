/*
 * Fills an Anko alert builder with a prompt to exit despite unsubmitted changes. Cancel only
 * dismisses; Confirm dismisses and calls superBack through ConfirmExitAction.
 */
package com.selravia.outman.activity

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

class ExitDialogBuilder(private val activity: DisposeReportActivity) {
    fun showExitConfirm(builder: AlertBuilder<out DialogInterface>) {
        builder.title = "提示"
        builder.message = "有尚未提交的更改，确认退出？"
        builder.negativeButton("取消", CancelExitAction::dismissDialog)
        builder.positiveButton("确认", ConfirmExitAction(activity)::dismissAndExit)
    }
}
