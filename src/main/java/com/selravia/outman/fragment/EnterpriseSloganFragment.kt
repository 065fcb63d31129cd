/*
 * Shows a paged list of slogan items, built lazily the first time the fragment's view is set up.
 * onLazyInitView finds the refresh layout and RecyclerView in the shared load-more layout,
 * registers the row type, then calls loadSlogans. loadSlogans sends one queryProblem request for
 * each page number that refreshLoadMore emits. Each reply goes to an EnterpriseSloganObserver,
 * which reads the same ESLSubmitModel and fills adapterManager and refreshLoadMore, so both
 * lateinit fields must be set before any request starts. Tapping a row's icon opens
 * EnterpriseStraightDayActivity for that row's date.
 */
package com.selravia.outman.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.databinding.IndexSloganBinding2
import com.selravia.business_manager.ui.personl_center_new.RxRefreshLoadMore
import com.selravia.business_manager.utils.DateUtils2
import com.selravia.outman.activity.EnterpriseStraightDayActivity
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.models.IndexSloganModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.github.nitrico.lastadapter.Type
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.jetbrains.anko.support.v4.startActivity

class EnterpriseSloganFragment : BaseFragment() {

    /**
     * summaryMode is set only through createInstance and goes into the request model on every
     * load. It is kept in the fragment's arguments, so a fragment the system recreates keeps it.
     */
    var summaryMode: Boolean
        get() = arguments?.getBoolean("summary_mode") ?: false
        set(value) { arguments = Bundle().apply { putBoolean("summary_mode", value) } }

    /**
     * Internal so that EnterpriseSloganObserver can report page sizes and stop loading; both
     * fields are set in onLazyInitView, before loadSlogans runs.
     */
    internal lateinit var refreshLoadMore: RxRefreshLoadMore
    internal lateinit var adapterManager: LastAdapterManager

    companion object {
        /**
         * Sets summaryMode before the fragment is attached; for example, createInstance(true)
         * leaves arguments holding summary_mode = true.
         */
        fun createInstance(summaryMode: Boolean): EnterpriseSloganFragment {
            val fragment = EnterpriseSloganFragment()
            fragment.summaryMode = summaryMode
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This layout supplies the refreshLayout, rlv_work_list and iv_empty views that this
        // fragment and its observer look up by id.
        return inflater.inflate(com.selravia.outman.saas.R.layout.fragment_load_more_list, container, false)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLoadMore = RxRefreshLoadMore(refreshLayout)

        val rlv = requireView().findViewById<RecyclerView>(R.id.rlv_work_list)
        adapterManager = LastAdapterManager(rlv)

        // Each IndexSloganModel row uses enterprise_straight_slogan_item, and onBind sets the
        // listener again on every bind, so a click reads the model bound at that moment.
        val loadItem = Type<IndexSloganBinding2>(com.selravia.outman.saas.R.layout.enterprise_straight_slogan_item)
        loadItem.onBind { holder ->
            holder.binding.sloganIcon.setOnClickListener {
                // Sends the bound item's date as a yyyy-MM-dd string under date_str; the !! throws
                // if the binding has no sloganModel.
                startActivity<EnterpriseStraightDayActivity>(
                    "date_str" to DateUtils2.formatDate(holder.binding.sloganModel!!.date, "yyyy-MM-dd")
                )
            }
        }

       // Maps the model class to its row type; this must happen before loadSlogans so that rows
       // from the first page have a layout.
       adapterManager.registerType(IndexSloganModel::class.java, loadItem)

        loadSlogans()
    }

    private fun loadSlogans() {
        // One model is built per call and shared by every page request and its observer, so the
        // pageNumber set below is the one the observer checks to tell page 1 from later pages.
        val model =  ESLSubmitModel(summaryMode)

        val act = baseActivity
        // Without an attached activity no observer can be built, so nothing is requested.
        act?: return
        refreshLoadMore.pageObservable().subscribe {
            model.pageNumber = it
            // Each page has its own observer, so a failed page keeps paging open for the next pull.
            RetrofitClient.getApiService().queryProblem(model).compose(RxSchedulers.applySchedulers())
        .subscribe(
            EnterpriseSloganObserver(act, act,this, model))
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
