/*
 * Shows a paged list of the messages for one function type, with the route extras "function_type"
 * and "function_title" injected by ARouter. onCreate injects those fields, initView builds the
 * toolbar, the refresh helper and a single bound item type, and loadData then subscribes to page
 * numbers from RxRefreshLoadMore. Each page number triggers its own request: page 1 replaces the
 * list or shows an empty message, and later pages append. Tapping an item marks it read in memory
 * and opens a screen chosen by its unionType.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.MsgArrayItemBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.personl_center_new.RxRefreshLoadMore
import com.selravia.business_manager.ui.task_weixiu.RepaireActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.business_manager.utils.DisplayUtils
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.models.ExactMsgListModel
import com.selravia.outman.models.MsgArrayItem
import com.selravia.outman.models.RequestExactMsgListModel
import com.selravia.outman.models.report_form_list.ReportListItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.activity_work_list.*
import org.jetbrains.anko.startActivity

/**
 * Paged list of the messages of one function type.
 */
@Route(path = "/selravia/exact_msg_list")
class ExactMsgListActivity : BaseActivity() {

    /**
     * Stays 0 if the extra is absent; loadData copies it into the request before any page is
     * fetched.
     */
    @Autowired(name = "function_type")
    @JvmField
    var functionType: Int = 0

    /**
     * Used both as the toolbar title and inside the empty-list text.
     */
    @Autowired(name = "function_title")
    @JvmField
    var functionTitle: String = " "

    private lateinit var rxRefreshLoadMore: RxRefreshLoadMore
    /**
     * One request object is reused for every page, and only pageNumber changes between requests.
     */
    private val requestModel = RequestExactMsgListModel()
    private lateinit var mLastAdapterManager: LastAdapterManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_list)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Must come before initView and loadData, since both read the injected fields; otherwise
        // they would see the defaults 0 and " ".
        ARouter.getInstance().inject(this)
        // initView has to run first because loadData uses the lateinit rxRefreshLoadMore, which
        // initView assigns.
        initView()
        loadData()
    }

    private fun loadData() {
        requestModel.functionType = functionType
        // Every page number emitted by the refresh layout stores that number in the shared request
        // and starts a new API call.
        rxRefreshLoadMore.pageObservable()
            .subscribe { page ->
                requestModel.pageNumber = page
                // Each page has its own observer, so a failed page keeps the page stream open for
                // later gestures.
                RetrofitClient.getApiService().exactMsgList(requestModel)
                    .compose(RxSchedulers.applySchedulers())
            .subscribe(object : RequestObserver<ExactMsgListModel>(this) {
                override fun onNext(t: ExactMsgListModel) {
                    super.onNext(t)
                    // Page 1 means a fresh load. For example, a title "工单" with an empty result
                    // gives "暂无工单消息", while a title that already contains "消息" gets no second
                    // suffix.
                    if (requestModel.pageNumber == 1) {
                        if (t.msgArray?.isEmpty() == true) {
                            iv_empty.visibility = View.VISIBLE
                            // The title may already end with the word for "messages"
                            iv_empty.text = "暂无${functionTitle}${if (functionTitle.contains("消息")) "" else "消息"}"
                        } else {
                            iv_empty.visibility = View.GONE
                            mLastAdapterManager.notifyDataChange(t.msgArray!!)
                        }
                    } else {
                        // Pages after the first are appended to the items already shown.
                        mLastAdapterManager.notifyAddDataChange(t.msgArray!!)
                    }
                    // Reports how many items this page returned to the refresh helper.
                    rxRefreshLoadMore.onPageLoaded(t.msgArray!!.size)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Ends the refresh or load-more indicator so the user can retry with another
                    // gesture.
                    rxRefreshLoadMore.stopLoading()
                }
            })
            }
    }

    private fun initView() {
        toolbar.setLeftOnClickListener(View.OnClickListener {
            finish()
        })
        toolbar.setTitle(functionTitle)
        toolbar.setRightInVisible()
        include.visibility = View.GONE
        rxRefreshLoadMore = RxRefreshLoadMore(refreshLayout)
        mLastAdapterManager = LastAdapterManager(rlv_work_list)
        // The single row layout, bound to each MsgArrayItem through MsgArrayItemBinding.
        val msgType = Type<MsgArrayItemBinding>(R.layout.exact_msg_item)
        msgType.onBind {
            val bd = it.binding
            val b = bd.msgArrayItem!!
            // The left icon depends on unionType: 2, 3, 1, 7 and 6 each have their own icon, and
            // any other value reuses the icon for type 1.
            bd.itemText.setDefaultDrawable(
                bd.itemText.leftTextView,
                when (b.unionType) {
                    2 -> resources.getDrawable(R.mipmap.icon_msg_huibao)
                    3 -> resources.getDrawable(R.mipmap.icon_msg_tixing)
                    1 -> resources.getDrawable(R.mipmap.icon_msg_renwu)
                    7 -> resources.getDrawable(R.mipmap.icon_msg_repair)
                    6 -> resources.getDrawable(
                        R.mipmap.icon_msg_enterprise_support
                    )
                    else -> resources.getDrawable(R.mipmap.icon_msg_renwu)
                },
                null,
                DisplayUtils.dpToPx(8F),
                -1,
                -1
            )
            bd.itemText.setLeftString(b.msgTitle)
            // Unread messages show a red marker
            bd.itemText.setRightTvDrawableRight(if (!b.isRead) resources.getDrawable(R.drawable.red_bacg4) else null)
            // Type 7 (repair) rows get no bottom line of event time and content.
            if (b.unionType != 7) {
                bd.itemText.setLeftBottomString("${DateUtils2.formatTime(b.msgEventTime)} ${b.msgContent}")
            }
            bd.itemText.setRightTopString(DateUtils2.formatTime(b.sendTime))
            bd.itemText.setOnClickListener {
                // Only the in-memory item is flagged as read here, and refresh redraws the list so
                // the red marker disappears.
                if (!b.isRead) {
                    b.isRead = true
                    mLastAdapterManager.refresh()
                }
                // Type 7 opens RepaireActivity with unionId, type 6 opens AccidentReportActivity
                // with a ReportListItem built from unionId, and every other type routes to the
                // task process screen with unionId as a long.
                when (b.unionType) {
                    7 -> {
                        startActivity<RepaireActivity>(RepaireActivity.getParamIdKey() to b.unionId)
                    }

                    6 -> {
                        val item =
                            ReportListItem(id = b.unionId)
                        startActivity<AccidentReportActivity>("ReportListItem" to item)
                    }

                    else -> ARouter.getInstance()
                        .build("/selravia/task_process_activity")
                        .withLong("work_task_item_id", b.unionId)
                        .navigation()
                }
            }
        }
        // Binds items of class MsgArrayItem to the row type set up above.
        mLastAdapterManager.registerType(MsgArrayItem::class.java, msgType)
    }
}
