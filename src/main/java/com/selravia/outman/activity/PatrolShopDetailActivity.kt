/*
 * Shows one patrol-shop plan fetched by its id, lets the plan's executor clock in at the shop, and
 * opens each checklist form of the plan. onCreate registers with EventBus, starts the server-time
 * fetch, loads the detail and starts a one-shot location request. loadDetail binds the result and
 * sets the clocked flag, which decides whether form rows open and whether the punch button asks
 * before clocking in again. The location listener stores each successful fix in currentLocation,
 * and clockIn reads that field to decide whether address and coordinates go with the request.
 * Other screens trigger a reload through EventBus events, and onDestroy undoes the registration
 * made in onCreate.
 */
package com.selravia.outman.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.allen.library.SuperTextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.databinding.ItemCheckItemBinding
import com.selravia.business_manager.databinding.PspDetailBinding
import com.selravia.business_manager.models.FormType
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.business_manager.ui.custom_view.SelectDialog
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.LogUtils
import com.selravia.business_manager.utils.ServerDateUtil
import com.selravia.core.session.UserSession
import com.selravia.outman.login.ContactDetail
import com.selravia.outman.models.PSPDetailData
import com.selravia.outman.models.UserModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_patrol_shop_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit
import com.selravia.business_manager.utils.DateUtils2

class PatrolShopDetailActivity : BaseActivity() {
    /**
     * Comes from the "planId" intent extra and is 0 when the extra is absent; it is sent as-is to
     * both the detail and the delete request.
     */
    private var planId: Long = 0
    /**
     * Holds the latest successful fix from the location listener; while it is null, clockIn sends
     * only the id and the time.
     */
    private var currentLocation: AMapLocation? = null
    /**
     * When true, the location listener calls clockIn as soon as a fix arrives or the retries run
     * out; a successful clock-in sets it back to false.
     */
    private var pendingClock = false
    private var locationClient: AMapLocationClient? = null
    /**
     * Counts failed location attempts; it is compared against maxRetries in the listener and is
     * never reset in this class.
     */
    private var retryCount = 0
    private var user: UserModel? = null
    /**
     * True once the loaded plan has an execute address or a clock-in request succeeded; form rows
     * only open while it is true.
     */
    private var clocked = false
    private val TAG = "PatrolShopDetailActivity"

    private lateinit var binding: PspDetailBinding

    /**
     * The listener checks the count before its increment against this limit, so up to six restarts
     * follow the first failure.
     */
    private var maxRetries = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding returned here is the one whose data, hint and subTitle are set later; it
        // must exist before initView or loadDetail touch any view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patrol_shop_detail)
        AvatarHelper.setStatusBarDefaultColor(this)
        // This registration lets receiveFinishedChecklist and refresh receive events.
        EventBus.getDefault().register(this)

        // Runs before any form row can be tapped; the month check in loadDetail reads
        // ServerDateUtil's date parts.
        ServerDateUtil.instance.fetchServerTime(this)

        planId = intent.getLongExtra("planId", 0L)

        user = UserSession.getCurrentUser()

        // initView only attaches listeners; the punch check reads binding.data, which stays null
        // until loadDetail's response arrives.
        initView()

        loadDetail()

        // Location starts after the views exist because the listener may call clockIn, which
        // writes to the binding and the toolbar.
        initLocation()


    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    private fun initView() {

        toolbar.setLeftOnClickListener { finish() }
        // The map opens on the plan's stored coordinates when its latitude is non-empty, otherwise
        // on the device fix, and with no point when neither exists.
        rl_map.setOnClickListener {

            if (!TextUtils.isEmpty(binding.data?.latitude)) {
                LogUtils.logError("ddd", "binding.data != null")
                startActivity<AMapViewActivity>("point_array" to arrayOf(binding.data!!.latitude.toDouble(), binding.data!!.longitude.toDouble()))
            } else {
                if (getLocation() != null) {
                    LogUtils.logError("ddd", "mAmapLocation != null")
                    startActivity<AMapViewActivity>("point_array" to arrayOf(getLocation()!!.latitude, getLocation()!!.longitude))
                } else {
                    startActivity<AMapViewActivity>()
                }
            }
        }

        // The edit and delete menu exists only when the "status" extra is 1; any other value,
        // including a missing extra, hides the right toolbar button.
        if (intent.getIntExtra("status", 0) != 1) {
            toolbar.setRightInVisible()
        } else {
            toolbar.setRightOnClickListener {
                // The when below maps position 0 to edit and 1 to delete, so it depends on this
                // list order.
                val dates = ArrayList<String>().apply {
                    add("修改巡店安排")
                    add("删除")
                }
                createActionMenu(object : SelectDialog.OnOptionSelectedListener {
                    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        when (position) {
                            0 -> {
                                // Before the detail has loaded there is no plan to edit.
                                val data = binding.data ?: return
                                // The detail is posted as a sticky event, so the edit screen still
                                // receives it when it registers after this post.
                                startActivity<AddPatrolShopPlanActivity>()
                                EventBus.getDefault().postSticky(data)
                            }
                            1 -> {
                                val dialog = AlertDialogs(this@PatrolShopDetailActivity)
                                dialog.setTitleText("提示！")
                                dialog.setContentText("是否删除巡店安排？")
                                dialog.setLeftText("否")
                                dialog.setRightText("是")
                                dialog.setRightOnClickListener(View.OnClickListener {
                                    // Deletes by planId; the dialog closes right away, while the
                                    // screen finishes only after the request reaches onNext.
                                    RetrofitClient.getApiService().deleteFrontPlan(mapOf("id" to planId))
                                            .compose(RxSchedulers.applySchedulers())
                                            .subscribe(object : RequestObserver<String>(this@PatrolShopDetailActivity) {
                                                override fun onNext(t: String) {
                                                    super.onNext(t)
                                                    Toast.makeText(this@PatrolShopDetailActivity, "请求成功！", Toast.LENGTH_SHORT).show()
                                                    finish()
                                                }
                                            })
                                    dialog.dismiss()
                                })
                                dialog.show()
                            }
                        }
                    }
                }, dates)
            }
        }

        // Only the user whose userId equals the plan's exeId can clock in; once clocked is true, a
        // repeat clock-in first goes through a confirmation dialog.
        binding.tvPsPunch.setOnClickListener {
            if (user?.userId == binding.data?.exeId) {
                if (clocked) {
                    // show dialog
                    val dialog = AlertDialogs(this)
                    dialog.setTitleText("提示！")
                    dialog.setContentText("是否更新打卡时间？")
                    dialog.setLeftText("否")
                    dialog.setRightText("是")
                    dialog.setRightOnClickListener(View.OnClickListener {
                        clockIn()
                        dialog.dismiss()

                    })
                    dialog.show()
                } else {
                    clockIn()
                }
            } else {
                Toast.makeText(this, "提示：您不是该店铺执行人，无法打卡", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initLocation() {
        LogUtils.logError(TAG, "initLocation")
        locationClient = AMapLocationClient(this)
        // These options ask for a single high-accuracy fix with an address, and the disabled cache
        // keeps a stored position from standing in for the current one.
        val mLocationOption = AMapLocationClientOption().apply {
            setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            setOnceLocationLatest(true)
            setNeedAddress(true)
            setLocationCacheEnable(false)
        }
        locationClient?.setLocationOption(mLocationOption)
        if (locationClient == null) {
            LogUtils.logError(TAG, "initLocation mLocationOption == null !!!!")
        } else {
            LogUtils.logError(TAG, "initLocation mLocationOption != null !!!!")
        }

        locationClient?.setLocationListener(AMapLocationListener {
            if (it != null) {
                // An errorCode of 0 marks a successful fix; the fix stored here is what clockIn
                // later sends.
                if (it.errorCode == 0) {
                    LogUtils.logError(getTag(), "initLocation success!!!")
                    setLocation(it)
                    if (isPendingClock()) {
                        clockIn()
                    }
                } else {
                    LogUtils.logError(getTag(), "location Error, ErrCode:"
                    + it?.errorCode + ", errInfo:"
                            + it?.errorInfo);
                    // 防止由于定位失败的情况下无限执行的问题
                    val c = getRetryCount()
                    setRetryCount(c + 1)
                    // Worked trace: failures seen at counts 0 through 5 each schedule another
                    // startLocation one second later; at count 6 retrying stops and, if a clock-in
                    // is pending, clockIn runs with whatever currentLocation holds.
                    if (c <= getMaxRetries()) {
                        // The timer fires off the main thread, so observeOn brings the restart
                        // back to the main thread.
                        Observable.timer(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer { getLocationClient()?.startLocation() })
                    } else if (isPendingClock()) {
                        clockIn()
                    }
                }
            }
        })
        // Stopping first means the following start begins a fresh request even if the client were
        // already running.
        locationClient?.stopLocation()
        locationClient?.startLocation()


    }


    private fun loadDetail() {
        // Each call rebuilds the whole screen from the response, so repeated calls from the
        // EventBus handlers replace earlier content.
        RetrofitClient.getApiService().selectFrontDetail(mapOf("id" to planId))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : RequestObserver<PSPDetailData>(this) {
                    override fun onNext(detail: PSPDetailData) {
                        super.onNext(detail)
                        binding.data = detail
                        // A stored execute address counts as already clocked in; a plan with a
                        // time but an empty address does not.
                        clocked = !TextUtils.isEmpty(detail.actualExecuteAddress)
                        binding.exerciseText.setOnSuperTextViewClickListener(SuperTextView.OnSuperTextViewClickListener {
                            ContactDetail.requestUserDetail(detail.exeId, this@PatrolShopDetailActivity)
                        })
                        // For status 3 the punch icon changes and its listener is removed, so
                        // clocking in stops working, while the form rows stay clickable.
                        if (detail.status == 3) {
                            tv_ps_punch.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.icon_title), null, null, null);
                            tv_ps_punch.setOnClickListener(null)
                        }
                        if (!TextUtils.isEmpty(detail.actualExecuteTime)) {
                            binding.hint = detail.actualExecuteAddress
                            // actualExecuteTime holds the milliseconds that clockIn sent.
                            binding.subTitle = DateUtils2.formatTime(detail.actualExecuteTime.toLong())
                            binding.tvAddress.isSelected = true
                        }
                        // Clearing first keeps rows from piling up when loadDetail runs again
                        // after an event; a null formList leaves the container empty.
                        binding.llContainer.removeAllViews()
                        detail.formList?.forEach {
                            val itemBinding = DataBindingUtil.inflate<ItemCheckItemBinding>(LayoutInflater.from(this@PatrolShopDetailActivity),
                                    R.layout.item_check_item, binding.llContainer, false)
                            itemBinding.data = it
                            binding.llContainer.addView(itemBinding.root)
                            itemBinding.root.setOnClickListener(View.OnClickListener { view ->
                                val type = FormType.fromCode(it.formType)
                                // A form with status 1 opens its report by reportId; any other
                                // status, including null, must pass the month and clock-in checks
                                // before the form opens.
                                if (it.status != null && it.status == 1) {
                                    type.openReport(this@PatrolShopDetailActivity, it.reportId.toString())
                                } else {
                                    // The plan date is formatted as year-month and split on the
                                    // dash, and each part is compared as a string with the
                                    // server's first two date parts, so the order holds only when
                                    // both sides use the same zero-padded width.
                                    var dateStr: String = DateUtils2.formatTime(detail.planDate.toLong(), "yyyy-MM")
                                    val dateParts: List<String> = dateStr.split("-")
                                    val serverDateParts: List<String> = ServerDateUtil.instance.getDateParts();
                                    // If the plan date does not split into two parts or the server
                                    // gives fewer than three parts, the month checks are skipped
                                    // and only the clock-in check applies.
                                    if (dateParts.size == 2 && serverDateParts.size > 2){

                                        // A server year-month later than the plan's marks a past
                                        // month and blocks the form.
                                        if(serverDateParts[0] > dateParts[0] || (serverDateParts[0] == dateParts[0] && serverDateParts[1] > dateParts[1])){
                                            Toast.makeText(this@PatrolShopDetailActivity, "历史月份的巡店不可执行", Toast.LENGTH_SHORT).show()
                                            return@OnClickListener
                                        }

                                        // A server year-month earlier than the plan's marks a
                                        // future month, so only the plan's own month reaches the
                                        // clock-in check.
                                        if(serverDateParts[0] < dateParts[0] || (serverDateParts[0] == dateParts[0] && serverDateParts[1] < dateParts[1])){
                                            Toast.makeText(this@PatrolShopDetailActivity, "未来月份不可执行", Toast.LENGTH_SHORT).show()
                                            return@OnClickListener
                                        }
                                    }

                                    if(!clocked){
                                        Toast.makeText(this@PatrolShopDetailActivity, "请先点击巡店打卡", Toast.LENGTH_SHORT).show()
                                        return@OnClickListener
                                    }
                                    // The plan id, shop id and form main id are passed as strings,
                                    // and the null argument and the form name go straight to
                                    // FormType.openForm.
                                    type.openForm(this@PatrolShopDetailActivity, detail.id.toString(), detail.shopId.toString(), it.formMainId.toString(), null, it.formName)
                                }
                            })
                        }

                    }
                })
    }

    /**
     * Only the checklist-finished tag triggers a reload, but every Triple received is removed from
     * the sticky store so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFinishedChecklist(data: Triple<String, String, String>) {
        LogUtils.logError("ddd", data.first)
        if (data.first == "EVENT_BUS_NOTIFY_CHECKLIST_ID_FINISHED") {
            loadDetail()
        }
        EventBus.getDefault().removeStickyEvent(data)
    }

    /**
     * Any RefreshEvent reloads the detail and removes its sticky copy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refresh: RefreshEvent) {
        loadDetail()
        EventBus.getDefault().removeStickyEvent(refresh)

    }

    /**
     * The dialog is shown only while the activity is not finishing, but it is returned in both
     * cases.
     */
    private fun createActionMenu(listener: SelectDialog.OnOptionSelectedListener, list: MutableList<String>): SelectDialog {
        val dialog = SelectDialog(this, R.style.transparentFrameWindowStyle, listener, list)
        if (!isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     * These accessors wrap the location, retry and pending-clock fields that the AMap listener in
     * initLocation reads and writes.
     */
    fun getLocation(): AMapLocation? {
        return currentLocation
    }

    fun isPendingClock(): Boolean {
        return pendingClock
    }

    fun getLocationClient(): AMapLocationClient? {
        return locationClient
    }

    fun getMaxRetries(): Int {
        return this.maxRetries
    }

    fun getRetryCount(): Int {
        return this.retryCount
    }

    fun setLocation(location: AMapLocation?) {
        this.currentLocation = location
    }

    fun setPendingClock(pendingClock: Boolean) {
        this.pendingClock = pendingClock
    }

    fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }

    fun getTag(): String {
        return this.TAG
    }

    /**
     * This is a nested class rather than an inner one, so the activity is passed in as owner; its
     * onNext applies the same success steps as the inline observer in clockIn.
     */
    class ClockInCallback(activity: BaseActivity, private val owner: PatrolShopDetailActivity, time: Long) : RequestObserver<String>(activity) {
        override fun onNext(t: String) {
            super.onNext(t)
            owner.clocked = true
            owner.setPendingClock(false)
            EventBus.getDefault().post("EVENT_BUS_UPDATE_ARRANGE_LIST" to "ok")
            Toast.makeText(owner, "打卡成功", Toast.LENGTH_SHORT).show()
        }
    }

    // Sends the clock-in time, plus address and coordinates when a location is known
    private fun clockIn() {
        // The local device time is sent as actualExecuteTime in milliseconds.
        val timestamp: Long = System.currentTimeMillis()
        // The subtitle shows the sent time as soon as the request is built, before the server
        // answers.
        binding.subTitle = DateUtils2.formatTime(timestamp)
        // Without a fix only the id and the time are sent, and the address text, its selection and
        // the toolbar menu are left as they are.
        val l = currentLocation ?: run {
            RetrofitClient.getApiService()
                    .shopClock(mapOf("id" to binding.data?.id.toString(),
                            "actualExecuteTime" to timestamp.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : RequestObserver<String>(this@PatrolShopDetailActivity) {
                        override fun onNext(t: String) {
                            super.onNext(t)
                            clocked = true
                            setPendingClock(false)
                            // The posted Pair carries the arrange-list update tag, and in this
                            // class its second value is always "ok".
                            EventBus.getDefault().post("EVENT_BUS_UPDATE_ARRANGE_LIST" to "ok")
                            Toast.makeText(this@PatrolShopDetailActivity, "打卡成功", Toast.LENGTH_SHORT).show()
                        }
                    })
            return
        }
        // The address shown here is also sent as actualExecuteAddress, which loadDetail treats as
        // proof of a clock-in after a reload.
        val addr = l.address.toString()
        binding.hint = addr
        binding.tvAddress.isSelected = true
        // After a located clock-in the edit and delete menu stays hidden, because loadDetail never
        // touches the toolbar.
        toolbar.setRightInVisible()
        // Besides the id and the timestamp that the no-location branch also sends, this request
        // carries the address and the coordinates as strings.
        RetrofitClient.getApiService()
                .shopClock(mapOf("id" to binding.data?.id.toString(),
                        "actualExecuteTime" to timestamp.toString(),
                        "actualExecuteAddress" to addr,
                        "longitude" to l.longitude.toString(),
                        "latitude" to l.latitude.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ClockInCallback(this, this, timestamp))
    }
}
