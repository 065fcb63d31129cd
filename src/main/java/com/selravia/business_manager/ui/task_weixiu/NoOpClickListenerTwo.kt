/*
 * Shared click listener whose onClick has an empty body.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.view.View

internal object NoOpClickListenerTwo : View.OnClickListener {
    override fun onClick(p0: View?) {

    }
}
