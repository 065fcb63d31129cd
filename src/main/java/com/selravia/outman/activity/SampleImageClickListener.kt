/*
 * Opens SampleImageDialog on the host activity with the task's example image URLs, split at each
 * comma; a value holding one comma gives two entries.
 */
package com.selravia.outman.activity

import android.view.View
import com.selravia.outman.view.SampleImageDialog

class SampleImageClickListener(private val binder: WorkItemBinder) : View.OnClickListener {
    override fun onClick(v: View?) {
        SampleImageDialog(
            binder.hostActivity,
            binder.activity.taskDetail.exampleImgUrl.split(",")
        ).show()
    }
}
