/*
 * Declares the app's HTTP contract for Retrofit. Each method binds one server path, or a
 * caller-given URL in one case, to a call that emits the decoded reply through an RxJava 2
 * Observable. Callers get an implementation from a Retrofit instance and subscribe. With the
 * RxJava 2 call adapter, no request is sent until subscription, and each new subscription sends it
 * again. @Body objects are serialized by the configured converter, and replies decode into the
 * type inside the Observable. All calls but one are POST, many with no body; three add a header
 * and two hand back the raw HTTP response.
 */
package com.selravia.outman.net

import com.selravia.business_manager.models.SelraviaPageInfo
import com.selravia.business_manager.models.VersionModel
import com.selravia.business_manager.ui.filter.AllAvailableShopIn
import com.selravia.business_manager.ui.filter.PithyShopListOut
import com.selravia.business_manager.ui.personal_center.MsgPushSettingVo
import com.selravia.business_manager.ui.personal_center.RepairMonthList
import com.selravia.business_manager.ui.personal_center.TRepairWork
import com.selravia.business_manager.ui.personl_center_new.RLSubmitModel
import com.selravia.business_manager.ui.personl_center_new.models.AreaListModel
import com.selravia.business_manager.ui.personl_center_new.models.ShopLevelRankListBean
import com.selravia.business_manager.ui.table_ability.AbilityModel
import com.selravia.business_manager.ui.table_hui_zong.model.CommitSummaryForm
import com.selravia.business_manager.ui.table_hui_zong.model.SummaryForm
import com.selravia.business_manager.ui.table_rvr_dre.ReportVo
import com.selravia.business_manager.ui.table_rvr_dre.TableModel
import com.selravia.business_manager.ui.table_rvr_dre.UploadTableModel
import com.selravia.business_manager.ui.table_xuanxiang.model.SelectModel
import com.selravia.business_manager.ui.task_weixiu.ExpectParam
import com.selravia.business_manager.ui.task_weixiu.FindRepairWork
import com.selravia.business_manager.ui.task_weixiu.FormResultVO
import com.selravia.business_manager.ui.task_weixiu.IdVo
import com.selravia.business_manager.ui.task_weixiu.ParamRepairAudit
import com.selravia.business_manager.ui.task_weixiu.ParamRepairFinish
import com.selravia.business_manager.ui.task_weixiu.ParamRepairModify
import com.selravia.business_manager.ui.task_weixiu.ParamResultQuery
import com.selravia.business_manager.ui.task_weixiu.RepairShopDetailModel
import com.selravia.business_manager.ui.task_weixiu.RepairWorkParam
import com.selravia.business_manager.ui.task_weixiu.ShopVO
import com.selravia.business_manager.ui.task_weixiu.StopReasonListModel
import com.selravia.business_manager.ui.task_weixiu.SysArea
import com.selravia.business_manager.ui.task_weixiu.SysDept
import com.selravia.business_manager.ui.task_weixiu.TDeviceProblem
import com.selravia.business_manager.ui.task_weixiu.TDeviceType
import com.selravia.business_manager.ui.task_weixiu.TFormMain
import com.selravia.business_manager.ui.task_weixiu.contacts.ContactsParam
import com.selravia.business_manager.ui.task_weixiu.contacts.ContactsResult
import com.selravia.outman.activity.DPSubmitModel
import com.selravia.outman.activity.Look2SubmitModel
import com.selravia.outman.activity.MyNewsSubmitModel
import com.selravia.outman.activity.MyPatrolShop2SubmitModel
import com.selravia.outman.activity.MyWorkListSubmitModel
import com.selravia.outman.activity.ReportSubmitModel
import com.selravia.outman.activity.WDL2SubmitModel
import com.selravia.outman.activity.WDLSubmitModel
import com.selravia.outman.activity.WLSubmitModel
import com.selravia.outman.fragment.ConsultContent
import com.selravia.outman.fragment.ES2SubmitModel
import com.selravia.outman.fragment.ReportingListSubmit
import com.selravia.outman.login.CheckEmailCode
import com.selravia.outman.login.CheckMsg
import com.selravia.outman.login.EmailModel
import com.selravia.outman.login.ResetPwd
import com.selravia.outman.login.SmsModel
import com.selravia.outman.models.AddFrontPlanSubmit
import com.selravia.outman.models.AreaDetailHead
import com.selravia.outman.models.AreaDetailInstanceComplete
import com.selravia.outman.models.AuditConfigData
import com.selravia.outman.models.AuditListDataItem
import com.selravia.outman.models.AuditSubmitModel
import com.selravia.outman.models.AverageHead
import com.selravia.outman.models.BackTime
import com.selravia.outman.models.BrandListModel
import com.selravia.outman.models.CategoryListItem
import com.selravia.outman.models.CheckFormModel
import com.selravia.outman.models.CheckPlanModel
import com.selravia.outman.models.ContactsDataItem
import com.selravia.outman.models.DayReportList
import com.selravia.outman.models.DirectoryListModel
import com.selravia.outman.models.ExactMsgListModel
import com.selravia.outman.models.ExeDataItem
import com.selravia.outman.models.ExeDetailCategoryData
import com.selravia.outman.models.FormListItemData
import com.selravia.outman.models.FormSummaryItem
import com.selravia.outman.models.IndexSloganModel
import com.selravia.outman.models.ItemDayListModel
import com.selravia.outman.models.LoginSubmit
import com.selravia.outman.models.LookCalculatorModel
import com.selravia.outman.models.LookTypeListModel
import com.selravia.outman.models.MenulistData
import com.selravia.outman.models.MineInfoDetailModel
import com.selravia.outman.models.MsgSummaryModel
import com.selravia.outman.models.MyPatrolShopReportModel
import com.selravia.outman.models.MyWorkItemList
import com.selravia.outman.models.NewsDataOutList
import com.selravia.outman.models.NewsSharingDetail
import com.selravia.outman.models.PSPCountData
import com.selravia.outman.models.PSPDetailData
import com.selravia.outman.models.PlanCountDPItem
import com.selravia.outman.models.PlanListItem
import com.selravia.outman.models.ProblemCategoryListOfReportModel
import com.selravia.outman.models.ProblemListOfReportModel
import com.selravia.outman.models.RRDPLIST
import com.selravia.outman.models.RectWorkModel
import com.selravia.outman.models.ReportDataItem
import com.selravia.outman.models.RequestExactMsgListModel
import com.selravia.outman.models.RrShopRankList
import com.selravia.outman.models.SaveCheckPlanModel
import com.selravia.outman.models.SaveRectificationSubmitModel
import com.selravia.outman.models.SelfShopModel
import com.selravia.outman.models.SevenDayTrendsModel
import com.selravia.outman.models.ShopHead
import com.selravia.outman.models.ShopItem
import com.selravia.outman.models.SloganOutList
import com.selravia.outman.models.SubmitToken
import com.selravia.outman.models.TaskExeAgentSubmitModel
import com.selravia.outman.models.TaskExeSubmitModel
import com.selravia.outman.models.TaskProcessDetailData
import com.selravia.outman.models.ThirdDetailModel
import com.selravia.outman.models.UnreadMsgCountOut
import com.selravia.outman.models.UpdateAuditsSubmitModel
import com.selravia.outman.models.UserAbilityDailyModel
import com.selravia.outman.models.UserConsultOutList
import com.selravia.outman.models.UserConsultOutListItem
import com.selravia.outman.models.UserDetailModel
import com.selravia.outman.models.UserInstanceDetail
import com.selravia.outman.models.UserModel
import com.selravia.outman.models.UserRoleRankModel
import com.selravia.outman.models.WorkTaskItem
import com.selravia.outman.models.acci_rep.ARSData
import com.selravia.outman.models.enterprise.BannerDetail
import com.selravia.outman.models.enterprise.BannerItem
import com.selravia.outman.models.enterprise.NoticeItem
import com.selravia.outman.models.enterprise.OpinionListModel
import com.selravia.outman.models.report_form_list.CommonFormData
import com.selravia.outman.models.report_form_list.DiposeReportData
import com.selravia.outman.models.report_form_list.DisposeListSubmitModel
import com.selravia.outman.models.report_form_list.HandleStatusSubmit
import com.selravia.outman.models.report_form_list.ReportEvalModel
import com.selravia.outman.models.report_form_list.ReportFormData
import com.selravia.outman.models.report_form_list.ReportFormDetailItem
import com.selravia.outman.models.report_form_list.ReportFormListItem
import com.selravia.outman.models.report_form_list.ReportListItem
import com.selravia.outman.models.report_form_list.SaveEvalSubmitModel
import com.selravia.outman.models.report_form_list.UnHandleNumData
import com.selravia.outman.models.report_form_list.UnHandleNumSubmitModel

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Paths without a leading slash resolve relative to the Retrofit base URL, including any path it
 * holds. For every method except the two returning Response<ResponseBody>, a non-2xx reply arrives
 * as onError with an HttpException rather than as a value. Those two emit the response and leave
 * the status check to the caller.
 */
interface ApiService {
    /**
     * The body is a String-to-String map, so every value, numeric or not, must be turned into text
     * by the caller before the call.
     */
    @POST("api/version/checkUpdate")
    fun checkUpdate(
        @Body param: Map<String, String>
    ): Observable<VersionModel>

    /**
     * The whole LoginSubmit object becomes the request body, and a successful reply is decoded
     * into UserModel.
     */
    @POST("api/user/login")
    fun login(@Body body: LoginSubmit): Observable<UserModel>

    @POST("api/user/loginOut")
    fun logOut(@Body param: Map<String, String>): Observable<String>

    /**
     * itemList and itemDayList take the same MyWorkListSubmitModel and return the same
     * MyWorkItemList, so only the path decides which list the server builds. The audit and report
     * day/month lists below follow the same pattern with the same two types.
     */
    @POST("api/item/itemList")
    fun myWorkItemList(@Body submit: MyWorkListSubmitModel): Observable<MyWorkItemList>

    @POST("api/item/itemDayList")
    fun itemDayList(@Body submit: MyWorkListSubmitModel): Observable<MyWorkItemList>

    /**
     * Takes a string map and returns ItemDayListModel; auditMonthCalList and reportMonthCalList
     * share exactly this request and response shape.
     */
    @POST("api/item/queryItemDayList")
    fun queryItemDayList(@Body submit: Map<String, String>): Observable<ItemDayListModel>

    @POST("api/myAudit/auditDayList")
    fun auditDayList(@Body submit: MyWorkListSubmitModel): Observable<MyWorkItemList>

    @POST("api/myAudit/auditMonthList")
    fun auditMonthList(@Body submit: MyWorkListSubmitModel): Observable<MyWorkItemList>

    @POST("api/myAudit/auditMonthCalList")
    fun auditMonthCalList(@Body submit: Map<String, String>): Observable<ItemDayListModel>

    /**
     * ReportSubmitModel here is the class imported from the activity package. saveReport further
     * down names a different class with the same simple name by its full package, so editing
     * either import changes which model is serialized.
     */
    @POST("api/reportBrowse/reportSubmitList")
    fun reportSubmitList(@Body body: ReportSubmitModel): Observable<AuditConfigData>

    /**
     * reportDetailList, auditDetailList and exeDetailList share WLSubmitModel and the WorkTaskItem
     * list, so changing either model changes all three requests at once.
     */
    @POST("api/reportBrowse/reportDetailList")
    fun reportDetailList(@Body param: WLSubmitModel): Observable<ArrayList<WorkTaskItem>>

    @POST("api/auditWork/auditDetailList")
    fun auditDetailList(@Body param: WLSubmitModel): Observable<ArrayList<WorkTaskItem>>

    @POST("api/work/exeDetailList")
    fun exeDetailList(@Body param: WLSubmitModel): Observable<ArrayList<WorkTaskItem>>

    @POST("api/auditWork/auditList")
    fun auditList(): Observable<ArrayList<AuditListDataItem>>

    @POST("api/auditWork/auditConfigList")
    fun auditConfigList(@Body param: WDLSubmitModel): Observable<AuditConfigData>

    /**
     * auditSubmit and updateAudits declare a String result, so callers get the reply as text with
     * no typed fields and learn of HTTP failures through onError.
     */
    @POST("api/auditWork/auditSubmit")
    fun auditSubmit(@Body param: AuditSubmitModel): Observable<String>

    @POST("api/auditWork/updateAudits")
    fun updateAudits(@Body param: UpdateAuditsSubmitModel): Observable<String>

    /**
     * Declared as a read-only List while many list endpoints here declare ArrayList; the element
     * type drives decoding, and the declared collection only limits what callers may do with the
     * result.
     */
    @POST("api/work/exeList")
    fun exeList(): Observable<List<ExeDataItem>>

    @POST("api/work/exeDetailCategory")
    fun exeDetailCategory(@Body param: WDL2SubmitModel): Observable<ExeDetailCategoryData>

    /**
     * exeSubmit and exeAgent are separate endpoints with separate request models, and both report
     * only a String outcome.
     */
    @POST("api/work/exeSubmit")
    fun exeSubmit(@Body param: TaskExeSubmitModel): Observable<String>

    @POST("api/work/exeAgent")
    fun exeAgent(@Body param: TaskExeAgentSubmitModel): Observable<String>

    @POST("api/work/exeDetail")
    fun exeDetail(@Body param: Map<String, String>): Observable<TaskProcessDetailData>

    /**
     * The reply has the same String-to-Long map shape as the request, and deleteOperateData takes
     * that shape too, so identifiers stay Long values in both directions.
     */
    @POST("api/work/saveOperateData")
    fun saveOperateData(@Body param: Map<String, Long>): Observable<Map<String, Long>>

    @POST("api/work/deleteOperateData")
    fun deleteOperateData(@Body param: Map<String, Long>): Observable<String>

    @POST("api/frontPlan/planCount")
    fun planCount(@Body param: DPSubmitModel): Observable<PSPCountData>

    @POST("api/workPlan/planList")
    fun planList(): Observable<ArrayList<PlanListItem>>

    /**
     * Posts to frontPlan/shopList with a Long map; selfShopList below posts to checkPlan/shopList
     * with no body and decodes a different model.
     */
    @POST("api/frontPlan/shopList")
    fun shopList(@Body param: Map<String, Long>): Observable<ArrayList<ShopItem>>

    /**
     * checkPlanList and checkForm take String maps while saveCheckPlan takes a Long map, so
     * identifiers must be text for the first two and numeric for the save.
     */
    @POST("api/checkPlan/checkPlanList")
    fun checkPlanList(@Body param: Map<String, String>): Observable<CheckPlanModel>

    @POST("api/checkPlan/checkForm")
    fun checkForm(@Body param: Map<String, String>): Observable<CheckFormModel>

    /**
     * Returns a TableModel, while checkinFormResult submits an UploadTableModel, a separate type.
     */
    @POST("api/form/checkoutFormInfo")
    fun checkoutFormInfo(@Body param: Map<String, String>): Observable<TableModel>

    @POST("api/msg/msgSummary")
    fun msgSummary(): Observable<MsgSummaryModel>

    @POST("api/look/queryData")
    fun queryData(@Body param: MyNewsSubmitModel): Observable<NewsDataOutList>

    /**
     * The Kotlin name exactMsgList differs from the path msg/msgList, so searching by either one
     * alone misses the other.
     */
    @POST("api/msg/msgList")
    fun exactMsgList(@Body param: RequestExactMsgListModel): Observable<ExactMsgListModel>

    @POST("api/look/typeList")
    fun typeList(@Body param: Look2SubmitModel): Observable<LookTypeListModel>

    @POST("api/look/calculator")
    fun calculator(): Observable<List<LookCalculatorModel>>

    @POST("api/menu/thirdDetail")
    fun thirdDetail(@Body param: Map<String, Long>): Observable<ThirdDetailModel>

    @POST("api/look/looked")
    fun looked(@Body param: Map<String, Long>): Observable<String>

    @POST("api/share/newsEncodeDetail")
    fun newsEncodeDetail(@Body param: Map<String, String>): Observable<NewsSharingDetail>

    @POST("api/reportingHandle/handleList")
    fun handleList(@Body param: DisposeListSubmitModel): Observable<DiposeReportData>

    @POST("api/reportingHandle/handleStatus")
    fun handleStatus(@Body param: HandleStatusSubmit): Observable<String>

    /**
     * The reply is an untyped String map, so callers read values by key and get null for any key
     * the server leaves out.
     */
    @POST("api/qiniu/appCommonToken")
    fun getQiNiuToken(): Observable<Map<String, String>>

    /**
     * Returns a String-to-Long map; getCommonFormInfo and findCommonReportById take a Long map and
     * both decode into CommonFormData, the type this call saves.
     */
    @POST("api/form/saveCommonForm")
    fun saveCommonForm(@Body param: CommonFormData): Observable<Map<String, Long>>

    @POST("api/form/getCommonFormInfo")
    fun getCommonFormInfo(@Body param: Map<String, Long>): Observable<CommonFormData>

    @POST("api/form/findCommonReportById")
    fun findCommonReportById(@Body params: Map<String, Long>): Observable<CommonFormData>

    /**
     * userList declares List and deptUserList declares ArrayList for the same element type. Both
     * take Int-valued maps, unlike the Long-valued userDetail below.
     */
    @POST("api/user/userList")
    fun userList(@Body params: Map<String, Int>): Observable<List<ContactsDataItem>>

    @POST("api/user/deptUserList")
    fun deptUserList(@Body params: Map<String, Int>): Observable<ArrayList<ContactsDataItem>>

    /**
     * Overloaded with the parameterless userDetail further down. The two post to different paths,
     * user/userDetail versus center/userDetail, and return different models. Kotlin picks between
     * them only by whether a map argument is passed.
     */
    @POST("api/user/userDetail")
    fun userDetail(@Body params: Map<String, Long>): Observable<UserDetailModel>

    @POST("api/frontPlan/deptList")
    fun deptList(): Observable<ArrayList<PlanCountDPItem>>

    @POST("api/frontPlan/formList")
    fun formList(@Body param: Map<String, String>): Observable<ArrayList<FormListItemData>>

    /**
     * deleteFrontPlan and selectFrontDetail take Long maps. saveFrontPlan and updateFrontPlan
     * below share AddFrontPlanSubmit, so one model carries both create and update requests.
     */
    @POST("api/frontPlan/deleteFrontPlan")
    fun deleteFrontPlan(@Body param: Map<String, Long>): Observable<String>

    @POST("api/frontPlan/selectFrontDetail")
    fun selectFrontDetail(@Body param: Map<String, Long>): Observable<PSPDetailData>

    @POST("api/item/getCategoryList")
    fun getCategoryList(): Observable<ArrayList<CategoryListItem>>

    @POST("api/frontPlan/brandList")
    fun brandList(): Observable<BrandListModel>

    /**
     * menulist returns MenulistData, and setFast posts that same type as its body, so a fetched
     * object can be modified and sent back as is.
     */
    @POST("api/menu/menulist")
    fun menulist(): Observable<MenulistData>

    @POST("api/menu/setFast")
    fun setFast(@Body body: MenulistData): Observable<String>

    /**
     * The function name formSummaryList differs from its path form/list.
     */
    @POST("api/form/list")
    fun formSummaryList(@Body params: Map<String, String>): Observable<ArrayList<FormSummaryItem>>

    @POST("api/form/myReportList")
    fun myReportList(@Body param: MyPatrolShop2SubmitModel): Observable<MyPatrolShopReportModel>

    @POST("api/form/myMonthlyReportList")
    fun myMonthlyReportList(@Body param: Map<String, String>): Observable<DayReportList>

    /**
     * Each report kind has a preview/save pair: reportPreview with saveReport,
     * previewSummaryReport with saveSummaryReport, and previewOptionForm with saveOptionReport.
     * The previews and the three find-by-id calls return ReportVo. The summary and option saves
     * post a ReportVo back, while saveReport takes its own submit model. All three saves answer
     * with a String-to-Long map.
     */
    @POST("api/form/reportPreview")
    fun reportPreview(@Body body: Map<String, String>): Observable<ReportVo>

    /**
     * The fully qualified ReportSubmitModel avoids a clash with the imported activity-package
     * class of the same simple name that reportSubmitList uses.
     */
    @POST("api/form/saveReport")
    fun saveReport(@Body param: com.selravia.business_manager.ui.table_rvr_dre.ReportSubmitModel): Observable<Map<String, Long>>

    @POST("api/form/summaryReportPreview")
    fun previewSummaryReport(@Body body: Map<String, String>): Observable<ReportVo>

    @POST("api/form/saveSummaryReport")
    fun saveSummaryReport(@Body body: ReportVo): Observable<Map<String, Long>>

    @POST("api/form/optionReportPreview")
    fun previewOptionForm(@Body body: Map<String, String>): Observable<ReportVo>

    @POST("api/form/saveOptionReport")
    fun saveOptionReport(@Body body: ReportVo): Observable<Map<String, Long>>

    @POST("api/form/findReportInfoById")
    fun findReportInfo(@Body body: Map<String, String>): Observable<ReportVo>

    /**
     * The name checkoutTime differs from the path qiniu/getTime. The reply decodes into BackTime.
     */
    @POST("api/qiniu/getTime")
    fun checkoutTime(): Observable<BackTime>

    @POST("api/form/findSummaryReportInfoById")
    fun getSummaryReportBy(@Body body: Map<String, String>): Observable<ReportVo>

    @POST("api/form/findOptionReportInfoById")
    fun getOptionReoprtBy(@Body body: Map<String, String>): Observable<ReportVo>

    /**
     * getAbilityForm and findAbilityReportInfo return AbilityModel, and saveAbilityFormResult
     * posts an AbilityModel back. That save answers with a String-to-String map, not the Long map
     * that saveReport, saveSummaryReport, saveOptionReport and saveCommonForm return.
     */
    @POST("api/form/getAbilityForm")
    fun getAbilityForm(@Body body: Map<String, String>): Observable<AbilityModel>

    @POST("api/form/findAbilityReportInfo")
    fun findAbilityReportInfo(@Body body: Map<String, String>): Observable<AbilityModel>

    @POST("api/form/saveAbilityFormResult")
    fun saveAbilityFormResult(@Body body: AbilityModel): Observable<Map<String, String>>

    /**
     * Returns SummaryForm, but checkInSummaryFormResult submits CommitSummaryForm, a separate
     * type. By contrast, getOptionFormInfo and checkInOptionForm both use SelectModel.
     */
    @POST("api/form/getSummaryFormInfo")
    fun getSummaryForm(@Body body: Map<String, String>): Observable<SummaryForm>

    @POST("api/form/getOptionFormInfo")
    fun getOptionFormInfo(@Body body: Map<String, String>): Observable<SelectModel>

    @POST("api/indexSlogan/consultList")
    fun consultList(@Body param: ES2SubmitModel): Observable<UserConsultOutList>

    /**
     * Returns a single UserConsultOutListItem instead of a String status.
     */
    @POST("api/indexSlogan/saveConsult")
    fun saveConsult(@Body param: ConsultContent): Observable<UserConsultOutListItem>

    /**
     * findRepairList and findIndexRepairList take the same FindRepairWork filter and return
     * TRepairWork lists, differing only in path. pendingRepair returns that list type with no
     * filter.
     */
    @POST("api/repair/find")
    fun findRepairList(@Body body: FindRepairWork): Observable<List<TRepairWork>>

    @POST("api/index/findRepair")
    fun findIndexRepairList(@Body body: FindRepairWork): Observable<List<TRepairWork>>

    @POST("api/index/pendingRepair")
    fun pendingRepair(): Observable<List<TRepairWork>>

    /**
     * getTaskRepairDevice, getRepairDetail and getRepairProblems all take an IdVo body and differ
     * in path and result type.
     */
    @POST("api/repair/device")
    fun getTaskRepairDevice(@Body body: IdVo): Observable<List<TDeviceType>>

    @POST("api/repair/detail")
    fun getRepairDetail(@Body body: IdVo): Observable<TRepairWork>

    @POST("api/reportingHandle/unHandleNum")
    fun unHandleNum(@Body body: UnHandleNumSubmitModel): Observable<List<UnHandleNumData>>

    /**
     * Reuses DisposeListSubmitModel, the request type of handleList; updateIsMark takes it too, so
     * one model drives the list, next-item and mark requests.
     */
    @POST("api/reportingHandle/nextDetail")
    fun nextDetail(@Body body: DisposeListSubmitModel): Observable<ReportFormData>

    /**
     * reportingHandelDetail and reportingDetail both decode a Long-map request into
     * ReportFormData, as do nextDetail and saveSubmit through their own request models.
     */
    @POST("api/reportingHandle/reportingHandelDetail")
    fun reportingHandelDetail(@Body body: Map<String, Long>): Observable<ReportFormData>

    @POST("api/form/findProblemCategoryListOfReport")
    fun findProblemCategoryListOfReport(@Body param: Map<String, Long>): Observable<ProblemCategoryListOfReportModel>

    @POST("api/form/findProblemListOfReport")
    fun findProblemListOfReport(@Body param: Map<String, Long>): Observable<ProblemListOfReportModel>

    @POST("api/indexSlogan/saveSloganLike")
    fun saveSloganLike(@Body param: Map<String, Long>): Observable<String>

    @POST("api/indexSlogan/querySlogan")
    fun querySlogan(): Observable<IndexSloganModel>

    /**
     * queryProblem, opinionList and queryStopRepairReason all take a SelraviaPageInfo body.
     */
    @POST("api/indexSlogan/queryProblem")
    fun queryProblem(@Body param: SelraviaPageInfo): Observable<SloganOutList>

    /**
     * searchBydept, searchByname and searchByshop share ContactsParam and ContactsResult.
     * searchByname posts under repair/ rather than contacts/search/.
     */
    @POST("api/contacts/search/bydept")
    fun searchBydept(@Body param: ContactsParam): Observable<ContactsResult>

    @POST("api/repair/searchMan")
    fun searchByname(@Body param: ContactsParam): Observable<ContactsResult>

    @POST("api/contacts/search/byshop")
    fun searchByshop(@Body param: ContactsParam): Observable<ContactsResult>

    /**
     * allShopList and getFindAllAvailableShopList share AllAvailableShopIn and PithyShopListOut
     * but post to different paths.
     */
    @POST("api/dept/allShopList")
    fun allShopList(@Body body: AllAvailableShopIn):Observable<PithyShopListOut>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. All other fixed paths except forgetPassword are relative, so the two groups
     * diverge if the base URL carries a path segment.
     */
    @POST("/api/repair/shopList")
    fun getFindAllAvailableShopList(@Body body: AllAvailableShopIn):Observable<PithyShopListOut>

    @POST("api/area/listAll")
    fun listAll(): Observable<AreaListModel>


    @POST("api/ability/shopRankList")
    fun shopRankList(@Body submit: RLSubmitModel): Observable<ShopLevelRankListBean>

    @POST("api/orgBanner/bannerList")
    fun bannerList(): Observable<List<BannerItem>>

    /**
     * getBanner and getNotice take Long maps and both decode into BannerDetail, as does detail
     * further down, so one model holds banner, notice and opinion details.
     */
    @POST("api/orgBanner/getBanner")
    fun getBanner(@Body params: Map<String, Long>) : Observable<BannerDetail>

    @POST("api/orgNotice/noticeList")
    fun noticeList(): Observable<List<NoticeItem>>

    @POST("api/orgNotice/getNotice")
    fun getNotice(@Body params: Map<String, Long>) : Observable<BannerDetail>

    @POST("api/reportBrowse/reportCalList")
    fun reportCalList(): Observable<List<ReportDataItem>>

    @POST("api/myReport/reportDayList")
    fun reportDayList(@Body submit: MyWorkListSubmitModel): Observable<MyWorkItemList>

    @POST("api/myReport/reportMonthList")
    fun reportMonthList(@Body submit: MyWorkListSubmitModel): Observable<MyWorkItemList>

    @POST("api/myReport/reportMonthCalList")
    fun reportMonthCalList(@Body submit: Map<String, String>): Observable<ItemDayListModel>

    @POST("api/reporting/formList")
    fun reportingFormList(@Body param: Map<String, Long>): Observable<ArrayList<ReportFormListItem>>

    @POST("api/reporting/writeFormList")
    fun writeFormList(@Body param: Map<String, Long>): Observable<ArrayList<ReportFormDetailItem>>

    @POST("api/reporting/reportingList")
    fun reportingList(@Body param: ReportingListSubmit): Observable<ArrayList<ReportListItem>>

    @POST("api/reporting/reportingDetail")
    fun reportingDetail(@Body param: Map<String, Long>): Observable<ReportFormData>

    @POST("api/frontPlan/saveFrontPlan")
    fun saveFrontPlan(@Body param: AddFrontPlanSubmit): Observable<String>

    @POST("api/frontPlan/updateFrontPlan")
    fun updateFrontPlan(@Body param: AddFrontPlanSubmit): Observable<String>

    @POST("api/reporting/saveEval")
    fun saveEval(@Body param: SaveEvalSubmitModel): Observable<String>

    @POST("api/reporting/queryEval")
    fun queryEval(@Body param: Map<String, Long>): Observable<ReportEvalModel>

    /**
     * Returns the resulting ReportFormData rather than a String status.
     */
    @POST("api/reporting/saveSubmit")
    fun saveSubmit(@Body param: ARSData): Observable<ReportFormData>

    /**
     * The generic name delete maps to reporting/delete and takes a Long map.
     */
    @POST("api/reporting/delete")
    fun delete(@Body param:  Map<String, Long>): Observable<String>

    @POST("api/share/shareRecord")
    fun shareRecord(@Body param: Map<String, String>): Observable<String>


    @POST("api/frontPlan/shopClock")
    fun shopClock(@Body param: Map<String, String>): Observable<String>

    @POST("api/checkPlan/shopList")
    fun selfShopList(): Observable<SelfShopModel>

    @POST("api/checkPlan/saveCheckPlan")
    fun saveCheckPlan(@Body body: Map<String, Long>): Observable<SaveCheckPlanModel>

    @POST("api/form/checkinFormResult")
    fun checkinFormResult(@Body body: UploadTableModel): Observable<String>

    @POST("api/form/checkinOptionFormResult")
    fun checkInOptionForm(@Body body: SelectModel): Observable<String>

    @POST("api/form/checkinSummaryFormResult")
    fun checkInSummaryFormResult(@Body body: CommitSummaryForm): Observable<String>

    /**
     * Shares the leading-slash resolution of getFindAllAvailableShopList. The Any result gives
     * callers no typed fields. resetPassword and updatePassword send the same ResetPwd model to
     * other paths.
     */
    @POST("/api/user/forgetPassword")
    fun forgetPassword(@Body submit: ResetPwd): Observable<Any>

    /**
     * This is the only call here with a submitToken header. param1 is a non-null String, so every
     * call must supply one, and its text is sent as that header.
     */
    @POST("api/instance/saveInstance")
    fun saveInstance(@Body body: RectWorkModel, @Header("submitToken") param1: String): Observable<String>

    /**
     * Returns SaveRectificationSubmitModel, the same type saveRect posts, so a fetched record can
     * be edited and submitted back.
     */
    @POST("api/rect/rectDetail")
    fun rectDetail(@Body body: Map<String, Long>): Observable<SaveRectificationSubmitModel>

    @POST("api/rect/saveRect")
    fun saveRect(@Body body: SaveRectificationSubmitModel): Observable<String>

    /**
     * The request type is the SubmitModel nested inside the response class DirectoryListModel.
     */
    @POST("api/fileFolder/directoryList")
    fun directoryList(@Body body: DirectoryListModel.SubmitModel): Observable<DirectoryListModel>

    @POST("api/repair/create")
    fun createRepairTask(@Body body: TRepairWork): Observable<String>

    @POST("api/center/userDetail")
    fun userDetail(): Observable<MineInfoDetailModel>

    @POST("api/center/userAbilityTrend")
    fun userAbilityTrend(): Observable<UserAbilityDailyModel>

    @POST("api/center/userRoleRank")
    fun userRoleRank(): Observable<UserRoleRankModel>

    /**
     * Every areaDaily call takes SevenDayTrendsModel.SubmitModel except averageHead and dptList,
     * which send no body. Six of them also decode into SevenDayTrendsModel, so changing either
     * model affects all of them.
     */
    @POST("api/areaDaily/sevenDayTrend")
    fun sevenDayTrend(@Body body: SevenDayTrendsModel.SubmitModel): Observable<SevenDayTrendsModel>

    @POST("api/areaDaily/shopUserRank")
    fun shopUserRank(@Body body: SevenDayTrendsModel.SubmitModel): Observable<SevenDayTrendsModel>

    @POST("api/areaDaily/shopUserSevenTrend")
    fun shopUserSevenTrend(@Body body: SevenDayTrendsModel.SubmitModel): Observable<SevenDayTrendsModel>

    @POST("api/areaDaily/areaDetailSevenDayTrend")
    fun areaDetailSevenDayTrend(@Body body: SevenDayTrendsModel.SubmitModel): Observable<SevenDayTrendsModel>

    @POST("api/areaDaily/areaDetailShopRank")
    fun areaDetailShopRank(@Body body: SevenDayTrendsModel.SubmitModel): Observable<SevenDayTrendsModel>

    @POST("api/areaDaily/areaRank")
    fun areaRank(@Body body: SevenDayTrendsModel.SubmitModel): Observable<SevenDayTrendsModel>

    @POST("api/areaDaily/shopHead")
    fun shopHead(@Body body: SevenDayTrendsModel.SubmitModel): Observable<ShopHead>

    @POST("api/areaDaily/averageHead")
    fun averageHead(): Observable<AverageHead>

    @POST("api/areaDaily/shopRank")
    fun shopRank(@Body body: SevenDayTrendsModel.SubmitModel): Observable<RrShopRankList>

    @POST("api/areaDaily/dptList")
    fun dptList(): Observable<RRDPLIST>

    @POST("api/areaDaily/areaDetailInstanceComplete")
    fun areaDetailInstanceComplete(@Body body: SevenDayTrendsModel.SubmitModel): Observable<AreaDetailInstanceComplete>

    @POST("api/areaDaily/areaDetailHead")
    fun areaDetailHead(@Body body: SevenDayTrendsModel.SubmitModel): Observable<AreaDetailHead>

    @POST("api/areaDaily/shopUserInstanceList")
    fun shopUserInstanceList(@Body body: SevenDayTrendsModel.SubmitModel): Observable<UserInstanceDetail>

    @POST("api/reportingHandle/updateIsMark")
    fun updateIsMark(@Body body: DisposeListSubmitModel): Observable<String>

    @POST("api/msg/hasUnreadMsg")
    fun hasUnreadMsg(): Observable<UnreadMsgCountOut>

    /**
     * msgGetPushSettings and msgSetPushSettings share MsgPushSettingVo, so a fetched settings
     * object can be changed and posted back.
     */
    @POST("api/msg/getPushSettings")
    fun msgGetPushSettings(): Observable<MsgPushSettingVo>

    @POST("api/msg/setPushSettings")
    fun msgSetPushSettings(@Body body: MsgPushSettingVo): Observable<String>

    @POST("api/repair/list")
    fun getTaskRepairList(@Body body: RepairWorkParam): Observable<RepairMonthList>

    /**
     * Returns Response<ResponseBody>, so the caller gets the status, headers and unconverted byte
     * stream, and a non-2xx reply comes as a value, not an error. The caller must read or close
     * the body to release the connection.
     */
    @POST("api/verifyCode/getKaptchaImage")
    fun getKaptchaImage(): Observable<Response<ResponseBody>>

    /**
     * getMsg and getEmailCode send a caller-given codeToken header. num is a non-null String, so a
     * value is required on every call.
     */
    @POST("api/verifyCode/getMsg")
    fun getMsg(@Body body: SmsModel, @Header("codeToken") num: String): Observable<Any>

    @GET
    fun getPicBitmap(@Url strUrl: String): Observable<Response<ResponseBody>>

    @POST("api/verifyCode/getMailCode")
    fun getEmailCode(@Body body: EmailModel, @Header("codeToken") num: String): Observable<Any>

    /**
     * checkEmailCode and checkMsg return Any, so callers see no typed fields and rely on whether
     * the stream emits or errors.
     */
    @POST("api/verifyCode/checkEmail")
    fun checkEmailCode(@Body body: CheckEmailCode): Observable<Any>

    @POST("api/verifyCode/checkMsg")
    fun checkMsg(@Body body: CheckMsg): Observable<Any>

    @POST("api/user/resetPassword")
    fun resetPassword(@Body body: ResetPwd): Observable<Any>

    @POST("api/user/updatePassword")
    fun updatePassword(@Body body: ResetPwd): Observable<Any>

    /**
     * 获取滚动标题通知
     */
    @POST("api/opinion/list")
    fun opinionList(@Body body: SelraviaPageInfo): Observable<OpinionListModel>

    /**
     * 获取通知详情
     */
    @POST("api/opinion/detail")
    fun detail(@Body body: Map<String, Long>): Observable<BannerDetail>

    /**
     * 查询停单原因
     */
    @POST("api/repair/stopReason")
    fun queryStopRepairReason(@Body body: SelraviaPageInfo): Observable<StopReasonListModel>

    /**
     * setRepairExpect, setRepairModify, setRepairFinish and setRepairAudit each post their own
     * parameter model and return a String. shopManagerConfirm below reuses ParamRepairFinish on a
     * different path.
     */
    @POST("api/repair/expect")
    fun setRepairExpect(@Body body: ExpectParam): Observable<String>

    @POST("api/repair/modify")
    fun setRepairModify(@Body body: ParamRepairModify): Observable<String>

    @POST("api/repair/finish")
    fun setRepairFinish(@Body body: ParamRepairFinish): Observable<String>

    @POST("api/repair/audit")
    fun setRepairAudit(@Body body: ParamRepairAudit): Observable<String>

    /**
     * Unlike the other repair calls, this one takes a String map, so identifiers must be sent as
     * text.
     */
    @POST("api/repair/shopDetail")
    fun repairShopDetail(@Body params: Map<String, String>): Observable<RepairShopDetailModel>


    @POST("api/repair/shopManagerConfirm")
    fun shopManagerConfirm(@Body body: ParamRepairFinish): Observable<String>

    @POST("api/repair/problems")
    fun getRepairProblems(@Body body: IdVo): Observable<List<TDeviceProblem>>

    /**
     * Takes a Long map, while getAreaList and getDeptList below send no body.
     */
    @POST("api/shop/manage/getShopList")
    fun getShopList(
        @Body body: Map<String, Long>
    ): Observable<List<ShopVO>>

    @POST("api/shop/manage/getAreaList")
    fun getAreaList(): Observable<List<SysArea>>

    @POST("api/shop/manage/getDeptList")
    fun getDeptList(): Observable<List<SysDept>>

    @POST("api/shop/manage/selectFormList")
    fun getMonitorSelectFormList(): Observable<List<TFormMain>>

    /**
     * Returns a list of FormResultVO filtered by ParamResultQuery; getMonitorSelectFormList above
     * takes no body.
     */
    @POST("api/shop/manage/getMonitorResultList")
    fun getMonitorResultList(@Body body: ParamResultQuery): Observable<List<FormResultVO>>

    /**
     * Sends no body and decodes into a SubmitToken model. saveInstance expects a plain String
     * header, so a caller must take the text out of this model before passing it.
     */
    @POST("api/common/getSubmitToken")
    fun getSubmitToken(): Observable<SubmitToken>

}
