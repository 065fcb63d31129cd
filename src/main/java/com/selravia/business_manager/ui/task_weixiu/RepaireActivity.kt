/*
 * Shows one repair work order and lets the signed-in user act on it, based on the order's
 * workStatus and on whether that user is its repairman or its reporter. onCreate reads the order
 * id and requests the detail. Each successful load stores the result in dataModel and calls
 * initView, which fills the rows, rebuilds the three image grids and sets which rows, buttons and
 * click handlers are live. Picked images pass through MatisseHelper into the weixiu or yanshou
 * list and are uploaded one file at a time, and the upload callbacks are posted back to the main
 * thread to update grid items. The submit methods send their request and then reload the detail or
 * close the screen, and an EventBus STOP_REPAIR event also closes it.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.models.EventCode
import com.selravia.business_manager.models.EventModel
import com.selravia.business_manager.models.QiNiuResponseBean
import com.selravia.business_manager.models.UserModel
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.business_manager.ui.custom_view.KeyValueLayout
import com.selravia.business_manager.ui.personal_center.RepairWorkStatus
import com.selravia.business_manager.ui.personal_center.TRepairWork
import com.selravia.business_manager.ui.task_changgui.ImageGridAdapter
import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.selravia.business_manager.ui.task_weixiu.contacts.UserSelectActivity
import com.selravia.business_manager.ui.task_weixiu.custom_view.DatePickerDialog
import com.selravia.business_manager.ui.task_weixiu.custom_view.RepairCheckResultDialog
import com.selravia.business_manager.ui.task_weixiu.custom_view.StringPickerDialog
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.business_manager.utils.LogUtils
import com.selravia.business_manager.utils.MainThreadPoster
import com.selravia.business_manager.utils.QiNiuUploadListener
import com.selravia.business_manager.utils.SingleFileUploadUtil
import com.selravia.core.session.UserSession
import com.selravia.outman.adapter.ImagePickListener
import com.selravia.outman.adapter.MatisseHelper
import com.selravia.outman.net.RetrofitClient
import com.lzy.imagepicker.bean.ImageItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_repaire.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk25.coroutines.onClick
import java.io.File

/**
 * dataModel is lateinit and is assigned only by loadRepairDetail, so every handler that reads it,
 * including the upload callbacks and the picker listener, needs a detail to have loaded first.
 */
class RepaireActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra name that onCreate reads the order id from; a missing extra reads as 0L,
         * and that closes the screen at once.
         */
        private var paramIdKey = "param_id"
        /**
         * Caps the picker selection and each ImageGridAdapter at 4 images.
         */
        private val maxImageCount = 4
        /**
         * Request code passed to UserSelectActivity.startForResult through getRequestCode;
         * onActivityResult compares it before reading the chosen users.
         */
        private var requestCode = 127

        fun allImagesUploaded(images: List<ImageItem>): Boolean {
            return images.count {
                it.url.isNullOrBlank()
            } == 0 &&
                    images.sumBy {
                        // Each item scores 1 when its url is blank or has neither web scheme, and
                        // the total has to stay at 0 for the check to pass.
                        if (it.url.isNullOrBlank()
                            || (!it.url.toLowerCase().startsWith("http://")
                                    && !it.url.toLowerCase().startsWith("https://"))
                        ) 1 else 0
                    } <= 0
        }

        fun getParamIdKey(): String {
            return paramIdKey
        }

        fun getRequestCode(): Int {
            return requestCode
        }
    }



    /**
     * Both flags are recomputed from the session user on every initView; the status branches there
     * read them to choose which buttons and rows each person gets.
     */
    var isRepairman = false
    var isReporter = false

    /**
     * Three list/adapter pairs, all created in initView: wenti is filled from troubleImages,
     * weixiu from repairImages plus new picks, yanshou from reviewImages plus new picks. Each
     * adapter is built around its list, and the adapter calls below keep them in step.
     */
    lateinit var weixiuImageList: ArrayList<ImageItem>
    lateinit var weixiuAdapter: ImageGridAdapter<ImageItem>
    lateinit var wentiImageList: ArrayList<ImageItem>
    lateinit var wentiAdapter: ImageGridAdapter<ImageItem>
    lateinit var yanshouImageList: ArrayList<ImageItem>
    lateinit var yanshouAdapter: ImageGridAdapter<ImageItem>



    lateinit var dataModel:TRepairWork
    /**
     * Timestamps chosen in the appointment and completion date pickers; each stays 0 until its
     * picker reports a date.
     */
    var expectTime: Long = 0L
    var finishTime: Long = 0L
    /**
     * Set to 1 by the check dialog's pass button and to 2 by its not-pass button; it stays 0 until
     * one is tapped.
     */
    var passResult: Int = 0
    /**
     * Holds the zero-based index from the rating picker, not the score itself: index 2 means the
     * third label.
     */
    var rating = 0
    var auditRating = 0//评分
    /**
     * Filled from whichever phone row was tapped, just before the permission check; dialPhone
     * reads it later, possibly after the permission result.
     */
    var phoneNumber: String? = null

    /**
     * Created by initMatisseHelper in onCreate; every pick and preview in the grids goes through
     * it.
     */
    private lateinit var matisseHelper: MatisseHelper

    val tag = "RepaireActivity"

    /**
     * Builds the picker, binds it to this activity, limits selection to maxImageCount and installs
     * the listener that routes returned images into the list that matches the order's current
     * status.
     */
    private fun initMatisseHelper() {
        matisseHelper = MatisseHelper()
        matisseHelper.attachActivity(this@RepaireActivity)
        matisseHelper.setMaxSelectCount(maxImageCount)
        matisseHelper.listener = (object : ImagePickListener {
            override fun onImagePicked(images: ArrayList<ImageItem>?, originalPhoto: Boolean) {
                if (images != null) {
                    // The target grid follows workStatus at the moment the picks arrive:
                    // repair_out_of_date or pending_confirm_repair_date go to weixiu,
                    // pending_audit goes to yanshou, and picks for any other status are dropped.
                    when (dataModel.workStatus) {
                        RepairWorkStatus.repair_out_of_date.getCode(), RepairWorkStatus.pending_confirm_repair_date.getCode() -> {
                            // When originalPhoto is true the returned list replaces the grid's
                            // list outright and no upload starts; when false each item is appended
                            // and uploaded by addWeixiuPictures.
                            if (originalPhoto) {
                                weixiuImageList = images
                                weixiuAdapter.setImages(images)
                                weixiuAdapter.notifyDataSetChanged()
                            } else {
                                addWeixiuPictures(images)
                            }
                        }
                        RepairWorkStatus.pending_audit.getCode() -> {
                            // Same split as for weixiu: true swaps in the returned list, false
                            // appends and uploads through addYanshouPictures.
                            if (originalPhoto) {
                                yanshouImageList = images
                                yanshouAdapter.setImages(images)
                                yanshouAdapter.notifyDataSetChanged()

                            } else {
                                addYanshouPictures(images)
                            }

                        }

                    }
                }
            }
        })
    }

    /**
     * For each image, marks uploadStatus 3, appends it and hands the list to the adapter before
     * checking the file. A path with no file on disk stays in the grid but is only logged, with no
     * upload. Uploads that do start report back through uploadListener, which finds the item again
     * by its path.
     */
    fun addWeixiuPictures(image: List<ImageItem>) {
        image.forEach { imageItem ->
            val imagePath = imageItem.path
            imageItem.uploadStatus = 3
            weixiuImageList.add(imageItem)
            weixiuAdapter.setImages(weixiuImageList)
            LogUtils.logError("sangxiang", "addWeixiuPicture $imagePath")
            if (File(imagePath).exists()) {
                uploadImage(imagePath)
                weixiuAdapter.notifyDataSetChanged()
            } else {
                LogUtils.logError(
                    "sangxiang", "addPicture warning file not exist!!!"
                )
            }
        }

    }

    /**
     * Mirror of addWeixiuPictures for the yanshou list. Both use the one shared uploadListener,
     * which chooses the grid from workStatus when each callback runs, not from where the image was
     * added.
     */
    private fun addYanshouPictures(image: List<ImageItem>) {
        image.forEach { imageItem ->
            val imagePath = imageItem.path
            imageItem.uploadStatus = 3
            yanshouImageList.add(imageItem)
            yanshouAdapter.setImages(yanshouImageList)

            LogUtils.logError("sangxiang", "addYanshouPicture $imagePath")
            if (File(imagePath).exists()) {
                uploadImage(imagePath)
                yanshouAdapter.notifyDataSetChanged()
            } else {
                LogUtils.logError(
                    "sangxiang", "addPicture warning file not exist!!!"
                )
            }
        }
    }

    /**
     * Fetches the detail on the io scheduler and delivers on the main thread. On success it
     * replaces dataModel and reruns initView, which rebuilds all three image lists and adapters
     * from server data. Errors go only to RequestObserver's own handling.
     */
    private fun loadRepairDetail(it: Long) {
        RetrofitClient.getApiService()
            .getRepairDetail(IdVo(it))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<TRepairWork>(this@RepaireActivity) {
                override fun onNext(it: TRepairWork) {
                    super.onNext(it)
                    dataModel = it
                    initView()
                }
            })
    }

    /**
     * Sends the repairman change; on success it shows a toast and finishes the screen instead of
     * reloading.
     */
    fun submitModify(paramRepairModify: ParamRepairModify) {
        RetrofitClient.getApiService().setRepairModify(paramRepairModify)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<String>(this@RepaireActivity) {
                override fun onNext(it: String) {
                    super.onNext(it)
                    Toast.makeText(this@RepaireActivity, "维修人员已变更", Toast.LENGTH_SHORT).show()
                    finish()
                }
            })
    }

    /**
     * On success reloads the same order id, so initView redraws the screen for whatever status the
     * server now returns.
     */
    fun submitAudit(paramRepairAudit: ParamRepairAudit) {
        RetrofitClient.getApiService().setRepairAudit(paramRepairAudit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<String>(this@RepaireActivity) {
                override fun onNext(it: String) {
                    super.onNext(it)
                    loadRepairDetail(paramRepairAudit.id)
                }
            })
    }

    /**
     * Same reload-after-success pattern as submitAudit, keyed by the finish parameter's id.
     */
    fun submitFinish(paramRepairFinish: ParamRepairFinish) {
        RetrofitClient.getApiService().setRepairFinish(paramRepairFinish)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<String>(this@RepaireActivity) {
                override fun onNext(it: String) {
                    super.onNext(it)
                    loadRepairDetail(paramRepairFinish.id)
                }
            })
    }

    /**
     * Sends the appointment time with an estimate string through setRepairExpect, then reloads the
     * order on success.
     */
    fun submitExpectWithMoney(id: Long, dateTime: Long, repairEstimateMoney: String = "") {
        RetrofitClient.getApiService().setRepairExpect(
            ExpectParam(id, dateTime, repairEstimateMoney))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<String>(this@RepaireActivity) {
                override fun onNext(it: String) {
                    super.onNext(it)
                    loadRepairDetail(id)
                }
            })
    }

    /**
     * Chains two requests: flatMap sends setRepairFinish only after setRepairExpect emits, so an
     * error on the first request skips the second and onNext never runs. The single reload at the
     * end covers both steps.
     */
    internal fun submitExpect(id: Long, expectTime: Long, finish: ParamRepairFinish, money: String = "") {
        RetrofitClient.getApiService().setRepairExpect(
            ExpectParam(id, expectTime, money))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { RetrofitClient.getApiService().setRepairFinish(finish) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<String>(this@RepaireActivity) {
                override fun onNext(it: String) {
                    super.onNext(it)
                    loadRepairDetail(id)
                }
            })
    }

    /**
     * One listener shared by every upload started in uploadImage. Each callback posts its work
     * through MainThreadPoster before touching adapters or showing toasts.
     */
    private val uploadListener = object : QiNiuUploadListener {
        // Shows a failure toast, then marks the item whose path matches as FAIL in the grid picked
        // by the raw workStatus values 2 and 4; other statuses only get the toast.
        override fun onUploadCancelled(path: String) {
            MainThreadPoster.postToMainThread(Runnable {
                val toast = Toast.makeText(this@RepaireActivity, "图片上传失败,请重新上传！", Toast.LENGTH_SHORT)
                toast.show()
                when (dataModel.workStatus) {
                    2 -> {
                        weixiuAdapter.getSelectedImages().forEach { imageItem ->
                            if (imageItem.path == path) {
                                imageItem.uploadStatus = UploadStatus.FAIL.status

                            }
                        }
                        weixiuAdapter.notifyDataSetChanged()
                    }
                    4 -> {
                        yanshouAdapter.getSelectedImages().forEach { imageItem ->
                            if (imageItem.path == path) {
                                imageItem.uploadStatus = UploadStatus.FAIL.status

                            }
                        }
                        yanshouAdapter.notifyDataSetChanged()
                    }
                }
            }, 0)

        }

        // Matches items by comparing their path with resp.key, marks them SUCCESS and stores
        // resp.url. That url is what allImagesUploaded later checks for an http or https prefix.
        override fun onUploadSuccess(path: String, resp: QiNiuResponseBean) {
            MainThreadPoster.postToMainThread(Runnable {
                when (dataModel.workStatus) {
                    RepairWorkStatus.repair_out_of_date.getCode(), RepairWorkStatus.pending_confirm_repair_date.getCode() -> {
                        weixiuAdapter.getSelectedImages().forEach { imageItem ->
                            if (imageItem.path == resp.key) {
                                imageItem.uploadStatus = UploadStatus.SUCCESS.status
                                imageItem.url = resp.url
                            }
                        }
                        weixiuAdapter.notifyDataSetChanged()

                    }
                    RepairWorkStatus.pending_audit.getCode() -> {
                        yanshouAdapter.getSelectedImages().forEach { imageItem ->
                            if (imageItem.path == resp.key) {
                                imageItem.uploadStatus = UploadStatus.SUCCESS.status
                                imageItem.url = resp.url
                            }
                        }
                        yanshouAdapter.notifyDataSetChanged()
                    }
                }
            }, 0)
        }

        // Last percent seen per path. A redraw is posted only when the percent changes: reports of
        // 40, 40, 55 for one file give two redraws, not three.
        val progressMap = HashMap<String, Int>()

        override fun onUploadProgress(
            path: String,
            percent: Int,
            current: Long, total: Long
        ) {
            MainThreadPoster.postToMainThread(Runnable {

                when (dataModel.workStatus) {
                    // weixiu progress is handled for raw status 3 and for
                    // pending_confirm_repair_date; yanshou progress for raw status 4.
                    3, RepairWorkStatus.pending_confirm_repair_date.getCode() -> {
                        weixiuAdapter.getSelectedImages().forEach { imageItem ->
                            if (imageItem.path == path) {
                                imageItem.uploadStatus = UploadStatus.UPLOADING.status
                                imageItem.progress = percent
                                val lastProgress = progressMap[path]
                                if (lastProgress == null || lastProgress != percent) {
                                    progressMap[path] = percent
                                    // The redraw is posted as a separate runnable, so it runs
                                    // after the current loop has updated every matching item.
                                    MainThreadPoster.postToMainThread(Runnable {
                                        weixiuAdapter.notifyDataSetChanged()
                                    }, 0)
                                }
                            }
                        }
                    }
                    4 -> {
                        yanshouAdapter.getSelectedImages().forEach { imageItem ->
                            if (imageItem.path == path) {
                                imageItem.uploadStatus = UploadStatus.UPLOADING.status
                                imageItem.progress = percent
                                val lastProgress = progressMap[path]
                                if (lastProgress == null || lastProgress != percent) {
                                    progressMap[path] = percent
                                    MainThreadPoster.postToMainThread(Runnable {
                                        yanshouAdapter.notifyDataSetChanged()
                                    }, 0)
                                }
                            }
                        }
                    }
                }
            }, 0)

        }

        override fun onUploadError(path: String) {

        }

        override fun onUploadStart(path: String) {

        }
    }

    /**
     * Starts a new SingleFileUploadUtil per path and keeps no reference to it; results come back
     * only through uploadListener.
     */
    private fun uploadImage(path: String) {
        LogUtils.logError("sangxiang", "uploadImage")
        val singleFileUploadUtil = SingleFileUploadUtil(path, uploadListener)
        singleFileUploadUtil.start()
    }

    /**
     * Must run only after dataModel is set, and runs again on every successful reload. Order: fill
     * the shared rows, build the three grids, hide the role-specific sections, then one status
     * branch reveals and relabels what that status needs.
     */
    fun initView() {
        isReporter = dataModel.reporterId == UserSession.getCurrentUser().userId
        //init views data
        mShopName.setResult(
            dataModel.shopName + "(" +
                when (dataModel.shopType) {
                    1 -> {
                        "直营"
                    }
                    2 -> {
                        "加盟"
                    }
                    3 -> {
                        "合作"
                    }
                    else -> {
                        "其他"
                    }
                } + ")")

        // formatDate blanks a date string whose first four characters are 1970 and passes any
        // other non-blank value through unchanged.
        mDate.setResult(formatDate(dataModel.reportDate.toString()))
        mDevices.setResult(dataModel.deviceTitle)
        mProblem.setResult(dataModel.problemName)
        mProblemLevel.setResult(getUrgentLevelText(dataModel.urgentLevel))
        mDescription.text = dataModel.problemNotes

        tv_order_id.text = dataModel.serialNumber
        mUsCode.setResult(dataModel.shopCode)
        mShopAddress.setResult(dataModel.shopAddress)
        mAssetsNumber.setResult(dataModel.assetNumber)
        mRepairPhone.setResult(dataModel.repairManPhoneNumber)
        mReporterName.setResult(dataModel.contactorName)
        mReporterPhone.setResult(dataModel.contactorPhoneNumber)

        // Both phone rows copy their shown text into phoneNumber and start the permission flow, so
        // the call goes to the row tapped last.
        mReporterPhone.setOnClickListener {
            phoneNumber = mReporterPhone.mResult
            requestCallPermission()
        }

        mRepairPhone.setOnClickListener {
            phoneNumber = mRepairPhone.mResult
            requestCallPermission()
        }

        //描述图片处理
        wentiImageList = ArrayList()
        // Server images are placed in path with SUCCESS status; a null troubleImages leaves the
        // grid empty.
        dataModel.troubleImages?.forEach {
            val imageItem = ImageItem()
            imageItem.path = it.imgUrl
            imageItem.uploadStatus = UploadStatus.SUCCESS.status
            wentiImageList.add(imageItem)
        }

        wentiAdapter = ImageGridAdapter(this, wentiImageList, maxImageCount)
        wentiAdapter.updateImages(wentiImageList, true)
        wentiAdapter.setOnItemClickListener(object :
            ImageGridAdapter.OnItemClickListener<ImageItem> {
            // Preview opens the whole wenti list at the tapped position; this grid's delete click
            // does nothing.
            override fun onItemClick(v: View?, t: ImageItem?, position: Int) {
                matisseHelper.previewImage(
                    position,
                    wentiImageList, true
                )
            }

            override fun onDeleteClick(v: View?, t: ImageItem?, position: Int) {

            }
        })
        rv_grid.adapter = wentiAdapter


        // mRepair starts with a single executor built from the repairMan fields; that list is what
        // UserSelectActivity receives, and onActivityResult replaces it.
        mRepair.mExecutors = ArrayList<UserModel>().apply {
            add(
                UserModel(
                    dataModel.repairManId,
                    dataModel.repairManName,
                    dataModel.repairManAvatar
                )
            )
        }
        mRepair.findViewById<TextView>(R.id.tv_executor_count).text = dataModel.repairManName
        mRepair.setRightArrow(false)
        // Default no-op click; the pending_confirm_date and pending_out_of_date branches replace
        // it when userChangeRepairMan is set.
        mRepair.onClick {

        }
        // Appointment picker: shows the chosen day in the row and keeps its timestamp in
        // expectTime.
        mYuqiWeiXiuShijian.onClick {
            val datePickerDialog = DatePickerDialog(
                this@RepaireActivity, 0
            )
            datePickerDialog.setOnDateSelectedListener(object :
                DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(tag: Int, date: String?, timestamp: Long) {
                    mYuqiWeiXiuShijian.setResult(
                            DateUtils2.formatTime(timestamp, "yyyy年MM月dd日")
                    )
                    expectTime = timestamp
                }
            }, 0)
            datePickerDialog.show()
        }

        //actions
        isRepairman = dataModel.repairManId == UserSession.getCurrentUser().userId
        // These four sections start hidden on every pass; the status branches below reveal only
        // the ones their status uses.
        mDaiYanShouImage.visibility = View.GONE
        mYuqiWeiXiuShijian.visibility = View.GONE
        mDaiWanCheng_layout.visibility = View.GONE
        mYanshou_layout.visibility = View.GONE
        // Completion picker: same pattern as the appointment picker, writing finishTime.
        mWanChengWeiXiuShijian.onClick {
            val datePickerDialog = DatePickerDialog(
                this@RepaireActivity, 0
            )
            datePickerDialog.setOnDateSelectedListener(object :
                DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(tag: Int, date: String?, timestamp: Long) {
                    mWanChengWeiXiuShijian.setResult(
                        DateUtils2.formatTime(
                            timestamp,
                            "yyyy年MM月dd日"
                        )
                    )
                    finishTime = timestamp

                }
            }, 0)
            datePickerDialog.show()
        }
        mYuqiWeiXiuShijian.setResult(dataModel.expctDt)
        mWanChengWeiXiuShijian.setRightArrow(true)
        mWanChengWeiXiuShijian.setResult(dataModel.finishDt)
        mDescription_weixiu_show.visibility = View.GONE
        mDescription_weixiu_edit_layout.visibility = View.VISIBLE
        mDescription_weixiu_show.text = dataModel.repairNotes

        //维修图片处理
        weixiuImageList = ArrayList()
        dataModel.repairImages?.forEach {
            val imageItem = ImageItem()
            imageItem.path = it.imgUrl
            imageItem.uploadStatus = UploadStatus.SUCCESS.status
            weixiuImageList.add(imageItem)
        }
        weixiuAdapter = ImageGridAdapter(this, weixiuImageList, maxImageCount)
        // The second argument is false only when workStatus is pending_confirm_repair_date or 3,
        // and true for every other status.
        weixiuAdapter.updateImages(
            weixiuImageList,
            dataModel.workStatus != RepairWorkStatus.pending_confirm_repair_date.getCode()
                    && dataModel.workStatus != 3
        )
        weixiuAdapter.setOnItemClickListener(object :
            ImageGridAdapter.OnItemClickListener<ImageItem> {
            override fun onItemClick(v: View?, t: ImageItem?, position: Int) {
                // Position -1 opens the picker, passing in the current weixiu list; any other
                // position previews that image.
                if (position == -1) {
                    matisseHelper.pickImages(
                        2,
                        weixiuImageList
                    )
                } else {
                    // For workStatus 2 the delete control is hidden and the preview gets false;
                    // every other status gets true.
                    val chuli = dataModel.workStatus == 2
                    weixiuAdapter.setHideDelete(chuli)
                    matisseHelper.previewImage(
                        position,
                        weixiuImageList, !chuli
                    )
                }

            }

            // Removes by position and refreshes. An upload still running for that image later
            // finds no matching path and changes nothing.
            override fun onDeleteClick(v: View?, t: ImageItem?, position: Int) {
                weixiuImageList.removeAt(position)
                weixiuAdapter.setImages(weixiuImageList)
                weixiuAdapter.notifyDataSetChanged()
            }
        })
        rv_grid_weixiu.adapter = weixiuAdapter

        yanshouImageList = ArrayList()
        dataModel.reviewImages?.forEach {
            val imageItem = ImageItem()
            imageItem.path = it.imgUrl
            imageItem.uploadStatus = UploadStatus.SUCCESS.status
            yanshouImageList.add(imageItem)
        }
        yanshouAdapter = ImageGridAdapter(this, yanshouImageList, maxImageCount)
        // The flag is false only in status 4, the same status in which the yanshou grid hides
        // delete.
        yanshouAdapter.updateImages(
            yanshouImageList,
            dataModel.workStatus != 4
        )
        yanshouAdapter.setOnItemClickListener(object :
            ImageGridAdapter.OnItemClickListener<ImageItem> {
            override fun onItemClick(v: View?, t: ImageItem?, position: Int) {
                if (position == -1) {
                    matisseHelper.pickImages(
                        2,
                        yanshouImageList
                    )
                } else {
                    // Same preview rule as the weixiu grid, keyed on workStatus 4.
                    val chuli = dataModel.workStatus == 4
                    yanshouAdapter.setHideDelete(chuli)
                    matisseHelper.previewImage(
                        position,
                        yanshouImageList, !chuli
                    )
                }
            }

            override fun onDeleteClick(v: View?, t: ImageItem?, position: Int) {
                yanshouImageList.removeAt(position)
                yanshouAdapter.setImages(yanshouImageList)
                yanshouAdapter.notifyDataSetChanged()
            }
        })
        rv_grid_weixiu_end.adapter = yanshouAdapter

        // reviewNotes is asserted non-null here; a null value throws before any status-specific
        // layout is applied.
        mDescription_weixiu_end_show.text = dataModel.reviewNotes!!

        // Cost rows appear only for shopType 2, and each amount is filled in only when the server
        // value is non-blank.
        if (dataModel.shopType != 2) {
            mActualCost.visibility = View.GONE
            mExpectCost.visibility = View.GONE
        } else {
            mActualCost.visibility = View.VISIBLE
            mExpectCost.visibility = View.VISIBLE
            if (!dataModel.repairEstimateMoney.isBlank()) {
                mExpectCost.showResult()
                mExpectCost.setResult(dataModel.repairEstimateMoney)
            }
            if (!dataModel.repairActualMoney.isBlank()) {
                mActualCost.showResult()
                mActualCost.setResult(dataModel.repairActualMoney)
            }
        }

        // Title comes from the RepairWorkStatus entry that matches the numeric workStatus.
        mToolbar.setTitle((RepairWorkStatus.Companion.fromCode(dataModel.workStatus).getTitle()))

        if (dataModel.workStatus == RepairWorkStatus.pending_confirm_date.getCode()) {
            // pending_confirm_date: only the repairman gets the submit and cancel buttons;
            // everyone sees the order section, and only the repairman sees the appointment row.
            if (isRepairman) {
                mBtnOk.visibility = View.VISIBLE
                mBtnCancel.visibility = View.VISIBLE
                mBtnOk.text = "提交预约"
            } else {
                mBtnOk.visibility = View.GONE
                mBtnCancel.visibility = View.GONE
            }
            if (isRepairman) {
                mYuqiWeiXiuShijian.visibility = View.VISIBLE
                morder_layout.visibility = View.VISIBLE
            } else {
                mYuqiWeiXiuShijian.visibility = View.GONE
                morder_layout.visibility = View.VISIBLE
            }
            // Runs after the role checks above, so when userChangeRepairMan is set it overrides
            // them: the repairman row opens UserSelectActivity, the OK button turns into
            // reassignment and cancel is hidden for the reporter.
            if (dataModel.userChangeRepairMan) {
                mRepair.setRightArrow(true)
                mRepair.onClick {
                    UserSelectActivity.startForResult(
                        this@RepaireActivity,
                        getRequestCode(),
                        false,
                        this@RepaireActivity.dataModel.shopType, mRepair.mExecutors
                    )

                }
                mBtnOk.visibility = View.VISIBLE
                mBtnOk.text = "立即重派"
                if (isReporter) {
                    mBtnCancel.visibility = View.GONE
                } else {
                    mBtnCancel.visibility = View.VISIBLE

                }
            }

        } else if (dataModel.workStatus == RepairWorkStatus.date_confirmed.getCode()) {
            // date_confirmed: the repairman gets no buttons and no submit area; the reporter keeps
            // OK with a confirm label; anyone else gets no buttons. The appointment row is
            // read-only for all three.
            if (isRepairman) {
                mBtnOk.visibility = View.GONE
                mBtnCancel.visibility = View.GONE
            } else {
                mBtnOk.visibility = View.VISIBLE
                mBtnCancel.visibility = View.VISIBLE
            }

            if (isRepairman) {
                mYuqiWeiXiuShijian.visibility = View.VISIBLE
                mDaiWanCheng_layout.visibility = View.GONE
                mDescription_weixiu_show.visibility = View.GONE
                mYuqiWeiXiuShijian.setRightArrow(false)
                mYuqiWeiXiuShijian.setOnClickListener { }
                ll_submit_container.visibility = View.GONE
            } else if (isReporter) {
                mYuqiWeiXiuShijian.visibility = View.VISIBLE
                mYuqiWeiXiuShijian.setRightArrow(false)
                mYuqiWeiXiuShijian.setOnClickListener(null)
                mBtnOk.text = "确定维修"
            } else {
                mYuqiWeiXiuShijian.visibility = View.VISIBLE
                mYuqiWeiXiuShijian.setRightArrow(false)
                mYuqiWeiXiuShijian.setOnClickListener(null)
                mBtnOk.visibility = View.GONE
                mBtnCancel.visibility = View.GONE
            }

        } else if (dataModel.workStatus == RepairWorkStatus.pending_audit.getCode()) {
            // pending_audit: only the reporter gets the OK button. Completion date and repair
            // notes switch to read-only display for everyone.
            if (isReporter) {
                mBtnOk.visibility = View.VISIBLE
                mBtnCancel.visibility = View.GONE
            } else {
                mBtnOk.visibility = View.GONE
                mBtnCancel.visibility = View.GONE
            }
            mYuqiWeiXiuShijian.visibility = View.VISIBLE
            mYuqiWeiXiuShijian.setRightArrow(false)
            mYuqiWeiXiuShijian.setOnClickListener(null)

            mDaiWanCheng_layout.visibility = View.VISIBLE
            mWanChengWeiXiuShijian.visibility = View.VISIBLE
            mWanChengWeiXiuShijian.setRightArrow(false)
            mWanChengWeiXiuShijian.setOnClickListener(null)
            mDescription_weixiu_show.visibility = View.VISIBLE
            mDescription_weixiu_edit_layout.visibility = View.GONE

            mBtnOk.text = "完成"
            if (isReporter) {
                mYanshou_layout.visibility = View.VISIBLE
                // The check dialog records the outcome in passResult (1 pass, 2 not pass) and
                // swaps the row's icon to match.
                mYanshou.onClick {
                    val repairCheckResultDialog = RepairCheckResultDialog(this@RepaireActivity)
                    repairCheckResultDialog.setPassClick(View.OnClickListener {
                        repairCheckResultDialog.dismiss()
                        passResult = 1
                        mYanshou.rightImage = (
                            ContextCompat.getDrawable(
                                this@RepaireActivity,
                                com.selravia.outman.saas.R.drawable.icon_repair_yanshou
                            )
                        )
                    })
                    repairCheckResultDialog.setNotPassClick(View.OnClickListener {
                        repairCheckResultDialog.dismiss()
                        passResult = 2
                        mYanshou.rightImage = (
                            ContextCompat.getDrawable(
                                this@RepaireActivity,
                                com.selravia.outman.saas.R.drawable.icon_repair_meiyanshou
                            )
                        )
                    })
                    repairCheckResultDialog.show()
                }
                // For the reporter the read-only review text is hidden, leaving the edit layout
                // for new notes.
                mDescription_weixiu_end_show.visibility = View.GONE
            }
            // The label defaults to 3分 and rating starts at its index until a choice is made. The
            // picker stores the zero-based index, so 3分 is index 2.
            rating = 2
            mRating.setResult("3分")
            // Array(5) builds the labels 1分 to 5分, so index i means score i+1: picking 4分 stores
            // rating 3.
            val ratingItems: Array<String> = Array(5) { "${it + 1}分" }
            val stringPickerDialog = StringPickerDialog(this@RepaireActivity, ratingItems)
            stringPickerDialog.setOnStringSelectedListener(object : StringPickerDialog.OnStringSelectedListener{
                override fun onStringSelected(
                    tag: Int,
                    index: Int,
                    level: String?
                ) {
                    rating = index
                    mRating.setResult(level!!)
                    LogUtils.logError(
                        this@RepaireActivity.tag,
                        "tag: $tag index: $index level:$level auditRating:$auditRating"
                    )
                }

            }, 10)
            // Reopening the picker starts it on the stored index, so the last choice, or the 3分
            // default, is preselected.
            mRating.setOnClickListener {
                stringPickerDialog.selectedIndex= rating

                stringPickerDialog.show()
            }

        } else if (dataModel.workStatus == RepairWorkStatus.audited.getCode()) {
            // audited: nothing is editable. reviewResult 1 shows 合格 and any other value shows 不合格;
            // the score and review date come straight from the server.
            mBtnOk.visibility = View.GONE
            mBtnCancel.visibility = View.GONE
            mYuqiWeiXiuShijian.visibility = View.VISIBLE
            mYuqiWeiXiuShijian.setRightArrow(false)
            mYuqiWeiXiuShijian.setOnClickListener(null)
            mDaiWanCheng_layout.visibility = View.VISIBLE
            mWanChengWeiXiuShijian.visibility = View.VISIBLE
            mWanChengWeiXiuShijian.setRightArrow(false)
            mWanChengWeiXiuShijian.setOnClickListener(null)
            mDescription_weixiu_show.visibility = View.VISIBLE
            mDescription_weixiu_edit_layout.visibility = View.GONE

            mYanshou_layout.visibility = View.VISIBLE
            mYanshou.setRightArrow(false)
            mYanshou.setOnClickListener(null)
            mDescription_weixiu_end_show.visibility = View.VISIBLE
            mDescription_weixiu_end_edit_layout.visibility = View.GONE
            if (dataModel.reviewResult == 1) {
                mYanshou.rightImage = (null)
                mYanshou.setResult("合格")
            } else {
                mYanshou.rightImage = (null)
                mYanshou.setResult("不合格")
            }

            mRating.setRightArrow(false)
            mRating.setResult(dataModel.score.toString())
            mAuditDate.visibility = View.VISIBLE
            mAuditDate.setResult(dataModel.reviewDate)
        } else if (dataModel.workStatus == RepairWorkStatus.pending_out_of_date.getCode()) {
            // pending_out_of_date: the repairman can submit an appointment. Others get the
            // reassignment controls only when userChangeRepairMan is set, otherwise the submit
            // area is hidden.
            if (isRepairman) {
                mBtnOk.text = "提交预约"
                ll_submit_container.visibility = View.VISIBLE
                morder_layout.visibility = View.VISIBLE
                mBtnCancel.visibility = View.VISIBLE
                mYuqiWeiXiuShijian.visibility = View.VISIBLE
            } else {
                if (dataModel.userChangeRepairMan) {
                    mRepair.setRightArrow(true)
                    mRepair.onClick {
                        UserSelectActivity.startForResult(
                            this@RepaireActivity,
                            getRequestCode(),
                            false,
                            this@RepaireActivity.dataModel.shopType, mRepair.mExecutors
                        )
                    }
                    mBtnOk.visibility = View.VISIBLE
                    mBtnOk.text = "立即重派"
                    if (isReporter) {
                        mBtnCancel.visibility = View.GONE
                    } else {
                        mBtnCancel.visibility = View.VISIBLE

                    }
                } else {
                    ll_submit_container.visibility = View.GONE
                }

            }
        } else if (dataModel.workStatus == RepairWorkStatus.repair_out_of_date.getCode() ||
            dataModel.workStatus == RepairWorkStatus.pending_confirm_repair_date.getCode()
        ) {

            // repair_out_of_date and pending_confirm_repair_date: only the repairman gets the
            // submit area with the OK and cancel buttons. The completion date row is hidden for
            // every role in these statuses.
            if (isRepairman) {
                mBtnOk.text = "维修完成"
                ll_submit_container.visibility = View.VISIBLE
                mBtnOk.visibility = View.VISIBLE
                mBtnCancel.visibility = View.VISIBLE
            } else {
                ll_submit_container.visibility = View.GONE
                mBtnOk.visibility = View.GONE
                mBtnCancel.visibility = View.GONE
            }

            if (isRepairman) {
                mYuqiWeiXiuShijian.visibility = View.VISIBLE
                mWanChengWeiXiuShijian.visibility = View.GONE
                mDaiWanCheng_layout.visibility = View.VISIBLE
                mDescription_weixiu_show.visibility = View.GONE
            } else if (isReporter) {
                mYuqiWeiXiuShijian.visibility = View.VISIBLE
                mYuqiWeiXiuShijian.setRightArrow(false)
                mYuqiWeiXiuShijian.setOnClickListener(null)
                mWanChengWeiXiuShijian.visibility = View.GONE

            } else {
                mYuqiWeiXiuShijian.visibility = View.GONE
                mWanChengWeiXiuShijian.visibility = View.GONE
            }

        } else if (dataModel.workStatus == RepairWorkStatus.repair_stoped.getCode()) {
            // repair_stoped: no submit area and a read-only appointment row. Appointment and order
            // sections hide only when both expectTime and repairManId are 0; expectTime 0 with
            // repairManId 5 still shows them.
            ll_submit_container.visibility = View.GONE
            mYuqiWeiXiuShijian.setOnClickListener { }
            mYuqiWeiXiuShijian.setRightArrow(false)
            if (dataModel.expectTime==0L&&dataModel.repairManId==0L){
                mYuqiWeiXiuShijian.visibility = View.GONE
                morder_layout.visibility = View.GONE
            }else{
                mYuqiWeiXiuShijian.visibility = View.VISIBLE
                morder_layout.visibility = View.VISIBLE
            }
            mrl_weixiu_stop_layout.visibility = View.VISIBLE
            mStopReason.setDest(dataModel.stopReasonContent)
            kvl_stop_desc.hideDivider()
            // A blank stopDescription hides both description views and the reason row's divider; a
            // non-blank one stays visible and is written into the field below.
            if (dataModel.stopDescription.isBlank()) {
                kvl_stop_desc.visibility = View.GONE
                met_weixiu_stop_reason.visibility = View.GONE
                mStopReason.hideDivider()
            }
            met_weixiu_stop_reason.setText(dataModel.stopDescription)
        }

        // Set on every pass, whatever the status. The role string passed on depends only on
        // isReporter, so a user who is neither reporter nor repairman also gets the repairman
        // string.
        mBtnCancel.setOnClickListener {
            StopRepairReasonActivity.start(
                this@RepaireActivity, if (isReporter) {
                    "StopRepairReasonActivity_role_manager"
                } else {
                    "StopRepairReasonActivity_role_repairman"
                }, dataModel.id
            )
        }
    }

    /**
     * Maps the three CreateRepairActivity levels to labels; any other value gives an empty label.
     */
    fun getUrgentLevelText(level: Int): String {
        return when (level) {
            CreateRepairActivity.Companion.LEVEL_LOW -> {
                "低"
            }
            CreateRepairActivity.Companion.LEVEL_MEDIUM -> {
                "一般"
            }
            CreateRepairActivity.Companion.LEVEL_HIGH -> {
                "高"
            }
            else -> ""
        }
    }

    /**
     * Blank input and strings starting with 1970 come back empty, for example "1970-01-01 08:00".
     * Any other string is returned unchanged.
     */
    fun formatDate(str: String): String {
        if (str.isBlank() || str.substring(0, 4) == "1970") {
            return ""
        }
        return str
    }

    /**
     * Delivered on the main thread while the activity is registered, between onCreate and
     * onDestroy; only the STOP_REPAIR code closes the screen, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(eventModel: EventModel) {
        if (eventModel.code == EventCode.STOP_REPAIR.code) {
            this@RepaireActivity.finish()
        }
    }

    /**
     * 拨打电话 相关
     */
    fun requestCallPermission() {
        //检查权限,,,,用于判断权限是否开启
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //权限还没有授予
            //用于判断是否弹出一个询问权限提示的 ExplainReason
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CALL_PHONE
                )
            ) {
                //用户曾经拒绝过这个权限
                //需要弹出提示，,让用户去选择
                val dialog = Dialog(this)
                // The title-only dialog appears only when the system reports a rationale is due;
                // the permission request below is made either way.
                dialog.setTitle("请允许手机拨打电话！")
                dialog.show()
            }
            //申请权限
            ActivityCompat.requestPermissions(
                this, arrayOf<String>(Manifest.permission.CALL_PHONE),
                10001
            )
        } else {
            //用户已经批准这个权限
            dialPhone()
        }
    }

    /**
     * Copies the field to a local so the null check can smart-cast. Nothing happens for a null or
     * blank number; otherwise a confirmation dialog is shown first.
     */
    @SuppressLint("MissingPermission")
    fun dialPhone() {
        val phoneNumber = phoneNumber
        if (!phoneNumber.isNullOrBlank()) {
            val alertDialogs = AlertDialogs(this@RepaireActivity)
            alertDialogs.setContentText("是否拨打:$phoneNumber")
            alertDialogs.setLeftText("取消")
            alertDialogs.setRightText("确定")
            alertDialogs.setLeftClickListener { alertDialog, _ ->
                alertDialog.dismiss()
            }
            alertDialogs.setRightClickListener { alertDialog, _ ->

                val intent = Intent(Intent.ACTION_CALL)
                // The right button reads phoneNumber from the field again at tap time. ACTION_CALL
                // places the call directly, which is why CALL_PHONE must be granted before this
                // point.
                val data = Uri.parse("tel:" + this@RepaireActivity.phoneNumber)
                intent.data = data
                this@RepaireActivity.startActivity(intent)
                alertDialog.dismiss()
            }
            alertDialogs.show()
        }
    }

    /**
     * Accepts only the UserSelectActivity launch with its own result code and non-null data; any
     * other result is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.logError("sangxiang","onActivityResult "+requestCode+" "+resultCode+" "+data)
        if (requestCode == getRequestCode() && data != null && resultCode == UserSelectActivity.resultCode) {
            val models = data.getSerializableExtra(UserSelectActivity.extraKey)
            if (models != null) {
                // Unchecked cast: an extra that is not an ArrayList throws ClassCastException
                // here.
                val arrayListOf = models as ArrayList<UserModel>
                mRepair.mExecutors= arrayListOf
                // An empty selection still replaces mExecutors, but the name shown on the row
                // keeps its previous text.
                if (!arrayListOf.isNullOrEmpty()) {
                    mRepair.findViewById<TextView>(R.id.tv_executor_count).text = arrayListOf[0].contactsName
                }
            }
        }
    }

    /**
     * Sets up layout, status bar and EventBus, starts the detail load, then wires the picker, the
     * OK button and the two notes fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.selravia.outman.saas.R.layout.activity_repaire)
        AvatarHelper.setStatusBarDefaultColor(this)
        // Registered before the load starts, so a STOP_REPAIR event can close the screen at any
        // point in its life.
        EventBus.getDefault().register(this)

        // An id of 0 calls finish, but the rest of onCreate still runs its setup below.
        val tempId = intent.getLongExtra(paramIdKey, 0L)
        if (tempId == 0L) {
            this@RepaireActivity.finish()
        } else {
            loadRepairDetail(tempId)
        }


        // The detail arrives later on the main thread, so the picker helper is always created
        // before initView first runs.
        initMatisseHelper()

        // The click handler is attached once here. It reads dataModel when clicked, so a tap before
        // the detail loads touches an uninitialised property.
        mBtnOk.onClick { onWorkStatusClick() }

        // Asks mContainer not to intercept touches on this field so the field keeps scrolling its
        // own text; returning false lets the field handle the event normally.
        mDescription_weixiu.setOnTouchListener { v, event ->
            mContainer.requestDisallowInterceptTouchEvent(true)
            false
        }
        // onTextChanged stores the current text, and afterTextChanged shows its length as n/255.
        // Past 255 characters it shows a toast, deletes from one before the caret to the selection
        // end, writes the text back and restores the caret. Example: 256 characters with the caret
        // at 256 runs delete(255, 256), leaving 255.
        mDescription_weixiu.addTextChangedListener(object : TextWatcher {
            var start: Int = 0
            var end: Int = 0
            var lastText = ""
            override fun afterTextChanged(s: Editable?) {
                start = mDescription_weixiu.selectionStart
                end = mDescription_weixiu.selectionEnd

                mTextNum.setText(lastText.length.toString() + "/255")

                if (lastText.length > 255) {
                    val toast = Toast.makeText(
                            this@RepaireActivity,
                            "你输入的字数已经超过了限制！",
                            Toast.LENGTH_SHORT
                    )
                    toast.show()
                    s!!.delete(start - 1, end)
                    val tempSelection = start
                    mDescription_weixiu.setText(s)
                    mDescription_weixiu.setSelection(tempSelection)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                lastText = s.toString()
            }
        })

        // Same scroll guard for the second notes field inside mContainer.
        mDescription_weixiu_end.setOnTouchListener { v, event ->
            mContainer.requestDisallowInterceptTouchEvent(true)
            false
        }
        // Same 255-character limit and counter as the first notes field, writing to mTextNum_end
        // instead.
        mDescription_weixiu_end.addTextChangedListener(object : TextWatcher {
            var start: Int = 0
            var end: Int = 0
            var lastText = ""
            override fun afterTextChanged(s: Editable?) {
                start = mDescription_weixiu_end.selectionStart
                end = mDescription_weixiu_end.selectionEnd

                mTextNum_end.setText(lastText.length.toString() + "/255")

                if (lastText.length > 255) {
                    val toast = Toast.makeText(
                            this@RepaireActivity,
                            "你输入的字数已经超过了限制！",
                            Toast.LENGTH_SHORT
                    )
                    toast.show()
                    s!!.delete(start - 1, end)
                    val tempSelection = start
                    mDescription_weixiu_end.setText(s)
                    mDescription_weixiu_end.setSelection(tempSelection)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                lastText = s.toString()
            }
        })
    }

    /**
     * Unregisters before super.onDestroy so no event reaches a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Handles only request 10001 from requestCallPermission. An empty grantResults, as when the
     * request is interrupted, or a denial does nothing; a grant goes straight to dialPhone with
     * the stored number.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if (requestCode == 10001) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dialPhone()
                }
            }
        }
    }


}
