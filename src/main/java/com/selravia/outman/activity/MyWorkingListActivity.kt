/*
 * Shows a month-filtered, paged list of work items, audits or reports, chosen by the routed
 * list_type, with popups that narrow the query. onCreate injects the route argument, fetches the
 * category list, then builds the views and the adapter in setupViews before the first loadData,
 * since loadData uses the paging helper that setupViews creates. Every filter writes into one
 * shared submitModel and resets its page to 1 before reloading. loadData sends each page to the
 * endpoint for the list type and fills listItems, which the adapter renders by item class. Marking
 * an item read posts a RefreshEvent, which refresh receives to reload the list.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.databinding.AppTypeNewsItemBaseBinding
import com.selravia.business_manager.databinding.AuditTaskItemBinding
import com.selravia.business_manager.databinding.WorkTaskBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.custom_view.MonthYearScrollView
import com.selravia.business_manager.ui.personl_center_new.RxRefreshLoadMore
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.fragment.EnterpriseFragment
import com.selravia.outman.models.AppTypeNewsOutItem
import com.selravia.outman.models.AuditTaskItem
import com.selravia.outman.models.CategoryListItem
import com.selravia.outman.models.IndexDividerItem
import com.selravia.outman.models.IndexTitle
import com.selravia.outman.models.MyWorkItemList
import com.selravia.outman.models.WorkTaskItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.selravia.outman.utils.ColoredListPopup
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

@Route(path = "/selravia/my_working_list")
class MyWorkingListActivity : BaseActivity() {
    /**
     * Stays 0 until ARouter injects it in onCreate; 1, 2 and 3 each pick a request endpoint in
     * loadData, while 4 only changes the title and the empty-list text.
     */
    @Autowired(name = "list_type")
    @JvmField
    var listType: Int = 0

    /**
     * Kept so that loadData can call notifyDataSetChanged after it changes listItems.
     */
    private var adapter: LastAdapter? = null
    /**
     * lateinit: set in setupViews, so loadData must not run before setupViews has run.
     */
    private lateinit var rxRefreshLoadMore: RxRefreshLoadMore
    /**
     * Shared query state: starts at the current month in yyyy-MM form, and the month picker and
     * the four filter popups change it in place before each reload.
     */
    private val submitModel = MyWorkListSubmitModel(DateUtils2.formatDate(System.currentTimeMillis(), "yyyy-MM"))
    /**
     * The same list instance is handed to the adapter, so items are added to and cleared from it
     * in place rather than replaced.
     */
    private val listItems = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_work_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Must come before listType is read; otherwise it still holds the default 0.
        ARouter.getInstance().inject(this)
        // Registration lets refresh receive RefreshEvent; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        LogUtils.logError("ddd", listType.toString())
        // Categories are fetched first because setupViews builds the category popup from them and
        // maps a popup index back to a category id.
        RetrofitClient.getApiService().getCategoryList()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<List<CategoryListItem>>(this, false) {
                override fun onNext(t: List<CategoryListItem>) {
                    super.onNext(t)
                    // setupViews goes before loadData so that rxRefreshLoadMore is initialised
                    // when loadData uses it.
                    setupViews(t)
                    loadData()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the register in onCreate so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this)
    }

    private fun setupViews(workCategoryList: List<CategoryListItem>) {
        // 设置标题
        val toolbar = findViewById<SelraviaToolBar>(R.id.toolbar)
        when (listType) {
            1 -> toolbar.setTitle("工作事项")
            2 -> toolbar.setTitle("任务审核")
            3 -> toolbar.setTitle("汇报查阅")
            4 -> toolbar.setTitle("我的报告")
            else -> toolbar.setTitle("")
        }

        val resources = resources
        // Binds work task cards; the status icon depends on three fields of the item read
        // together.
        val taskBinder = Type<WorkTaskBinding>(R.layout.item_task_card)
            .onBind { presenter ->
                val task = presenter.binding.workTask
                // The keys "1" to "3" are the same workType values handled just below.
                presenter.binding.setDrawables(
                    hashMapOf(
                        "1" to resources.getDrawable(R.drawable.gradient_task_color),
                        "2" to resources.getDrawable(R.drawable.gradient_report_color),
                        "3" to resources.getDrawable(R.drawable.gradient_notice_color)
                    )
                )
                // Also sets workTypeStr on the bound item as a side effect; any other workType
                // gets no type icon.
                presenter.binding.selectedDrawable = when (task?.workType) {
                    "1" -> {
                        task?.workTypeStr = "任务";
                        resources.getDrawable(R.mipmap.renwu)
                    }
                    "2" -> {
                        task?.workTypeStr = "汇报";
                        resources.getDrawable(R.mipmap.huibao)
                    }
                    "3" -> {
                        task?.workTypeStr = "提醒";
                        resources.getDrawable(R.mipmap.tixing)
                    }
                    else -> null
                }
                // 类型、状态、结果拼接后决定状态图标
                val str = "${task?.workType}${task?.workStatus}${task?.workResult}"
                LogUtils.logError("ddd", str)
                presenter.binding.normalDrawable = when (str) {
                    "110", "210", "310" -> resources.getDrawable(R.mipmap.daitijiao)
                    "120", "121", "122" -> resources.getDrawable(R.mipmap.daishenhe)
                    "130", "230", "330" -> resources.getDrawable(R.mipmap.tijiaochaoshi)
                    "141" -> resources.getDrawable(R.mipmap.ic_task_hege)
                    "142" -> resources.getDrawable(R.mipmap.task_buhege)
                    "150", "151", "152" -> resources.getDrawable(R.mipmap.shenhechaoshi)
                    "220", "221", "222" -> resources.getDrawable(R.mipmap.daichayue)
                    "240", "241", "242" -> resources.getDrawable(R.mipmap.yichayue)
                    "250", "251", "252" -> resources.getDrawable(R.mipmap.chayuechaoshi)
                    "320", "321", "322" -> resources.getDrawable(R.mipmap.yiwancheng)
                    else -> resources.getDrawable(R.mipmap.daitijiao)
                }
                // Navigation to the process screen starts right away and does not wait for the
                // mark-read call to finish.
                presenter.binding.root.setOnClickListener {
                    // The mark-read request is sent only for items that have a positive lookId and
                    // are still unread.
                    if (task!!.lookId > 0 && !task.isRead)
                        RetrofitClient.getApiService().looked(mapOf("lookedId" to task.lookId))
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(object : RequestObserver<String>(this, false) {
                                override fun onNext(t: String) {
                                    super.onNext(t)
                                    // Received by refresh below, which reloads the list so the
                                    // read state shows.
                                    EventBus.getDefault().post(RefreshEvent())
                                }
                            })

                    ARouter.getInstance().build("/selravia/task_process_activity")
                        .withLong("work_task_item_id", task.id).navigation()
                }
            }
        val indexTitleBinder = Type<ViewDataBinding>(R.layout.item_index_title)
        // Audit cards only need a click handler; their id opens the same process screen that task
        // cards open.
        val auditTaskBinder = Type<AuditTaskItemBinding>(R.layout.item_audit_task_card)
            .onBind { presenter ->
                presenter.binding.root.setOnClickListener {
                    ARouter.getInstance().build("/selravia/task_process_activity")
                        .withLong("work_task_item_id", presenter.binding.auditTaskItem!!.id).navigation()
                }
            }
        val newsBinder = Type<AppTypeNewsItemBaseBinding>(R.layout.item_look_type_news)
            .onBind { presenter ->
                val news = presenter.binding.newsItem!!
                presenter.binding.root.setOnClickListener {
                    // Unlike task cards, lookId is not checked here, only the read flag.
                    if (!news.isRead) {
                        RetrofitClient.getApiService().looked(mapOf("lookedId" to news.lookId))
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(object : RequestObserver<String>(this, false) {
                                override fun onNext(t: String) {
                                    super.onNext(t)
                                    EventBus.getDefault().post(RefreshEvent())
                                }
                            })
                    }
                    // Overwrites the item's id with unionId before it is passed on to open the
                    // page.
                    news.id = news.unionId
                    EnterpriseFragment.openWebPage(
                        news,
                        EnterpriseFragment.getTypeFour(),
                        "look"
                    )
                }
            }
        // 构建 LastAdapter
        val recyclerView = findViewById<RecyclerView>(R.id.rlv_work_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter picks a layout by the runtime class of each element of listItems; each class
        // mapped here has its own Type.
        LastAdapter(listItems, 8, false)
            .map(WorkTaskItem::class.java, taskBinder)
            .map(IndexTitle::class.java, indexTitleBinder)
            .map(IndexDividerItem::class.java, Type<ViewDataBinding>(R.layout.index_item_divider))
            .map(AuditTaskItem::class.java, auditTaskBinder)
            .map(AppTypeNewsOutItem::class.java, newsBinder)
            .into(recyclerView)
            .also { adapter = it }
        // The filter bar is shown only for work items (listType 1).
        if (listType == 1) findViewById<LinearLayout>(R.id.ll_1).visibility = View.VISIBLE

        rxRefreshLoadMore = RxRefreshLoadMore(findViewById<SmartRefreshLayout>(R.id.refreshLayout))
        findViewById<SelraviaToolBar>(R.id.toolbar).setRightOnClickListener {
            // Sends the current submitEndTime1 and the list type as one comma-joined string.
            startActivity<CalendarPickActivity>("dateStr" to "${submitModel.submitEndTime1},$listType")
        }
        findViewById<MonthYearScrollView>(R.id.month_year).setMonthClickListener { view ->
            submitModel.submitEndTime1 = view.yearMonth
            submitModel.pageNumber = 1
            loadData()
        }
        val typeItems = arrayListOf(
            AvatarHelper.createColoredText("全部类型"),
            AvatarHelper.createColoredText("任务"),
            AvatarHelper.createColoredText("汇报"),
            AvatarHelper.createColoredText("提醒")
        )
        val typePopup = ColoredListPopup(typeItems)
        val cateItems = arrayListOf(
            AvatarHelper.createColoredText("全部类别")
        )
        // Added after the "all" entry, so popup index i maps to workCategoryList[i - 1].
        workCategoryList.forEach {
            cateItems.add(AvatarHelper.createColoredText(it.title))
        }
        val categoryPopup = ColoredListPopup(cateItems)
        val sourceItems = arrayListOf(
            AvatarHelper.createColoredText("全部来源"),
            AvatarHelper.createColoredText("标准事项"),
            AvatarHelper.createColoredText("事项整改"),
            AvatarHelper.createColoredText("目标事项"),
            AvatarHelper.createColoredText("稽核整改"),
            AvatarHelper.createColoredText("前端发布")
        )
        val sourcePopup = ColoredListPopup(sourceItems)
        // Apart from index 0, each popup index is sent as workStatus unchanged; for listType 3 the
        // same positions only get different labels.
        val statusItems = arrayListOf(
            AvatarHelper.createColoredText("全部状态"),
            AvatarHelper.createColoredText("待提交"),
            AvatarHelper.createColoredText(if (listType != 3) "待审核" else "待查阅"),
            AvatarHelper.createColoredText("提交超时"),

            AvatarHelper.createColoredText(if (listType != 3) "已审核" else "已查阅"),
            AvatarHelper.createColoredText(if (listType != 3) "审核超时" else "查阅超时")
        )
        val statusPopup = ColoredListPopup(statusItems)

        findViewById<TextView>(R.id.tv_1).setOnClickListener {
            typePopup.showAt(findViewById<TextView>(R.id.tv_1), object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    // Index 0 ("all") clears the filter with null; any other index is sent as the
                    // workType code, e.g. 2 for the second type.
                    submitModel.workType = if (index == 0) null else index
                    submitModel.pageNumber = 1
                    loadData()
                }
            })
        }

        findViewById<TextView>(R.id.tv_2).setOnClickListener {
            categoryPopup.showAt(findViewById<TextView>(R.id.tv_2), object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    if (index > 0) {
                        // For example, index 3 selects workCategoryList[2].
                        submitModel.unionCategoryId = workCategoryList[index - 1].id
                    } else {
                        submitModel.unionCategoryId = null
                    }
                    submitModel.pageNumber = 1
                    loadData()
                }
            })
        }
        findViewById<TextView>(R.id.tv_3).setOnClickListener {
            sourcePopup.showAt(findViewById<TextView>(R.id.tv_3), object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    // The popup index is sent as the source code, and 0 clears it.
                    submitModel.workTarget = if (index == 0) null else index
                    submitModel.pageNumber = 1
                    loadData()
                }
            })
        }

        findViewById<TextView>(R.id.tv_4).setOnClickListener {
            statusPopup.showAt(findViewById<TextView>(R.id.tv_4), object : ColoredListPopup.OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    // As with type and source, 0 clears the status filter with null.
                    submitModel.workStatus = if (index == 0) null else index
                    submitModel.pageNumber = 1
                    loadData()
                }
            })
        }
    }

    private fun loadData() {
        // Each page emission writes its number into submitModel before the request, so onNext
        // reads back the page that was just requested.
        // Each page has its own observer, so a failed page keeps paging open for the next pull.
        rxRefreshLoadMore.pageObservable().subscribe { Observable.just(it).flatMap { page ->
            submitModel.pageNumber = page
            // Any list type other than 1 to 3 throws inside flatMap, so the error goes to onError
            // instead of to a request.
            when (listType) {
                1 -> RetrofitClient.getApiService().myWorkItemList(submitModel).compose(RxSchedulers.applySchedulers())
                2 -> RetrofitClient.getApiService().auditMonthList(submitModel).compose(RxSchedulers.applySchedulers())
                3 -> RetrofitClient.getApiService().reportMonthList(submitModel).compose(RxSchedulers.applySchedulers())
                else -> throw IllegalArgumentException("事项参数错误！")
            }
        }.subscribe(object : RequestObserver<MyWorkItemList>(this) {
            override fun onNext(t: MyWorkItemList) {
                super.onNext(t)
                // Page 1 replaces the old rows, so a filter or month change shows fresh results;
                // later pages are added after the existing rows.
                if (submitModel.pageNumber == 1)
                    listItems.clear()
                listItems.addAll(t.itemArray)
                // Checks the whole accumulated list, so an empty later page still keeps the rows
                // that were loaded before.
                if (listItems.isEmpty()) {
                    with(findViewById<TextView>(R.id.iv_empty)) {
                        visibility = View.VISIBLE
                        text = when (listType) {
                            1 -> "暂无工作事项"
                            2 -> "暂无审核"
                            3 -> "暂无查阅"
                            4 -> "暂无报告"
                            else -> "暂无工作"
                        }
                    }
                    // The refresh layout is hidden while there is nothing to show, and the empty
                    // text takes its place.
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.iv_empty).visibility = View.GONE
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility = View.VISIBLE
                    // Redraws all rows, since a page-1 load may have cleared and replaced the
                    // whole list.
                    adapter?.notifyDataSetChanged()
                    // Gets only this page's item count, not the total number of loaded items.
                    rxRefreshLoadMore.onPageLoaded(t.itemArray.size)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Ends the refresh or load-more indicator when a request fails.
                rxRefreshLoadMore.stopLoading()
            }
        })
        }
    }

    // 重新加载列表，并移除已处理的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refresh: RefreshEvent) {
        // Reloads with the filters currently in submitModel; the event comes from the mark-read
        // callbacks in setupViews.
        loadData()
        EventBus.getDefault().removeStickyEvent(refresh)
    }
}
