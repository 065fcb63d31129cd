/*
 * Shows two tabs of look records, the looked list and the unlooked list, each in its own
 * TaskListFragment, filled from one typeList request. onCreate sets the layout and registers for
 * events, initView builds the pager and tabs, and loadData reads look_type and title from the
 * intent and sends the request. On success, updateTabsAndData writes both list sizes into the tab
 * titles and fills the fragment on the current page. It then adds a tab listener that fills the
 * other fragment when its tab is selected. lookType decides the data source: type 1 uses
 * appTypeNewsOut, and any other value uses appTypeCCOut with its items grouped.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.fragment.IndexRefreshEvent
import com.selravia.outman.fragment.TaskListFragment
import com.selravia.outman.models.IndexDividerItem
import com.selravia.outman.models.IndexTitle
import com.selravia.outman.models.LookTypeListModel
import com.selravia.outman.models.WorkTaskItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.selravia.outman.adapter.FragmentTitleAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LookDetailedListActivity : BaseActivity() {
  /**
   * Index 0 holds the looked page and index 1 the unlooked page; updateTabsAndData relies on that
   * order and casts both to TaskListFragment.
   */
  private val fragments: ArrayList<Fragment> = ArrayList()
  /**
   * This is reread from the intent on every loadData, so updateTabsAndData and its tab listener
   * see the type of the latest request.
   */
  private var lookType = 0

  /**
   * Builds a flat mixed list of section titles, items and one divider, keeping the input order
   * within each group; for example, statuses [1, 2, 3] give [unsubmitted title, item 1, item 3,
   * divider, submitted title, item 2], and a null or empty list gives an empty list.
   */
  private fun buildTaskList(list: List<WorkTaskItem>?): List<Any> {
    val taskList = ArrayList<Any>()
    // 工作状态 1 或 3 归入未提交
    val statusGroup = list?.groupBy { it.workStatus.toInt().let { status -> status == 1 || status == 3 } }

    val unSubmitList = statusGroup?.get(true)
    if (!unSubmitList.isNullOrEmpty()) {
      taskList.add(IndexTitle("未提交", 0))
      taskList.addAll(unSubmitList)
    }
    val submitList = statusGroup?.get(false)
    if (!submitList.isNullOrEmpty()) {
      // The divider only separates the two sections, so a list with only submitted items starts
      // directly with its title.
      if (taskList.isNotEmpty()) {
        taskList.add(IndexDividerItem())
      }
      taskList.add(IndexTitle("已提交", 0))
      taskList.addAll(submitList)
    }
    return taskList
  }

  private fun loadData() {
    lookType = intent.getIntExtra("look_type", 0)
    val title=intent.getStringExtra("title")
    findViewById<SelraviaToolBar>(R.id.toolbar).setTitle(title)

    // The request body carries only the look type.
    val looklistSubmitModel= lookType.let {
        Look2SubmitModel(it)
    }
    // Both onNext and onError clear the swipe indicator, so a pull-to-refresh never stays spinning
    // after the call ends.
    RetrofitClient.getApiService().typeList(looklistSubmitModel).compose(RxSchedulers.applySchedulers())
        .subscribe(object : RequestObserver<LookTypeListModel>(this) {
          override fun onNext(t: LookTypeListModel) {
            super.onNext(t)
            updateTabsAndData(t)
            findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = false
          }

          override fun onError(e: Throwable) {
            super.onError(e)
            findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing = false
          }
        })
  }

  private fun initView() {
    // Clearing first keeps exactly two fragments, matching the two tab titles.
    fragments.clear()
    val xList = ArrayList<String>()
    xList.add("已查看")
    xList.add("未查看")
    fragments.add(TaskListFragment.newInstance())
    fragments.add(TaskListFragment.newInstance())
    val mFmAdapter = FragmentTitleAdapter(supportFragmentManager, fragments, xList)
    val viewPager = findViewById<View>(R.id.viewPager) as ViewPager
    viewPager.adapter = mFmAdapter
    // With only two pages, both fragments stay alive, so updateTasks can reach either one.
    viewPager.offscreenPageLimit = 4
    val xTabLayout = findViewById<View>(R.id.xTablayout) as XTabLayout
    xTabLayout.setxTabDisplayNum(xList.size)
    xTabLayout.setupWithViewPager(viewPager)
    xTabLayout.setupWithViewPager(viewPager)
    // A pull repeats the full request and rebuilds the tab data.
    findViewById<SwipeRefreshLayout>(R.id.swiperefresh).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
      override fun onRefresh() {
        loadData()
      }
    })
  }

  fun updateTabsAndData(t: LookTypeListModel) {
    val xList = ArrayList<String>()
    // The tab titles are the fixed labels followed by the list sizes, taken from the same section
    // that fills the pages.
    if(lookType==1){//类型 1:新闻
        xList.add("已查看${t.appTypeNewsOut.lookedList?.size}")
        xList.add("未查看${t.appTypeNewsOut.unlookList?.size}")
    }else{
        xList.add("已查看${t.appTypeCCOut.lookedList?.size}")
        xList.add("未查看${t.appTypeCCOut.unlookList?.size}")
    }


    findViewById<XTabLayout>(R.id.xTablayout).getTabAt(0)?.setText(xList[0])
    findViewById<XTabLayout>(R.id.xTablayout).getTabAt(1)?.setText(xList[1])
    val viewPager = findViewById<ViewPager>(R.id.viewPager)
    // Only the visible page is filled here; the other page gets its data when its tab is selected.
    val item = viewPager.currentItem
    when (item) {
      0 -> {
        val fragment = fragments[0] as TaskListFragment
        // The news lists are passed as-is with no section headers; the other type is grouped by
        // buildTaskList.
        val taskList = if(lookType==1){
            t.appTypeNewsOut.lookedList.orEmpty()
        }else{
            buildTaskList(t.appTypeCCOut.lookedList)
        }
        fragment.updateTasks(taskList)
      }
      1 -> {
        val fragment = fragments[1] as TaskListFragment
        val taskList = if(lookType==1){
            t.appTypeNewsOut.unlookList.orEmpty()
        }else{
            buildTaskList(t.appTypeCCOut.unlookList)
        }
        fragment.updateTasks(taskList)
      }
    }

    // The listener captures this response t, so selecting a tab shows data from the request that
    // added it.
    findViewById<XTabLayout>(R.id.xTablayout).addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: XTabLayout.Tab?) {
        when (tab?.position) {
          0 -> {
            val fragment = fragments[0] as TaskListFragment
            val taskList = if(lookType==1){
                // Type 1 shows an absent news list as an empty one.
                t.appTypeNewsOut.lookedList.orEmpty()
            }else{
                buildTaskList(t.appTypeCCOut.lookedList)
            }
            fragment.updateTasks(taskList)
          }
          1 -> {
            val fragment = fragments[1] as TaskListFragment
            val taskList = if(lookType==1){
                t.appTypeNewsOut.unlookList.orEmpty()
            }else{
                buildTaskList(t.appTypeCCOut.unlookList)
            }
            fragment.updateTasks(taskList)
          }
        }
      }

      override fun onTabUnselected(tab: XTabLayout.Tab?) {
      }

      override fun onTabReselected(tab: XTabLayout.Tab?) {
      }
    })


  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_tab_list)
    AvatarHelper.setStatusBarDefaultColor(this)
    // Registration comes before loadData, and onDestroy undoes it.
    EventBus.getDefault().register(this)
    initView()
    loadData()
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun refresh(refresh: RefreshEvent) {
    loadData()
    // Removing the sticky copy stops the same event from being delivered again to later
    // subscribers; IndexRefreshEvent(4) then tells another screen to refresh too.
    EventBus.getDefault().removeStickyEvent(refresh)
    EventBus.getDefault().post(IndexRefreshEvent(4))
  }

}
