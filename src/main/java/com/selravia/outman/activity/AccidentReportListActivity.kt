/*
 * Shows a four-tab list of task cards for a menu item that arrives as a sticky EventBus event.
 * onCreate registers with EventBus, and delivery of the sticky MenuItem stores it and runs
 * initTabs, which builds one TaskCardListFragment per tab. The submit button fetches the report
 * forms for the stored menu: exactly one form opens AccidentReportActivity directly, and any other
 * count opens ReportFormTitleListActivity with the list posted as a sticky MenuData. A
 * RefreshEvent rebuilds all tabs. Submit relies on menuItem, so it only works once the MenuItem
 * event has been received.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.androidkun.xtablayout.XTabLayout
import com.selravia.business_manager.R.id
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.adapter.FragmentTitleAdapter
import com.selravia.outman.fragment.TaskCardListFragment
import com.selravia.outman.models.MenuItem
import com.selravia.outman.models.report_form_list.ReportFormListItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.startActivity

@Route(path = "/selravia/ar_list_activity")
class AccidentReportListActivity : BaseActivity() {

    private var menuItem: MenuItem? = null
    /**
     * Set only when the menu has menuType 2. Otherwise it stays null, or keeps a value from an
     * earlier call, and that value is what the fragments receive.
     */
    private var unionMenuId: Long? = null
    private val fragments: MutableList<Fragment> = mutableListOf()

    private fun initTabs() {
        // Pull-to-refresh is turned off, so the tabs are rebuilt only through onReceiveMenu or
        // refresh.
        findViewById<SwipeRefreshLayout>(id.swiperefresh).isEnabled = false

        findViewById<SelraviaToolBar>(id.toolbar).setTitle(menuItem?.menuName)

        // Only menuType 2 reveals the submit button and scopes the fragments to the menu's
        // unionMenuId.
        if (menuItem?.menuType == 2L) {
            findViewById<AppCompatButton>(id.tv_submit).visibility = View.VISIBLE
            unionMenuId = menuItem?.unionMenuId
        }

        // Clearing first lets repeated calls from refresh replace the pages instead of appending
        // four more each time.
        fragments.clear()

        val titles = mutableListOf<String>()

        titles.add("全部")
        titles.add("未完成")
        titles.add("已完成")
        titles.add("草稿箱")

        // The numbers 1 to 4 follow the same order as the titles above, so page n shows under
        // title n.
        fragments.add(TaskCardListFragment.newInstance(1, unionMenuId))
        fragments.add(TaskCardListFragment.newInstance(2, unionMenuId))
        fragments.add(TaskCardListFragment.newInstance(3, unionMenuId))
        fragments.add(TaskCardListFragment.newInstance(4, unionMenuId))

        val taskFragmentAdapter = FragmentTitleAdapter(supportFragmentManager, fragments, titles)

        val viewPager: ViewPager = findViewById(R.id.viewPager)
        viewPager.apply {
            adapter = taskFragmentAdapter

            // A limit of 4 keeps all four pages alive, so switching tabs does not recreate them.
            offscreenPageLimit = 4
        }

        val tabLayout: XTabLayout = findViewById(R.id.xTablayout)
        tabLayout.apply {
            setxTabDisplayNum(titles.size)
            setupWithViewPager(viewPager)
            setupWithViewPager(viewPager)
        }

    }

    private fun initView() {
        findViewById<AppCompatButton>(id.tv_submit).setOnClickListener {
            // When no menu or unionMenuId is present, the request sends 0.
            RetrofitClient.getApiService()
                .reportingFormList(
                    mapOf(
                        "unionMenuId" to (menuItem?.unionMenuId ?: 0L)
                    )
                )
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object :
                    RequestObserver<List<ReportFormListItem>>(this@AccidentReportListActivity) {
                    override fun onNext(t: List<ReportFormListItem>) {
                        super.onNext(t)
                        // A single form skips the chooser. Zero forms, or two or more, go to the
                        // title list screen.
                        when (t.size) {
                            1 -> {
                                val reportFormListItem = t.first()
                                startActivity<AccidentReportActivity>(
                                    "ReportFormListItem" to reportFormListItem,
                                    "unionMenuId" to menuItem?.unionMenuId
                                )
                            }
                            else -> {
                                startActivity<ReportFormTitleListActivity>()
                                // The event is sticky, so the list activity receives it when it
                                // registers, even though it is posted after startActivity.
                                EventBus.getDefault().postSticky(MenuData(t, menuItem!!))
                            }
                        }
                    }
                })
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_tab_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        initView()
        // Registering delivers any pending sticky MenuItem straight away, which fills the tabs.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveMenu(menu: MenuItem) {
        menuItem = menu
        initTabs()
        // Removing the sticky event stops it from being delivered again to later subscribers.
        EventBus.getDefault().removeStickyEvent(menu)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refresh: RefreshEvent) {
        initTabs()
        // This subscription is not sticky. The removal only clears a sticky copy if one was
        // posted.
        EventBus.getDefault().removeStickyEvent(refresh)
    }

}
