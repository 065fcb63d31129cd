/*
 * Shows the user's patrol shop reports for one month as three tabs, each backed by its own report
 * list fragment. Each fragment is created with a submit model that carries the selected month.
 * Picking a month in the month bar stores it in dateStr and pushes it to every fragment. Counts
 * that arrive as EventBus events are written into the tab titles, so the activity registers in
 * onCreate and unregisters in onDestroy.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.androidkun.xtablayout.XTabLayout
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.adapter.FragmentTitleAdapter
import com.selravia.outman.fragment.MyPatrolReportListFragment
import com.selravia.outman.models.MyPatrolShopReportModel
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_tab_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

@Route(path = "/selravia/my_report_list")
class MyPatrolShopReportActivity : BaseActivity() {
    private val fragments = mutableListOf<Fragment>()

    /**
     * Starts at the current month in "yyyy-MM" form and is replaced by the month bar's yearMonth
     * on every pick; it is passed both to the fragments and to the calendar screen.
     */
    private var dateStr =
        DateUtils2.formatTime(System.currentTimeMillis(), "yyyy-MM")

    private fun initView() {
        toolbar.setTitle("我的报告")
        toolbar.setRightIcon(R.mipmap.icon_calendar)
        toolbar.setRightOnClickListener {
            // The calendar screen receives the current month with ",4" appended, joined into one
            // string extra.
            startActivity<CalendarPickActivity>(
                "dateStr" to "$dateStr,4"
            )
        }
        // Clearing first means a repeated call does not leave stale fragments ahead of the new
        // ones.
        fragments.clear()

        month_year.visibility = View.VISIBLE
        val titles = mutableListOf<String>()
        titles.add("整改中")
        titles.add("已整改")
        titles.add("全部")

        // The three models differ only in their third argument (1, 2, 0), in the same order as the
        // titles, so fragments[i] belongs to tab i.
        val fragment1 = MyPatrolReportListFragment.createInstance(
            MyPatrolShop2SubmitModel(
                dateStr,
                2,
                1
            )
        )
        val fragment2 = MyPatrolReportListFragment.createInstance(
            MyPatrolShop2SubmitModel(
                dateStr,
                2,
                2
            )
        )
        val fragment3 = MyPatrolReportListFragment.createInstance(
            MyPatrolShop2SubmitModel(
                dateStr,
                2,
                0
            )
        )


        fragments.add(fragment1)
        fragments.add(fragment2)
        fragments.add(fragment3)

        val adapter = FragmentTitleAdapter(
            supportFragmentManager,
            fragments,
            titles

        )
        val viewPager = findViewById<View>(R.id.viewPager) as ViewPager
        viewPager.adapter = adapter
        // The limit is above the three pages, so no page is destroyed when swiping and each
        // fragment keeps its loaded list.
        viewPager.offscreenPageLimit = 4

        val xTablayout = findViewById<View>(R.id.xTablayout) as XTabLayout
        xTablayout.setxTabDisplayNum(titles.size)
        xTablayout.setupWithViewPager(viewPager)
        xTablayout.setupWithViewPager(viewPager)
        swiperefresh.isEnabled = false
    }

    /**
     * Runs on the main thread because it changes tab views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun refresh(event: MyPatrolShopReportModel) {
        updateTabTitles(event)
    }

    /**
     * Looks tabs up by position, so tab 0, 1 and 2 must stay in the order of the titles in
     * initView. A missing tab is skipped through the safe call. Each title becomes its fixed label
     * followed by the count, for example "全部 12" when totalMyReportNum is 12.
     */
    fun updateTabTitles(countModel: MyPatrolShopReportModel) {
        var tab = xTablayout.getTabAt(0)
        tab?.text = "整改中 ${countModel.recityingMyReportNum}"

        tab = xTablayout.getTabAt(1)
        tab?.text = "已整改 ${countModel.recitiedMyReportNum}"

        tab = xTablayout.getTabAt(2)
        tab?.text = "全部 ${countModel.totalMyReportNum}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        EventBus.getDefault().register(this)
        // The listener is set before initView fills fragments, but clicks only arrive after
        // onCreate returns, by which point the list holds all three fragments.
        month_year.setMonthClickListener {
            dateStr = it.yearMonth
            // The visible tab's fragment gets the new month first; the other tabs are then given
            // the new month as well.
            when (viewPager.currentItem) {
                0 -> {
                    (fragments[0] as MyPatrolReportListFragment).setDateAndReload(
                        dateStr
                    )
                }
                1 -> {
                    (fragments[1] as MyPatrolReportListFragment).setDateAndReload(
                        dateStr
                    )
                }
                2 -> {
                    (fragments[2] as MyPatrolReportListFragment).setDateAndReload(
                        dateStr
                    )
                }
            }
            // Skips the current page because the when block above has already reloaded it.
            fragments.forEachIndexed { i, f -> if (i != viewPager.currentItem) (f as MyPatrolReportListFragment).setDateAndReload(dateStr) }
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the finished activity no longer receives
        // count events.
        EventBus.getDefault().unregister(this)
    }
}
