/*
 * Closes the exit-confirmation dialog so the user stays on the screen.
 */
package com.selravia.outman.activity

import android.content.DialogInterface

object CancelExitAction {
    fun dismissDialog(it: DialogInterface) {
        it.dismiss()
    }
}
