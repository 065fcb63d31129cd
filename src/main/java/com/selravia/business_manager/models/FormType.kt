/*
 * Maps each numeric form-type code to how that kind of form is opened, previewed and fetched as a
 * report. Each constant overrides the four abstract methods: previewReport and findReport return
 * an Rx Observable of ReportVo from a type-specific API call, while openForm and openReport start
 * an activity with extras keyed by that activity's name. fromCode turns a stored code back into a
 * constant and falls back to RVR_TYPE. COMMON_TYPE and ABILITY_TYPE throw
 * MethodNotSupportedException from both network methods, so callers must avoid calling those for
 * these types.
 */
package com.selravia.business_manager.models

import android.content.Context
import com.selravia.business_manager.ui.table_ability.AbilityMainActivity
import com.selravia.business_manager.ui.table_hui_zong.HuiZongMainActivity
import com.selravia.business_manager.ui.table_rvr_dre.ReportVo
import com.selravia.business_manager.ui.table_rvr_dre.TableMainActivity
import com.selravia.business_manager.ui.table_rvr_dre.TableReportActivity
import com.selravia.business_manager.ui.table_xuanxiang.SelectItemMainActivity
import com.selravia.outman.activity.AccidentReportActivity
import com.selravia.outman.models.report_form_list.CommonFormItem
import com.selravia.outman.net.RetrofitClient
import cz.msebera.android.httpclient.MethodNotSupportedException
import io.reactivex.Observable
import org.jetbrains.anko.startActivity

/**
 * code is the value passed to activities as the form type and matched by fromCode; tableName is a
 * private label held per constant.
 */
enum class FormType( val code:Int, private val tableName: String) {



    /**
     * Previews through reportPreview and opens its report in TableReportActivity, tagged with its
     * own code so that screen can tell the types apart.
     */
    RVR_TYPE(1, "类RVR表") {
        // The four ids go as a string map; a null parentFormId becomes an empty string so every
        // map value is non-null.
        override fun previewReport(arrangeId: String, shopId: String, checkListId: String, parentFormId: String?): Observable<ReportVo> {
            return RetrofitClient.getApiService().reportPreview(
                mutableMapOf("patrolShopArrangeID" to arrangeId,
                    "shopID" to shopId,
                    "checklistID" to checkListId,
                    "parentFormID" to (parentFormId ?: ""))
            )
        }

        override fun findReport(reportId: String): Observable<ReportVo> {
            return RetrofitClient.getApiService().findReportInfo(mapOf("reportID" to reportId))
        }

        override fun openForm(context: Context, arrangeId: String, shopId: String, checkListId: String, parentFormId: String?, name: String) {
            // Anko's startActivity puts each pair into the Intent as an extra; parentFormId is
            // passed as it is and may be null.
            context.startActivity<TableMainActivity>(
                "TableMainActivity_arrange_id" to arrangeId,
                "TableMainActivity_shop_id" to shopId,
                "TableMainActivity_checklist_id" to checkListId,
                "TableMainActivity_parentFormID" to parentFormId

            )

        }

        override fun openReport(context: Context, reportId: String) {
            // The form type travels as the code's string, "1" for this constant.
            context.startActivity<TableReportActivity>(
                "TableReportActivity_report_id" to reportId,
                "TableReportActivity_form_type" to code.toString()
            )
        }

    },

    /**
     * Opens AccidentReportActivity for both forms and reports and has no preview or fetch.
     */
    COMMON_TYPE(2,"普通表"){
        override fun previewReport(arrangeId: String, shopId: String, checkListId: String, parentFormId: String?): Observable<ReportVo> {
            // Throws at call time instead of returning a failing Observable, so the error surfaces
            // before any subscription.
            throw MethodNotSupportedException("普通表")
        }

        override fun findReport(reportId: String): Observable<ReportVo> {
            throw MethodNotSupportedException("普通表")
        }

        override fun openForm(context: Context, arrangeId: String, shopId: String, checkListId: String, parentFormId: String?, name: String) {
            // checkListId and arrangeId are parsed with toLong, so a non-numeric id throws
            // NumberFormatException; a null parentFormId stays null.
            context.startActivity<AccidentReportActivity>("CommonFormData" to CommonFormItem(checkListId.toLong(),0,parentFormId?.toLong(),arrangeId.toLong(),1,name))
        }

        override fun openReport(context: Context, reportId: String) {
            // The report id is parsed to Long; a non-numeric value throws NumberFormatException.
            context.startActivity<AccidentReportActivity>("CommonFormReportId" to reportId.toLong())
        }

    },

    /**
     * Ability model forms cannot be previewed or fetched here; their reports still open in the
     * shared TableReportActivity.
     */
    ABILITY_TYPE(3,"能力模型表"){
        override fun previewReport(arrangeId: String, shopId: String, checkListId: String, parentFormId: String?): Observable<ReportVo> {
            throw MethodNotSupportedException("能力模型无法预览")
        }


        override fun findReport(reportId: String): Observable<ReportVo> {
            throw MethodNotSupportedException("能力模型无法预览")
        }


        override fun openForm(context: Context, arrangeId: String, shopId: String, checkListId: String, parentFormId: String?, name: String) {
            // Sends the code as "3" for the form type; parentFormId and name are not forwarded.
            context.startActivity<AbilityMainActivity>(
                "AbilityMainActivity_param_arrange_id" to arrangeId,
                "AbilityMainActivity_form_id" to checkListId,
                "AbilityMainActivity_formtype" to this.code.toString(),
                "AbilityMainActivity_shop_id" to shopId)
        }

        override fun openReport(context: Context, reportId: String) {
            context.startActivity<TableReportActivity>(
                "TableReportActivity_report_id" to reportId,
                "TableReportActivity_form_type" to code.toString()
            )
        }

    },

    //选项表,带父Id
    XUAN_XIANG_TYPE(4,"选项表"){
        // Same request map as RVR_TYPE, including the empty-string fallback for parentFormId, sent
        // to previewOptionForm.
        override fun previewReport(arrangeId: String, shopId: String, checkListId: String, parentFormId: String?): Observable<ReportVo> {
            return RetrofitClient.getApiService().previewOptionForm(
                mutableMapOf("patrolShopArrangeID" to arrangeId,
                    "shopID" to shopId,
                    "checklistID" to checkListId,
                    "parentFormID" to (parentFormId ?: ""))
            )
        }


        override fun findReport(reportId: String): Observable<ReportVo> {
            // Fetches an option-form report by id through getOptionReoprtBy.
            return RetrofitClient.getApiService().getOptionReoprtBy(mapOf("reportID" to reportId))

        }

        override fun openForm(context: Context, arrangeId: String, shopId: String, checkListId: String, parentFormId: String?, name: String) {
            // Unlike ABILITY_TYPE, this forwards parentFormId, which may be null.
            context.startActivity<SelectItemMainActivity>(
                    "SelectItemMainActivity_patrolShopArrangeID" to arrangeId,
                    "SelectItemMainActivity_checkListId" to checkListId,
                    "SelectItemMainActivity_form_type" to code.toString(),
                    "SelectItemMainActivity_shop_id" to shopId,
                    "SelectItemMainActivity_parentFormID" to parentFormId
            )
        }


        override fun openReport(context: Context, reportId: String) {
            context.startActivity<TableReportActivity>(
                "TableReportActivity_report_id" to reportId,
                "TableReportActivity_form_type" to code.toString()
            )
        }

    },

    /**
     * Summary forms use the summary endpoints for preview and fetch and open in
     * HuiZongMainActivity.
     */
    HUI_ZONG_TYPE(5,"汇总表"){
        override fun previewReport(arrangeId: String, shopId: String, checkListId: String, parentFormId: String?): Observable<ReportVo> {
            // Same request map as RVR_TYPE, sent to previewSummaryReport.
            return RetrofitClient.getApiService().previewSummaryReport(
                mutableMapOf("patrolShopArrangeID" to arrangeId,
                    "shopID" to shopId,
                    "checklistID" to checkListId,
                    "parentFormID" to (parentFormId ?: ""))
            )
        }

        override fun findReport(reportId: String): Observable<ReportVo> {
            return RetrofitClient.getApiService().getSummaryReportBy(mapOf("reportID" to reportId))

        }

        override fun openForm(context: Context, arrangeId: String, shopId: String, checkListId: String, parentFormId: String?, name: String) {
            // parentFormId and name are not forwarded here, unlike XUAN_XIANG_TYPE, which passes
            // the parent id.
            context.startActivity<HuiZongMainActivity>(
                    "HuiZongMainActivity_patrolShopArrangeID" to arrangeId,
                    "HuiZongMainActivity_checkListId" to checkListId,
                    "HuiZongMainActivity_form_type" to code.toString(),
                    "HuiZongMainActivity_shop_id" to shopId
            )
        }


        override fun openReport(context: Context, reportId: String) {
            context.startActivity<TableReportActivity>(
                "TableReportActivity_report_id" to reportId,
                "TableReportActivity_form_type" to code.toString()
            )
        }

    };

    /**
     * Callers usually pick the constant with fromCode and then call these, so the code alone
     * decides endpoint and screen.
     */
    abstract fun previewReport(arrangeId:String,shopId:String,checkListId:String,parentFormId:String?):Observable<ReportVo>

    abstract fun findReport(reportId:String):Observable<ReportVo>

    abstract fun openForm(context: Context, arrangeId:String, shopId:String, checkListId:String, parentFormId:String?,name: String)

    abstract fun openReport(context: Context, reportId:String)

    /**
     * Returns the code, so a string template such as "$type" yields "5" for HUI_ZONG_TYPE rather
     * than the constant name.
     */
    override fun toString(): String {
        return code.toString()
    }

    companion object Lookup {
        /**
         * Linear scan over values(): fromCode(4) returns XUAN_XIANG_TYPE, while an unknown code
         * such as 9 or 0 silently yields RVR_TYPE instead of failing.
         */
        fun fromCode(code: Int):FormType {
            for (e in FormType.values()) {
                if (e.code == code) {
                    return e
                }
            }
            return FormType.RVR_TYPE
        }
    }

}
