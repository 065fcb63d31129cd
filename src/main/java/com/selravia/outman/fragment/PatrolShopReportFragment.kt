package com.selravia.outman.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.nitrico.lastadapter.Type
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.databinding.PatrolShopReportHeaderBinding
import com.selravia.business_manager.models.FormType
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.table_rvr_dre.PatrolShopReportHeader
import com.selravia.business_manager.ui.table_rvr_dre.ReportVo
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.fragment_work_task_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A patrol-shop form report: the saved report when a report id is given, else the preview of the
 * arrangement's form; reloaded whenever a String event is posted.
 */
class PatrolShopReportFragment : BaseFragment() {
    companion object FACTORY {
        fun newInstance(reportId: String?, arrangeId: String?, shopId: String?, checklistId: String?, formType: String?, parentFormId: String?) =
            PatrolShopReportFragment().apply {
                arguments = Bundle().apply {
                    putString("reportId", reportId); putString("arrangeId", arrangeId); putString("shopId", shopId)
                    putString("checklistId", checklistId); putString("formType", formType); putString("parentFormId", parentFormId)
                }
            }
    }

    private lateinit var manager: LastAdapterManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_work_task_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        manager = LastAdapterManager(rlv_work_list)
        manager.registerType(PatrolShopReportHeader::class.java, Type<PatrolShopReportHeaderBinding>(R.layout.patrol_report_item_header))
        EventBus.getDefault().register(this)
        refresh("")
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: String) {
        val args = requireArguments()
        val type = FormType.fromCode(args.getString("formType")?.toIntOrNull() ?: FormType.RVR_TYPE.code)
        val reportId = args.getString("reportId")
        val report = if (reportId.isNullOrBlank()) type.previewReport(args.getString("arrangeId") ?: "",
            args.getString("shopId") ?: "", args.getString("checklistId") ?: "", args.getString("parentFormId"))
        else type.findReport(reportId)
        report.compose(RxSchedulers.applySchedulers()).subscribe(object : RequestObserver<ReportVo>(baseActivity!!) {
            override fun onNext(t: ReportVo) {
                super.onNext(t)
                iv_empty.visibility = View.GONE
                manager.notifyDataChange(listOf(t.asPatrolShopReportHeader()))
            }
        })
    }
}
