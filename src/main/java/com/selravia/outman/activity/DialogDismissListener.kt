/*
 * A singleton button handler that only dismisses the dialog it is given.
 */
package com.selravia.outman.activity

import android.content.DialogInterface

object DialogDismissListener : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }

}
