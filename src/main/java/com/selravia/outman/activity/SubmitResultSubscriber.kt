/*
 * Handles a successful submit: shows a toast, deletes each locally saved draft, posts a refresh
 * event on the default EventBus and finishes the task activity.
 */
package com.selravia.outman.activity

import android.widget.Toast
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import org.greenrobot.eventbus.EventBus

/**
 * 提交执行结果处理类
 */
class SubmitResultSubscriber(activity: BaseActivity,private val taskProcessActivity: TaskProcessActivity) :
    RequestObserver<String>(activity) {
    override fun onNext(t: String) {
        super.onNext(t)
        Toast.makeText(taskProcessActivity, "任务提交成功!", Toast.LENGTH_SHORT).show()
        // After a successful submit, each saved draft is removed from taskSubmitDBBox by its mId.
        taskProcessActivity.submitItemDbList?.forEach {
            taskProcessActivity.taskSubmitDBBox.remove(it.mId)
        }
        // Posted on the default bus before the activity is finished.
        EventBus.getDefault().post(RefreshEvent())
        taskProcessActivity.finish()
    }
}
