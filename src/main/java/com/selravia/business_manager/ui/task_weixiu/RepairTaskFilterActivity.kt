/*
 * Shows repair work orders that match criteria chosen on the filter screen. The filter model
 * arrives as a serializable intent extra and is turned into a FindRepairWork request. That request
 * runs on an IO thread and its results are delivered on the main thread. ResultObserver pushes the
 * returned list into the adapter in server order, with no status grouping.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.os.Bundle
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.filter.RepairTaskFilterModel
import com.selravia.business_manager.ui.personal_center.TRepairWork
import com.selravia.business_manager.ui.task_weixiu.filter.FilterActivity
import com.selravia.business_manager.utils.ErrorLogger
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.saas.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_repair_task_filter.*

class RepairTaskFilterActivity : BaseActivity() {
    lateinit var mAdapter: ShopRepairAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_task_filter)
        mAdapter = ShopRepairAdapter()
        mRecyclerView.adapter = mAdapter
        // Without the extra, the screen stays empty and no request is made; an extra of another
        // type makes the cast below throw.
        val filterModel = intent.getSerializableExtra(FilterActivity.filterModelKey) ?: return
        val repairFilterModel = filterModel as RepairTaskFilterModel
        val _id: ArrayList<Long>?
        if (repairFilterModel.mExecutors.isNotEmpty()) {
            _id = ArrayList()
            repairFilterModel.mExecutors.forEach {
                _id.add(it.contactsID)
            }
        } else {
            _id = null
        }
        RetrofitClient.getApiService().findIndexRepairList(
            FindRepairWork(
                repairManId = _id,
                reportTime = repairFilterModel.reportDate,
                repairTime = repairFilterModel.repairDate,
                shopIds = repairFilterModel.shopId,
                status = repairFilterModel.shopStatus,
                brandId = repairFilterModel.brandId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this, this))
    }

    // Nested rather than inner, so it reaches the adapter only through the activity passed in; the
    // same activity is also handed to RequestObserver.
    class ResultObserver(activity: BaseActivity, private val filterActivity: RepairTaskFilterActivity) :
        RequestObserver<List<TRepairWork>>(activity) {

        override fun onNext(t: List<TRepairWork>) {
            super.onNext(t)
            filterActivity.mAdapter.onDataRefreshed(t, false)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            e.printStackTrace()
            ErrorLogger.logError(e.message.toString())
        }
    }
}
