/*
 * Lists one shop's repair work for a chosen month. initView reads the shop id, name and manager id
 * from the intent and wires the toolbar filter, month picker and add button. Both the month picker
 * and onResume call setRequest with the current month and shop id. The shared RepairListMapper
 * flattens each RepairMonthList response into rows for ShopRepairAdapter. Because onResume reloads
 * every time, the list is fetched again after returning from the create or filter screens.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.MonthYearScrollView
import com.selravia.business_manager.ui.custom_view.RxLoadMoreLinearRecycleView
import com.selravia.business_manager.ui.personal_center.RepairMonthList
import com.selravia.business_manager.ui.personal_center.TRepairWork
import com.selravia.business_manager.ui.task_weixiu.filter.FilterActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.core.session.UserSession
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_shop_repair.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class ShopRepairActivity : BaseActivity() {

    /**
     * Flattens each month-grouped response into the flat list of rows that the adapter shows.
     */
    val mapper: RxLoadMoreLinearRecycleView.DataMapper<RepairMonthList, TRepairWork> = RepairListMapper
    var shopId: Long = 0
        private set
    var shopName: String? = ""
        private set
    private var shopManagerId: Long = 0
    /**
     * A six-digit "yyyyMM" month key. It is set in initView, which runs from onCreate and so
     * before onResume first reads it.
     */
    lateinit var mDate: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_repair)
        AvatarHelper.setStatusBarDefaultColor(this)
        initView()
    }

    private fun initView() {
        shopId = intent.getLongExtra(PARAM_SHOP_ID, 0)
        shopName = intent.getStringExtra(PARAM_SHOP_NAME)
        shopManagerId = intent.getLongExtra(PARAM_SHOP_MANAGER_ID,0)

        mToolbar!!.setTitle(shopName)
        mToolbar!!.setRightOnClickListener { FilterActivity.startForShop(this,shopId,shopName) }

        // Without a shop id there is nothing to list, so the screen closes.
        if (shopId == 0L) {
            finish()
        }
        // Only the shop's manager sees the add button. A missing manager id defaults to 0 and is
        // compared as it is.
        if (UserSession.getCurrentUser().userId == shopManagerId) {
            mBtnAdd!!.visibility = View.VISIBLE;
        } else {
            mBtnAdd!!.visibility = View.GONE
        }
        // Starts on the current month.
        mDate = DateUtils2.formatTime(System.currentTimeMillis(), "yyyyMM")
        findViewById<MonthYearScrollView>(R.id.month_year).setMonthClickListener {
            // Picking a month replaces the key and reloads the list for that month right away.
            mDate = it.yearMonthCompact
            mList!!.setRequest(subscriptions!!, "getTaskRepairList", RepairWorkParam(mDate, shopId), mapper)
        }
        mBtnAdd!!.onClick {
            startActivity<CreateRepairActivity>(
                CreateRepairActivity.PARAM_SHOP_ID to shopId,
                CreateRepairActivity.PARAM_SHOP_NAME to shopName
            )
        }

        mList!!.setLayoutManager(LinearLayoutManager(this))
        mList!!.setPullToRefreshView(swiperefresh)
        mList!!.setAdapter(ShopRepairAdapter())
    }

    /**
     * Reloads on every return to the screen, using whichever month was last chosen.
     */
    override fun onResume() {
        super.onResume()
        mList!!.setRequest(subscriptions!!, "getTaskRepairList", RepairWorkParam(mDate, shopId), mapper)
    }


    companion object {

        private val PARAM_SHOP_ID = "param_shop_id"
        private val PARAM_SHOP_NAME = "param_shop_name"
        private val PARAM_SHOP_MANAGER_ID = "param_shop_manager_id"
    }
}
