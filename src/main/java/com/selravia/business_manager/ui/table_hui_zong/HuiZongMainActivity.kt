/*
 * Screen that loads a summary form for one shop checklist and submits the chosen evaluation
 * result. onCreate must run first, because it sets the lateinit ids from the intent, the TextView
 * pool and the audit helper. loadSummaryForm runs on each resume and passes these to a
 * HuiZongMainAdapter, which it creates from the first response. submitSummary checks and posts the
 * adapter's items, options and tip, and SubmitCallback opens TableReportActivity when the post
 * succeeds. An EventBus triple reporting that this checklist is finished closes the screen.
 */
package com.selravia.business_manager.ui.table_hui_zong

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.models.FormType
import com.selravia.business_manager.ui.custom_view.AuditImageHelper
import com.selravia.business_manager.ui.table_hui_zong.model.CHECKLIST_STATUS
import com.selravia.business_manager.ui.table_hui_zong.model.CommitSummaryForm
import com.selravia.business_manager.ui.table_hui_zong.model.SummaryForm
import com.selravia.business_manager.ui.table_rvr_dre.TableReportActivity
import com.selravia.business_manager.ui.table_xuanxiang.ViewPool
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.saas.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_hui_zong_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * 汇总发起  录入
 *
 */
class HuiZongMainActivity : BaseActivity() {
    lateinit var mCheckListId: String
    lateinit var mPatrolShopArrangeID: String
    lateinit var mShopId: String
    lateinit var mFormType: String
    lateinit var mAuditLayoutDataManager: AuditImageHelper
    lateinit var mFormName: String
    /**
     * Built from the first summary-form response and reused after that; while it is null,
     * submitSummary does nothing.
     */
    var adapter: HuiZongMainAdapter? = null
    lateinit var mViewContainer: ViewPool<TextView>
    /**
     * Set from formId in the same response that creates the adapter, so it already holds a value
     * whenever submitSummary gets past its null check.
     */
    var parentFormId: String? = null
    val tag = "HuiZongMainActivity"

    private fun submitSummary() {
        adapter?.let {
            val questionCountChecked =
                it.items.count { that -> that.checklistStatus == CHECKLIST_STATUS.finish.code }
            // Every related form must have finish status; for example, 3 items with 2 finished
            // shows the scoring toast instead of submitting.
            if (questionCountChecked == it.items.size) {
                val resultSelectedCount = it.options.count { that -> that.isPick }
                // Exactly one result option must be picked; picking none or two shows the
                // select-result toast.
                if (resultSelectedCount == 1) {
                    val data = CommitSummaryForm().apply {
                        patrolShopArrangeID = mPatrolShopArrangeID
                        formName = mFormName
                        checklistID = mCheckListId
                        shopID = mShopId
                        parentFormID = parentFormId.toString()
                        resultOptionArray.addAll(it.options)
                        relationFormArray.addAll(it.items)
                        hasResultTip = it.resultVisible
                        resultTip = adapter?.tip ?: ""
                        // Advice from the first audit entry is sent only when the result section
                        // is visible, and an empty string is sent when that advice is null.
                        if (it.resultVisible) {
                            configureResult = mAuditLayoutDataManager.auditInfoList.get(0).advise ?:""
                        }
                    }

                    // Posts on an io thread and delivers the response on the main thread, so
                    // SubmitCallback can start the next activity.
                    RetrofitClient.getApiService().checkInSummaryFormResult(data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SubmitCallback(this, this))
                } else {
                    Toast.makeText(this, "请选择评估结果", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "请完成所有表单打分", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun loadSummaryForm() {

        val params = mapOf(
            "checklistID" to mCheckListId,
            "formType" to mFormType,
            "patrolShopArrangeID" to mPatrolShopArrangeID,
            "shopID" to mShopId
        )
        RetrofitClient.getApiService().getSummaryForm(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<SummaryForm>(this) {
                override fun onNext(t: SummaryForm) {
                    super.onNext(t)
                    // Later reloads keep this adapter, along with the formId it was built with,
                    // and only push new data into it.
                    if (adapter == null) {
                        adapter = HuiZongMainAdapter(
                            mViewContainer,
                            mPatrolShopArrangeID,
                            mShopId,
                            mCheckListId,
                            "${t.formId}",
                            mAuditLayoutDataManager
                        )
                    }
                    parentFormId = "${t.formId}"
                    mFormName = t.formName
                    toolbar.setTitle("${t.formName?:""}")
                    // Reattached on every load; setData passes the result options and tip, and
                    // onDataRefreshed passes the related forms whose statuses submitSummary
                    // checks.
                    list.adapter = adapter
                    adapter?.setData(t.resultOptionArray, t.hasResultTip, t.resultTip)
                    adapter?.onDataRefreshed(t.relationFormArray, false)
                    t.formId
                    tv_shopname.text = t.shopName
                    tv_brand.text = t.brandName
                    tv_date.text = t.gradeDate
                    LogUtils.logError(tag, "onNext --> $t")
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hui_zong_main)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Registered here and unregistered in onDestroy, so the finished-checklist event can
        // arrive at any time while the activity exists.
        EventBus.getDefault().register(this)
        mViewContainer = ViewPool(this, TextView::class.java)
        mAuditLayoutDataManager = AuditImageHelper(this)
        // Sets up the audit block used for the result advice: pictures and attachments are shown,
        // editing is disabled, and input is required.
        mAuditLayoutDataManager.apply {
            pictureFlagD = true
            showAttachments = true
            enabledFlag = false
            requiredFlag = true
            opinionHint = "请输入..."
        }
        // These four ids are read before onResume's first load, which sends them as request
        // parameters.
        mCheckListId = intent.getStringExtra("HuiZongMainActivity_checkListId")
        mPatrolShopArrangeID =
            intent.getStringExtra("HuiZongMainActivity_patrolShopArrangeID")
        mShopId = intent.getStringExtra("HuiZongMainActivity_shop_id")
        mFormType = intent.getStringExtra("HuiZongMainActivity_form_type")
        list.layoutManager = LinearLayoutManager(this)


        bt_result.onClick {
            submitSummary()
        }

    }

    /**
     * Keeps a reference to the activity so that, after a successful submit, it can read the
     * activity's ids and pass them as the extras TableReportActivity expects.
     */
    class SubmitCallback(activity: BaseActivity, private val huiZongActivity: HuiZongMainActivity) :
        RequestObserver<String>(activity) {
        override fun onNext(t: String) {
            super.onNext(t)
            LogUtils.logError(huiZongActivity.tag, "onNext --> success")
            huiZongActivity.startActivity<TableReportActivity>(
                Pair(
                    "TableReportActivity_patrolShoparrangeId",
                    huiZongActivity.mPatrolShopArrangeID
                ),
                Pair("TableReportActivity_checklistId", huiZongActivity.mCheckListId),
                Pair("TableReportActivity_shopId", huiZongActivity.mShopId),
                Pair("TableReportActivity_parentFormID", huiZongActivity.parentFormId ?: ""),
                Pair("TableReportActivity_form_type", FormType.HUI_ZONG_TYPE.code.toString())
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        // Runs on every resume, so the form, item statuses and options are fetched again each time
        // the screen comes back to the front.
        loadSummaryForm()
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFinishedChecklist(data: Triple<String, String, String>) {
        // Only the finished event that names this screen's checklist id closes it; every other
        // triple is ignored.
        if (data.first == "EVENT_BUS_NOTIFY_CHECKLIST_ID_FINISHED" && data.second == mCheckListId) {
            finish()
        }
    }
}
