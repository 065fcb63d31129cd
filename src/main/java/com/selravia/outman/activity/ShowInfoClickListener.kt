/*
 * Shows the task introduction dialog over the host activity. The dialog is built from the current
 * task detail, converted by asTaskProcessInTroduceData.
 */
package com.selravia.outman.activity

import android.view.View
import com.selravia.outman.view.TaskProcessIntroDialog

class ShowInfoClickListener(private val binder: WorkItemBinder) : View.OnClickListener {
    override fun onClick(v: View?) {
        TaskProcessIntroDialog(
            binder.hostActivity,
            binder.activity.taskDetail.asTaskProcessInTroduceData()
        ).show()
    }
}
