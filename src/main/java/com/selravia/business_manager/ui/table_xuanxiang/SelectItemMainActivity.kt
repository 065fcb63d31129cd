/*
 * Shows one option form for a shop patrol and sends the filled form to the server. Intent extras
 * supply the ids, and a cache key built from them is shared by the file helper, the adapter and
 * the presenter. The presenter loads on every resume and hands the result back through
 * onModelSelected, which stores it in model and fills the header and grid. The result button fills
 * in defaults, totals each kind, uploads any local images through uploadCallback, then posts the
 * form and opens the report screen. An EventBus event closes the screen once this checklist is
 * reported finished.
 */
package com.selravia.business_manager.ui.table_xuanxiang

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.base_classes.SelraviaToolBar
import com.selravia.business_manager.models.QiNiuResponseBean
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.custom_view.RxLoadMoreLinearRecycleView
import com.selravia.business_manager.ui.table_common.AbstractFileHelper
import com.selravia.business_manager.ui.table_rvr_dre.TableReportActivity
import com.selravia.business_manager.ui.table_xuanxiang.d.Loader
import com.selravia.business_manager.ui.table_xuanxiang.d.SelectPresenter
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionFormRemoteSource
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionFormSource
import com.selravia.business_manager.ui.table_xuanxiang.model.OptionModel
import com.selravia.business_manager.ui.table_xuanxiang.model.Problem
import com.selravia.business_manager.ui.table_xuanxiang.model.SelectModel
import com.selravia.business_manager.ui.table_xuanxiang.view.SelectView
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.ImageUploader
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.net.RetrofitClient
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import com.selravia.business_manager.utils.MultipleFilesUploadListener

class SelectItemMainActivity: BaseActivity(), SelectView {
    /**
     * Cache key from buildSelectFileName; the same value keys the file helper, the adapter and the
     * presenter, so they all work on one cached form.
     */
    lateinit var selectFileName: String
    /**
     * Kept as a field so uploadCallback can close it; it stays null until the first upload starts.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Carries the image upload to its end: on success the form is submitted, on failure only a
     * toast is shown and the dialog is closed, so the user can press the button again.
     */
    val uploadCallback = object : MultipleFilesUploadListener {
        override fun onStartGetToken() {
        }

        override fun onStartUpload() {
        }

        override fun onUploadFailed() {
            toast("图片上传失败！")
            loadingDialog?.close()
        }

        override fun onUploadSucceed(resp: MutableList<QiNiuResponseBean>) {
            resp.forEach {
                // Each uploaded key is matched to its local image in model and given its remote
                // url.
                model.setUnUploadImage(it.key, it.url)
            }
            // The model with the new urls is written back through fileHelper before it is
            // submitted.
            fileHelper.save(model)
            loadingDialog?.close()
            submitOptionForm()
        }

        override fun onUploadProgress(
            percentage: Int,
            bytesInProgress: Long,
            totalBytes: Long
        ) {
            // Progress is only logged; the loading dialog shows no percentage.
            LogUtils.logError(tag, "onUploadProgress percentage:${percentage}  bytesInProgress:$bytesInProgress  totalBytes:$totalBytes")
        }
    }

    lateinit var checkListId: String
    lateinit var patrolShopArrangeId: String
    lateinit var shopId: String
    lateinit var formType: String
    val tag = "SelectItemMainActivity"
    /**
     * Hands BaseActivity its subscriptions.
     */
    override val disposables get() = subscriptions

    lateinit var adapter: SelectItemMainAdapter
    lateinit var fileHelper: AbstractFileHelper<SelectModel, Problem>
    lateinit var model: SelectModel
    lateinit var selectRepository: OptionFormSource
    lateinit var selectPresenter: Loader
    /**
     * An absent parentFormID extra becomes an empty string, and that value still goes into the
     * cache key, the request parameters and the report extras.
     */
    var parentFormId = ""

    /**
     * Called by the presenter, which gets this activity as its view. Each call replaces model and
     * refreshes the whole grid.
     */
    override fun onModelSelected(data: SelectModel) {
        findViewById<SelraviaToolBar>(R.id.toolbar).setTitle(data.formName ?: "选项表")
        model = data
        findViewById<TextView>(R.id.tv_shopname).text = model.shopName
        findViewById<TextView>(R.id.tv_brand).text = model.brandName
        findViewById<TextView>(R.id.tv_date).text = model.gradeDate
        // The statistics line lists only the options of the first kind, so kindArray must hold at
        // least one kind here.
        findViewById<TextView>(R.id.tv_explain).text = OptionModel.buildOptionStatistics("模块选项统计，顺序为：  ", "", data.kindArray[0].opions, "  ") { it.optionName }
        adapter.onDataRefreshed(data.kindArray, false)
    }

    override fun onSelectionCleared(){
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.selravia.outman.saas.R.layout.activity_select_item)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        // These four extras are required: if one is missing, the non-null assertion throws while
        // the screen is created. parentFormID alone is optional.
        checkListId = intent.getStringExtra("SelectItemMainActivity_checkListId")!!
        patrolShopArrangeId = intent.getStringExtra("SelectItemMainActivity_patrolShopArrangeID")!!
        shopId = intent.getStringExtra("SelectItemMainActivity_shop_id")!!
        formType = intent.getStringExtra("SelectItemMainActivity_form_type")!!
        parentFormId = intent.getStringExtra("SelectItemMainActivity_parentFormID") ?:""

        val bt_result: Button = findViewById(R.id.bt_result)
        // Submitting needs model, which is only set once displayList has run; a click before the
        // first load is ignored.
        bt_result.onClick {
            if (!this@SelectItemMainActivity::model.isInitialized) return@onClick
            val kindArray = model.kindArray
            val donCount = kindArray.count { !it.isDone }
            // Unfinished kinds and problems fall back to their default options
            if (donCount > 0) {
                kindArray.forEach {
                    if (!it.isDone) {
                        it.isDone = true
                        it.opions.forEach{ if (it.isDefault) it.isPick = true }
                        it.problems.forEach { if (!it.isDone){
                            it.isDone = true
                            it.options.forEach { if (it.isDefault) it.isPick = true }
                        }}
                    }
                }
            }
            // Totals are computed only after the defaults above are picked, so they include the
            // fallback options.
            kindArray.forEach { it.sum() }
            val unUploadImages = model.getAllUnUploadImages()
            // Images still held locally must be uploaded first; submitting then continues from
            // uploadCallback.onUploadSucceed and not from here.
            if (unUploadImages.isNotEmpty()) {
                ImageUploader(*unUploadImages.toTypedArray()).run {
                    setListener(uploadCallback)
                    start()
                }
                loadingDialog = LoadingDialog(this@SelectItemMainActivity).apply {
                    setLoadingText("正在上传本地图片，请稍后！")
                    setInterceptBack(false)
                    setLoadSpeed(LoadingDialog.Speed.SPEED_ONE)  //设置字体跳动速度
                    setRepeatCount(0)
                    // This second setInterceptBack call, with true, is the one that takes effect.
                    setInterceptBack(true)
                    setLoadStyle(1)
                    show()  //显示加载动画
                }
            } else {
                submitOptionForm()
            }
        }
        // Must run after the extras are read, because the key is built from them; a null key
        // throws here.
        selectFileName = buildSelectFileName()!!
        fileHelper = SelectFileHelper(selectFileName)
        adapter = SelectItemMainAdapter(selectFileName)
        selectRepository = OptionFormRemoteSource(mapOf(
            "checklistID" to checkListId,
            "formType" to formType,
            "patrolShopArrangeID" to patrolShopArrangeId,
            "shopID" to shopId,
            "parentFormID" to parentFormId
        ))
        selectPresenter = SelectPresenter(this, selectFileName, selectRepository)
        // Two columns of kinds.
        findViewById<RxLoadMoreLinearRecycleView>(R.id.list).layoutManager = GridLayoutManager(this, 2)
        findViewById<RxLoadMoreLinearRecycleView>(R.id.list).adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        // Runs on the first resume and on every return to this screen, so model is reloaded and
        // any earlier instance is replaced.
        selectPresenter.load()
        super.onResume()
    }

    fun buildSelectFileName(): String? {
        return AvatarHelper.buildCacheKey(patrolShopArrangeId, shopId, checkListId,parentFormId)
    }

    /**
     * countNa runs first, then the screen's ids are stamped onto model so the request carries
     * them. The post runs on the io thread and its result arrives on the main thread. On success
     * the report screen opens with the same ids.
     */
    private fun submitOptionForm() {
        model.countNa()
        model.patrolShopArrangeID = (patrolShopArrangeId)
        model.shopID = (shopId)
        model.checklistID = (checkListId)
        model.parentFormID = (parentFormId)
        RetrofitClient.getApiService().checkInOptionForm(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<String>(this) {
                override fun onNext(t: String) {
                    super.onNext(t)
                    LogUtils.logError(tag, "onNext $t")
                    // This screen stays open; it closes only when receiveFinishedChecklist gets
                    // the finished event for its checklist.
                    startActivity<TableReportActivity>(
                        "TableReportActivity_patrolShoparrangeId" to patrolShopArrangeId.toString(),
                        "TableReportActivity_checklistId" to checkListId.toString(),
                        "TableReportActivity_shopId" to shopId,
                        "TableReportActivity_form_type" to formType,
                        "TableReportActivity_parentFormID" to parentFormId
                    )
                }
            })
    }

    /**
     * The event is a Triple: first holds the event name and second the checklist id. Events for
     * other checklists are ignored, and third is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFinishedChecklist(data: Triple<String, String, String>) {
        if (data.first == "EVENT_BUS_NOTIFY_CHECKLIST_ID_FINISHED") {
            if (data.second == checkListId) finish()
        }
    }
}
