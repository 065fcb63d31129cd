/*
 * Hosts the shop list: after setting the layout and status bar colour, it puts a new
 * ShopListFragment into the content_fragment container with a replace transaction.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.os.Bundle
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.saas.R

class ShopListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_list)
        AvatarHelper.setStatusBarDefaultColor(this)

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content_fragment, ShopListFragment())
        transaction.commit()
    }

}
