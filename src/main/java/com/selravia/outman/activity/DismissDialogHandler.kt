/*
 * Stateless dialog action that only dismisses the dialog it is given.
 */
package com.selravia.outman.activity

import android.content.DialogInterface

object DismissDialogHandler :(DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
