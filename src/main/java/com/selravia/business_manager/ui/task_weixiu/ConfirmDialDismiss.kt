/*
 * Function object that dismisses the given dialog and ignores the clicked view.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.view.View
import com.selravia.business_manager.ui.comment.AlertDialogs

internal object ConfirmDialDismiss : (AlertDialogs, View) -> Unit {

    override fun invoke(p1: AlertDialogs, p2: View) {
        p1.dismiss()
    }

}
