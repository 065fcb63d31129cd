/*
 * Handles each page of report items for TaskCardListFragment. Page 1 replaces the list and updates
 * the empty-state view, later pages are appended, and an error stops the paging helper's loading.
 */
package com.selravia.outman.fragment

import android.view.View
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.models.report_form_list.ReportListItem
import kotlinx.android.synthetic.main.fragment_load_more_list.*

class ReportListObserver(activity: BaseActivity, private val fragment: TaskCardListFragment, private val submit: ReportingListSubmit) :
    RequestObserver<List<ReportListItem>>(activity) {
    override fun onNext(t: List<ReportListItem>) {
        super.onNext(t)
        // The page's size is reported to the paging helper before the list is updated.
        fragment.rxRefreshLoadMore.onPageLoaded(t.size)
        // Page 1 means a fresh load, so the list is replaced rather than appended.
        if (submit.pageNumber == 1) {
            fragment.mLA.notifyDataChange(t)
            fragment.iv_empty.visibility =
                if (t.isEmpty()) View.VISIBLE else View.GONE
            fragment.iv_empty.text = "暂无上报单据"
        } else {
            fragment.mLA.notifyAddDataChange(t)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        fragment.rxRefreshLoadMore.stopLoading()
    }
}
