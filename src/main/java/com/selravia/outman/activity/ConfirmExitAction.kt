/*
 * Dismisses the dialog, then hands control to the activity's superBack method.
 */
package com.selravia.outman.activity

import android.content.DialogInterface

class ConfirmExitAction(private val activity: DisposeReportActivity) {
    fun dismissAndExit(it: DialogInterface) {
        it.dismiss()
        activity.superBack()
    }
}
