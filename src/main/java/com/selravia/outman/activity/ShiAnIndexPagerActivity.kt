/*
 * Hosts the three-tab home screen, switching between home, workbench and personal-center fragments
 * from a bottom bar. onCreate either recovers fragments already held by the fragment manager or
 * creates and loads all three; initView then adds the tabs, whose positions index into the
 * fragments array. The activity also fetches server time, checks for updates and listens on
 * EventBus for a logout Pair. The tab constants, array slots and the order in which tabs are added
 * must stay in step.
 */
package com.selravia.outman.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.ui.custom_view.UpdateDialog
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.business_manager.utils.ServerDateUtil
import com.selravia.core.session.UserSession
import com.selravia.outman.fragment.IndexFirstFragment
import com.selravia.outman.fragment.PersonalCenterFragment
import com.selravia.outman.fragment.WorkbenchFragment
import com.selravia.outman.saas.R
import com.selravia.outman.view.BottomBar
import com.selravia.outman.view.BottomBarTab
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

@Route(path = "/selravia/shian_home")
class ShiAnIndexPagerActivity : BaseActivity() {

    /**
     * Each index is both a slot in fragments and the position of the tab added in that order in
     * initView.
     */
    private companion object {
        val TAB_HOME = 0
        val TAB_WORKBENCH = 1
        val TAB_MINE = 2
    }

    /**
     * Four slots, of which only indices 0 to 2 are filled; slot 3 stays null.
     */
    private val fragments = arrayOfNulls<SupportFragment>(4)
    private lateinit var mBottomBar: BottomBar

    private fun initView() {
        mBottomBar = findViewById(R.id.bottomBar)
        mBottomBar.apply {
            addBottomBarTab(BottomBarTab(this@ShiAnIndexPagerActivity, R.mipmap.shian_shouye))
            addBottomBarTab(BottomBarTab(this@ShiAnIndexPagerActivity, R.mipmap.gongzuotai))
            addBottomBarTab(BottomBarTab(this@ShiAnIndexPagerActivity, R.mipmap.wode))
            setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
                override fun onTabSelected(position: Int, prePosition: Int) {
                    // Shows the new tab's fragment and hides the previous one, e.g. workbench to
                    // mine passes fragments[2] and fragments[1].
                    showHideFragment(fragments[position], fragments[prePosition])
                }

                override fun onTabUnselected(position: Int) {
                }

                override fun onTabReselected(position: Int) {
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(pair: Pair<String, String>) {
        LogUtils.logError("ddd", "logout event bus post --->>> ")
        // Any other Pair<String, String> on the bus is logged but ignored; on logout the session
        // is cleared, the splash screen started, and then all other activities finished.
        if (pair.second == "EVENT_BUS_LOG_OUT") {
            UserSession.clearCurrentUser()
            startActivity<SplashActivity>()
            BaseActivity.finishAllExceptSplash()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.index_activity)
        AvatarHelper.setStatusBarDefaultColor(this)
        EventBus.getDefault().register(this)
        ServerDateUtil.instance.fetchServerTime(this)
        UpdateDialog.checkUpdate2(this, "")
        // Finding the home fragment means the fragments survived a recreation, so the other two
        // are looked up rather than created again.
        val fragment = findFragment(IndexFirstFragment::class.java)

        fragment?.let {
            // 恢复已存在的Fragment
            fragments[TAB_HOME] = it
            fragments[TAB_WORKBENCH] = findFragment(WorkbenchFragment::class.java)
            fragments[TAB_MINE] = findFragment(PersonalCenterFragment::class.java)
        } ?: run {
            // 创建新Fragment
            fragments[TAB_HOME] = IndexFirstFragment.newInstance()
            fragments[TAB_WORKBENCH] = WorkbenchFragment.newInstance()
            fragments[TAB_MINE] = PersonalCenterFragment.newInstance()
            // Adds all three fragments into fl_content and shows the TAB_HOME one.
            loadMultipleRootFragment(
                R.id.fl_content, TAB_HOME,
                fragments[TAB_HOME],
                fragments[TAB_WORKBENCH],
                fragments[TAB_MINE]
            )
        }
        // Runs after fragments is filled, so the tab listener reads populated slots.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
