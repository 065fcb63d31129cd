/*
 * Shows one patrol-shop report as a single list of header, rule, addition and rectify rows. With a
 * reportId it fetches the saved report, or builds a summary from findAbilityReportInfo for ability
 * forms. Without one it fetches a preview through FormType and offers saving. A successful save
 * writes the new id into the arguments and refreshes, so the same fragment switches from preview
 * to saved report. refresh is also an EventBus subscriber, so any String posted while the view
 * exists reloads it.
 */
package com.selravia.outman.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.nitrico.lastadapter.Type
import com.selravia.business_manager.base_classes.BaseFragment
import com.selravia.business_manager.databinding.PatrolShopReportHeaderBinding
import com.selravia.business_manager.databinding.RectifyItemBinding
import com.selravia.business_manager.databinding.RuleModelBinding
import com.selravia.business_manager.models.FormType
import com.selravia.business_manager.observers.RequestObserver
import com.selravia.business_manager.ui.table_ability.AbilityModel
import com.selravia.business_manager.ui.table_rvr_dre.FormReportRectifyitem
import com.selravia.business_manager.ui.table_rvr_dre.PatrolShopReportHeader
import com.selravia.business_manager.ui.table_rvr_dre.ReportSubmitModel
import com.selravia.business_manager.ui.table_rvr_dre.ReportVo
import com.selravia.business_manager.ui.table_rvr_dre.RuleModel
import com.selravia.outman.adapter.LastAdapterManager
import com.selravia.outman.net.RetrofitClient
import com.selravia.outman.net.RxSchedulers
import com.selravia.outman.saas.R
import kotlinx.android.synthetic.main.fragment_patrol_shop_report.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A patrol-shop form report: the saved report when a report id is given, else the preview of the
 * arrangement's form with its save action; reloaded whenever a String event is posted.
 */
class PatrolShopReportFragment : BaseFragment() {
    companion object FACTORY {
        /**
         * All ids travel as strings, and save later parses arrangeId, shopId and checklistId as
         * Long.
         */
        fun newInstance(reportId: String?, arrangeId: String?, shopId: String?, checklistId: String?, formType: String?, parentFormId: String?) =
            PatrolShopReportFragment().apply {
                arguments = Bundle().apply {
                    putString("reportId", reportId); putString("arrangeId", arrangeId); putString("shopId", shopId)
                    putString("checklistId", checklistId); putString("formType", formType); putString("parentFormId", parentFormId)
                }
            }
    }

    private lateinit var manager: LastAdapterManager

    // the loaded preview, whose values the save sends
    private var preview: ReportVo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_patrol_shop_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three registered types cover every class this fragment puts in the list, including
        // the RuleModel rows built for ability reports.
        manager = LastAdapterManager(rlv_work_list)
        manager.registerType(PatrolShopReportHeader::class.java, Type<PatrolShopReportHeaderBinding>(R.layout.patrol_report_item_header))
        manager.registerType(RuleModel::class.java, Type<RuleModelBinding>(R.layout.item_psp_report_tips))
        manager.registerType(FormReportRectifyitem::class.java, Type<RectifyItemBinding>(R.layout.item_report_recitiy))
        bt_save.setOnClickListener { save() }
        // Registered here and unregistered in onDestroyView, so events arrive only while bt_save
        // and the list exist.
        EventBus.getDefault().register(this)
        // The first load passes an empty string; refresh never reads its argument.
        refresh("")
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * A missing or non-numeric formType falls back to RVR_TYPE's code, so "abc" is treated as RVR.
     */
    private fun formType() = FormType.fromCode(requireArguments().getString("formType")?.toIntOrNull() ?: FormType.RVR_TYPE.code)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: String) {
        val args = requireArguments()
        val type = formType()
        val reportId = args.getString("reportId")
        // only a preview can be saved
        bt_save.visibility = if (reportId.isNullOrBlank()) View.VISIBLE else View.GONE
        // Only saved ability reports take this path; an ability preview goes through previewReport
        // like every other type.
        if (!reportId.isNullOrBlank() && type == FormType.ABILITY_TYPE) {
            showAbilityReport(reportId)
            return
        }
        // Missing arrange, shop and checklist ids reach the preview as empty strings, while a
        // missing parentFormId stays null.
        val report = if (reportId.isNullOrBlank()) type.previewReport(args.getString("arrangeId") ?: "",
            args.getString("shopId") ?: "", args.getString("checklistId") ?: "", args.getString("parentFormId"))
        else type.findReport(reportId)
        report.compose(RxSchedulers.applySchedulers()).subscribe(object : RequestObserver<ReportVo>(baseActivity!!) {
            override fun onNext(t: ReportVo) {
                super.onNext(t)
                // Stored in both modes, but save can only be clicked while bt_save is visible,
                // which means in preview mode.
                preview = t
                // Row order is one header built from the report, then its rules, additions and
                // rectify items.
                manager.notifyDataChange(listOf(t.asPatrolShopReportHeader()) + t.rulesArray + t.additionArray + t.formReportRectifyList)
            }
        })
    }

    /** An ability report has no ReportVo: its form, shop, brand and date, then each sub-form's result. */
    private fun showAbilityReport(reportId: String) {
        RetrofitClient.getApiService().findAbilityReportInfo(mapOf("reportID" to reportId))
            .compose(RxSchedulers.applySchedulers()).subscribe(object : RequestObserver<AbilityModel>(baseActivity!!) {
                override fun onNext(t: AbilityModel) {
                    super.onNext(t)
                    // Each of the four header fields becomes a RuleModel whose name and value are
                    // the same text. The sub-forms follow, each shown as "name：result".
                    val rows = listOf(t.formName, t.shopName, t.brandName, t.gradeDate).map { RuleModel(name = it, value = it) } +
                        t.subFormArray.map {
                            // For example, a sub-form that is done and passed reads "name：通过". One
                            // that is not done reads "未完成" whatever isPass says.
                            RuleModel(it.subFormID, it.subFormName, it.subFormName + "：" + when {
                                !it.isDone -> "未完成"
                                it.isPass -> "通过"
                                else -> "未通过"
                            })
                        }
                    manager.notifyDataChange(rows)
                }
            })
    }

    /**
     * Saves the preview through its form type's endpoint with the ids this screen was given; the
     * form screen of the checklist closes on the posted Triple and the saved report is shown.
     */
    private fun save() {
        // Nothing is saved until a preview has loaded.
        val vo = preview ?: return
        val args = requireArguments()
        // Saving needs arrangeId, shopId and checklistId to be present numeric strings; a missing
        // one throws here.
        val arrangeId = args.getString("arrangeId")!!.toLong()
        val shopId = args.getString("shopId")!!.toLong()
        val checklistId = args.getString("checklistId")!!
        val parentFormId = args.getString("parentFormId") ?: ""
        val service = RetrofitClient.getApiService()
        val saving = when (formType()) {
            // Option and summary forms send the preview itself with the ids written into it. Every
            // other type sends a ReportSubmitModel built from the preview's values.
            FormType.XUAN_XIANG_TYPE, FormType.HUI_ZONG_TYPE -> {
                vo.patrolShopArrangeID = arrangeId
                vo.shopID = shopId
                vo.checklistID = checklistId.toLong()
                vo.parentFormID = parentFormId
                if (formType() == FormType.XUAN_XIANG_TYPE) service.saveOptionReport(vo) else service.saveSummaryReport(vo)
            }
            else -> service.saveReport(ReportSubmitModel(arrangeId, shopId, checklistId.toLong(), vo.additionArray.toMutableList(),
                vo.summary, vo.checkDate, vo.realScore, vo.realTotal.toString(), vo.scoreSummaryImg, parentFormId))
        }
        // Every save endpoint answers with a map that holds reportID.
        saving.compose(RxSchedulers.applySchedulers()).subscribe(object : RequestObserver<Map<String, Long>>(baseActivity!!) {
            override fun onNext(t: Map<String, Long>) {
                super.onNext(t)
                val reportId = t["reportID"].toString()
                // The Triple carries the event name, the checklist id and the new report id. It is
                // not a String, so it does not trigger refresh here.
                EventBus.getDefault().post(Triple("EVENT_BUS_NOTIFY_CHECKLIST_ID_FINISHED", checklistId, reportId))
                // Writing the id into the arguments switches this fragment to saved-report mode:
                // the next refresh hides bt_save and loads the saved report. The arguments bundle
                // also keeps the id if the fragment is recreated.
                args.putString("reportId", reportId)
                refresh("")
            }
        })
    }
}
