/*
 * Handles each page of patrol reports for MyPatrolReportListFragment. It posts the whole reply on
 * the default EventBus, reports the page size to refreshLoadMore, then replaces or appends the
 * adapter's rows. Page 1 of the fragment's submitModel replaces the rows and shows iv_empty only
 * when the page is empty; any other page, or a null model, appends.
 */
package com.selravia.outman.fragment

import android.view.View
import android.widget.TextView
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.models.SelraviaPageInfo
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.models.MyPatrolShopReportModel
import org.greenrobot.eventbus.EventBus

class MyPatrolReportObserver(
    private val activity: BaseActivity,
    context: BaseActivity,
    private val fragment: MyPatrolReportListFragment
) : RequestObserver<MyPatrolShopReportModel>(context) {

    override fun onNext(t: MyPatrolShopReportModel) {
        super.onNext(t)
        // Subscribers to MyPatrolShopReportModel receive every reply, empty pages included, before
        // the list is updated.
        EventBus.getDefault().post(t)
        // A null list is treated as empty, so a size of 0 is still reported.
        val list = t.myReportList ?: ArrayList()
        fragment.refreshLoadMore.onPageLoaded(list.size)

        // pageNumber is read when the reply arrives, not when the request was sent.
        val info: SelraviaPageInfo? = fragment.submitModel
        if (info != null && info.pageNumber == 1) {
            fragment.adapterManager.notifyDataChange(list)
            fragment.requireView().findViewById<TextView>(R.id.iv_empty).visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
        } else {
            fragment.adapterManager.notifyAddDataChange(list)
        }

    }

    override fun onError(t: Throwable) {
        super.onError(t)
        // Ends the loading state through refreshLoadMore once the base observer has handled the
        // error.
        fragment.refreshLoadMore.stopLoading()
    }

}
