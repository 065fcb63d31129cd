/*
 * Shows the counts and task lists of one audit config in three tabs, and reloads them on
 * pull-to-refresh or on a RefreshEvent. onCreate sets the layout, builds the pages and tab strip
 * in initView, then calls loadAuditConfig. Each response goes to showAuditConfig, which writes the
 * counts into the tab titles and gives the matching list to the fragment of the visible or newly
 * selected tab. showAuditConfig indexes the shared fragments list from 0 to 2, so initView must
 * fill it before any response arrives.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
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

/**
 * Shows one audit config as three tabs (未提交, 待审核, 已审核), each backed by its own
 * TaskListFragment; counts and lists come from one auditConfigList call.
 */
class TaskCheckDetailedListActivity : BaseActivity() {
    /**
     * Holds the pages in tab order: index 0 gets noSubmitList, 1 gets auditList and 2 gets
     * auditedList.
     */
    private val fragments = arrayListOf<Fragment>()
    private fun loadAuditConfig() {

        // A missing extra gives id 0, and that id is still sent in the request.
        val id = intent.getLongExtra("workConfigId", 0)


        val title = intent.getStringExtra("title")
        (toolbar as SelraviaToolBar).setTitle(title)


        // onNext and onError both stop the swipe indicator, so a pull ends whether the call
        // succeeds or fails; only a success reaches showAuditConfig.
        RetrofitClient.getApiService()
            .auditConfigList(WDLSubmitModel(id))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<AuditConfigData>(this) {
                override fun onNext(t: AuditConfigData) {
                    super.onNext(t)
                    swiperefresh.isRefreshing = false
                    showAuditConfig(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    swiperefresh.isRefreshing = false
                }
            })
    }
    private fun initView() {
        //初始化视图
        fragments.clear()


        val nameTyps = arrayListOf("未提交", "待审核", "已审核")

        fragments.add(TaskListFragment.newInstance())
        fragments.add(TaskListFragment.newInstance())
        fragments.add(TaskListFragment.newInstance())


        // Pages and titles are paired by position, so the order of nameTyps must match the order
        // of fragments.
        val b = FragmentTitleAdapter(
            supportFragmentManager, fragments, nameTyps
        )


        val viewPager = findViewById<View>(R.id.viewPager) as ViewPager
        viewPager.adapter = b
        viewPager.offscreenPageLimit = 4

        val xTablayout = findViewById<View>(R.id.xTablayout) as XTabLayout
        xTablayout.setxTabDisplayNum(nameTyps.size)
        xTablayout.setupWithViewPager(viewPager)



        xTablayout.setupWithViewPager(viewPager)

        // A pull reruns the request with the same intent extras.
        swiperefresh.setOnRefreshListener {
            loadAuditConfig()
        }

    }


    //刷新标签数量，并把对应的列表交给当前页和之后选中的页
    fun showAuditConfig(b: AuditConfigData) {


        // Each count is a list size; for example, an auditList of 5 items makes the second tab
        // read 待审核 5.
        xTablayout.getTabAt(0)
            ?.setText("未提交 ${b.noSubmitList?.size}");
        xTablayout.getTabAt(1)
            ?.setText("待审核 ${b.auditList?.size}");
        xTablayout.getTabAt(2)
            ?.setText("已审核 ${b.auditedList?.size}");


        // Only the visible page is filled now; the other pages get their list when their tab is
        // selected. A null list shows as an empty page.
        when (viewPager.currentItem) {
            0 -> {
                (fragments[0] as TaskListFragment).updateTasks(b.noSubmitList ?: emptyList())
            }
            1 -> {
                (fragments[1] as TaskListFragment).updateTasks(b.auditList ?: emptyList())
            }
            2 -> {
                (fragments[2] as TaskListFragment).updateTasks(b.auditedList ?: emptyList())
            }
        }


        // The listener captures this response's b, so selecting a tab fills that page from the
        // data of the load that added the listener.
        xTablayout.addOnTabSelectedListener(object :
            XTabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: XTabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {


            }

            override fun onTabSelected(tab: XTabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        (fragments[0] as TaskListFragment).updateTasks(b.noSubmitList ?: emptyList())
                    }
                    1 -> {
                        (fragments[1] as TaskListFragment).updateTasks(b.auditList ?: emptyList())
                    }
                    2 -> {
                        (fragments[2] as TaskListFragment).updateTasks(b.auditedList ?: emptyList())
                    }
                }
            }

        })


    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, which reads viewPager, xTablayout and
        // swiperefresh from it.
        setContentView(R.layout.activity_tab_list)
        AvatarHelper.setStatusBarDefaultColor(this)


        // The activity is unregistered in onDestroy, so refresh only runs between these two
        // points.
        EventBus.getDefault().register(this)


        initView()


        // Runs after initView so that showAuditConfig finds the tabs and the three fragments in
        // place.
        loadAuditConfig()
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销EventBus
        EventBus.getDefault().unregister(this)
    }


    /**
     * On the main thread, the handler reloads the config and drops the sticky event so a later
     * registration does not receive it again. It then posts IndexRefreshEvent(2) to pass the
     * refresh on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun refresh(refresh: RefreshEvent) {

        loadAuditConfig()
        EventBus.getDefault().removeStickyEvent(refresh)
        EventBus.getDefault().post(IndexRefreshEvent(2));

    }
}
