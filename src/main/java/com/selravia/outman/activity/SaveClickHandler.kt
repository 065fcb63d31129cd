/*
 * Closes the dialog, then has the owning builder's activity save its operator data.
 */
package com.selravia.outman.activity

import android.content.DialogInterface

/**
 * 保存按钮点击事件处理类
 */
class SaveClickHandler(private val owner: UnsavedDialogBuilder) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        owner.activity.saveOperatorData()
    }
}
