/*
 * The list adapter calls this on each bind of the check-info row. It syncs the audit user name,
 * points the icon at the contacts picker and registers a ContactResultHandler, so the picked
 * auditor comes back to this row. requestCodeCheck links the launched picker to that handler.
 */
package com.selravia.outman.activity

import android.content.Intent
import android.text.TextUtils
import com.selravia.business_manager.databinding.TaskCheckInfoBinding
import com.github.nitrico.lastadapter.Holder

/**
 * Binds the check-info row of the task process screen; outer and activity are both used, outer for
 * task state and activity for registering result listeners.
 */
internal class CheckInfoRowBinder(
    val outer: TaskProcessActivity,
    val activity: TaskProcessActivity,
    val requestCodeCheck: Int
) : (Holder<TaskCheckInfoBinding>) -> Unit {
    override fun invoke(p1: Holder<TaskCheckInfoBinding>) {
        // Copies the audit user name into the submit model only when the task already has one, so
        // an empty name never overwrites a picked value.
        if (!TextUtils.isEmpty(outer.taskDetail.auditUserName)) {
            outer.submitModel?.auditUserName = outer.taskDetail.auditUserName
        }
        // Each bind sets a new listener, which replaces the one the recycled view had before.
        p1.binding.ivIcon.setOnClickListener(ContactsPickClickListener(this))
        p1.binding.root.let {
            // register the result handler unless the root view's tag already holds one
            val temp = it.tag as? ((Int, Int, Intent?) -> Unit)
            // A listener is added only when the root tag holds no handler, so rebinding the same
            // view does not stack duplicate handlers.
            if (temp == null) {
                // The handler keeps this binder and the holder, so a result updates the row that
                // was bound when the handler was registered.
                activity.addResultListener(ContactResultHandler(this, p1))
            }
        }
    }
}
