/*
 * Shows a paged list of report-reading items from reportDetailList, filtered by a source popup and
 * a status popup. initView builds the popups, the pager and the list adapter; loadData then
 * subscribes to the pager's page stream and sends one request per emitted page number. submitModel
 * holds the filter and page state shared by the popup listeners and each request, while reportList
 * accumulates rows across pages and is handed whole to the adapter. initView must run before
 * loadData because rxRefreshLoadMore is lateinit. A RefreshEvent on EventBus reloads the list and
 * forwards IndexRefreshEvent(3).
 */
package com.selravia.outman.activity

import android.os.Bundle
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

class ReportReadListActivity : BaseActivity() {
    private var adapterManager: LastAdapterManager? = null
    private val submitModel = WLSubmitModel()
    private val reportList = arrayListOf<Any>()
    private lateinit var rxRefreshLoadMore: RxRefreshLoadMore

    private lateinit var mLastAdapterHelper: LastAdapterHelper

    private fun loadData() {
        // Each emitted page number is written into submitModel, so both the request body and the
        // first-page check in onNext read it.
        rxRefreshLoadMore.pageObservable().subscribe {
            submitModel.pageNumber = it
            // Each page has its own observer, so a failed page keeps paging open for the next pull.
            RetrofitClient.getApiService().reportDetailList(submitModel)
                .compose(RxSchedulers.applySchedulers())
        .subscribe(object : RequestObserver<List<WorkTaskItem>>(this) {

            override fun onNext(t: List<WorkTaskItem>) {
                super.onNext(t)
                // The first page replaces whatever was loaded before
                if (submitModel.pageNumber == 1) {
                    reportList.clear()
                    // Pushes the emptied list to the adapter at once; the notify at the end of
                    // onNext sends it again with the new rows.
                    adapterManager?.notifyDataChange(reportList)
                }
                reportList.addAll(t)
                // Emptiness is judged on the accumulated list, not this page: page 2 returning 0
                // items after 10 loaded keeps the list shown, and only an empty first page shows
                // the empty text and hides refreshLayout.
                if (reportList.isEmpty()) {
                    iv_empty.visibility = View.VISIBLE
                    iv_empty.text = "暂无汇报查阅"
                    refreshLayout.visibility = View.GONE
                    // Both branches report only this page's size, e.g. 0 for an empty first page.
                    rxRefreshLoadMore.onPageLoaded(t.size)
                } else {
                    iv_empty.visibility = View.GONE
                    refreshLayout.visibility = View.VISIBLE
                    rxRefreshLoadMore.onPageLoaded(t.size)
                }
                adapterManager?.notifyDataChange(reportList)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // On failure reportList keeps what was already loaded; only the pager's loading is
                // stopped.
                rxRefreshLoadMore.stopLoading()
            }
        })
        }
    }

    private fun initView() {
        // Created here because loadData dereferences this lateinit field.
        rxRefreshLoadMore = RxRefreshLoadMore(refreshLayout)
        toolbar.setTitle("汇报查阅")
        val sourceList = arrayListOf(
            AvatarHelper.createColoredText("全部来源"),
            AvatarHelper.createColoredText("目标事项"),
            AvatarHelper.createColoredText("标准事项"),
            AvatarHelper.createColoredText("事项整改"),
            AvatarHelper.createColoredText("稽核整改"),
            AvatarHelper.createColoredText("前端发布")
        )
        val sourcePopup = ColoredListPopup(sourceList)

        val statusList = arrayListOf(
            AvatarHelper.createColoredText("全部状态"),
            AvatarHelper.createColoredText("待提交"),
            AvatarHelper.createColoredText("待查阅"),
            AvatarHelper.createColoredText("提交超时"),
            AvatarHelper.createColoredText("已查阅"),
            AvatarHelper.createColoredText("查阅超时")
        )

        val statusPopup = ColoredListPopup(statusList)

        tv_1.setOnClickListener {
            sourcePopup.showAt(tv_1, object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // The popup position is stored as is, so 0 is the first entry of sourceList
                    // and 5 the last.
                    submitModel.workTarget = position
                    // Resetting to page 1 makes the next response count as a first page, so it
                    // clears the old rows.
                    submitModel.pageNumber = 1
                    loadData()
                }
            })

        }
        // With tv_2 hidden, filtering goes only through tv_1 and tv_3.
        tv_2.visibility = View.GONE
        tv_3.setOnClickListener {
            statusPopup.showAt(tv_3, object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Stored as the index into statusList, in the same way as workTarget.
                    submitModel.workStatus = position
                    submitModel.pageNumber = 1
                    loadData()
                }
            })
        }
        rlv_work_list.apply {
            // adapterManager is built on rlv_work_list and given to the helper before any data
            // arrives.
            adapterManager = LastAdapterManager(this)
            mLastAdapterHelper = LastAdapterHelper(this@ReportReadListActivity)
            mLastAdapterHelper.mapCardListType(adapterManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Registered before the first load and unregistered in onDestroy.
        EventBus.getDefault().register(this)
        initView()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads with the current filters, removes any sticky copy of the event so later sticky
     * registrations do not receive it, then posts IndexRefreshEvent(3).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refresh: RefreshEvent) {
        loadData()
        EventBus.getDefault().removeStickyEvent(refresh)
        EventBus.getDefault().post(IndexRefreshEvent(3))
    }
}
