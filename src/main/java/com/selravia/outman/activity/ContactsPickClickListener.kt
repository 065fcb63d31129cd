/*
 * Starts the contacts list through ARouter for a result, so the reply reaches the activity's
 * result listeners under requestCodeCheck.
 */
package com.selravia.outman.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the contacts list to pick the auditor of the check-info row. */
internal class ContactsPickClickListener(val checkInfoBinder: CheckInfoRowBinder) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/selravia/contacts_list_activity")
            .withBoolean("is_hide_cb", false)
            .withInt("selectPattern", 1)
            .navigation(checkInfoBinder.activity, checkInfoBinder.requestCodeCheck)
    }
}
