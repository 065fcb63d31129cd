/*
 * Shows a three-tab pager of task lists for the category id passed in the launching intent,
 * filling each tab from one server request. Setup builds the three fragments and wires the tabs,
 * then loads the data; a swipe gesture or an EventBus refresh event loads it again. Each result
 * relabels the tabs with item counts and groups the selected tab's items under section titles. The
 * fragments list is shared state: binding and tab switching index it by tab position, so it must
 * stay in tab order.
 */
package com.selravia.outman.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.adapter.FragmentTitleAdapter
import com.selravia.outman.fragment.IndexRefreshEvent
import com.selravia.outman.fragment.TaskListFragment
import com.selravia.outman.models.ExeDetailCategoryData
import com.selravia.outman.models.IndexDividerItem
import com.selravia.outman.models.IndexTitle
import com.selravia.outman.models.WorkTaskItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_tab_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkDetailedListActivity : BaseActivity() {

    /**
     * Holds the pages in tab order (task, report, remind); indices 0 to 2 are cast to
     * TaskListFragment elsewhere.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Builds a flat list of section titles, items and dividers. A null or empty input gives an
     * empty list. For statuses [1, 2, 3] the result is the first title, items 1 and 3, a divider,
     * the second title, then item 2.
     */
    private fun buildSubmitStatusItems(list: List<WorkTaskItem>?): List<Any> {
        val result = ArrayList<Any>()
        // Status 1 and 3 are listed as not yet submitted
        val grouped = list?.groupBy {
            val workStatus = it.workStatus.toInt()
            workStatus == 1 || workStatus == 3
        }
        val pending = grouped?.get(true)
        if (!pending.isNullOrEmpty()) {
            result.add(IndexTitle("未提交", 0))
            result.addAll(pending)
        }
        val submitted = grouped?.get(false)
        if (!submitted.isNullOrEmpty()) {
            // Adds a divider only when a section already sits above, so a list with only submitted
            // items starts with its title.
            if (result.isNotEmpty()) result.add(IndexDividerItem())
            result.add(IndexTitle("已提交", 0))
            result.addAll(submitted)
        }
        return result
    }

    /**
     * Keeps a fixed section order of status 1, 2, then 3, whatever the input order. Within each
     * section, groupBy keeps the input order. Items with any other status fall under "other",
     * which is never read, so they are left out.
     */
    private fun buildCompletionStatusItems(list: List<WorkTaskItem>?): List<Any> {
        val result = ArrayList<Any>()
        val grouped = list?.groupBy {
            when (it.workStatus.toInt()) {
                1 -> "one"
                2 -> "two"
                3 -> "three"
                else -> "other"
            }
        }
        val one = grouped?.get("one")
        if (!one.isNullOrEmpty()) {
            result.add(IndexTitle("待完成", 0))
            result.addAll(one)
        }
        val two = grouped?.get("two")
        if (!two.isNullOrEmpty()) {
            if (result.isNotEmpty()) result.add(IndexDividerItem())
            result.add(IndexTitle("已完成", 0))
            result.addAll(two)
        }
        val three = grouped?.get("three")
        if (!three.isNullOrEmpty()) {
            if (result.isNotEmpty()) result.add(IndexDividerItem())
            result.add(IndexTitle("已超时", 0))
            result.addAll(three)
        }
        return result
    }

    private fun initView() {
        // Clears the list first so a second call does not append a duplicate set of pages.
        fragments.clear()

        // The trailing space in each title leaves room for the count that bindCategoryData
        // appends.
        val mTitles = arrayListOf("任务 ", "汇报 ", "提醒 ")
        val fragment1 = TaskListFragment.newInstance()
        val fragment2 = TaskListFragment.newInstance()
        val fragment3 = TaskListFragment.newInstance()
        fragments.add(fragment1)
        fragments.add(fragment2)
        fragments.add(fragment3)
        val mAdapter =
            FragmentTitleAdapter(supportFragmentManager, fragments, mTitles)
        val viewpager: ViewPager = findViewById(R.id.viewPager)
        viewpager.adapter = mAdapter
        // A limit above the page count keeps all three fragments alive, so a fragment updated
        // off-screen keeps its data.
        viewpager.offscreenPageLimit = 4
        (findViewById<XTabLayout>(R.id.xTablayout)).setxTabDisplayNum(mTitles.size)
        val tabLayout = findViewById<XTabLayout>(R.id.xTablayout)
        tabLayout.setupWithViewPager(viewpager)
        tabLayout.setupWithViewPager(viewpager)

        swiperefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadCategoryData()
            }
        })
    }

    /**
     * Both callbacks clear the refresh spinner, so a failed request does not leave it spinning.
     */
    private fun loadCategoryData() {
        // Falls back to 0 when the intent has no id.
        val parentId = intent.getLongExtra("unionCategoryId", 0)
        toolbar.setTitle(intent.getStringExtra("title"))
        RetrofitClient.getApiService()
            .exeDetailCategory(WDL2SubmitModel(parentId))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<ExeDetailCategoryData>(this) {
                override fun onNext(t: ExeDetailCategoryData) {
                    super.onNext(t)
                    swiperefresh.isRefreshing = false
                    bindCategoryData(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    swiperefresh.isRefreshing = false
                }
            })
    }

    /**
     * Updates only the visible page at once. The listener added below captures this call's data
     * and fills a page when its tab is selected.
     */
    fun bindCategoryData(data: ExeDetailCategoryData) {
        xTablayout.getTabAt(0)?.setText("任务 ${data.taskList?.size}")
        xTablayout.getTabAt(1)?.setText("汇报 ${data.reportList?.size}")
        xTablayout.getTabAt(2)?.setText("提醒 ${data.remindList?.size}")

        // Page indices must match the order fragments were added in initView.
        when (viewPager.currentItem) {
            0 -> (fragments[0] as TaskListFragment).updateTasks(buildSubmitStatusItems(data.taskList))
            1 -> (fragments[1] as TaskListFragment).updateTasks(buildSubmitStatusItems(data.reportList))
            2 -> (fragments[2] as TaskListFragment).updateTasks(
                buildCompletionStatusItems(data.remindList)
            )
        }

        (findViewById<XTabLayout>(R.id.xTablayout)).addOnTabSelectedListener(object :
            XTabLayout.OnTabSelectedListener {
            override fun onTabUnselected(g1: XTabLayout.Tab?) {
            }

            override fun onTabReselected(g1: XTabLayout.Tab?) {
            }

            override fun onTabSelected(g5: XTabLayout.Tab?) {
                when (g5?.position) {
                    0 -> (fragments[0] as TaskListFragment).updateTasks(buildSubmitStatusItems(data.taskList))
                    1 -> (fragments[1] as TaskListFragment).updateTasks(buildSubmitStatusItems(data.reportList))
                    2 -> (fragments[2] as TaskListFragment).updateTasks(
                        buildCompletionStatusItems(data.remindList)
                    )
                }
            }

        })
    }

    /**
     * initView must run before loadCategoryData, because binding reads the fragments list and the
     * tab views it sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Registers before the first load so a refresh event arriving during setup is not missed;
        // onDestroy undoes this.
        EventBus.getDefault().register(this)
        initView()
        loadCategoryData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it updates views through loadCategoryData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refresh: RefreshEvent) {
        loadCategoryData()
        // Removes the sticky event so it is not delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(refresh)
        EventBus.getDefault().post(IndexRefreshEvent(1))
    }
}
