/*
 * Displays one checklist form for a single arrangement, shop and checklist, keeps it in a local
 * cache file, and submits the results. onCreate reads the four identifiers and builds one cache
 * key, which is shared by the adapter and TableFileHelper. onResume prefers the cached file and
 * fetches from the network only when no file exists. A throttled tap on the result button runs
 * prepareUploadModel, which uploads any images not yet uploaded. The upload success callback then
 * calls submitForm, which opens the report screen on success. An EventBus event naming this
 * checklist closes the activity.
 */
package com.selravia.business_manager.ui.table_rvr_dre

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.models.FormType
import com.selravia.business_manager.models.QiNiuResponseBean
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.business_manager.utils.ImageUploader
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.saas.R
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.xiasuhuei321.loadingdialog.view.LoadingDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_table_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import com.selravia.business_manager.utils.MultipleFilesUploadListener

class TableMainActivity : BaseActivity() {

    /** 活动ID */
    lateinit var mArrangeId: String

    /** 门店ID */
    lateinit var mShopId: String

    /** 表单模板ID */
    lateinit var mCheckListId: String
    /**
     * Form from the cache file or the network; it stays null until a load finishes, and a submit
     * tap does nothing while it is null.
     */
    var tableModel: TableModel? = null
    private var tableAdapter: TableMainAdapter? = null
    lateinit var mTableName: String
    /**
     * Whether this helper's file exists decides whether onResume reads locally or calls
     * loadFormInfo.
     */
    lateinit var mRVRFileHelper: TableFileHelper
    private var loadingDialog: LoadingDialog? = null
    /**
     * Payload rebuilt on each submit tap; uploadCallback and submitForm read it, so they must only
     * run after prepareUploadModel has assigned it.
     */
    lateinit var tableMode: UploadTableModel
    val tag = "TableMainActivity"
    /**
     * Empty when the intent has no parent form ID; it is sent on fetch and submit and passed to
     * the report screen.
     */
    var parentFormId = ""


    /**
     * serializeNulls makes the logged JSON of the payload include null fields too.
     */
    private val gson: Gson = GsonBuilder().apply {
        serializeNulls()
    }.create()


    /**
     * Progress callbacks only log. A failure closes the dialog and never submits, so the user must
     * tap again to retry.
     */
    private val uploadCallback = object : MultipleFilesUploadListener {

        override fun onStartGetToken() {
            LogUtils.logError(tag, "onStartGetToken")
        }

        override fun onStartUpload() {
            LogUtils.logError(tag, "onStartUpload")
        }


        override fun onUploadFailed() {
            LogUtils.logError(tag, "onUploadFailed")
            val toast = Toast.makeText(this@TableMainActivity, "图片上传失败！", Toast.LENGTH_SHORT)
            toast.show()
            loadingDialog?.close()
        }

        override fun onUploadProgress(percentage: Int, bytesInProgress: Long, totalBytes: Long) {
            LogUtils.logError(
                tag,
                "onUploadProgress percentage:$percentage  bytesInProgress:$bytesInProgress  totalBytes:$totalBytes"
            )
        }

        // Each upload response is matched to images by comparing its key with the image's
        // localPath. Matched images get the remote URL and SUCCESS status, so a later tap filters
        // them out of the re-upload list. Images without a matching response keep their old
        // status.
        override fun onUploadSucceed(resp: List<QiNiuResponseBean>) {
            resp.forEach {
                tableMode.kindArray.forEach { kindModel ->
                    kindModel.problemArray.forEach { pro ->
                        pro.descImgArr.forEach { img ->
                            if (img.localPath == it.key) {
                                img.imgUrl = it.url
                                img.uploadStatus = UploadStatus.SUCCESS.status

                            }
                        }
                    }
                }
            }
            // Persists the new URLs, because onResume reloads the form from this file.
            mRVRFileHelper.updateKindArray(tableMode.kindArray)
            loadingDialog?.close()
            // Submits only after the upload succeeds, so the payload carries remote URLs rather
            // than local paths.
            submitForm()
        }
    }

    private fun submitForm() {
        // On success it opens the report screen with the same identifiers plus the RVR form type
        // code as a string; this activity stays open.
        RetrofitClient.getApiService().checkinFormResult(tableMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<String>(this@TableMainActivity) {
                override fun onNext(t: String) {
                    super.onNext(t)
                    //posting success
                    startActivity<TableReportActivity>(
                        "TableReportActivity_patrolShoparrangeId" to mArrangeId,
                        "TableReportActivity_checklistId" to mCheckListId,
                        "TableReportActivity_shopId" to mShopId,
                        "TableReportActivity_parentFormID" to parentFormId,
                        "TableReportActivity_form_type" to FormType.RVR_TYPE.code.toString()
                    )
                }
            })
    }

    private fun prepareUploadModel() {
        tableModel?.let { tabModel ->
            tableMode = UploadTableModel()
            tableMode.patrolShopArrangeID = mArrangeId.toString()
            tableMode.shopID = mShopId
            tableMode.checklistID = mCheckListId
            tableMode.parentFormID = parentFormId
            tableMode.kindArray.clear()

            // 未评分的题目取默认选项
            tabModel.kindArray.forEach { kindModel ->
                kindModel.problemArray.forEach { problemModel ->
                    if (!problemModel.isScore) {
                        // For a problem not yet scored, every option flagged isDefault is picked
                        // and the problem counts as scored. A problem with no default option stays
                        // unscored, and two default options would both be picked.
                        problemModel.options.forEach { optionModel ->
                            if (optionModel.isDefault) {
                                optionModel.isPick = true
                                problemModel.isScore = true
                            }

                        }
                    }

                }

            }
            // Scores are recomputed after the defaults are applied and before the kinds are copied
            // into the payload.
            tabModel.calculateScore()

            tableMode.kindArray.addAll(tabModel.kindArray)
            // The payload's own totals are computed after its kinds are filled.
            tableMode.calculate()
            val jsonStr = gson.toJson(tableMode)
            LogUtils.logError(tag, "onCreate--> $jsonStr")

            // Flattens every kind and problem into the local paths of images not yet marked
            // SUCCESS. For example, three images with one already uploaded give two paths.
            val uploadFiles = tableMode.kindArray.flatMap { kindModel ->
                kindModel.problemArray.flatMap { proModel ->
                    proModel.descImgArr.filter { imgModel ->
                        imgModel.uploadStatus != UploadStatus.SUCCESS.status
                    }.map { it.localPath }
                }
            }

            // When the list is empty, nothing needs uploading and the form is submitted directly.
            if (uploadFiles.isNotEmpty()) {
                //走上传图片流程
                val uploader = ImageUploader(*uploadFiles.toTypedArray())
                uploader.setListener(uploadCallback)
                uploader.start()
                // The blocking dialog is closed by either onUploadFailed or onUploadSucceed.
                // setInterceptBack is called twice, and the later true value is the one that
                // stays.
                loadingDialog = LoadingDialog(this).apply {
                    setLoadingText("正在上传本地图片，请稍后！")
                    setInterceptBack(false)
                    setLoadSpeed(LoadingDialog.Speed.SPEED_ONE)
                    setRepeatCount(0)
                    setInterceptBack(true)
                    setLoadStyle(1)
                }
                loadingDialog?.show()
            } else {
                //直接上传信息
                submitForm()
            }
        }
    }

    private fun loadFormInfo() {
        // Requests the form by the same four identifiers that make up the cache key.
        RetrofitClient.getApiService().checkoutFormInfo(
            mapOf(
                "patrolShopArrangeID" to mArrangeId,
                "shopID" to mShopId,
                "checklistID" to mCheckListId,
                "parentFormID" to parentFormId
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<TableModel>(this) {
                override fun onNext(t: TableModel) {
                    super.onNext(t)
                    // The title falls back to a default text when formName is null.
                    tool_bar.setTitle(t.formName ?: "评估表")
                    tableModel = t
                    tableModel?.let { tableModel ->
                        tv_shopname.text = tableModel.shopName
                        tv_date.text = tableModel.gradeDate
                        tv_brand.text = tableModel.brandName
                        tableAdapter?.onDataRefreshed(tableModel.kindArray, false)
                        // Saving here makes the next onResume read this copy instead of fetching
                        // again.
                        mRVRFileHelper.save(tableModel)
                    }

                }
            })

    }

    /**
     * The click subscription's result is kept in subscriptions, so the unused-result warning is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_table_main)
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        AvatarHelper.setStatusBarDefaultColor(this)
        mArrangeId = intent.getStringExtra("TableMainActivity_arrange_id")
        mShopId = intent.getStringExtra("TableMainActivity_shop_id")
        mCheckListId = intent.getStringExtra("TableMainActivity_checklist_id")
        parentFormId = intent.getStringExtra("TableMainActivity_parentFormID") ?: ""
        // The four identifiers form one key. The adapter and the file helper receive the same key,
        // so both work on the same cached form.
        mTableName = AvatarHelper.buildCacheKey(mArrangeId, mShopId, mCheckListId, parentFormId)
        tableAdapter = TableMainAdapter(mTableName)
        recycler.adapter = tableAdapter
        mRVRFileHelper = TableFileHelper(mTableName)
        // Lays out the form items in two columns.
        recycler.layoutManager = GridLayoutManager(this,2)

        // throttleFirst drops any tap within one second of an accepted tap, so a quick double tap
        // starts only one upload or submit.
        subscriptions.add(
            com.jakewharton.rxbinding2.view.RxView.clicks(bt_result)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Any> {
                    override fun accept(t: Any) {
                        prepareUploadModel()

                    }
                })
        )
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * This runs every time the screen returns to the front. The cached file, which holds local
     * edits, wins over the network copy whenever it exists.
     */
    override fun onResume() {
        if (mRVRFileHelper.fileExists()) {
            tableModel = mRVRFileHelper.loadFromFile()
            tableModel?.let { tableModel ->
                tableModel.calculateScore()
                tool_bar.setTitle(tableModel.formName ?: "评估表")
                tv_shopname.text = tableModel.shopName
                tv_date.text = tableModel.gradeDate
                tv_brand.text = tableModel.brandName
                tableAdapter?.onDataRefreshed(tableModel.kindArray, false)
            }
        } else {
            //读取网络
            loadFormInfo()
        }

        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFinishedChecklist(data: Triple<String, String, String>) {
        // The event's first value names the event and the second carries a checklist ID; the third
        // value is not read here.
        if (data.first == "EVENT_BUS_NOTIFY_CHECKLIST_ID_FINISHED") {
            // Only the event for this activity's own checklist closes it.
            if (data.second == mCheckListId) {
                finish()
            }
        }
    }
}
