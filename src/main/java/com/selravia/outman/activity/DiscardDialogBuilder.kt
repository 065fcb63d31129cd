/*
 * Fills an Anko alert builder with a prompt to abandon unsubmitted changes. Cancel only dismisses;
 * Confirm dismisses and calls loadDetail(true) through ConfirmDiscardAction.
 */
package com.selravia.outman.activity

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

class DiscardDialogBuilder(private val activity: DisposeReportActivity) {
    fun showDiscardConfirm(builder: AlertBuilder<out DialogInterface>) {
        builder.title = "提示"
        builder.message = "有尚未提交的更改，确认放弃？"
        builder.negativeButton("取消", CancelDiscardAction::dismissDialog)
        builder.positiveButton("确认", ConfirmDiscardAction(activity)::dismissAndDiscard)
    }
}
