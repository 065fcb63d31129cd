/*
 * Shows repair orders that match a filter passed in from FilterActivity. onCreate sets up the
 * adapter and reads the serialized ShopRepairFilterModel from the intent. It turns that model into
 * a FindRepairWork request and sends it through RetrofitClient on an IO thread.
 * RepairListSubscriber receives the result on the main thread and replaces the adapter's data, or
 * logs the error.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.os.Bundle

import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.filter.ShopRepairFilterModel
import com.selravia.business_manager.ui.personal_center.TRepairWork
import com.selravia.business_manager.ui.task_weixiu.filter.FilterActivity
import com.selravia.business_manager.utils.ErrorLogger
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.saas.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_shop_repair_filter.*

class ShopRepairFilterActivity : BaseActivity() {


    // Assigned in onCreate before the request goes out, so RepairListSubscriber can always reach
    // it.
    lateinit var adapter: ShopRepairAdapter



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_repair_filter)
        adapter = ShopRepairAdapter()
        mRecyclerView.adapter = adapter
        val obj = intent.getSerializableExtra(FilterActivity.filterModelKey)
        // Without a filter model no request is sent and the list stays empty.
        if(obj != null) {
            val filterBody = obj as ShopRepairFilterModel
            // Stays null, not an empty list, when no executors were chosen.
            var contactsIds : ArrayList<Long>? = null
            if(filterBody.mExecutors.isNotEmpty()) {
                contactsIds = ArrayList()
                filterBody.mExecutors.forEach {
                    contactsIds.add(it.contactsID)
                }
            }
            val body = FindRepairWork(repairManId = contactsIds, shopIds = filterBody.shopId, status = filterBody.shopStatus,
                    reportTime = filterBody.reportDate, repairTime = filterBody.repairDate, brandId = filterBody.brandId)
            // The network call runs on Schedulers.io and its results come back on the main thread,
            // where updating the adapter is allowed.
            RetrofitClient.getApiService()
                    .findRepairList(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RepairListSubscriber(this,this))

        }
    }



    // Takes the activity twice: once as the BaseActivity that RequestObserver needs, and once
    // typed so it can reach adapter.
    class RepairListSubscriber(baseActivity: BaseActivity, private val activity: ShopRepairFilterActivity)
        : RequestObserver<List<TRepairWork>>(baseActivity) {
        override fun onNext(t: List<TRepairWork>) {
            super.onNext(t)
            // The full result list replaces the adapter's data, with false passed as the second
            // argument.
            activity.adapter.onDataRefreshed(t,false)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            e.printStackTrace()
            // A null message is logged as the text "null".
            ErrorLogger.logError(e.message.toString())
        }
    }

}
