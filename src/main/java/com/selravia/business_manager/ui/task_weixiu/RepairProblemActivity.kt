/*
 * Lets the user pick one problem for a device and hands the choice back to the calling screen. The
 * device name and id extras are required; if either is missing, it shows a toast and finishes. If
 * a ChoseProblem from an earlier visit is passed in, its list and selection are restored without a
 * network call. Otherwise the problems are fetched for the device id. Tapping an item only records
 * the selection, and the OK button returns the whole list with that selection.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.ErrorLogger
import com.selravia.business_manager.utils.LogUtils
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.saas.R
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_repair_problem.*
import org.jetbrains.anko.sdk25.coroutines.onClick

class RepairProblemActivity : BaseActivity(){
    private var deviceName: String? = null
    private var deviceId: Long = 0L
    var selectedProblem: TDeviceProblem? = null
    private var chosenProblem: ChoseProblem? = null
    lateinit var mAdapter:RepairProblemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_problem)
        AvatarHelper.setStatusBarDefaultColor(this)
        deviceName = intent.getStringExtra(deviceNameKey)
        deviceId = intent.getLongExtra(deviceIdKey, 0L)
        // A value of another type under this key makes the cast below throw.
        val problem = intent.getSerializableExtra(choseProblemKey)
        if(problem != null)
            chosenProblem = problem as ChoseProblem

        mGrid.visibility = View.GONE
        mLayout2.visibility = View.GONE
        // A device id of 0 counts as missing, since 0 is also the default when the extra is
        // absent.
        if(deviceName.isNullOrBlank() || deviceId == 0L) {
            Toast.makeText(this, "请先选择设备/设施", Toast.LENGTH_SHORT).show()
            finish()
        }else {
            mDevicesName.text = deviceName
            mAdapter = RepairProblemAdapter()
            mGrid.visibility = View.VISIBLE
            mGrid.adapter = mAdapter
            mLayout2.visibility = View.VISIBLE

            if(chosenProblem == null)
                loadRepairProblems(deviceId)
            else {
                // Restoring the earlier selection lets OK succeed without a new tap.
                mAdapter.onDataRefreshed(chosenProblem!!.list, false)
                selectedProblem = chosenProblem!!.model
            }

            mAdapter.setOnItemClickLitener(object : RepairProblemAdapter.OnItemClickListener {
                // Only the last tapped item is kept.
                override fun onItemClick(view: View, model: TDeviceProblem, pos: Int) {
                    selectedProblem = model
                }
            })
        }
        mBtnOk.onClick {
            if(selectedProblem != null){
                val intent = Intent()
                // The full item list goes back with the choice, so the caller can pass it in again
                // and skip the reload.
                intent.putExtra(dataResultKey, ChoseProblem(mAdapter.items, selectedProblem!!))
                // The result code is 103, not RESULT_OK, so the caller has to check for 103.
                setResult(requestCode, intent)
                finish()
            }else{
                Toast.makeText(this@RepairProblemActivity, "请选择设备问题", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread. onNext replaces the adapter
     * data, and errors are handled by the observer's base class and then logged.
     */
    fun loadRepairProblems(id:Long) {
        RetrofitClient.getApiService().getRepairProblems(IdVo(id))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RequestObserver<List<TDeviceProblem>>(this) {
                    override fun onNext(data: List<TDeviceProblem>) {
                        super.onNext(data)
                        LogUtils.logError("zhangsan", "111")
                        mAdapter.onDataRefreshed(data, false)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                        ErrorLogger.logError(e.message.toString())
                    }
                })
    }

    companion object {
        const val deviceNameKey = "param_device_name"
        const val deviceIdKey = "param_device_id"
        private val requestCode = 103
        const val choseProblemKey = "chose_problem"
        const val dataResultKey = "data_param_result"

        fun getDeviceNameKey(): String {
            return deviceNameKey
        }
        fun getDeviceIdKey():String {
            return deviceIdKey
        }
        /**
         * This exposes the private value 103, so callers can compare it with the result code they
         * receive.
         */
        fun getRequestCode(): Int {
            return requestCode
        }
        fun getChoseProblemKey():String{
            return choseProblemKey
        }
        fun getDataResultKey():String{
            return dataResultKey
        }
    }
}
