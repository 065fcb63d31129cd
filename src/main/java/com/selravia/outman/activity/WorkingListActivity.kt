/*
 * Shows a paged, filterable list of work tasks. Three popups set source, type and status indices
 * on a shared request model, reset the page to 1 and reload. loadWorkList subscribes to the
 * refresh and load-more page stream, and each emitted page number triggers an API call. Page 1
 * results replace the accumulated items, while later pages append. A RefreshEvent from EventBus
 * reloads the list and forwards an IndexRefreshEvent.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.personl_center_new.RxRefreshLoadMore
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.outman.adapter.LastAdapterHelper
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.fragment.IndexRefreshEvent
import com.selravia.outman.models.WorkTaskItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.selravia.outman.utils.ColoredListPopup
import kotlinx.android.synthetic.main.activity_work_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkingListActivity : BaseActivity() {
    private var adapterManager: LastAdapterManager? = null
    /**
     * Rows from every page loaded so far; the whole list is passed to the adapter on each page.
     */
    private val items: ArrayList<Any> = arrayListOf()
    /**
     * Request body shared by the filters and the pager; each field change affects the next
     * request.
     */
    private val submitModel = WLSubmitModel()
    private lateinit var rxRefreshLoadMore: RxRefreshLoadMore
    private lateinit var mLastAdapterHelper: LastAdapterHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Registration lets refresh receive RefreshEvent; onDestroy undoes it.
        EventBus.getDefault().register(this)
        initView()
        // Must run after initView, because rxRefreshLoadMore is lateinit and is assigned there.
        loadWorkList()
    }


    private fun initView() {
        rxRefreshLoadMore = RxRefreshLoadMore(refreshLayout)
        // The chosen popup index is stored as-is, so the first label maps to 0.
        val sourceItems: ArrayList<SpannableString> = arrayListOf(
            AvatarHelper.createColoredText("全部来源"),
            AvatarHelper.createColoredText("标准事项"),
            AvatarHelper.createColoredText("事项整改"),
            AvatarHelper.createColoredText("目标事项"),
            AvatarHelper.createColoredText("稽核整改"),
            AvatarHelper.createColoredText("前端发布")
        )
        val sourcePopup = ColoredListPopup(sourceItems)

        val typeItems: ArrayList<SpannableString> = arrayListOf(
            AvatarHelper.createColoredText("全部类型"),
            AvatarHelper.createColoredText("任务"),
            AvatarHelper.createColoredText("汇报"),
            AvatarHelper.createColoredText("提醒")
        )
        val typePopup = ColoredListPopup(typeItems)

        val statusItems: ArrayList<SpannableString> = arrayListOf(
            AvatarHelper.createColoredText("全部状态"),
            AvatarHelper.createColoredText("未提交"),
            AvatarHelper.createColoredText("已提交"),
            AvatarHelper.createColoredText("已超时")
        )
        val statusPopup = ColoredListPopup(statusItems)

        tv_1.setOnClickListener {
            sourcePopup.showAt(tv_1, object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    // For example, picking the third source label sets workTarget to 2 and
                    // restarts from page 1.
                    submitModel.workTarget = index
                    submitModel.pageNumber = 1
                    loadWorkList()
                }
            })
        }
        tv_2.setOnClickListener {
            typePopup.showAt(tv_2, object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    submitModel.workType = index
                    submitModel.pageNumber = 1
                    loadWorkList()
                }
            })
        }
        tv_3.setOnClickListener {
            statusPopup.showAt(tv_3, object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    submitModel.workStatus = index
                    submitModel.pageNumber = 1
                    loadWorkList()
                }
            })
        }

        adapterManager = LastAdapterManager(rlv_work_list)
        // adapterManager was assigned on the line above, so the !! inside mapCardListType cannot
        // see null here.
        mLastAdapterHelper = LastAdapterHelper(this@WorkingListActivity).apply {
            mapCardListType(adapterManager!!)
        }
    }

    private fun loadWorkList() {
        // Each page number emitted by refresh or load-more overwrites pageNumber before the
        // request is sent.
        rxRefreshLoadMore.pageObservable()
            .subscribe {
                submitModel.pageNumber = it
                // Each page has its own observer, so a failed page keeps paging open for the
                // next pull.
                RetrofitClient.getApiService().exeDetailList(submitModel)
                    .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<List<WorkTaskItem>>(this) {
                override fun onNext(t: List<WorkTaskItem>) {
                    super.onNext(t)
                    // A refresh or a filter change replaces the list instead of appending to the
                    // previous results.
                    if (submitModel.pageNumber == 1) {
                        items.clear()
                    }
                    items.addAll(t)
                    // An empty total hides the list, shows the empty text, and skips onPageLoaded.
                    if (items.isEmpty()) {
                        iv_empty.visibility = View.VISIBLE
                        iv_empty.text = "暂无工作"
                        refreshLayout.visibility = View.GONE
                    } else {
                        iv_empty.visibility = View.GONE
                        refreshLayout.visibility = View.VISIBLE
                        adapterManager?.notifyDataChange(items)
                        // Only this page's size is reported, so the pager can judge whether more
                        // pages may follow.
                        rxRefreshLoadMore.onPageLoaded(t.size)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Ends the refresh or load-more indicator so the user can retry.
                    rxRefreshLoadMore.stopLoading()
                }
            })
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }


    /**
     * Runs on the main thread because it touches views through loadWorkList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refresh: RefreshEvent) {
        loadWorkList()
        // Removing the sticky copy stops a later registration from receiving the same refresh
        // again.
        EventBus.getDefault().removeStickyEvent(refresh)
        EventBus.getDefault().post(IndexRefreshEvent(1))
    }
}
