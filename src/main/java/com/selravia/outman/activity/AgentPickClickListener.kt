/*
 * Opens the contacts list screen through ARouter so that it returns a result under the binder's
 * request code, then registers an AgentPickResultHandler on the binder's activity to receive that
 * result.
 */
package com.selravia.outman.activity

import android.view.View

internal class AgentPickClickListener(val buttonBinder: ProcessButtonRowBinder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/selravia/contacts_list_activity")
            .withBoolean("is_hide_cb", false)
            .withInt("selectPattern", 1)
            .navigation(buttonBinder.activity, buttonBinder.requestCodeDaiBan)
        buttonBinder.activity.addResultListener(AgentPickResultHandler(this))
    }
}
