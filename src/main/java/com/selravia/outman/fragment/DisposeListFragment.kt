/*
 * Shows a paged list of dispose report cards fetched from the API, filtered by a completion status
 * and a union menu id. newInstance stores both and builds the request model. onLazyInitView wires
 * the RecyclerView adapter, divider and refresh layout, then calls loadData. loadData subscribes
 * to page numbers from the refresh helper, sends each one through handleList, and merges the
 * results into disposeItems. A tap on a card opens DisposeReportActivity.
 */
package com.selravia.outman.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.databinding.ItemDisposeListCardBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.personl_center_new.RxRefreshLoadMore
import com.selravia.business_manager.utils.DividerItemDecoration
import com.selravia.outman.activity.DisposeReportActivity
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.models.report_form_list.DiposeReportData
import com.selravia.outman.models.report_form_list.DisposeListItem
import com.selravia.outman.models.report_form_list.DisposeListSubmitModel
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.github.nitrico.lastadapter.Type
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.jetbrains.anko.startActivity

class DisposeListFragment : BaseFragment() {
    private var completeStatus = 0
    private var unionMenuId: Long? = null
    private lateinit var rxRefreshLoadMore: RxRefreshLoadMore
    private lateinit var mLA: LastAdapterManager
    /**
     * Holds every page loaded so far, and the whole list is handed to the adapter on each update.
     */
    private val disposeItems = ArrayList<DisposeListItem>()
    /**
     * Only newInstance assigns this, so isMarked and loadData depend on the fragment being built
     * through that path.
     */
    private lateinit var submitModel: DisposeListSubmitModel


    companion object {
        fun newInstance(completeStatus: Int, unionMenuId: Long?): DisposeListFragment =
            DisposeListFragment().apply {
                this.setCompleteStatus(completeStatus)
                this.setUnionMenuId(unionMenuId)
                // The request carries the same status and id as the fields, so the list filter
                // matches what a tapped card passes to the report screen.
                this.submitModel = DisposeListSubmitModel(
                    unionMenuId = unionMenuId, completeStatus = completeStatus
                )
            }
    }

    fun setCompleteStatus(i: Int) {
        this.completeStatus = i
    }

    fun setUnionMenuId(unionMenuId: Long?) {
        this.unionMenuId = unionMenuId
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The adapter must exist before loadData runs, because onNext calls notifyDataChange on
        // it.
        mLA = requireView().findViewById<RecyclerView>(R.id.rlv_work_list).let {
            LastAdapterManager(it)
        }
        DividerItemDecoration.newBuilder().apply {
            withColor(Color.LTGRAY)
            withHeight(1)
            backgroundColor = Color.WHITE
        }.build().also {
            requireView().findViewById<RecyclerView>(R.id.rlv_work_list).addItemDecoration(it)
        }
        val type = Type<ItemDisposeListCardBinding>(com.selravia.outman.saas.R.layout.item_dispose_list_card)
        // a tap on a card opens the report of that item
        type.onBind { holder ->
            holder.binding.root.setOnClickListener {
                // The item is forced non-null here; unionMenuId is passed as it is and may be
                // null.
                requireActivity().startActivity<DisposeReportActivity>(
                    "DisposeListItem" to holder.binding.item!!,
                    "unionMenuId" to unionMenuId,
                    "completeStatus" to completeStatus)
            }
        }
        // Only DisposeListItem rows are mapped to the card layout.
        mLA.registerType(DisposeListItem::class.java, type)


        // This helper must be created before loadData, which subscribes to its pageObservable.
        rxRefreshLoadMore = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .let { RxRefreshLoadMore(it) }

        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(com.selravia.outman.saas.R.layout.fragment_load_more_list, container, false)


    /**
     * Returns false while isMark is still null, for example before any loadData call has set it.
     */
    fun isMarked():Boolean=submitModel.isMark?:false


    fun getCompleteStatus(): Int {
        return completeStatus
    }


    fun getUnionMenuId(): Long? {
        return unionMenuId
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A null argument keeps the previous value, so a null cannot clear a filter. For example,
     * loadData("abc") followed by loadData(isMarked = true) still searches for "abc".
     */
    fun loadData(search: String? = null, isMarked: Boolean? = null) {
        submitModel.search = search ?: submitModel.search
        submitModel.isMark = isMarked ?: submitModel.isMark
        // With no host activity, the method returns without subscribing, so no page is requested.
        val baseActivity = baseActivity ?: return
        rxRefreshLoadMore.pageObservable().subscribe { page ->
            submitModel.pageNumber = page
            // Each page has its own observer, so a failed page keeps paging open for the next pull.
            RetrofitClient.getApiService().handleList(submitModel)
                    .compose(RxSchedulers.applySchedulers())
        .subscribe(object : RequestObserver<DiposeReportData>(baseActivity) {

            override fun onNext(t: DiposeReportData) {
                super.onNext(t)
                // A null result list skips onPageLoaded and leaves the adapter unchanged.
                val list = t.resultOutList ?: return
                rxRefreshLoadMore.onPageLoaded(list.size)
                // Page 1 replaces the list and shows the empty text only when it came back empty,
                // while later pages append. For example, 10 items on page 1 and then 5 on page 2
                // give 15 rows.
                if (submitModel.pageNumber == 1) {
                    disposeItems.clear()
                    requireView().findViewById<TextView>(R.id.iv_empty)
                        .visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    requireView().findViewById<TextView>(R.id.iv_empty).text = "暂无上报单据"
                }
                disposeItems.addAll(list)
                mLA.notifyDataChange(disposeItems)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // On failure, the helper is told that loading stopped, and the items already shown
                // stay in place.
                rxRefreshLoadMore.stopLoading()
            }

        })
        }
    }

}
