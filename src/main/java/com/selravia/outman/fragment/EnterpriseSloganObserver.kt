/*
 * Handles each page reply for EnterpriseSloganFragment. It puts the returned slogans into the
 * fragment's adapter, tells refreshLoadMore how many arrived, and switches between the list and an
 * empty-state text. The shared ESLSubmitModel's pageNumber decides whether a reply is the first
 * page or a later one, so the observer must get the same model the request was built from.
 */
package com.selravia.outman.fragment

import android.view.View
import android.widget.TextView
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseActivity
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.outman.models.SloganOutList
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class EnterpriseSloganObserver(
    private val activity: BaseActivity,
    context: BaseActivity,
    private val fragment: EnterpriseSloganFragment,
    private val model: ESLSubmitModel
) : RequestObserver<SloganOutList>(context) {

    override fun onNext(t: SloganOutList) {
        super.onNext(t)
       val list = t.sloganOutList
       // Captured once for the empty check below; page 1 with a null list still counts as the
       // first page.
       val firstPage = model.pageNumber == 1
            if (list != null){
                // the first page replaces the list, later pages are appended
                if (model.pageNumber == 1) {
                    fragment.adapterManager.notifyDataChange(list)
                } else {
                    fragment.adapterManager.notifyAddDataChange(list)
                }
                // Reached only for a non-null list, so a null list reports no page size to
                // refreshLoadMore.
                fragment.refreshLoadMore.onPageLoaded(list.size)

            }
        // Only a null or empty first page shows the empty text and hides the whole refresh
        // layout.
        if (firstPage && t.sloganOutList.isNullOrEmpty()){
            fragment.requireView().findViewById<TextView>(R.id.iv_empty).visibility = View.VISIBLE
            fragment.requireView().findViewById<TextView>(R.id.iv_empty).text = "暂无问题"
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =View.GONE
        }else{
            // Any page after the first, even an empty one, lands here and shows the list again.
            fragment.requireView().findViewById<TextView>(R.id.iv_empty).visibility = View.GONE
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visibility =View.VISIBLE
        }
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        t.printStackTrace()
        // Runs after the base observer's handling and the stack trace, and ends the loading state
        // through refreshLoadMore.
        fragment.refreshLoadMore.stopLoading()
    }

}
