/*
 * Hosts two EnterpriseSloganFragment pages in a ViewPager with tabs, the first created with false
 * and the second with true. Their titles come from a parallel list of titles. Both lists must keep
 * the same order and length, because FragmentTitleAdapter receives both and the tab count comes
 * from the titles.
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
import com.selravia.outman.adapter.FragmentTitleAdapter
import com.selravia.outman.fragment.EnterpriseSloganFragment
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.activity_tab_list.*

@Route(path = "/selravia/es_act")
class EnterpriseStraightActivity : BaseActivity() {

    private val fragments = arrayListOf<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        initView()
        setupToolbarTitle()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setupToolbarTitle() {
        toolbar.setTitle("企业直通车")
    }

    private fun initView() {
        // Clearing first keeps the list at exactly the two pages added below.
        fragments.clear()
        val titles = arrayListOf<String>()
        titles.add("全部")
        titles.add("问题直达")

        fragments.add(EnterpriseSloganFragment.createInstance(false))
        fragments.add(EnterpriseSloganFragment.createInstance(true))

        val fragmentTitleAdapter = FragmentTitleAdapter(supportFragmentManager, fragments, titles)
        val viewPager = findViewById<View>(R.id.viewPager) as ViewPager
        viewPager.adapter = fragmentTitleAdapter
        // A limit of 4 is more than the two pages, so neither page is torn down while swiping
        // between them.
        viewPager.offscreenPageLimit = 4
        val xTablayout = findViewById<View>(R.id.xTablayout) as XTabLayout
        xTablayout.setxTabDisplayNum(titles.size)
        xTablayout.setupWithViewPager(viewPager)
        xTablayout.setupWithViewPager(viewPager)

        // Pull-to-refresh is turned off on this screen.
        swiperefresh.isEnabled = false

    }
}
