/*
 * Closes the discard-confirmation dialog and leaves unsaved edits as they are.
 */
package com.selravia.outman.activity

import android.content.DialogInterface

object CancelDiscardAction {
    fun dismissDialog(it: DialogInterface) {
        it.dismiss()
    }
}
