/*
 * When the audit submission request emits its result, shows a success toast, posts a RefreshEvent
 * on the default EventBus for any subscribers, then closes the task screen.
 */
package com.selravia.outman.activity

import android.widget.Toast
import com.selravia.business_manager.observers.RequestObserver
import org.greenrobot.eventbus.EventBus

class AuditSubmitCallback(private val activity: TaskProcessActivity) : RequestObserver<String>(activity) {
    override fun onNext(t: String) {
        super.onNext(t)
        Toast.makeText(activity, "审核提交成功!", Toast.LENGTH_SHORT).show()
        EventBus.getDefault().post(RefreshEvent())
        activity.finish()
    }
}
