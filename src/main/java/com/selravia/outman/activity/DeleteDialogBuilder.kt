/*
 * Fills an Anko alert with a delete confirmation for the ItemClickListener's item. The negative
 * button only dismisses, and the positive button hands control to DeleteConfirmListener.
 */
package com.selravia.outman.activity

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

class DeleteDialogBuilder(
    val clickListener: ItemClickListener
) : ((AlertBuilder<out DialogInterface>) -> Unit) {

    override fun invoke(editDialogBuilder: AlertBuilder<out DialogInterface>) {
        editDialogBuilder.title = "提示"
        editDialogBuilder.message = "是否删除改自定义操作项？"
        editDialogBuilder.negativeButton("否") { it.dismiss() }
        editDialogBuilder.positiveButton("是", DeleteConfirmListener(this))
    }
}
