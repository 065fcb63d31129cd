/*
 * Shows one report category as three TaskListFragment tabs, one per review state of its reports.
 * loadData reads unionCategoryId and the title from the intent and requests reportSubmitList. On
 * success, bindAuditData writes each list's size into its tab label and gives the visible tab its
 * list. A tab listener gives each later-selected tab its list. Pull-to-refresh and a RefreshEvent
 * both rerun loadData. A RefreshEvent also posts IndexRefreshEvent(3) to other subscribers. The
 * index of each fragment in fragments is also its tab position and its page position.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.adapter.FragmentTitleAdapter
import com.selravia.outman.fragment.IndexRefreshEvent
import com.selravia.outman.fragment.TaskListFragment
import com.selravia.outman.models.AuditConfigData
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_tab_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportReadDetailedListActivity : BaseActivity() {

    /**
     * Indexes 0, 1 and 2 line up with the tab titles, and bindAuditData casts each entry to
     * TaskListFragment by that index.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * This subscription is not sticky, so only RefreshEvents posted between onCreate and onDestroy
     * reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refresh: RefreshEvent) {
        loadData()
        EventBus.getDefault().removeStickyEvent(refresh)
        EventBus.getDefault().post(IndexRefreshEvent(3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        EventBus.getDefault().register(this)
        initView()
        loadData()

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }


    private fun loadData() {
        // If the extra is missing, the request is still sent, with category id 0.
        val unionCategoryId = intent.getLongExtra("unionCategoryId", 0)
        val model = ReportSubmitModel(unionCategoryId)
        toolbar.setTitle(intent.getStringExtra("title"))

        RetrofitClient.getApiService().reportSubmitList(model).compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<AuditConfigData>(this) {
                    override fun onNext(t: AuditConfigData) {
                        super.onNext(t)
                        bindAuditData(t)
                        // The refresh spinner is cleared on both success and error, so a failed
                        // pull-to-refresh does not keep spinning.
                        swiperefresh.isRefreshing = false
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        swiperefresh.isRefreshing = false
                    }
                })


    }

    private fun initView() {
        // Clearing first leaves fragments holding exactly the three instances created below.
        fragments.clear()
        val tabList = mutableListOf<String>()
        tabList.add("未提交")
        tabList.add("待查阅")
        tabList.add("已查阅")
        fragments.add(TaskListFragment.newInstance())
        fragments.add(TaskListFragment.newInstance())
        fragments.add(TaskListFragment.newInstance())
        // The adapter pairs fragments and tabList by index, so the two lists must stay the same
        // length and in the same order.
        val fragmentTitleAdapter = FragmentTitleAdapter(supportFragmentManager, fragments, tabList)
        val viewPager = findViewById<View>(R.id.viewPager) as ViewPager
        viewPager.adapter = fragmentTitleAdapter
        viewPager.offscreenPageLimit = 4
        val xTablayout = findViewById<View>(R.id.xTablayout) as XTabLayout
        xTablayout.setxTabDisplayNum(tabList.size)
        xTablayout.setupWithViewPager(viewPager)
        xTablayout.setupWithViewPager(viewPager)
        // A swipe refetches everything, and the tab labels and the visible list are rebuilt from
        // the new response.
        swiperefresh.setOnRefreshListener {
            loadData()
        }
    }

    fun bindAuditData(auditData: AuditConfigData) {
        // Each label is the tab name plus the list size. For example, three unsubmitted items make
        // the first tab read "未提交 3".
        xTablayout.getTabAt(0)?.setText("未提交 " + auditData.noSubmitList?.size)
        xTablayout.getTabAt(1)?.setText("待查阅 " + auditData.auditList?.size)
        xTablayout.getTabAt(2)?.setText("已查阅 " + auditData.auditedList?.size)

        // Only the page on screen gets its list here. The other pages get theirs when their tab is
        // selected.
        when (viewPager.currentItem) {
            0 -> {
                val fragment = fragments[0] as TaskListFragment
                fragment.updateTasks(auditData.noSubmitList ?: emptyList())
            }
            1 -> {
                val fragment = fragments[1] as TaskListFragment
                fragment.updateTasks(auditData.auditList ?: emptyList())
            }
            2 -> {
                val fragment = fragments[2] as TaskListFragment
                fragment.updateTasks(auditData.auditedList ?: emptyList())
            }
        }

        // The listener captures this response's auditData, so switching tabs shows lists from the
        // response that was current when it was added.
        xTablayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // A null tab gives a null position, which matches no branch, and nothing is
                // updated.
                val position = tab?.position
                when (position) {
                    0 -> {
                        val fragment = fragments[0] as TaskListFragment
                        fragment.updateTasks(auditData.noSubmitList ?: emptyList())
                    }
                    1 -> {
                        val fragment = fragments[1] as TaskListFragment
                        fragment.updateTasks(auditData.auditList ?: emptyList())
                    }
                    2 -> {
                        val fragment = fragments[2] as TaskListFragment
                        fragment.updateTasks(auditData.auditedList ?: emptyList())
                    }
                }
            }

        })

    }

}
