/*
 * Button action that closes the dialog, then finishes the owning builder's activity.
 */
package com.selravia.outman.activity

import android.content.DialogInterface

class DiscardClickHandler(private val owner: UnsavedDialogBuilder) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        owner.activity.finish()
    }
}
