/*
 * After a successful agent submission, shows a toast that names the chosen agent and reloads the
 * task detail so the screen shows the new agent. All other request handling is left to
 * RequestObserver.
 */
package com.selravia.outman.activity

import android.widget.Toast
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.models.UserDetailOutsItem

class AgentSelectCallback internal constructor(
    private val handler: AgentPickResultHandler,
    private val item: UserDetailOutsItem,
    activity: BaseActivity
) : RequestObserver<String>(activity) {
    override fun onNext(t: String) {
        // The base handling runs before the toast and the reload.
        super.onNext(t)
        Toast.makeText(handler.pickClick.buttonBinder.activity,
            "发起代办成功，代办人:${item.realName}!",Toast.LENGTH_SHORT).show()
        handler.pickClick.buttonBinder.outer.loadTaskDetail()
    }
}
