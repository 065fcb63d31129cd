/*
 * Shows two pages of DisposeListFragment (unfinished and finished) for a menu that arrives as a
 * sticky EventBus event. onCreate wires the search box, the toolbar mark toggle and the clear
 * button, then registers with EventBus. The pages are built only when a MenuItem is delivered.
 * currentFragment follows the visible page and receives all search, mark-filter and clear reloads.
 * An update event reloads only the first page.
 */
package com.selravia.outman.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.androidkun.xtablayout.XTabLayout
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.adapter.FragmentTitleAdapter
import com.selravia.outman.fragment.DisposeListFragment
import com.selravia.outman.models.MenuItem
import com.selravia.outman.saas.R
import com.jakewharton.rxbinding2.widget.RxTextView
import kotlinx.android.synthetic.main.activity_dispose_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/selravia/to_dispose_list_activity")
class DisposeListActivity : BaseActivity() {
    /**
     * Set only from a menu whose type is 2; otherwise it keeps its previous value, which starts as
     * null.
     */
    private var unionMenuId: Long? = null
    private var menu: MenuItem? = null
    private var currentFragment: DisposeListFragment? = null
    /**
     * Holds the pages in tab order, so a pager position indexes straight into this list.
     */
    private val fragments = ArrayList<Fragment>()

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    private fun setupTabs() {
        toolbar.setTitle(menu?.menuName)

        if (menu?.menuType == 2L) {
            unionMenuId = menu?.unionMenuId
        }
        // Clearing the list first means a repeated menu delivery rebuilds the pages instead of
        // adding more.
        fragments.clear()
        val titles = ArrayList<String>()
        titles.add("未完成")
        titles.add("已完成")

        // The status arguments 1 and 2 pair by position with the two titles above.
        fragments.add(DisposeListFragment.newInstance(1, unionMenuId))
        fragments.add(DisposeListFragment.newInstance(2, unionMenuId))
        currentFragment = fragments[0] as? DisposeListFragment

        val fragmentTitleAdapter = FragmentTitleAdapter(supportFragmentManager, fragments, titles)
        val viewPager = findViewById<View>(R.id.viewPager) as ViewPager
        viewPager.adapter = fragmentTitleAdapter
        // The limit is larger than the page count, so both fragments stay alive and the instances
        // in fragments remain the ones on screen.
        viewPager.offscreenPageLimit = 4
        val tablayout = findViewById<View>(R.id.xTablayout) as XTabLayout
        tablayout.setxTabDisplayNum(titles.size)
        tablayout.setupWithViewPager(viewPager)
        tablayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageSelected(i: Int) {
                currentFragment = fragments[i] as? DisposeListFragment
                // Syncing the toolbar icon with the page's own flag lets each tab keep its own
                // mark filter.
                toolbar.setRightIVSelect(currentFragment?.isMarked() ?: false)
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
    }

    private fun initView() {

        subscriptions.add(RxTextView.editorActions(et_search).subscribe({
            // Only editor action id 3 starts a search, and the search runs against the current
            // page only.
            if (it != null && it == 3) {
                hideKeyboard(et_search)
                currentFragment?.loadData(et_search.text.toString())
            }
        }))

        toolbar.setRightOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The icon is flipped first, and the flipped state is read back as the filter for
                // the reload.
                toolbar.setRightIVSelect(!toolbar.getRigthIVSelect())
                if (currentFragment != null)
                    currentFragment!!.loadData(isMarked = toolbar.getRigthIVSelect())
            }
        })

        iv_delete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                et_search.setText("")
                currentFragment?.loadData("")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dispose_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        initView()
        // Registering delivers any pending sticky MenuItem at this point, so initView must run
        // first.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceiveMenu(menu: MenuItem) {
        this.menu = menu
        setupTabs()
        // Removing the event keeps it from being delivered again to later registrations.
        EventBus.getDefault().removeStickyEvent(menu)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveUpdate(submit: DisposeReportUpdateEvent) {
        (fragments[0] as DisposeListFragment).loadData()
    }
}
