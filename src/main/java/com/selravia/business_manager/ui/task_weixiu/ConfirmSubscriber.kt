package com.selravia.business_manager.ui.task_weixiu

import android.widget.Toast
import com.selravia.business_manager.observers.RequestObserver

/**
 * Request observer that runs the base onNext handling, then shows a short confirmation toast and
 * closes the given activity.
 */
class ConfirmSubscriber(private val activity: RepaireActivity) : RequestObserver<String>(
    activity
) {
    override fun onNext(t: String) {
        super.onNext(t)
        Toast.makeText(activity, "维修任务已确认", Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
