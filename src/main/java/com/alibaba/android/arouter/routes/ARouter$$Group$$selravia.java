/*
 * Fills the map the router passes in with one Activity route per path, so that a path string
 * resolves to a target Activity class and the extras it declares. Each entry is a RouteMeta built
 * with the ACTIVITY type and the group "selravia", and some entries also carry a map from extra
 * keys to Integer codes. ARouter$$Root$$app lists this class under "selravia", which is how the
 * group is reached by name. The class keeps no state, so calling loadInto again puts the same
 * paths again and replaces the earlier entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selravia.business_manager.ui.personl_center_new.RankingListActivity;
import com.selravia.business_manager.ui.task_weixiu.RepairListActivity;
import com.selravia.outman.activity.AccidentReportListActivity;
import com.selravia.outman.activity.ContactDetailActivity;
import com.selravia.outman.activity.ContactsListActivity;
import com.selravia.outman.activity.DeclarationEvaluateActivity;
import com.selravia.outman.activity.DisposeListActivity;
import com.selravia.outman.activity.EditWorkBenchActivity;
import com.selravia.outman.activity.EnterpriseNewsActivity;
import com.selravia.outman.activity.EnterpriseStraightActivity;
import com.selravia.outman.activity.ExactMsgListActivity;
import com.selravia.outman.activity.IndexPagerActivity;
import com.selravia.outman.activity.MatterIssueActivity;
import com.selravia.outman.activity.MyPatrolShopReportActivity;
import com.selravia.outman.activity.MyWorkingListActivity;
import com.selravia.outman.activity.PatrolShopPlanActivity;
import com.selravia.outman.activity.RegionalReportActivity;
import com.selravia.outman.activity.SUKDailyChemicalActivity;
import com.selravia.outman.activity.ShiAnIndexPagerActivity;
import com.selravia.outman.activity.ShopSelfCheckPlanActivity;
import com.selravia.outman.activity.TaskProcessActivity;
import com.selravia.outman.activity.TrainingMaterialsActivity;
import com.selravia.outman.login.LoginActivity;
import com.selravia.outman.webview.WebActivity;
import com.selravia.outman.webview.XRichTextActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the IRouteGroup contract from the ARouter library. Its one method writes into the
 * caller's map and returns nothing new.
 */
public class ARouter$$Group$$selravia implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every path starts with "/selravia/" and is filed under group "selravia". The router looks up the
    // group by that first segment, so a route whose path and group disagree cannot be found. The
    // path is both the map key and the third argument, and the two must match. Priority -1 and
    // extra Integer.MIN_VALUE set no priority and no extra flags. A null parameter map means no
    // extras are injected by name.
    atlas.put("/selravia/ar_list_activity", RouteMeta.build(RouteType.ACTIVITY, AccidentReportListActivity.class, "/selravia/ar_list_activity", "selravia", null, -1, Integer.MIN_VALUE));
    // The parameter map is filled by an instance initializer inside an anonymous HashMap subclass
    // before RouteMeta.build receives it. Its keys are extra names and must match the names the
    // target reads, letter case included. Its values are Integer codes taken as they stand, and
    // the same code recurs across routes: contact_id here and work_task_item_id below both take 4.
    atlas.put("/selravia/contact_detail", RouteMeta.build(RouteType.ACTIVITY, ContactDetailActivity.class, "/selravia/contact_detail", "selravia", new HashMap<String, Integer>() {{put("contact_id", 4); }}, -1, Integer.MIN_VALUE));
    // The order of the three puts does not matter, because HashMap keeps no insertion order and
    // each extra is looked up by its key.
    atlas.put("/selravia/contacts_list_activity", RouteMeta.build(RouteType.ACTIVITY, ContactsListActivity.class, "/selravia/contacts_list_activity", "selravia", new HashMap<String, Integer>() {{put("select_list", 9); put("selectPattern", 3); put("is_hide_cb", 0); }}, -1, Integer.MIN_VALUE));
    // Keys are case-sensitive, so RR_ID and RR_TITLE in capitals are distinct from any lower-case
    // spelling. list_type takes code 3 here, the same code it has on my_working_list.
    atlas.put("/selravia/daily_rr_act", RouteMeta.build(RouteType.ACTIVITY, RegionalReportActivity.class, "/selravia/daily_rr_act", "selravia", new HashMap<String, Integer>() {{put("RR_ID", 4); put("list_type", 3); put("RR_TITLE", 8); }}, -1, Integer.MIN_VALUE));
    // Two keys can share one code: both ids here map to 4.
    atlas.put("/selravia/dec_eval_act", RouteMeta.build(RouteType.ACTIVITY, DeclarationEvaluateActivity.class, "/selravia/dec_eval_act", "selravia", new HashMap<String, Integer>() {{put("reporting_form_result_id", 4); put("reporting_form_operate_id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/edit_work_bench", RouteMeta.build(RouteType.ACTIVITY, EditWorkBenchActivity.class, "/selravia/edit_work_bench", "selravia", null, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/es_act", RouteMeta.build(RouteType.ACTIVITY, EnterpriseStraightActivity.class, "/selravia/es_act", "selravia", null, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/exact_msg_list", RouteMeta.build(RouteType.ACTIVITY, ExactMsgListActivity.class, "/selravia/exact_msg_list", "selravia", new HashMap<String, Integer>() {{put("function_type", 3); put("function_title", 8); }}, -1, Integer.MIN_VALUE));
    // The paths "/selravia/home" and "/selravia/shian_home" point at different Activity classes,
    // so a caller chooses between the two screens by path alone.
    atlas.put("/selravia/home", RouteMeta.build(RouteType.ACTIVITY, IndexPagerActivity.class, "/selravia/home", "selravia", null, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/selravia/login", "selravia", null, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/matter_issue_act", RouteMeta.build(RouteType.ACTIVITY, MatterIssueActivity.class, "/selravia/matter_issue_act", "selravia", null, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/my_report_list", RouteMeta.build(RouteType.ACTIVITY, MyPatrolShopReportActivity.class, "/selravia/my_report_list", "selravia", null, -1, Integer.MIN_VALUE));
    // A put on a key that is already present silently replaces the earlier RouteMeta, so every
    // path in this method must stay distinct. All of the paths shown are distinct.
    atlas.put("/selravia/my_working_list", RouteMeta.build(RouteType.ACTIVITY, MyWorkingListActivity.class, "/selravia/my_working_list", "selravia", new HashMap<String, Integer>() {{put("list_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/news_act", RouteMeta.build(RouteType.ACTIVITY, EnterpriseNewsActivity.class, "/selravia/news_act", "selravia", null, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/psp_activity", RouteMeta.build(RouteType.ACTIVITY, PatrolShopPlanActivity.class, "/selravia/psp_activity", "selravia", null, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/ranking_act", RouteMeta.build(RouteType.ACTIVITY, RankingListActivity.class, "/selravia/ranking_act", "selravia", null, -1, Integer.MIN_VALUE));
    // Target classes can come from other packages, as RankingListActivity and RepairListActivity
    // do. Only the path and the group decide where a route is filed.
    atlas.put("/selravia/repair_act", RouteMeta.build(RouteType.ACTIVITY, RepairListActivity.class, "/selravia/repair_act", "selravia", null, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/shian_home", RouteMeta.build(RouteType.ACTIVITY, ShiAnIndexPagerActivity.class, "/selravia/shian_home", "selravia", null, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/shop_self_check_act", RouteMeta.build(RouteType.ACTIVITY, ShopSelfCheckPlanActivity.class, "/selravia/shop_self_check_act", "selravia", null, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/suk_dc_activity", RouteMeta.build(RouteType.ACTIVITY, SUKDailyChemicalActivity.class, "/selravia/suk_dc_activity", "selravia", null, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/task_process_activity", RouteMeta.build(RouteType.ACTIVITY, TaskProcessActivity.class, "/selravia/task_process_activity", "selravia", new HashMap<String, Integer>() {{put("work_task_item_id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/to_dispose_list_activity", RouteMeta.build(RouteType.ACTIVITY, DisposeListActivity.class, "/selravia/to_dispose_list_activity", "selravia", null, -1, Integer.MIN_VALUE));
    atlas.put("/selravia/training_materials_act", RouteMeta.build(RouteType.ACTIVITY, TrainingMaterialsActivity.class, "/selravia/training_materials_act", "selravia", null, -1, Integer.MIN_VALUE));
    // This route has the widest parameter map, with four extras: three share code 8, and news_id
    // takes 4 like the other id keys.
    atlas.put("/selravia/web_act", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/selravia/web_act", "selravia", new HashMap<String, Integer>() {{put("load_url", 8); put("web_title", 8); put("web_type", 8); put("news_id", 4); }}, -1, Integer.MIN_VALUE));
    // This is the last entry. Callers see the method's effect only through the atlas map they
    // passed in.
    atlas.put("/selravia/xrich_act", RouteMeta.build(RouteType.ACTIVITY, XRichTextActivity.class, "/selravia/xrich_act", "selravia", new HashMap<String, Integer>() {{put("xrichtext_id", 4); put("xrichtext_type", 3); }}, -1, Integer.MIN_VALUE));
  }
}
