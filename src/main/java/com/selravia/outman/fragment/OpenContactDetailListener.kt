/*
 * Click listener that opens the contact detail route through ARouter, passing the bound item's id
 * as contact_id; the item is fixed when the listener is created.
 */
package com.selravia.outman.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.outman.models.UserDetailOutsItem

internal class OpenContactDetailListener( val item: UserDetailOutsItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/selravia/contact_detail")
                .withLong("contact_id", item.id)
                .navigation()
    }

}
