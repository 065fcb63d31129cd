package com.selravia.business_manager.ui.task_weixiu

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.models.QiNiuResponseBean
import com.selravia.business_manager.models.UserModel
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.custom_view.KVPPModel
import com.selravia.business_manager.ui.custom_view.KVSelectPlusPlusActivity
import com.selravia.business_manager.ui.filter.AllAvailableShopIn
import com.selravia.business_manager.ui.personal_center.ImageUrl
import com.selravia.business_manager.ui.personal_center.TRepairWork
import com.selravia.business_manager.ui.task_changgui.ImageGridAdapter
import com.selravia.business_manager.ui.task_changgui.UploadStatus
import com.selravia.business_manager.ui.task_weixiu.contacts.UserSelectActivity
import com.selravia.business_manager.ui.task_weixiu.custom_view.ProblemLevelDialog
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.business_manager.utils.MainThreadPoster
import com.selravia.business_manager.utils.QiNiuUploadListener
import com.selravia.business_manager.utils.SingleFileUploadUtil
import com.selravia.core.session.UserSession
import com.selravia.outman.adapter.ImagePickListener
import com.selravia.outman.adapter.MatisseHelper
import com.selravia.outman.models.BackTime
import com.selravia.outman.net.CodeException
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.google.gson.Gson
import com.lzy.imagepicker.bean.ImageItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.activity_create_repair.*
import kotlinx.android.synthetic.main.layout_key_value.view.*

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.toast
import com.selravia.business_manager.utils.DateUtils2

class CreateRepairActivity : BaseActivity(), ImageGridAdapter.OnItemClickListener<ImageItem> {

    private lateinit var selectedImages: ArrayList<ImageItem>
    lateinit var adapter: ImageGridAdapter<ImageItem>
    var chosenDevice: ChoseDevice? = null
        private set
    var chosenProblem: ChoseProblem? = null
        private set

    /**
     * 紧急程度等级
     * 1-一般
     * 2-低
     * 3-紧急
     */
    var urgentLevel = 0
    var shopId = 0L
    private lateinit var matisseHelper: MatisseHelper
    var shopDetail: RepairShopDetailModel? = null

    var deviceJson = ""
        private set
    var shopName = ""

    private val maxSelectCount = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_repair)
        AvatarHelper.setStatusBarDefaultColor(this)
        selectedImages = arrayListOf()
        adapter = ImageGridAdapter(this, selectedImages, maxSelectCount)
        adapter.setImages(selectedImages)
        adapter.setOnItemClickListener(this)
        rv_grid.adapter = adapter
        setupMatisse()
        initView()
    }

    /**
     * When true, the shopId already set from the picker result is used directly. When false, the
     * available shop list is loaded first and a shop is chosen from it before the detail is
     * fetched.
     */
    private fun loadShopDetail(shopChoose: Boolean) {
        if (shopChoose) {

            RetrofitClient.getApiService()
                .repairShopDetail(
                    mapOf(
                        "shopID" to shopId.toString()
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            RetrofitClient.getApiService()
                .getFindAllAvailableShopList(AllAvailableShopIn())
                .compose(RxSchedulers.applySchedulers())
                .flatMap {
                    val shopCount = it.shopList?.size ?: 0
                    // With exactly one shop it is chosen automatically and the arrow is hidden,
                    // because there is nothing to pick. The shop id set here is what the chained
                    // detail request below sends.
                    if (it.shopList?.size == 1) {
                        //只有一个门店，自动选择，并设置名字
                        val chooseShop = it.shopList?.first()
                        shopName = chooseShop?.shopName!!
                        mShopName.setResult(shopName)
                        mShopName.setRightArrow(false)
                        shopId = chooseShop.shopID!!
                    } else if (shopCount > 1) {
                        //多个门店，弹窗选择
                        val chooseShop = it.shopList?.first()
                        shopName = chooseShop?.shopName!!
                        mShopName.setResult(shopName)
                        mShopName.setRightArrow(true)
                        mShopName.setOnClickListener {
                            //选择门店
                            val list = ArrayList<Pair<String, Any?>>()
                            val list2 = ArrayList<Pair<String, Any?>>()
                            val list3 = ArrayList<KVPPModel>()
                            KVSelectPlusPlusActivity.start(
                                context = this,
                                requestCode = 10085,
                                title = "选择门店",
                                requestMethod = "getFindAllAvailableShopList",
                                requestParamsClazz = AllAvailableShopIn::class.java,
                                requestParamsList = list,
                                converterClazz = RepairTaskSearchActivity.PithyShopListConverter::class.java,
                                multiSelect = false,
                                allowSearch = false,
                                searchRequestMethod = "getFindAllAvailableShopList",
                                searchRequestParamsClazz = AllAvailableShopIn::class.java,
                                searchRequestParamList = list2,
                                searchField = "keyword",
                                searchConverterClazz = RepairTaskSearchActivity.PithyShopListConverter::class.java,
                                selectedModels = list3,
                                null,
                                addAllTitle = ""
                            )
                        }
                        shopId = chooseShop.shopID!!

                    } else {
                        // An empty or missing shop list ends the chain here. No detail request is
                        // made and the observer's onError runs instead.
                        throw CodeException(500, "店铺列表为空！")
                    }
                    // This runs only after shopId has been set by one of the branches above, so
                    // the detail is always fetched for the shop shown in mShopName.
                    RetrofitClient.getApiService()
                        .repairShopDetail(
                            mapOf(
                                "shopID" to shopId.toString()
                            )
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
        }
            .subscribe(object : RequestObserver<RepairShopDetailModel>(this) {
                override fun onNext(t: RepairShopDetailModel) {
                    super.onNext(t)
                    LogUtils.logError(tag, "onNext")
                    shopDetail = t
                    kvUsCode.setResult(t.shopCode)
                    kvShopAddress.setResult(t.address)
                    val shopType = when (t.shopType) {
                        1 -> "直营"
                        2 -> "加盟"
                        3 -> "合作"
                        else -> "其他"
                    }
                    // The shop name is shown again with its type label, for example "(加盟)" for
                    // type 2. Unknown types show "其他".
                    mShopName.setResult(t.shopName + "($shopType)")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    LogUtils.logError(tag, "onError")
                    e.printStackTrace()
                }
            })
    }

    private fun initView() {
        mReporterName.edit_content.setText(UserSession.getCurrentUser().username)
        mContactNumber.edit_content.setText(UserSession.getCurrentUser().mobile)


        //门店
        loadShopDetail(false)

        //尝试解决嵌套滚动问题
        mDescription.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // This stops the outer container from taking the gesture so the description box
                // can scroll on its own. Returning false still lets the EditText handle the touch
                // normally.
                mContainer.requestDisallowInterceptTouchEvent(true)
                return false
            }
        })

        //故障描述处理，记录当前输入的长度
        mDescription.addTextChangedListener(object : TextWatcher {
            private var selectionStart = 0
            private var selectionEnd = 0
            var previousText: String = ""

            override fun afterTextChanged(s: Editable?) {
                selectionStart = mDescription.selectionStart
                selectionEnd = mDescription.selectionEnd
                // The counter uses the text captured in onTextChanged, which already includes the
                // latest edit. Typing a 256th character shows "256/255" and triggers the trim
                // below.
                mTextNum.text = "${previousText.length}/255"
                if (previousText.length > 255) {
                    toast("你输入的字数已经超过了限制！")
                    // This removes one character just before the cursor, the one that went past
                    // the limit. Calling setText runs this watcher again with the shortened text,
                    // and the cursor is then restored to its saved position.
                    s!!.delete(selectionStart - 1, selectionEnd)
                    val tempSelection = selectionStart
                    mDescription.setText(s)
                    mDescription.setSelection(tempSelection)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                previousText = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        })

        //获取报修日期
        updateShopCheckoutTime()

        //设备/设施
        mDevices.onClick {
            //跳转到选择设备设施
            val toDevice = Intent(this@CreateRepairActivity, ChoseDevicesActivity::class.java).apply {
                // The previous selection is sent back so the device picker can start from it. A
                // blank string means nothing has been chosen yet.
                if (deviceJson.isNotBlank()) {
                    putExtra(ChoseDevicesActivity.extraDataKey, deviceJson)
                }
            }
            startActivityForResult(toDevice, ChoseDevicesActivity.requestCode)
        }

        mToolbar.setLeftOnClickListener {
            showCancelDialog()
        }

        //设备问题
        mProblem.onClick {
            // A device must be chosen first, because the problem list is requested for the
            // device's second-level id.
            if (deviceJson.isNotBlank()) {
                //跳转到设备问题
                var chosenDeviceStr = ""
                chosenDevice?.let {
                    if (it.model1 != null) {
                        chosenDeviceStr += it.model1?.name
                        if (it.model2 != null) {
                            chosenDeviceStr += "-${it.model2?.name}"
                            if (it.model3 != null) {
                                chosenDeviceStr += "-${it.model3?.name}"
                                if (it.model4 != null) {
                                    chosenDeviceStr += "-${it.model4?.name}"
                                }
                            }
                        }
                    }
                }
                val toProblem = Intent(this@CreateRepairActivity, RepairProblemActivity::class.java).apply {
                    // Problems are looked up by the second-level device id, not by the deepest
                    // level that was chosen.
                    putExtra(RepairProblemActivity.deviceIdKey, chosenDevice!!.model2!!.id)
                    putExtra(RepairProblemActivity.deviceNameKey, chosenDeviceStr)
                    putExtra(RepairProblemActivity.choseProblemKey, chosenProblem)
                }
                startActivityForResult(toProblem, RepairProblemActivity.getRequestCode())
            } else {
                toast("请先选择设备/设施")
            }
        }

        //紧急程度
        mProblemLevel.onClick {
            val dialog = ProblemLevelDialog(this@CreateRepairActivity)
            dialog.setLowClick {
                urgentLevel = LEVEL_LOW
                updateProblemLevelText()
                dialog.dismiss()
            }
            dialog.setMidClick {
                urgentLevel = LEVEL_MEDIUM
                updateProblemLevelText()
                dialog.dismiss()
            }
            dialog.setHigClick {
                urgentLevel = LEVEL_HIGH
                updateProblemLevelText()
                dialog.dismiss()
            }
            dialog.show()
        }

        //选择维修人
        mRepair.onClick {
            UserSelectActivity.startForResult(
                activity = this@CreateRepairActivity,
                requestCode = REQUEST_SELECT_USERS,
                isSingle = false,
                shopType = shopDetail?.shopType ?: 0,
                selectedItems = mRepair.mExecutors
            )
        }

        //发起维修
        mBtnOk.onClick {
            //校验
            if (chosenDevice == null) {
                toast("请先选择设备/设施")
                return@onClick
            }
            if (chosenProblem == null) {
                toast("请选择设备问题")
                return@onClick
            }
            // Zero means no urgency level has been picked yet. The dialog only ever sets 1, 2 or
            // 3.
            if (urgentLevel == 0) {
                toast("请选择紧急程度")
                return@onClick
            }
            if (mDescription.text.toString().isBlank()) {
                toast("请输入故障描述")
                return@onClick
            }
            if (mRepair.mExecutors.size == 0) {
                toast("请选择维修专员")
                return@onClick
            }
            val mAssetCodeStr = mAssetCode.edit_content.text.toString()
            //检查联系人是否填写
            val contactsName = mReporterName.edit_content.text.toString()
            if (contactsName.isBlank()) {
                toast("请输入报修人")
                return@onClick
            }
            //检查手机是否正确
            val phoneNumber = mContactNumber.edit_content.text.toString()
            if (!AvatarHelper.isValidPhone(phoneNumber)) {
                toast("请输入正确的联系电话")
                return@onClick
            }
            var deviceProblem = ""
            var deviceId = ""
            // This builds matching dash-joined name and id paths, for example "A-B-C" and "1-2-3".
            // A level is added only when every level above it is present.
            chosenDevice?.let {
                if (it.model1 != null) {
                    deviceProblem += it.model1?.name
                    deviceId += it.model1?.id.toString()
                    if (it.model2 != null) {
                        deviceProblem += "-${it.model2?.name}"
                        deviceId += "-${it.model2?.id}"
                        if (it.model3 != null) {
                            deviceProblem += "-${it.model3?.name}"
                            deviceId += "-${it.model3?.id}"
                            if (it.model4 != null) {
                                deviceProblem += "-${it.model4?.name}"
                                deviceId += "-${it.model4?.id}"
                            }
                        }
                    }
                }
            }

            //构建故障图片
            //检查图片上传结果
            if (!RepaireActivity.allImagesUploaded(selectedImages)) {
                toast("请完成维修照片的上传")
                return@onClick
            }
            val troubleImageList = arrayListOf<ImageUrl>()
            for (i in  selectedImages){
                // Only images that already have a url are sent. Entries without one are left out
                // of the request.
                if (i.url!=null){
                    troubleImageList.add(ImageUrl(i.url!!))
                }
            }

            val repairTask = TRepairWork().apply {
                this.assetNumber = mAssetCodeStr
                this.contactorName = contactsName
                this.contactorPhoneNumber = phoneNumber
                this.shopId = this@CreateRepairActivity.shopId
                this.shopName = this@CreateRepairActivity.shopName
                // The task records the second-level device as its device, while deviceIdstr and
                // deviceTitle keep the full path.
                this.deviceId = chosenDevice!!.model2!!.id
                this.deviceName = chosenDevice!!.model2!!.name!!
                this.deviceIdstr = deviceId
                this.deviceTitle = deviceProblem
                this.problemId = chosenProblem!!.model.id
                this.problemName = chosenProblem!!.model.name
                this.troubleImages = troubleImageList
                this.urgentLevel = this@CreateRepairActivity.urgentLevel
                // The picker allows several people, but only the first selected executor is sent
                // as the repair man.
                this.repairManId = mRepair.mExecutors[0].contactsID
                this.repairManName = mRepair.mExecutors[0].contactsName
                this.reporterId = UserSession.getCurrentUser().userId
                this.reporterName = UserSession.getCurrentUser().username
                this.problemNotes = mDescription.text.toString()
            }
            //发起
            RetrofitClient.getApiService()
                .createRepairTask(repairTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RequestObserver<String>(this@CreateRepairActivity) {
                    override fun onNext(t: String) {
                        super.onNext(t)
                        toast("创建成功")
                        // The screen closes only after the server confirms the task was created.
                        finish()
                    }
                })

        }
    }

    /**
     * Leaving through the toolbar asks for confirmation. Only the OK button finishes the activity.
     */
    private fun showCancelDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogView = View.inflate(this, R.layout.dialog_not_create_repair_task, null)
        builder.setView(dialogView)
        builder.setCancelable(true)
        val dialog = builder.create()
        (dialogView.findViewById<View>(R.id.mBtnCancel) as TextView).onClick {
            dialog.dismiss()
        }
        (dialogView.findViewById<View>(R.id.mBtnOk) as TextView).onClick {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    /**
     * The level numbers differ from the order of the labels: LEVEL_MEDIUM is 1 and shows "一般",
     * LEVEL_LOW is 2 and shows "低".
     */
    private fun updateProblemLevelText() {
        when (urgentLevel) {
            LEVEL_LOW -> mProblemLevel.setResult("低")
            LEVEL_MEDIUM -> mProblemLevel.setResult("一般")
            LEVEL_HIGH -> mProblemLevel.setResult("高")
        }
    }

    fun updateShopCheckoutTime() {
        RetrofitClient.getApiService()
            .checkoutTime()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<BackTime>() {
                override fun onNext(t: BackTime) {
                    super.onNext(t)
                    // The report date comes from the server's time rather than the device clock.
                    mDate.setResult(DateUtils2.formatTime(t.backTime.toLong(), "yyyy年MM月dd日"))
                }
            })
    }

    val tag = "CreateRepairActivity"

    private fun uploadImage(imagePath: String) {
        LogUtils.logError("sangxiang", "uploadImage")
        SingleFileUploadUtil(imagePath, uploadListener).start()
    }

    private val uploadListener = object : QiNiuUploadListener {
        override fun onUploadStart(filePath: String) {}

        // This keeps the last percent reported for each file, so the grid is redrawn only when the
        // percent actually changes.
        private val progressMap = HashMap<String, Int>()

        override fun onUploadProgress(filePath: String, percent: Int, completedBytes: Long, totalBytes: Long) {
            LogUtils.logError("ddd", "$filePath uploading: ${percent} %")

            for (i in adapter.images) {
                if (i.path == filePath) {
                    i.progress = percent
                    if (progressMap[filePath] != percent) {
                        progressMap[filePath] = percent
                        // Upload callbacks may arrive off the main thread, so the adapter refresh
                        // is posted to the main thread.
                        MainThreadPoster.postToMainThread(Runnable { adapter.notifyDataSetChanged() }, 0)
                    }
                }
            }
        }

        override fun onUploadSuccess(filePath: String, qiNiuResponse: QiNiuResponseBean) {
            adapter.images.forEach {
                // Success is matched on the response key rather than on filePath, so an image is
                // marked uploaded only if its path equals the returned key.
                if (it.path == qiNiuResponse.key) {
                    it.uploadStatus = UploadStatus.SUCCESS.status
                    it.url = qiNiuResponse.url
                }
            }
            MainThreadPoster.postToMainThread(Runnable { adapter.notifyDataSetChanged() }, 0)
        }

        override fun onUploadCancelled(filePath: String) {}

        override fun onUploadError(filePath: String) {
            LogUtils.logError("onUploadFailed", "upload failed:$filePath")
            adapter.images.forEach {
                if (it.path == filePath) {
                    it.uploadStatus = UploadStatus.FAIL.status
                }
            }
            MainThreadPoster.postToMainThread(Runnable { adapter.notifyDataSetChanged() }, 0)
        }
    }

    override fun onItemClick(view: View?, t: ImageItem?, position: Int) {
        // Position -1 is the add cell, which opens the picker. Any other position previews the
        // tapped image.
        if (position == -1) {
            matisseHelper.pickImages(2, selectedImages)
        } else {
            matisseHelper.previewImage(position, selectedImages, false);
        }
    }

    override fun onDeleteClick(view: View?, t: ImageItem, position: Int) {
        // Removing an image does not stop an upload that is still running for it.
        selectedImages.removeAt(position)
        adapter.setImages(selectedImages)
        adapter.notifyDataSetChanged()
    }

    fun addImages(image: List<ImageItem>) {
        image.forEach {
            // Status 3 is set before each upload starts. The upload callbacks later change it to
            // SUCCESS or FAIL.
            it.uploadStatus = 3
            selectedImages.add(it)
            adapter.setImages(selectedImages)
            val filePath = it.path
            LogUtils.logError("sangxiang", "addPicture $filePath")
            val file = File(filePath)
            // Files that do not exist are still added to the grid but are never uploaded.
            if (file.exists()) {
                uploadImage(filePath)
                adapter.notifyDataSetChanged()
            } else {
                LogUtils.logError("sangxiang", "addPicture warning file not exist!!!")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        LogUtils.logError("sangxiang", "onActivityResult $requestCode $resultCode $intent")
        when {
            intent != null && requestCode == ChoseDevicesActivity.requestCode -> {
                //取到设备信息
                deviceJson = intent.getStringExtra(ChoseDevicesActivity.extraDataKey) ?: ""
                // A new device clears the chosen problem, because problems belong to a specific
                // device. The label shown starts from level two, unlike the path that gets
                // submitted.
                chosenDevice = Gson().fromJson(deviceJson, ChoseDevice::class.java)
                chosenDevice!!.let {
                    var chosenDeviceStr = ""
                    if (it.model2 != null) {
                        chosenDeviceStr = it.model2!!.name!!
                        if (it.model3 != null) {
                            chosenDeviceStr += "-${it.model3?.name}"
                            if (it.model4 != null) {
                                chosenDeviceStr += "-${it.model4?.name}"
                            }
                        }
                    }
                    mDevices.setResult(chosenDeviceStr)
                    mProblem.setResult("")
                }
                chosenProblem = null
            }
            intent != null && requestCode == RepairProblemActivity.getRequestCode() -> {
                //取到设备问题
                chosenProblem = intent.getSerializableExtra(RepairProblemActivity.dataResultKey) as ChoseProblem
                mProblem.setResult(chosenProblem!!.model.name)
            }

            // Only the executor picker also checks resultCode. An empty returned list keeps the
            // previous selection.
            intent != null && requestCode == REQUEST_SELECT_USERS && resultCode == UserSelectActivity.resultCode -> {
                val executors =
                    intent.getSerializableExtra(UserSelectActivity.extraKey) as ArrayList<UserModel>?
                if (executors != null && executors.size > 0) {
                    mRepair.mExecutors = executors
                    mRepair.tv_executor_count.text = executors[0].contactsName
                }
            }
            requestCode == 10085 && intent != null -> {
                // 选择不一样的shopId
                val results = intent.getParcelableArrayListExtra<KVPPModel>("KVSelectPlusPlusActivity_return_items")
                // A new shop is applied only when exactly one item comes back. The shop detail is
                // then reloaded for that id.
                if (results != null && results.isNotEmpty() && results.size == 1) {
                    shopId = results[0].id
                    shopName = results[0].kvTitle.toString()
                    mShopName.setResult(shopName)
                    loadShopDetail(true)
                }
            }
            else -> Unit
        }
    }

    private fun setupMatisse() {
        matisseHelper = MatisseHelper()
        matisseHelper.attachActivity(this)
        matisseHelper.setMaxSelectCount(maxSelectCount)
        matisseHelper.listener = (object : ImagePickListener {
            override fun onImagePicked(list: java.util.ArrayList<ImageItem>?, isOverrideMode: Boolean) {
                if (list == null) return
                // In override mode the picker's list replaces the current images, but only when it
                // is not empty. Otherwise the picked images are appended and uploaded.
                if (isOverrideMode) {
                    if (list.size > 0) {
                        selectedImages = list
                        adapter.setImages(selectedImages)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    addImages(list)
                }
            }

        })
    }

    companion object {
        val PARAM_SHOP_ID = "param_shop_id"
        val PARAM_SHOP_NAME = "param_shop_name"
        /**
         * These values are the urgentLevel numbers that are submitted: 1 for general, 2 for low
         * and 3 for urgent.
         */
        val LEVEL_LOW = 2
        val LEVEL_MEDIUM = 1
        val LEVEL_HIGH = 3
        val REQUEST_SELECT_USERS = 120
    }

}
