/*
 * Shows a paged list of patrol report items, built lazily on first display and driven by the
 * MyPatrolShop2SubmitModel passed to createInstance. onLazyInitView wires up the shared load-more
 * layout, registers the row type, then calls loadReports. loadReports sends one myReportList
 * request for each page number from refreshLoadMore and passes each reply to
 * MyPatrolReportObserver. The observer reads submitModel's pageNumber to choose between replacing
 * and appending, so the fragment and the observer share that model. setDateAndReload changes the
 * model's date and reloads, but only once the view has been set up.
 */
package com.selravia.outman.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selravia.business_manager.R
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.databinding.MyReportListItemBaseBinding
import com.selravia.business_manager.models.FormType
import com.selravia.business_manager.ui.personl_center_new.RxRefreshLoadMore
import com.selravia.outman.activity.MyPatrolShop2SubmitModel
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.models.MyReportListItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.github.nitrico.lastadapter.Type
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.Observable

class MyPatrolReportListFragment : BaseFragment() {

    /**
     * Held by reference, so the date and page number written here are seen by any other holder of
     * the same model instance.
     */
    var submitModel: MyPatrolShop2SubmitModel? = null

    internal lateinit var refreshLoadMore: RxRefreshLoadMore
    internal lateinit var adapterManager: LastAdapterManager

    companion object {
        fun createInstance(submitModel: MyPatrolShop2SubmitModel): MyPatrolReportListFragment {
            val fragment = MyPatrolReportListFragment()
            fragment.submitModel = submitModel
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.selravia.outman.saas.R.layout.fragment_load_more_list, container, false)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        val rlv = requireView().findViewById<RecyclerView>(R.id.rlv_work_list)

        adapterManager = LastAdapterManager(rlv)

        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)

        refreshLoadMore = RxRefreshLoadMore(refreshLayout)

        val loadItem = Type<MyReportListItemBaseBinding>(com.selravia.outman.saas.R.layout.my_patrol_shop_item)
        loadItem.onBind { holder ->
            holder.binding.root.setOnClickListener {
               // FormType.fromCode maps the row's formType to a FormType whose openReport opens
               // that report by its id as a string; either !! throws if the row has no reportItem
               // or the fragment has no activity.
               FormType.fromCode((holder.binding.reportItem!!.formType)).openReport(baseActivity!!,
                   holder.binding.reportItem!!.id.toString())
            }
        }

        adapterManager.registerType(MyReportListItem::class.java, loadItem)

        loadReports()
    }

    private fun loadReports() {
        val act = baseActivity
        act ?: return
        // Each page has its own observer, so a failed page keeps paging open for the next pull.
        refreshLoadMore.pageObservable().subscribe { page -> Observable.just(page).flatMap {
            submitModel?.pageNumber = it
            // Needs submitModel set, normally by createInstance; the !! throws otherwise.
            RetrofitClient.getApiService().myReportList(submitModel!!)
                .compose(RxSchedulers.applySchedulers())
        }.subscribe(
            MyPatrolReportObserver(act, act, this)
        )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setDateAndReload(dateStr: String) {
        // The date is stored exactly as given and is sent with the next page request.
        submitModel?.date = dateStr
        // A tab not shown yet loads with this date when it is first shown.
        if (::refreshLoadMore.isInitialized) loadReports()
    }
}
