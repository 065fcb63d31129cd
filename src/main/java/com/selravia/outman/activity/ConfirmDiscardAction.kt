/*
 * Closes the dialog first, then calls loadDetail(true) on the owning activity.
 */
package com.selravia.outman.activity

import android.content.DialogInterface

class ConfirmDiscardAction(private val activity: DisposeReportActivity) {
    fun dismissAndDiscard(it: DialogInterface) {
        it.dismiss()
        activity.loadDetail(true)
    }
}
