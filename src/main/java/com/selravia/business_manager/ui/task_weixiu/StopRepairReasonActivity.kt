/*
 * Shows a paged list of stop-repair reasons and, once exactly one is chosen, sends a stop request
 * for one repair. The reason list comes from the list view's own request, configured in onCreate.
 * The toolbar's right button leads to onStopClick, which checks the choice count and asks for
 * confirmation. The confirmation then calls submitStopRequest, which picks the endpoint by role,
 * posts a STOP_REPAIR event on success and closes the screen.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.models.SelraviaPageInfo
import com.selravia.business_manager.models.EventCode
import com.selravia.business_manager.models.EventModel
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.comment.AlertDialogs
import com.selravia.business_manager.ui.custom_view.RxLoadMoreLinearRecycleView
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.saas.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_stop_repair_reason.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import com.selravia.business_manager.utils.AvatarHelper

class StopRepairReasonActivity : BaseActivity() {
    lateinit var list: RxLoadMoreLinearRecycleView
    lateinit var stopRepairReasonAdapter: StopReasonAdapter
    lateinit var role: String
    private var repairId: Long = 0
    /**
     * Each loaded page yields its reasonList as the rows to append; an empty reasonList adds no
     * rows.
     */
    private val reasonMapper: RxLoadMoreLinearRecycleView.DataMapper<StopReasonListModel, StopReasonModel> =
        object : RxLoadMoreLinearRecycleView.DataMapper<StopReasonListModel, StopReasonModel> {
            override fun map(t: StopReasonListModel): List<StopReasonModel> {
                return t.reasonList
            }
        }

    /**
     * The extra keys here must match those read in onCreate, or role and repairId arrive missing.
     */
    companion object Launcher {
        fun start(context: Context, role: String, repairId: Long) {
            context.startActivity<StopRepairReasonActivity>(
                Pair("StopRepairReasonActivity_role", role),
                Pair("StopRepairReasonActivity_repairId", repairId)
            )
        }
    }

    /**
     * Only the first element is read, so the caller must pass a non-empty list; onStopClick passes
     * exactly one. The remarks come from the adapter's text input, not from the chosen reason.
     */
    private fun submitStopRequest(list: List<StopReasonModel>) {
        val reasonType = list.get(0).reasonType
        val reasonName = list.get(0).reasonName
        var remarks = stopRepairReasonAdapter.getInputText()
        var stop: Observable<String>? = null
        // Only these two role strings send a request; any other role leaves stop null, so nothing
        // is sent and the screen stays open.
        if (role == "StopRepairReasonActivity_role_repairman") {
            stop =
                RetrofitClient.getApiService()
                    .setRepairFinish(
                        ParamRepairFinish(
                            0L,
                            repairId,
                            "",
                            emptyList(),
                            reasonType.toString(),
                            reasonName,
                            remarks
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        } else if (role == "StopRepairReasonActivity_role_manager") {
            // Same payload as the repairman branch, with reasonType sent as text, but posted to
            // the manager confirmation endpoint.
            stop =
                RetrofitClient.getApiService()
                    .shopManagerConfirm(
                        ParamRepairFinish(
                            0L,
                            repairId,
                            "",
                            emptyList(),
                            reasonType.toString(),
                            reasonName,
                            remarks
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
        // With no matching role there is no request to subscribe to.
        if (stop != null) {
            stop.subscribe(
                object : RequestObserver<String>(this@StopRepairReasonActivity) {
                    // The event is posted and the screen closed only after a response arrives, so
                    // a failed request keeps the user here.
                    override fun onNext(t: String) {
                        super.onNext(t)
                        EventBus.getDefault().post(EventModel(EventCode.STOP_REPAIR.code))
                        finish()
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stop_repair_reason)
        AvatarHelper.setStatusBarDefaultColor(this)
        list = findViewById(R.id.list)
        role = intent.getStringExtra("StopRepairReasonActivity_role")
        // A missing extra gives repairId 0, and that 0 is sent as-is in the request.
        repairId = intent.getLongExtra("StopRepairReasonActivity_repairId", 0)
        stopRepairReasonAdapter = StopReasonAdapter()
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = stopRepairReasonAdapter
        // The list loads itself through the named request and pages with SelraviaPageInfo;
        // reasonMapper turns each page into its reasonList rows.
        list.setRequest(
            subscriptions,
            "queryStopRepairReason",
            SelraviaPageInfo(),
            reasonMapper
        )
        // The toolbar's right action is the only path to submission.
        toolbar.setRightOnClickListener {
            onStopClick(it)
        }
    }

    fun onStopClick(view: View) {
        val data = stopRepairReasonAdapter.getData()
        // The count decides the outcome: zero asks the user to pick a reason, one opens the
        // confirmation, and two or more are rejected.
        when (data.size) {
            0 -> {
                Toast.makeText(this, "请选择中止原因...", Toast.LENGTH_SHORT).show()
            }

            1 -> {
                val alertDialogs = AlertDialogs(this)
                    .setContentText("确认中止？")
                    .setLeftText("取消")
                    .setRightText("确定")
                    .setRightClickListener { alertDialog, view ->
                        submitStopRequest(data)
                        // The dialog is dismissed right after the request is started, before any
                        // response arrives.
                        alertDialog.dismiss()

                    }
                    .setLeftClickListener { alertDialog, view ->
                        alertDialog.dismiss()
                    }
                // Nothing is submitted until the right-hand button is pressed; the left button
                // only dismisses.
                alertDialogs.show()
            }

            else -> {
                Toast.makeText(this, "中止原因只能选择一条！", Toast.LENGTH_SHORT).show()
            }

        }


    }

}
