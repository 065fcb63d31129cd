/*
 * Lists pending repair work orders fetched once, when the screen is created, and groups them by
 * status. The toolbar's right button opens the filter screen. The request runs on an IO thread and
 * results arrive on the main thread. There they are reordered, given a section decoration built
 * from the same ordered list, and handed to ShopRepairAdapter.
 */
package com.selravia.business_manager.ui.task_weixiu

import android.os.Bundle
import android.view.View
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.personal_center.TRepairWork
import com.selravia.business_manager.ui.task_weixiu.custom_view.RepairSectionDecoration
import com.selravia.business_manager.ui.task_weixiu.filter.FilterActivity
import com.selravia.business_manager.utils.AvatarHelper
import com.selravia.business_manager.utils.ErrorLogger
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.saas.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_repair_task.*

class RepairTaskActivity : BaseActivity() {

    lateinit var mAdapter: ShopRepairAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_task)
        AvatarHelper.setStatusBarDefaultColor(this)
        mToolbar.setRightOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                FilterActivity.start(this@RepairTaskActivity);
            }

        })
        mAdapter = ShopRepairAdapter()
        mRepairList.adapter = mAdapter
        RetrofitClient.getApiService().pendingRepair()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RequestObserver<List<TRepairWork>>(this) {

                override fun onNext(t: List<TRepairWork>) {
                    super.onNext(t)
                    // Order: status 1 first, then status 3, then the rest
                    val todoList = ArrayList<TRepairWork>()
                    val upcoming = ArrayList<TRepairWork>()
                    val todayDone = ArrayList<TRepairWork>()
                    // Statuses 3, 2, 1, 3 become 1, 3, 3, 2; items keep their server order inside
                    // each group because each one is appended in iteration order.
                    t.forEach {
                        when (it.workStatus) {
                            1 -> todoList.add(it)
                            3 -> upcoming.add(it)
                            else -> todayDone.add(it)
                        }
                    }
                    todoList.addAll(upcoming)
                    todoList.addAll(todayDone)
                    // The decoration gets the same list the adapter shows, so its section
                    // positions line up with the adapter rows.
                    mRepairList.addItemDecoration(RepairSectionDecoration(this@RepairTaskActivity, todoList))
                    mAdapter.onDataRefreshed(todoList, false)
                    mAdapter.notifyDataSetChanged()

                }

                // On failure nothing is shown in the list; the error is printed and its message,
                // or "null" when there is none, is logged.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    ErrorLogger.logError(e.message.toString())
                }
            })
    }
}
