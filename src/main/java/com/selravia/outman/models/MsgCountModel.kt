/*
 * Registered as a lifecycle observer of an activity, it asks the server for unread messages each
 * time that activity resumes and publishes the answer as a sticky EventBus event, so subscribers
 * that register later still get the latest value.
 */
package com.selravia.outman.models

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import org.greenrobot.eventbus.EventBus

/** On every resume asks whether unread messages exist and posts the answer as a sticky UnreadMsg. */
class MsgCountModel(private val activity: BaseActivity) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun ON_RESUME() {
        RetrofitClient.getApiService().hasUnreadMsg()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<UnreadMsgCountOut>(activity, false) {
                override fun onNext(t: UnreadMsgCountOut) {
                    super.onNext(t)
                    // A sticky post keeps only the newest UnreadMsg, replacing the one from the
                    // previous resume.
                    EventBus.getDefault().postSticky(UnreadMsg(t.hasUnreadMsg))
                }
            })
    }
}
