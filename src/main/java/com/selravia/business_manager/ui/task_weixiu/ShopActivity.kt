/*
 * Shows one shop's details and links to its supervision and repair screens. Everything comes from
 * the intent extras, which initView reads into fields before filling the toolbar and the three
 * info rows. The two buttons reuse the stored id and name, so the fields must be set before either
 * button is clicked.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.os.Bundle
import android.view.View
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_shop.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import com.selravia.business_manager.utils.BRANCH

class ShopActivity : BaseActivity() {

    private var shopName: String? = null
    private var shopAddress: String? = null
    private var shopManager: String? = null
    private var shopCall: String? = null
    /**
     * Stays 0 when the caller passes no id extra; callers can read it, but only this class can
     * change it.
     */
    var shopId: Long = 0
        private set

    /**
     * Intent extra keys for callers to use; the id and name keys hold the same strings as
     * ShopRepairActivity's private keys.
     */
    companion object {
        val nameKey = "param_shop_name"
        val addrKey = "param_shop_addr"
        val managerKey = "param_shop_manager"
        val callKey = "param_shop_call"
        val idKey = "param_shop_id"
        val managerIdKey = "param_shop_manager_id"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop)
        AvatarHelper.setStatusBarDefaultColor(this)
        initView()
    }

    private fun initView() {

        shopName = intent.getStringExtra(nameKey)
        shopAddress = intent.getStringExtra(addrKey)
        shopManager = intent.getStringExtra(managerKey)
        shopCall = intent.getStringExtra(callKey)
        shopId = intent.getLongExtra(idKey, 0)
        // Read with a default of 0, but nothing below uses it.
        var managerId: Long = intent.getLongExtra(managerIdKey, 0)

        // Sets an 8dp gap between each info row's compound drawable and its text.
        mShopManager!!.compoundDrawablePadding = DisplayUtils.dpToPx(8f)
        mShopAddress!!.compoundDrawablePadding = DisplayUtils.dpToPx(8f)
        mShopCall!!.compoundDrawablePadding = DisplayUtils.dpToPx(8f)
        // A missing or blank value leaves that view's layout default in place, so each row is only
        // overwritten when there is real text.
        if (!shopName.isNullOrBlank())mToolbar!!.setTitle(shopName!!)

        // Each row prefixes its value with a fixed Chinese label.
        if (!shopAddress.isNullOrBlank())mShopAddress!!.setText("地址：$shopAddress")
        if (!shopManager.isNullOrBlank())mShopManager!!.setText("店长：$shopManager")
        if (!shopCall.isNullOrBlank())mShopCall!!.setText("电话：$shopCall")

        // MonitorActivity gets the shop name as it is, even when it is null.
        mDudaoBtn!!.onClick {
            startActivity<MonitorActivity>(
                MonitorActivity.getShopIdExtra() to shopId,
                MonitorActivity.getShopNameExtra() to shopName
            )
        }
        mWeixiuBtn!!.onClick {
            // A null name is passed on as an empty string.
            RepairListActivity.start(this@ShopActivity, shopId, shopName ?: "")
        }

        // The repair entry is hidden whenever AvatarHelper.isBranchVersion(BRANCH.SAAS) is true, even though its click
        // handler is already set.
        if (AvatarHelper.isBranchVersion(BRANCH.SAAS)) {
           mWeixiuBtn.setVisibility(View.GONE)
        } else {
            mWeixiuBtn.setVisibility(View.VISIBLE)
        }

    }

    /**
     * Read-only public view of the shop name taken from the intent.
     */
    val shopNameValue: String?
        get() = shopName
}
