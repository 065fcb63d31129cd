/*
 * Shows the current user's repair tasks for one month and one status in a paged, pull-to-refresh
 * list. The month strip and the status tabs each change the query and send it again through
 * refreshRepairList. Every response goes through requestCallback, which returns the rows and also
 * sets whether the create button is shown and the canAddRepair flag. The toolbar search button
 * passes canAddRepair on to the search screen. onResume sends the request again, so the list
 * reloads on first start and on each return to this screen.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.ui.custom_view.MonthYearModel
import com.selravia.business_manager.ui.custom_view.MonthYearScrollView
import com.selravia.business_manager.ui.custom_view.RxLoadMoreLinearRecycleView
import com.selravia.business_manager.ui.personal_center.RepairList
import com.selravia.business_manager.ui.personal_center.RepairMonthList
import com.selravia.business_manager.ui.personal_center.SettingActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.BRANCH
import com.selravia.core.session.UserSession
import com.selravia.outman.saas.R
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_repair_list.swiperefresh
import org.jetbrains.anko.startActivity

@Route(path = "/selravia/repair_act")
class RepairListActivity : BaseActivity() {
    lateinit var toolbar: SelraviaToolBar
    lateinit var monthYearScrollView: MonthYearScrollView
    lateinit var tabLayout: TabLayout
    lateinit var btConfirm: Button
    lateinit var loadMoreList: RxLoadMoreLinearRecycleView
    lateinit var mAdapter: RepairListAdapter
    var userId = 0L
    var shopId: Long? = null
    var repairStatus = 0
    private var canAddRepair = false  //创建维修工单
    var presentMonth: String = AvatarHelper.getCacheMonthKey()   //当前月份

    /**
     * Builds 132 entries, one per month from 2018 through 2028. Only the entry matching
     * presentMonth is marked. presentMonth is read as yyyyMM, so "201905" marks year 2019, month
     * 5. A value shorter than six characters or not numeric throws here.
     */
    private val yearDate: List<MonthYearModel>
        get() {
            val list = mutableListOf<MonthYearModel>()
            val startMonth = presentMonth.substring(0, 4).toInt()
            for (i in 2018..2028)
                for (j in 1..12) {
                    list.add(MonthYearModel(i, j, true, i == startMonth && j == presentMonth.substring(4, 6).toInt()))
                }
            return list
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        userId = UserSession.getCurrentUser().userId
        // shopId stays null when the extra is absent, and that null goes into every request.
        if (intent.hasExtra(shopIdKey)) shopId = intent.getLongExtra(shopIdKey, 0)
        toolbar = findViewById(R.id.selraviaToolBar)
        monthYearScrollView = findViewById(R.id.monthYearView)
        tabLayout = findViewById(R.id.tabLayout)
        btConfirm = findViewById(R.id.bt_confirm)
        loadMoreList = findViewById(R.id.rx_list)
        loadMoreList.setPullToRefreshView(swiperefresh)
        toolbar.setTitle("维修任务")
        // The left icon and its settings shortcut are added only on the CFB_REPAIR branch.
        if (AvatarHelper.getBranchVersion() == BRANCH.CFB_REPAIR.value) {
            toolbar.setLeftIcon(R.drawable.icon_shop_dianzhang)
            toolbar.setLeftOnClickListener {
                startActivity<SettingActivity>()
            }
        }
        // canAddRepair is whatever the latest response set, so it is false until the first
        // response arrives.
        toolbar.setRightOnClickListener {
            startActivity<RepairTaskSearchActivity>(
                    "RepairListActivity_userid" to userId,
                    "REPAIR_STATUS" to repairStatus,
                    RepairTaskSearchActivity.shopManagerKey to canAddRepair,
                    "PRESENT_MONTH" to presentMonth
            )
        }

        mAdapter = RepairListAdapter()
        loadMoreList.layoutManager = LinearLayoutManager(this)
        loadMoreList.adapter = mAdapter
        monthYearScrollView.setIndividualDate(yearDate, presentMonth)
        // A month tap keeps the current status tab and only swaps the month in the query.
        monthYearScrollView.setMonthClickListener { monthYearData : MonthYearModel ->
            presentMonth = monthYearData.yearMonthCompact
            refreshRepairList(repairStatus)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as the request status, so tab order must match
                // the status codes (activity_repair_list lists them); position 0 is 全部.
                repairStatus = tab.position
                refreshRepairList(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        btConfirm.setOnClickListener {
            startActivity<CreateRepairActivity>()
        }

    }

    /**
     * The first load also happens here, because onResume runs after onCreate.
     */
    override fun onResume() {
        super.onResume()
        refreshRepairList(repairStatus)

    }

    /**
     * Each call sends a new request built from presentMonth, shopId, userId and the given status,
     * and the results are mapped by requestCallback.
     */
    private fun refreshRepairList(status: Int) {
        loadMoreList.setRequest(subscriptions, "getTaskRepairList",
                RepairWorkParam(presentMonth, shopId, userId, status, null), requestCallback)
    }

    private val requestCallback: RxLoadMoreLinearRecycleView.DataMapper<RepairMonthList, RepairList> =
            object : RxLoadMoreLinearRecycleView.DataMapper<RepairMonthList, RepairList> {
                // The response is taken as non-null, so a null one throws at the !!. Besides
                // mapping, this call updates the create button and the flag used by the search
                // button.
                override fun map(t: RepairMonthList?): List<RepairList> {
                    // Titles are shown for every tab except position 0.
                    mAdapter.setShowTitle(repairStatus != 0)
                    btConfirm.visibility = if (t!!.canAddRepair) View.VISIBLE else View.GONE
                    canAddRepair = t.canAddRepair
                    return t.repairMonthlyList
                }
            }

    companion object {
        val shopIdKey = "RepairListActivity_shop_id"
        val shopNameKey = "RepairListActivity_shop_name"

        /**
         * Opens the list with both the shop id and shop name extras, so requests are limited to
         * that shop id.
         */
        fun start(context: Context, shopId: Long, shopName: String) {
            context.startActivity<RepairListActivity>(shopIdKey to shopId, shopNameKey to shopName)
        }
    }
}
