/*
 * Shows a paged list of work items for one day, with pull-to-refresh and load-more. onCreate
 * copies the date_str extra into the shared request params and registers for events. initView
 * turns that date into the toolbar title and wires RxRefreshLoadMore and the adapter manager.
 * loadData subscribes to the page stream. Each page number is written into workListParams, the
 * endpoint is chosen by act_type, and the result is merged into items. Page 1 replaces the list,
 * later pages append, and an empty list swaps the list view for a text message.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.personl_center_new.RxRefreshLoadMore
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.adapter.LastAdapterHelper
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.models.MyWorkItemList
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatterCardListActivity : BaseActivity() {

  /**
   * This one params object is shared by every page request; only pageNumber changes between calls,
   * and the date fields are set once in onCreate.
   */
  private val workListParams = MyWorkListSubmitModel()
  private lateinit var rxRefreshLoadMore: RxRefreshLoadMore

  private var adapterManager: LastAdapterManager? = null
  private lateinit var mLastAdapterHelper: LastAdapterHelper
  /**
   * Values 1, 2 and 3 select the day-list endpoint; any other value makes the flatMap throw, and
   * the throw reaches the observer's onError.
   */
  var actType = 0

  /**
   * Items build up across pages; the page-1 response resets them.
   */
  private val items = ArrayList<Any>()

  private fun loadData() {
    // Each page from the refresh/load-more source becomes one request; the page number is written
    // into the shared params before the call.
    // Each page has its own observer, so a failed page keeps paging open for the next pull.
    rxRefreshLoadMore.pageObservable().subscribe { Observable.just(it).flatMap { page: Int ->
      workListParams.pageNumber = page
      actType = intent.getIntExtra("act_type", 0)
      when (actType) {
        1 -> {
          RetrofitClient.getApiService().itemDayList(workListParams)
              .compose(RxSchedulers.applySchedulers())
        }
        2 -> {
          RetrofitClient.getApiService().auditDayList(workListParams)
              .compose(RxSchedulers.applySchedulers())
        }
        3 -> {
          RetrofitClient.getApiService().reportDayList(workListParams)
              .compose(RxSchedulers.applySchedulers())
        }
        else -> {
          throw IllegalArgumentException("事项参数错误！")
        }
      }
    }.subscribe(object : RequestObserver<MyWorkItemList>(this) {
      override fun onNext(t: MyWorkItemList) {
        super.onNext(t)
        // The page is read back from the shared params, so page 1 means a refresh and replaces the
        // earlier items.
        if (workListParams.pageNumber == 1) {
          items.clear()
        }
        items.addAll(t.itemArray)
        // The check covers all items so far, so an empty later page does not hide items already
        // shown.
        if (items.isEmpty()) {
          findViewById<TextView>(R.id.iv_empty).visibility = View.VISIBLE
          findViewById<TextView>(R.id.iv_empty).text = when (actType) {
            2 -> {
              "暂无审核"
            }
            1 -> {
              "暂无工作事项"
            }
            3 -> {
              "暂无查阅"
            }
            4 -> {
              "暂无报告"
            }
            else -> {
              "暂无工作"
            }
          }
          findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
        } else {
          findViewById<TextView>(R.id.iv_empty).visibility = View.GONE
          findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
          adapterManager?.notifyDataChange(items)
          // The page's own size, not the total, is reported back to the paging helper.
          rxRefreshLoadMore.onPageLoaded(t.itemArray.size)
        }
      }

      override fun onError(e: Throwable) {
        super.onError(e)
        // Stops the refresh or load-more indicator so the next pull can start a new page.
        rxRefreshLoadMore.stopLoading()
      }
    })
    }
  }

  private fun initView() {
    findViewById<View>(R.id.include).visibility = View.GONE
    // The !! throws if the date_str extra was missing; the date is parsed and reformatted for the
    // title.
    findViewById<SelraviaToolBar>(R.id.toolbar).setTitle(
        DateUtils2.formatDate(DateUtils.parseDate(workListParams.submitEndTime2!!).time))
    rxRefreshLoadMore = RxRefreshLoadMore(findViewById<SmartRefreshLayout>(R.id.refreshLayout))
    adapterManager = LastAdapterManager(findViewById<RecyclerView>(R.id.rlv_work_list))
    mLastAdapterHelper = LastAdapterHelper(this)
    mLastAdapterHelper.mapCardListType(adapterManager)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(com.selravia.outman.saas.R.layout.activity_work_list)
    AvatarHelper.setStatusBarDefaultColor(this)
    // This must run before initView, which builds the toolbar title from submitEndTime2.
    workListParams.submitEndTime2 = intent.getStringExtra("date_str")
    workListParams.day = workListParams.submitEndTime2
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
    // Reruns the paging subscription and clears the sticky event so it is not delivered again.
    loadData()
    EventBus.getDefault().removeStickyEvent(refresh)
  }

}
