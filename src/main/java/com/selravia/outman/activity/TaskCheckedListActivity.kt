/*
 * Lists audit tasks page by page and lets the user narrow them by source and by status.
 * submitModel holds the request state: the two filter popups write workTarget or workStatus into
 * it and call loadWorkList, and the page stream writes pageNumber before each auditDetailList
 * call. Responses collect in workItems, which is reset on page 1 and appended to otherwise, and
 * the whole list is pushed to lastAdapterManager after each page. initView must run before
 * loadWorkList because rxRefreshLoadMore is created there.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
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

class TaskCheckedListActivity : BaseActivity() {
    /**
     * Every filter and page change mutates this one instance instead of building a new request.
     */
    private val submitModel = WLSubmitModel()
    /**
     * Holds the rows of all pages loaded since the last page 1.
     */
    private val workItems = arrayListOf<Any>()
    private var lastAdapterManager: LastAdapterManager? = null
    private lateinit var mLastAdapterHelper: LastAdapterHelper
    private lateinit var rxRefreshLoadMore: RxRefreshLoadMore
    /**
     * 加载列表
     */
    private fun loadWorkList() {


        // Each number the page stream emits becomes pageNumber and starts one request.
        rxRefreshLoadMore.pageObservable()
            .subscribe {
                submitModel.pageNumber = it
                // Each page has its own observer, so a failed page only ends its own indicator;
                // the page stream stays subscribed.
                RetrofitClient.getApiService().auditDetailList(submitModel)
                    .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<List<WorkTaskItem>>(this) {
                override fun onNext(t: List<WorkTaskItem>) {
                    super.onNext(t)

                    // Page 1 starts a fresh list. Earlier rows are dropped and the adapter is told
                    // before the new rows are added.
                    if (submitModel.pageNumber == 1) {
                        workItems.clear()
                        lastAdapterManager?.notifyDataChange(workItems)
                    }

                    workItems.addAll(t)
                    // This check runs after appending, so the empty view shows only when page 1
                    // came back empty; a later empty page leaves the earlier rows in place.
                    if (workItems.isEmpty()) {
                        iv_empty.visibility = View.VISIBLE
                        iv_empty.text = "暂无审核"
                        refreshLayout.visibility = View.GONE
                    } else {
                        iv_empty.visibility = View.GONE
                        refreshLayout.visibility = View.VISIBLE
                        // The helper gets the size of this page, not the running total. For
                        // example, 20 rows on page 1 and 8 on page 2 passes 8.
                        rxRefreshLoadMore.onPageLoaded(t.size)
                    }
                    lastAdapterManager?.notifyDataChange(workItems)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Ends the paging helper's loading state so a failed page does not leave it
                    // waiting.
                    rxRefreshLoadMore.stopLoading()
                }


            })
            }
    }

    /**
     * 初始化视图
     */
    private fun initView() {

        rxRefreshLoadMore = RxRefreshLoadMore(refreshLayout)
        (toolbar as SelraviaToolBar).setTitle("任务审核")


        // The picked position is sent as workTarget, so the order of these items matters: 全部来源 is
        // 0 and 标准事项 is 2.
        val listItems1 = arrayListOf(
            AvatarHelper.createColoredText("全部来源"),
            AvatarHelper.createColoredText("目标事项"),
            AvatarHelper.createColoredText("标准事项"),
            AvatarHelper.createColoredText("事项整改"),
            AvatarHelper.createColoredText("稽核整改"),
            AvatarHelper.createColoredText("前端发布")
        )
        val popup1 = ColoredListPopup(listItems1)

        // The same rule applies to workStatus: 全部状态 is 0 and 已审核 is 4.
        val listItems2 = arrayListOf(
            AvatarHelper.createColoredText("全部状态"),
            AvatarHelper.createColoredText("待提交"),
            AvatarHelper.createColoredText("待审核"),
            AvatarHelper.createColoredText("提交超时"),
            AvatarHelper.createColoredText("已审核"),
            AvatarHelper.createColoredText("审核超时")
        )
        val popup2 = ColoredListPopup(listItems2);

        tv_1.setOnClickListener {
            popup1.showAt(tv_1, object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    // Because submitModel is shared, the new filter applies to the next request;
                    // pageNumber goes back to 1 before the reload.
                    submitModel.workTarget = position;
                    submitModel.pageNumber = 1
                    loadWorkList()
                }
            });
        }


        // Only two filters are used here, so the middle button is hidden.
        tv_2.visibility = View.GONE
        tv_3.setOnClickListener {


            popup2.showAt(tv_3, object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    submitModel.workStatus = position;
                    submitModel.pageNumber = 1
                    loadWorkList()
                }
            });

        }

        // The list view is bound here, and onNext later pushes workItems to it through this
        // manager.
        lastAdapterManager = LastAdapterManager(rlv_work_list)
        mLastAdapterHelper = LastAdapterHelper(this)
        mLastAdapterHelper.mapCardListType(lastAdapterManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_list)
        AvatarHelper.setStatusBarDefaultColor(this)

        //注册EventBus
        EventBus.getDefault().register(this)

        // Must come before loadWorkList, because rxRefreshLoadMore is lateinit and is assigned in
        // initView.
        initView()

        loadWorkList()
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销EventBus
        EventBus.getDefault().unregister(this)
    }


    /**
     * On the main thread, the handler reloads the list and removes the sticky event so it is not
     * delivered again. It then posts IndexRefreshEvent(2) onward.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun refresh(refresh: RefreshEvent) {

        loadWorkList()
        EventBus.getDefault().removeStickyEvent(refresh)
        EventBus.getDefault().post(IndexRefreshEvent(2));

    }
}
