/*
 * Left-button listener for AlertDialogs that only dismisses the dialog, ignoring the button.
 */
package com.selravia.business_manager.utils

import android.view.View
import com.selravia.business_manager.ui.comment.AlertDialogs

object ChancePointDismiss : (AlertDialogs, View) -> Unit {
    override fun invoke(alertDialog: AlertDialogs, button: View) {
        alertDialog.dismiss()
    }
}
