/*
 * Shows a paged list of report cards for one status and unionMenuId, both set by newInstance
 * before the view exists. onLazyInitView builds the adapter and divider, registers the card
 * binding and creates the paging helper. Only then does it call loadData, because mLA and
 * rxRefreshLoadMore are lateinit. loadData sends a reportingList request for each page number the
 * helper emits. ReportListObserver writes each response back into mLA and rxRefreshLoadMore, which
 * is why both are public.
 */
package com.selravia.outman.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.databinding.ItemReportlistCardBinding
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.personl_center_new.RxRefreshLoadMore
import com.selravia.business_manager.utils.DividerItemDecoration
import com.selravia.outman.activity.AccidentReportActivity
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.models.report_form_list.ReportListItem
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import com.github.nitrico.lastadapter.Type
import kotlinx.android.synthetic.main.fragment_load_more_list.*
import org.jetbrains.anko.support.v4.startActivity

class TaskCardListFragment : BaseFragment() {

    /**
     * Fixed per fragment, and 4 is the only status whose cards are left swipeable to reach the
     * delete button.
     */
    var status: Int = 0
    lateinit var mLA: LastAdapterManager
    lateinit var rxRefreshLoadMore: RxRefreshLoadMore
    var unionMenuId: Long?=null

    private fun loadData() {
        val selraviaPageInfo = ReportingListSubmit(status, unionMenuId)
        baseActivity?.run {
            rxRefreshLoadMore.pageObservable().subscribe { pageNumber ->
                selraviaPageInfo.pageNumber = pageNumber
                // Every page uses the same request object, so status and unionMenuId stay fixed
                // for the whole paging session. Each page has its own observer, so a failed page
                // keeps paging open for the next pull.
                RetrofitClient.getApiService().reportingList(selraviaPageInfo).compose(RxSchedulers.applySchedulers())
            .subscribe(ReportListObserver(this, this@TaskCardListFragment, selraviaPageInfo))
            }
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // rlv_work_list exists only after the view is created, so the adapter is built here.
        mLA = LastAdapterManager(rlv_work_list)
        val builder = DividerItemDecoration.newBuilder()
        builder.withColor(Color.LTGRAY)
        builder.withHeight(1)
        builder.backgroundColor = (Color.WHITE)
        val itemDecoration = builder.build()
        rlv_work_list.addItemDecoration(itemDecoration)
        mLA.registerType(ReportListItem::class.java, Type<ItemReportlistCardBinding>(R.layout.item_reportlist_card).apply {
            onBind {
                // Status never changes after newInstance, so a recycled card needs no reset of
                // this flag.
                if (status != 4)
                    it.binding.swipeLayout.setUnableSwipe(true)
                it.binding.contentLayout.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // A null unionMenuId is sent as 0L, so the detail screen always receives a
                        // Long.
                        startActivity<AccidentReportActivity>("ReportListItem" to it.binding.item!!, "unionMenuId" to (unionMenuId ?: 0L))
                    }
                })
                it.binding.sweepDeleteButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The item is read at click time, so a recycled card deletes whatever item
                        // it currently shows, and the request carries both its formResultId and
                        // its id.
                        RetrofitClient.getApiService().delete(
                            mapOf(
                                "formResultId" to it.binding.item!!.formResultId,
                                "id" to it.binding.item!!.id
                            )
                        ).compose(RxSchedulers.applySchedulers())
                            .subscribe(object : RequestObserver<String>(baseActivity!!) {
                                override fun onNext(t: String) {
                                    super.onNext(t)
                                    val toast = Toast.makeText(requireActivity(), "删除成功！", Toast.LENGTH_SHORT)
                                    toast.show()
                                    // After a successful delete, the list is reloaded through a
                                    // new request object and a new page subscription.
                                    loadData()
                                }
                            })
                    }
                })
            }
        })

        // Must exist before loadData, which subscribes to its page stream at once.
        rxRefreshLoadMore = RxRefreshLoadMore(refreshLayout)
        loadData()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_load_more_list, container, false)
    }

    companion object {
        /**
         * status and unionMenuId are set directly on fields, not put in the arguments bundle.
         */
        fun newInstance(status: Int, unionMenuId: Long?): TaskCardListFragment {
            val fragment = TaskCardListFragment()
            fragment.status = status
            fragment.unionMenuId=unionMenuId
            return fragment
        }
    }
}
