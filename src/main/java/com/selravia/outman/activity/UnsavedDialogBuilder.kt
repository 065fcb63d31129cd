/*
 * Fills an alert builder with the unsaved-changes prompt. Save goes on the negative button with
 * SaveClickHandler, and discard on the positive button with DiscardClickHandler; both handlers
 * reach this builder's activity.
 */
package com.selravia.outman.activity

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

class UnsavedDialogBuilder(val activity: TaskProcessActivity) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        builder.apply {
            title = "提示"
            message = "有未保存的操作,是否保存"

            negativeButton("保存",SaveClickHandler(this@UnsavedDialogBuilder))
            positiveButton("放弃",DiscardClickHandler(this@UnsavedDialogBuilder))
        }
    }
}
