/*
 * Home screen that hosts four tab fragments in R.id.fl_content and switches between them with a
 * bottom bar. On a fresh start, onCreate creates the four fragments and loads them together with
 * home visible. When fragments already exist in the fragment manager, it looks them up instead of
 * adding duplicates. The array slots, the TAB constants and the order in which tabs are added must
 * all match, because a tab position is used directly as an array index. Startup also fetches the
 * server time and runs an update check.
 */
package com.selravia.outman.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.UpdateDialog
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.ServerDateUtil
import com.selravia.outman.fragment.EnterpriseFragment
import com.selravia.outman.fragment.IndexFirstFragment
import com.selravia.outman.fragment.PersonalCenterFragment
import com.selravia.outman.fragment.WorkbenchFragment
import com.selravia.outman.saas.R
import com.selravia.outman.view.BottomBar
import com.selravia.outman.view.BottomBarTab
import me.yokeyword.fragmentation.SupportFragment

/**
 * Home screen hosting the four tab fragments.
 */
@Route(path = "/selravia/home")
class IndexPagerActivity : BaseActivity() {
    /**
     * Indexed by the TAB constants below, and also by the bottom bar positions passed to
     * onTabSelected.
     */
    private val fragments =
        arrayOfNulls<SupportFragment>(4)
    private companion object {
        const val TAB_HOME = 0
        const val TAB_WORKBENCH = 1
        const val TAB_ENTERPRISE = 2
        const val TAB_MINE = 3
    }
    private lateinit var mBottomBar: BottomBar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.index_activity)
        AvatarHelper.setStatusBarDefaultColor(this)
        ServerDateUtil.instance.fetchServerTime(this)
        UpdateDialog.checkUpdate2(this, "")
        // Finding an existing IndexFirstFragment tells a restored instance apart from a fresh
        // start, so the four roots are added only once.
        val firstFragment = findFragment(IndexFirstFragment::class.java)
        if (firstFragment == null) {
            fragments[TAB_HOME] = IndexFirstFragment.newInstance()
            fragments[TAB_WORKBENCH] = WorkbenchFragment.newInstance()
            fragments[TAB_ENTERPRISE] = EnterpriseFragment.newInstance()
            fragments[TAB_MINE] = PersonalCenterFragment.newInstance()

            // Adds all four fragments at once and shows only TAB_HOME, so later tab switches just
            // show and hide them.
            loadMultipleRootFragment(
                R.id.fl_content, TAB_HOME,
                fragments[TAB_HOME],
                fragments[TAB_WORKBENCH],
                fragments[TAB_ENTERPRISE],
                fragments[TAB_MINE]
            )
        } else {
            fragments[TAB_HOME] = firstFragment
            fragments[TAB_WORKBENCH] = findFragment(WorkbenchFragment::class.java)
            fragments[TAB_ENTERPRISE] = findFragment(EnterpriseFragment::class.java)
            fragments[TAB_MINE] = findFragment(PersonalCenterFragment::class.java)
        }
        initView()
    }
    private fun initView() {
        mBottomBar = findViewById(R.id.bottomBar)
        // Tabs are added in index order, so the positions 0 to 3 line up with TAB_HOME through
        // TAB_MINE.
        mBottomBar.addBottomBarTab(BottomBarTab(this, R.mipmap.shouye))
        mBottomBar.addBottomBarTab(BottomBarTab(this, R.mipmap.gongzuotai))
        mBottomBar.addBottomBarTab(BottomBarTab(this, R.mipmap.qiye))
        mBottomBar.addBottomBarTab(BottomBarTab(this, R.mipmap.wode))
        mBottomBar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int) {
                // For example, moving from home (0) to enterprise (2) shows fragments[2] and hides
                // fragments[0].
                showHideFragment(fragments[position], fragments[prePosition])
            }

            // Unselect and reselect events need no action.
            override fun onTabUnselected(position: Int) {
            }

            override fun onTabReselected(position: Int) {
            }
        })
    }
}
