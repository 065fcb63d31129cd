/*
 * A shared singleton button handler whose only effect is closing the dialog.
 */
package com.selravia.outman.activity

import android.content.DialogInterface

object CheckDismissListener : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
