/*
 * Creates Android data-binding objects for views inflated from this module's layouts, keyed by
 * layout resource id. A static SparseIntArray turns each known layout id into a dense index from 1
 * to 103. getDataBinder looks the id up and requires the root view to carry a tag. It then hands
 * the index to one of three factory methods, chosen by which block of fifty the index falls in.
 * Each factory method compares the view's tag with the one exact string expected for that layout,
 * throws IllegalArgumentException on a mismatch, and otherwise constructs the matching binding
 * class around the view. Layout ids not in the table yield null, and collectDependencies supplies
 * two library mappers that the data-binding runtime consults alongside this one.
 */
package com.selravia.business_manager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.selravia.business_manager.databinding.AbilitySubFormBindingImpl;
import com.selravia.business_manager.databinding.AccidentImageGridBinding;
import com.selravia.business_manager.databinding.ReportEvalBinding3;
import com.selravia.business_manager.databinding.ReportFormUserBinding;
import com.selravia.business_manager.databinding.AcciRepInputBindingImpl;
import com.selravia.business_manager.databinding.OpinionsBinding;
import com.selravia.business_manager.databinding.AcciRepOptionBinding2;
import com.selravia.business_manager.databinding.AcciRepSelectBindingImpl;
import com.selravia.business_manager.databinding.AcciRepTitleBindingImpl;
import com.selravia.business_manager.databinding.HandleOptionBinding;
import com.selravia.business_manager.databinding.PspDetailBinding3;
import com.selravia.business_manager.databinding.ToolBarFrameBindingImpl;
import com.selravia.business_manager.databinding.UserDetailBindingImpl;
import com.selravia.business_manager.databinding.ReportEvalBindingImpl;
import com.selravia.business_manager.databinding.ToolbarListBindingImpl;
import com.selravia.business_manager.databinding.ReaderToolbarBindingImpl;
import com.selravia.business_manager.databinding.ResetPasswordBindingImpl;
import com.selravia.business_manager.databinding.PspDetailBindingImpl;
import com.selravia.business_manager.databinding.MineInfoDetailBinding;
import com.selravia.business_manager.databinding.RegionalReportBinding;
import com.selravia.business_manager.databinding.SettingsBindingImpl;
import com.selravia.business_manager.databinding.UserDetailOutsBindingImpl;
import com.selravia.business_manager.databinding.ContactsExtBindingImpl;
import com.selravia.business_manager.databinding.AcciRepTitleBinding;
import com.selravia.business_manager.databinding.TaskProcessIntroduceBindingImpl;
import com.selravia.business_manager.databinding.BaseImageListBindingImpl;
import com.selravia.business_manager.databinding.IndexSloganBindingImpl;
import com.selravia.business_manager.databinding.EasyTableCellBindingImpl;
import com.selravia.business_manager.databinding.ItemOutBindingImpl;
import com.selravia.business_manager.databinding.BannerBindingImpl;
import com.selravia.business_manager.databinding.MarqueeBindingImpl;
import com.selravia.business_manager.databinding.OpinionListItemBindingImpl;
import com.selravia.business_manager.databinding.IndexSloganBinding3;
import com.selravia.business_manager.databinding.MsgArrayItemBindingImpl;
import com.selravia.business_manager.databinding.FileFolderArrayItemBinding;
import com.selravia.business_manager.databinding.ThreeColumnBindingImpl;
import com.selravia.business_manager.databinding.FormSummaryItemBinding3;
import com.selravia.business_manager.databinding.ContactsListBindingImpl;
import com.selravia.business_manager.databinding.WorkListBinding2;
import com.selravia.business_manager.databinding.WorkListBindingImpl;
import com.selravia.business_manager.databinding.ImageUrlBindingImpl;
import com.selravia.business_manager.databinding.ImagePickItemBindingImpl;
import com.selravia.business_manager.databinding.RecyclerListBindingImpl;
import com.selravia.business_manager.databinding.AuditListItemBindingImpl;
import com.selravia.business_manager.databinding.ExeDataItemBindingImpl;
import com.selravia.business_manager.databinding.LookCalculatorBinding2;
import com.selravia.business_manager.databinding.ReportDataItemBindingImpl;
import com.selravia.business_manager.databinding.IndexDividerBinding;
import com.selravia.business_manager.databinding.ConsultOutItemBindingImpl;
import com.selravia.business_manager.databinding.IssueStraightTitleBinding2;
import com.selravia.business_manager.databinding.AuditTaskItemBindingImpl;
import com.selravia.business_manager.databinding.FormListItemBinding2;
import com.selravia.business_manager.databinding.DisposeListItemBindingImpl;
import com.selravia.business_manager.databinding.NewsItemBindingImpl;
import com.selravia.business_manager.databinding.FormSummaryItemBindingImpl;
import com.selravia.business_manager.databinding.IndexTitleItemBindingImpl;
import com.selravia.business_manager.databinding.PlanListItemBinding2;
import com.selravia.business_manager.databinding.AppTypeNewsItemBindingImpl;
import com.selravia.business_manager.databinding.MatterOptionBinding2;
import com.selravia.business_manager.databinding.MatterOptionItemBindingImpl;
import com.selravia.business_manager.databinding.DataOptionItemBinding2;
import com.selravia.business_manager.databinding.RelationFormItemBindingImpl;
import com.selravia.business_manager.databinding.RuleModelBinding2;
import com.selravia.business_manager.databinding.PSPReportTitleBindingImpl;
import com.selravia.business_manager.databinding.ShopLevelRankBinding;
import com.selravia.business_manager.databinding.ReportFormListItemBindingImpl;
import com.selravia.business_manager.databinding.RectifyItemBindingImpl;
import com.selravia.business_manager.databinding.ReportListItemBindingImpl;
import com.selravia.business_manager.databinding.WorkTaskItemBindingImpl;
import com.selravia.business_manager.databinding.TaskCheckInfoBinding2;
import com.selravia.business_manager.databinding.ImageOnlyBindingImpl;
import com.selravia.business_manager.databinding.TaskProcessButtonBinding2;
import com.selravia.business_manager.databinding.OperatorDataListItemBindingImpl;
import com.selravia.business_manager.databinding.CheckItemBinding2;
import com.selravia.business_manager.databinding.WorkTaskDetailBindingImpl;
import com.selravia.business_manager.databinding.TaskProcessInfoBinding2;
import com.selravia.business_manager.databinding.AppUserMenuBindingImpl;
import com.selravia.business_manager.databinding.MenuItemBinding;
import com.selravia.business_manager.databinding.ExpandableBindingImpl;
import com.selravia.business_manager.databinding.PickUpTabBindingImpl;
import com.selravia.business_manager.databinding.TableDreItemBinding;
import com.selravia.business_manager.databinding.LoadingBindingImpl;
import com.selravia.business_manager.databinding.MsgModuleListItemBinding;
import com.selravia.business_manager.databinding.MyReportListItemBindingImpl;
import com.selravia.business_manager.databinding.PatrolShopReportHeaderBinding2;
import com.selravia.business_manager.databinding.FormListItemBindingImpl;
import com.selravia.business_manager.databinding.RclDividerBinding;
import com.selravia.business_manager.databinding.RectificationNameBindingImpl;
import com.selravia.business_manager.databinding.ProblemListItemBinding2;
import com.selravia.business_manager.databinding.RectWorkHeaderBindingImpl;
import com.selravia.business_manager.databinding.OperateDataBinding;
import com.selravia.business_manager.databinding.ProblemSwipeItemBindingImpl;
import com.selravia.business_manager.databinding.WorkItemBindingImpl;
import com.selravia.business_manager.databinding.SubProblemItemBinding;
import com.selravia.business_manager.databinding.RectifyWorkItemBindingImpl;
import com.selravia.business_manager.databinding.AreaAverageActionListItemBinding;
import com.selravia.business_manager.databinding.ShopItemBindingImpl;
import com.selravia.business_manager.databinding.StepDownBindingImpl;
import com.selravia.business_manager.databinding.TabItemBindingImpl;
import com.selravia.business_manager.databinding.RvrDreItemBinding;
import com.selravia.business_manager.databinding.FiveColumnTableBindingImpl;
import com.selravia.business_manager.databinding.PlanCountItemBindingImpl;
import com.selravia.business_manager.databinding.ItemTextViewBindingImpl;
import com.selravia.outman.saas.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold no state of their own: every lookup reads the shared static table, so all
 * instances map layouts identically.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are this class's own indices 1 to 103. SparseIntArray.get
     * returns 0 for a missing key, which is why the indices start at 1: getDataBinder treats 0 as
     * a layout this mapper does not handle. The 103 passed to the constructor is only the starting
     * capacity and matches the number of puts below. The array grows if more entries are added,
     * but each new index also needs a case in a factory method.
     */
    private static final SparseIntArray layoutIdToIndex = new SparseIntArray(103);

    static {
        // Filled once, when the class is initialised, so the table is complete before either
        // getDataBinder overload can read it. Indices 1 to 50 are served by createBindingGroup1.
        // Each index must equal the case label that checks that layout's tag and builds its
        // binding, so renumbering an entry here means renumbering its case too.
        layoutIdToIndex.put(R.layout.ability_main_item, 1);
        layoutIdToIndex.put(R.layout.acci_rep_image, 2);
        layoutIdToIndex.put(R.layout.acci_rep_item_eval, 3);
        layoutIdToIndex.put(R.layout.acci_rep_item_header, 4);
        layoutIdToIndex.put(R.layout.acci_rep_item_input, 5);
        layoutIdToIndex.put(R.layout.acci_rep_item_opinions, 6);
        layoutIdToIndex.put(R.layout.acci_rep_item_option, 7);
        layoutIdToIndex.put(R.layout.acci_rep_item_select, 8);
        layoutIdToIndex.put(R.layout.acci_rep_item_title, 9);
        layoutIdToIndex.put(R.layout.acci_report_dispose, 10);
        layoutIdToIndex.put(R.layout.activity_add_patrol_shop_plan, 11);
        layoutIdToIndex.put(R.layout.activity_audit, 12);
        layoutIdToIndex.put(R.layout.activity_contact_detail, 13);
        layoutIdToIndex.put(R.layout.activity_decl_eval, 14);
        layoutIdToIndex.put(R.layout.activity_edit_workbench, 15);
        layoutIdToIndex.put(R.layout.activity_file_display, 16);
        layoutIdToIndex.put(R.layout.activity_forget_pwd, 17);
        layoutIdToIndex.put(R.layout.activity_patrol_shop_detail, 18);
        layoutIdToIndex.put(R.layout.activity_personal_center, 19);
        layoutIdToIndex.put(R.layout.activity_regional_report, 20);
        layoutIdToIndex.put(R.layout.activity_setting, 21);
        layoutIdToIndex.put(R.layout.contact_item, 22);
        layoutIdToIndex.put(R.layout.contact_title, 23);
        layoutIdToIndex.put(R.layout.dialog_alert_issue_introduce, 24);
        layoutIdToIndex.put(R.layout.dialog_alert_rule_introduce, 25);
        layoutIdToIndex.put(R.layout.dialog_image_list, 26);
        layoutIdToIndex.put(R.layout.dialog_note, 27);
        layoutIdToIndex.put(R.layout.easy_table_cell, 28);
        // The index, not the position of this line, links the layout to its case: 29 here pairs
        // with case 29 in createBindingGroup1, which expects the tag of this same layout name.
        layoutIdToIndex.put(R.layout.selravia_calcendar_cell_work, 29);
        layoutIdToIndex.put(R.layout.enterprise_banner, 30);
        layoutIdToIndex.put(R.layout.enterprise_notice, 31);
        layoutIdToIndex.put(R.layout.enterprise_public_opinion, 32);
        layoutIdToIndex.put(R.layout.enterprise_straight_slogan_item, 33);
        layoutIdToIndex.put(R.layout.exact_msg_item, 34);
        layoutIdToIndex.put(R.layout.file_item, 35);
        layoutIdToIndex.put(R.layout.filtrate_button_tab, 36);
        layoutIdToIndex.put(R.layout.form_summary_item, 37);
        layoutIdToIndex.put(R.layout.fragment_contacts_list, 38);
        layoutIdToIndex.put(R.layout.fragment_load_more_list, 39);
        layoutIdToIndex.put(R.layout.fragment_work_task_list, 40);
        layoutIdToIndex.put(R.layout.image, 41);
        layoutIdToIndex.put(R.layout.image_grid_item, 42);
        layoutIdToIndex.put(R.layout.index_fragment_workbench, 43);
        layoutIdToIndex.put(R.layout.index_item_card_audit, 44);
        layoutIdToIndex.put(R.layout.index_item_card_exe, 45);
        layoutIdToIndex.put(R.layout.index_item_card_look, 46);
        layoutIdToIndex.put(R.layout.index_item_card_report, 47);
        layoutIdToIndex.put(R.layout.index_item_divider, 48);
        layoutIdToIndex.put(R.layout.issue_straight_content_item, 49);
        // Index 50 is the last one handled by createBindingGroup1: (50 - 1) / 50 is 0, while 51
        // gives 1.
        layoutIdToIndex.put(R.layout.issue_straight_title_item, 50);
        // Indices 51 to 100 are dispatched to createBindingGroup2, because (51 - 1) / 50 through
        // (100 - 1) / 50 all evaluate to 1.
        layoutIdToIndex.put(R.layout.item_audit_task_card, 51);
        layoutIdToIndex.put(R.layout.item_check_item, 52);
        layoutIdToIndex.put(R.layout.item_dispose_list_card, 53);
        layoutIdToIndex.put(R.layout.item_enterprise_news, 54);
        layoutIdToIndex.put(R.layout.item_form, 55);
        layoutIdToIndex.put(R.layout.item_index_title, 56);
        layoutIdToIndex.put(R.layout.item_index_work_goal, 57);
        layoutIdToIndex.put(R.layout.item_look_type_news, 58);
        layoutIdToIndex.put(R.layout.item_option, 59);
        layoutIdToIndex.put(R.layout.item_option_task, 60);
        layoutIdToIndex.put(R.layout.item_option_task_oper, 61);
        layoutIdToIndex.put(R.layout.item_psp_hui_zong, 62);
        layoutIdToIndex.put(R.layout.item_psp_report_tips, 63);
        layoutIdToIndex.put(R.layout.item_psp_report_title, 64);
        layoutIdToIndex.put(R.layout.item_ranking_list_2, 65);
        layoutIdToIndex.put(R.layout.item_report_form_title, 66);
        layoutIdToIndex.put(R.layout.item_report_recitiy, 67);
        layoutIdToIndex.put(R.layout.item_reportlist_card, 68);
        layoutIdToIndex.put(R.layout.item_task_card, 69);
        layoutIdToIndex.put(R.layout.item_task_check_info, 70);
        layoutIdToIndex.put(R.layout.item_task_opr_add, 71);
        layoutIdToIndex.put(R.layout.item_task_process_bottom_button, 72);
        layoutIdToIndex.put(R.layout.item_task_process_card, 73);
        layoutIdToIndex.put(R.layout.item_task_process_check, 74);
        layoutIdToIndex.put(R.layout.item_task_process_header, 75);
        layoutIdToIndex.put(R.layout.item_task_process_info, 76);
        layoutIdToIndex.put(R.layout.item_work_bench, 77);
        layoutIdToIndex.put(R.layout.item_work_bench_cell, 78);
        layoutIdToIndex.put(R.layout.layout_filter_my_self, 79);
        layoutIdToIndex.put(R.layout.layout_filter_ps_plan, 80);
        layoutIdToIndex.put(R.layout.layout_table_addition_info, 81);
        layoutIdToIndex.put(R.layout.load_more_footview_layout, 82);
        layoutIdToIndex.put(R.layout.msg_sumary_item, 83);
        layoutIdToIndex.put(R.layout.my_patrol_shop_item, 84);
        layoutIdToIndex.put(R.layout.patrol_report_item_header, 85);
        layoutIdToIndex.put(R.layout.psp_list_card, 86);
        layoutIdToIndex.put(R.layout.rcl_item_divider, 87);
        layoutIdToIndex.put(R.layout.rectif_item_header, 88);
        layoutIdToIndex.put(R.layout.rectif_item_issue_card, 89);
        layoutIdToIndex.put(R.layout.rectif_item_mater_header, 90);
        layoutIdToIndex.put(R.layout.rectif_item_mater_oper, 91);
        layoutIdToIndex.put(R.layout.rectif_item_matter, 92);
        layoutIdToIndex.put(R.layout.rectif_item_matter_card, 93);
        layoutIdToIndex.put(R.layout.rectif_item_sub_issue_card, 94);
        layoutIdToIndex.put(R.layout.rectify_card_item, 95);
        layoutIdToIndex.put(R.layout.rr_regional_item, 96);
        layoutIdToIndex.put(R.layout.shop_item, 97);
        layoutIdToIndex.put(R.layout.step_tab_item, 98);
        layoutIdToIndex.put(R.layout.tab_item, 99);
        // (100 - 1) / 50 is 1, so index 100 still belongs to the second group; its case sits at
        // the end of createBindingGroup2.
        layoutIdToIndex.put(R.layout.table_layout_item, 100);
        // Indices 101 to 103 form the third group, handled by createBindingGroup3, because (101 -
        // 1) / 50 is 2.
        layoutIdToIndex.put(R.layout.table_psp_header_item, 101);
        layoutIdToIndex.put(R.layout.table_psp_item, 102);
        // 103 is the largest index in use. An entry numbered 151 or higher would give a group
        // number of 3, which the switch in getDataBinder has no case for. Such an entry would fall
        // through to null unless a fourth factory method and dispatch case are added.
        layoutIdToIndex.put(R.layout.text_view_item, 103);
    }

    /**
     * Builds the binding for indices 1 to 50. Callers pass the dense index from layoutIdToIndex,
     * not the raw R.layout id, together with a tag already known to be non-null. Each case checks
     * the tag before constructing anything, so a view inflated from a different layout is rejected
     * instead of being wrapped by the wrong binding class.
     */
    private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int layoutId,
                                                      Object tag) {
        // The switch is on the dense index; the R.layout id is not used after the lookup in
        // getDataBinder.
        switch (layoutId) {
            // The string literal is the receiver of equals. A tag that is not a String, or a
            // String with any other text, therefore compares false and leads to the exception;
            // only the exact value passes.
            case 1:
                if (!"layout/ability_main_item_0".equals(tag)) {
                    // Throwing here keeps the binding constructor from running on a view whose tag
                    // names another layout. The message includes the tag actually found, so the
                    // mismatch shows in the stack trace.
                    throw new IllegalArgumentException(
                            "The tag for ability_main_item is invalid. Received: " + tag);
                }
                // The binding class need not share the layout's name: ability_main_item is bound
                // by AbilitySubFormBindingImpl, and the case label is the only link between the
                // two.
                return new AbilitySubFormBindingImpl(component, view);
            case 2:
                if (!"layout/acci_rep_image_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for acci_rep_image is invalid. Received: " + tag);
                }
                return new AccidentImageGridBinding(component, view);
            case 3:
                if (!"layout/acci_rep_item_eval_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for acci_rep_item_eval is invalid. Received: " + tag);
                }
                // ReportEvalBinding3 serves acci_rep_item_eval, while ReportEvalBindingImpl at
                // index 14 serves activity_decl_eval. Similar class names here do not mean the
                // same layout, so the two must not be swapped.
                return new ReportEvalBinding3(component, view);
            case 4:
                if (!"layout/acci_rep_item_header_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for acci_rep_item_header is invalid. Received: " + tag);
                }
                return new ReportFormUserBinding(component, view);
            case 5:
                if (!"layout/acci_rep_item_input_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for acci_rep_item_input is invalid. Received: " + tag);
                }
                return new AcciRepInputBindingImpl(component, view);
            case 6:
                if (!"layout/acci_rep_item_opinions_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for acci_rep_item_opinions is invalid. Received: " + tag);
                }
                return new OpinionsBinding(component, view);
            case 7:
                if (!"layout/acci_rep_item_option_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for acci_rep_item_option is invalid. Received: " + tag);
                }
                // Index 7 gives (7 - 1) / 50 = 0, so acci_rep_item_option reaches this method and,
                // once its tag matches, is wrapped by AcciRepOptionBinding2.
                return new AcciRepOptionBinding2(component, view);
            case 8:
                if (!"layout/acci_rep_item_select_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for acci_rep_item_select is invalid. Received: " + tag);
                }
                return new AcciRepSelectBindingImpl(component, view);
            case 9:
                if (!"layout/acci_rep_item_title_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for acci_rep_item_title is invalid. Received: " + tag);
                }
                // AcciRepTitleBindingImpl serves index 9, acci_rep_item_title, while the
                // separately imported AcciRepTitleBinding serves index 24. The two classes are
                // distinct and belong to different layouts.
                return new AcciRepTitleBindingImpl(component, view);
            case 10:
                if (!"layout/acci_report_dispose_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for acci_report_dispose is invalid. Received: " + tag);
                }
                return new HandleOptionBinding(component, view);
            case 11:
                if (!"layout/activity_add_patrol_shop_plan_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for activity_add_patrol_shop_plan is invalid. Received: " + tag);
                }
                // PspDetailBinding3 wraps activity_add_patrol_shop_plan, whereas
                // PspDetailBindingImpl at index 18 wraps activity_patrol_shop_detail. Each is tied
                // to its own tag string.
                return new PspDetailBinding3(component, view);
            case 12:
                if (!"layout/activity_audit_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for activity_audit is invalid. Received: " + tag);
                }
                return new ToolBarFrameBindingImpl(component, view);
            case 13:
                if (!"layout/activity_contact_detail_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for activity_contact_detail is invalid. Received: " + tag);
                }
                return new UserDetailBindingImpl(component, view);
            case 14:
                if (!"layout/activity_decl_eval_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for activity_decl_eval is invalid. Received: " + tag);
                }
                return new ReportEvalBindingImpl(component, view);
            case 15:
                if (!"layout/activity_edit_workbench_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for activity_edit_workbench is invalid. Received: " + tag);
                }
                // activity_edit_workbench is index 15. Its tag must read exactly
                // layout/activity_edit_workbench_0; a tag naming another layout throws before
                // ToolbarListBindingImpl is built.
                return new ToolbarListBindingImpl(component, view);
            case 16:
                if (!"layout/activity_file_display_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for activity_file_display is invalid. Received: " + tag);
                }
                return new ReaderToolbarBindingImpl(component, view);
            case 17:
                if (!"layout/activity_forget_pwd_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for activity_forget_pwd is invalid. Received: " + tag);
                }
                return new ResetPasswordBindingImpl(component, view);
            case 18:
                if (!"layout/activity_patrol_shop_detail_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for activity_patrol_shop_detail is invalid. Received: " + tag);
                }
                return new PspDetailBindingImpl(component, view);
            case 19:
                if (!"layout/activity_personal_center_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for activity_personal_center is invalid. Received: " + tag);
                }
                return new MineInfoDetailBinding(component, view);
            case 20:
                if (!"layout/activity_regional_report_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for activity_regional_report is invalid. Received: " + tag);
                }
                return new RegionalReportBinding(component, view);
            case 21:
                if (!"layout/activity_setting_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for activity_setting is invalid. Received: " + tag);
                }
                // Index 21 lies well inside the first block of fifty, so a change in the grouping
                // arithmetic would not move it out of this method.
                return new SettingsBindingImpl(component, view);
            case 22:
                if (!"layout/contact_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for contact_item is invalid. Received: " + tag);
                }
                return new UserDetailOutsBindingImpl(component, view);
            case 23:
                if (!"layout/contact_title_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for contact_title is invalid. Received: " + tag);
                }
                return new ContactsExtBindingImpl(component, view);
            case 24:
                if (!"layout/dialog_alert_issue_introduce_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for dialog_alert_issue_introduce is invalid. Received: " + tag);
                }
                // dialog_alert_issue_introduce is bound by AcciRepTitleBinding, not by
                // AcciRepTitleBindingImpl, which index 9 uses.
                return new AcciRepTitleBinding(component, view);
            case 25:
                if (!"layout/dialog_alert_rule_introduce_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for dialog_alert_rule_introduce is invalid. Received: " + tag);
                }
                return new TaskProcessIntroduceBindingImpl(component, view);
            case 26:
                if (!"layout/dialog_image_list_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for dialog_image_list is invalid. Received: " + tag);
                }
                return new BaseImageListBindingImpl(component, view);
            case 27:
                if (!"layout/dialog_note_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for dialog_note is invalid. Received: " + tag);
                }
                // IndexSloganBindingImpl binds dialog_note, while IndexSloganBinding3 at index 33
                // binds enterprise_straight_slogan_item.
                return new IndexSloganBindingImpl(component, view);
            case 28:
                if (!"layout/easy_table_cell_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for easy_table_cell is invalid. Received: " + tag);
                }
                return new EasyTableCellBindingImpl(component, view);
            case 29:
                if (!"layout/selravia_calcendar_cell_work_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for selravia_calcendar_cell_work is invalid. Received: " + tag);
                }
                // Index 29: (29 - 1) / 50 is 0, so getDataBinder sends
                // selravia_calcendar_cell_work here, and ItemOutBindingImpl wraps it once the tag
                // matches.
                return new ItemOutBindingImpl(component, view);
            case 30:
                if (!"layout/enterprise_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for enterprise_banner is invalid. Received: " + tag);
                }
                return new BannerBindingImpl(component, view);
            case 31:
                if (!"layout/enterprise_notice_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for enterprise_notice is invalid. Received: " + tag);
                }
                return new MarqueeBindingImpl(component, view);
            case 32:
                if (!"layout/enterprise_public_opinion_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for enterprise_public_opinion is invalid. Received: " + tag);
                }
                return new OpinionListItemBindingImpl(component, view);
            case 33:
                if (!"layout/enterprise_straight_slogan_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for enterprise_straight_slogan_item is invalid. Received: " + tag);
                }
                return new IndexSloganBinding3(component, view);
            case 34:
                if (!"layout/exact_msg_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for exact_msg_item is invalid. Received: " + tag);
                }
                return new MsgArrayItemBindingImpl(component, view);
            case 35:
                if (!"layout/file_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for file_item is invalid. Received: " + tag);
                }
                return new FileFolderArrayItemBinding(component, view);
            case 36:
                if (!"layout/filtrate_button_tab_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for filtrate_button_tab is invalid. Received: " + tag);
                }
                return new ThreeColumnBindingImpl(component, view);
            case 37:
                if (!"layout/form_summary_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for form_summary_item is invalid. Received: " + tag);
                }
                // FormSummaryItemBinding3 serves form_summary_item. The layout item_form at index
                // 55 uses FormSummaryItemBindingImpl instead, in createBindingGroup2.
                return new FormSummaryItemBinding3(component, view);
            case 38:
                if (!"layout/fragment_contacts_list_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for fragment_contacts_list is invalid. Received: " + tag);
                }
                return new ContactsListBindingImpl(component, view);
            case 39:
                if (!"layout/fragment_load_more_list_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for fragment_load_more_list is invalid. Received: " + tag);
                }
                // fragment_load_more_list uses WorkListBinding2 and fragment_work_task_list, the
                // next case, uses WorkListBindingImpl. Two neighbouring layouts thus map to two
                // distinct classes.
                return new WorkListBinding2(component, view);
            case 40:
                if (!"layout/fragment_work_task_list_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for fragment_work_task_list is invalid. Received: " + tag);
                }
                return new WorkListBindingImpl(component, view);
            case 41:
                if (!"layout/image_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for image is invalid. Received: " + tag);
                }
                // The layout named image is index 41. Its expected tag is layout/image_0, with the
                // same _0 suffix that every tag literal in the three factory methods carries.
                return new ImageUrlBindingImpl(component, view);
            case 42:
                if (!"layout/image_grid_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for image_grid_item is invalid. Received: " + tag);
                }
                return new ImagePickItemBindingImpl(component, view);
            case 43:
                if (!"layout/index_fragment_workbench_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for index_fragment_workbench is invalid. Received: " + tag);
                }
                return new RecyclerListBindingImpl(component, view);
            case 44:
                if (!"layout/index_item_card_audit_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for index_item_card_audit is invalid. Received: " + tag);
                }
                return new AuditListItemBindingImpl(component, view);
            case 45:
                if (!"layout/index_item_card_exe_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for index_item_card_exe is invalid. Received: " + tag);
                }
                return new ExeDataItemBindingImpl(component, view);
            case 46:
                if (!"layout/index_item_card_look_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for index_item_card_look is invalid. Received: " + tag);
                }
                return new LookCalculatorBinding2(component, view);
            case 47:
                if (!"layout/index_item_card_report_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for index_item_card_report is invalid. Received: " + tag);
                }
                return new ReportDataItemBindingImpl(component, view);
            case 48:
                if (!"layout/index_item_divider_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for index_item_divider is invalid. Received: " + tag);
                }
                // index_item_divider is index 48 and is wrapped by IndexDividerBinding. Like every
                // case here, nothing is constructed until the tag comparison passes.
                return new IndexDividerBinding(component, view);
            case 49:
                if (!"layout/issue_straight_content_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for issue_straight_content_item is invalid. Received: " + tag);
                }
                return new ConsultOutItemBindingImpl(component, view);
            case 50:
                if (!"layout/issue_straight_title_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for issue_straight_title_item is invalid. Received: " + tag);
                }
                // Index 50 is the last case in this switch; 51 onward matches no label here.
                return new IssueStraightTitleBinding2(component, view);
        }
        // Reached only for an index with no case above. getDataBinder passes this method only
        // indices with (index - 1) / 50 equal to 0, that is 1 to 50, and each of those has a case.
        // A call from there therefore always returns a binding or throws.
        return null;
    }

    /**
     * Same contract as createBindingGroup1 for indices 51 to 100: the tag is checked first, then
     * the binding is constructed. The split between methods must stay in step with the division by
     * 50 in getDataBinder, or an index would land in a method without its case.
     */
    private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int layoutId,
                                                      Object tag) {
        switch (layoutId) {
            case 51:
                if (!"layout/item_audit_task_card_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_audit_task_card is invalid. Received: " + tag);
                }
                // Index 51 is the first of this group: (51 - 1) / 50 is 1. item_audit_task_card
                // therefore arrives here rather than in createBindingGroup1.
                return new AuditTaskItemBindingImpl(component, view);
            case 52:
                if (!"layout/item_check_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_check_item is invalid. Received: " + tag);
                }
                // FormListItemBinding2 binds item_check_item, while FormListItemBindingImpl at
                // index 86 binds psp_list_card.
                return new FormListItemBinding2(component, view);
            case 53:
                if (!"layout/item_dispose_list_card_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_dispose_list_card is invalid. Received: " + tag);
                }
                return new DisposeListItemBindingImpl(component, view);
            case 54:
                if (!"layout/item_enterprise_news_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_enterprise_news is invalid. Received: " + tag);
                }
                return new NewsItemBindingImpl(component, view);
            case 55:
                if (!"layout/item_form_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_form is invalid. Received: " + tag);
                }
                // item_form is bound by FormSummaryItemBindingImpl, not by
                // FormSummaryItemBinding3, which serves form_summary_item at index 37.
                return new FormSummaryItemBindingImpl(component, view);
            case 56:
                if (!"layout/item_index_title_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_index_title is invalid. Received: " + tag);
                }
                return new IndexTitleItemBindingImpl(component, view);
            case 57:
                if (!"layout/item_index_work_goal_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_index_work_goal is invalid. Received: " + tag);
                }
                return new PlanListItemBinding2(component, view);
            case 58:
                if (!"layout/item_look_type_news_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_look_type_news is invalid. Received: " + tag);
                }
                return new AppTypeNewsItemBindingImpl(component, view);
            case 59:
                if (!"layout/item_option_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_option is invalid. Received: " + tag);
                }
                return new MatterOptionBinding2(component, view);
            case 60:
                if (!"layout/item_option_task_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_option_task is invalid. Received: " + tag);
                }
                return new MatterOptionItemBindingImpl(component, view);
            case 61:
                if (!"layout/item_option_task_oper_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_option_task_oper is invalid. Received: " + tag);
                }
                return new DataOptionItemBinding2(component, view);
            case 62:
                if (!"layout/item_psp_hui_zong_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_psp_hui_zong is invalid. Received: " + tag);
                }
                return new RelationFormItemBindingImpl(component, view);
            case 63:
                if (!"layout/item_psp_report_tips_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_psp_report_tips is invalid. Received: " + tag);
                }
                return new RuleModelBinding2(component, view);
            case 64:
                if (!"layout/item_psp_report_title_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_psp_report_title is invalid. Received: " + tag);
                }
                return new PSPReportTitleBindingImpl(component, view);
            case 65:
                // The layout name item_ranking_list_2 already ends in a digit, so its expected tag
                // is that name followed by the usual _0. The suffix is written into the literal
                // and is not derived from the name.
                if (!"layout/item_ranking_list_2_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_ranking_list_2 is invalid. Received: " + tag);
                }
                return new ShopLevelRankBinding(component, view);
            case 66:
                if (!"layout/item_report_form_title_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_report_form_title is invalid. Received: " + tag);
                }
                return new ReportFormListItemBindingImpl(component, view);
            case 67:
                if (!"layout/item_report_recitiy_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_report_recitiy is invalid. Received: " + tag);
                }
                return new RectifyItemBindingImpl(component, view);
            case 68:
                if (!"layout/item_reportlist_card_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_reportlist_card is invalid. Received: " + tag);
                }
                return new ReportListItemBindingImpl(component, view);
            case 69:
                if (!"layout/item_task_card_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_task_card is invalid. Received: " + tag);
                }
                // item_task_card is index 69; (69 - 1) / 50 is 1, so it is dispatched here and
                // wrapped by WorkTaskItemBindingImpl.
                return new WorkTaskItemBindingImpl(component, view);
            case 70:
                if (!"layout/item_task_check_info_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_task_check_info is invalid. Received: " + tag);
                }
                return new TaskCheckInfoBinding2(component, view);
            case 71:
                if (!"layout/item_task_opr_add_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_task_opr_add is invalid. Received: " + tag);
                }
                return new ImageOnlyBindingImpl(component, view);
            case 72:
                if (!"layout/item_task_process_bottom_button_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_task_process_bottom_button is invalid. Received: " + tag);
                }
                return new TaskProcessButtonBinding2(component, view);
            case 73:
                if (!"layout/item_task_process_card_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_task_process_card is invalid. Received: " + tag);
                }
                return new OperatorDataListItemBindingImpl(component, view);
            case 74:
                if (!"layout/item_task_process_check_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_task_process_check is invalid. Received: " + tag);
                }
                return new CheckItemBinding2(component, view);
            case 75:
                if (!"layout/item_task_process_header_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_task_process_header is invalid. Received: " + tag);
                }
                // item_task_process_header is bound by WorkTaskDetailBindingImpl. As elsewhere,
                // the case label 75 must match the value stored for this layout in
                // layoutIdToIndex.
                return new WorkTaskDetailBindingImpl(component, view);
            case 76:
                if (!"layout/item_task_process_info_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_task_process_info is invalid. Received: " + tag);
                }
                return new TaskProcessInfoBinding2(component, view);
            case 77:
                if (!"layout/item_work_bench_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_work_bench is invalid. Received: " + tag);
                }
                return new AppUserMenuBindingImpl(component, view);
            case 78:
                if (!"layout/item_work_bench_cell_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for item_work_bench_cell is invalid. Received: " + tag);
                }
                // item_work_bench_cell, index 78, uses MenuItemBinding, and the neighbouring
                // item_work_bench at 77 uses AppUserMenuBindingImpl. The tag check keeps the two
                // layouts from being bound with each other's class.
                return new MenuItemBinding(component, view);
            case 79:
                if (!"layout/layout_filter_my_self_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for layout_filter_my_self is invalid. Received: " + tag);
                }
                return new ExpandableBindingImpl(component, view);
            case 80:
                if (!"layout/layout_filter_ps_plan_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for layout_filter_ps_plan is invalid. Received: " + tag);
                }
                return new PickUpTabBindingImpl(component, view);
            case 81:
                if (!"layout/layout_table_addition_info_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for layout_table_addition_info is invalid. Received: " + tag);
                }
                return new TableDreItemBinding(component, view);
            case 82:
                if (!"layout/load_more_footview_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for load_more_footview_layout is invalid. Received: " + tag);
                }
                // load_more_footview_layout is index 82. A footer view whose root tag names any
                // other layout throws here instead of receiving a LoadingBindingImpl.
                return new LoadingBindingImpl(component, view);
            case 83:
                if (!"layout/msg_sumary_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for msg_sumary_item is invalid. Received: " + tag);
                }
                return new MsgModuleListItemBinding(component, view);
            case 84:
                if (!"layout/my_patrol_shop_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for my_patrol_shop_item is invalid. Received: " + tag);
                }
                return new MyReportListItemBindingImpl(component, view);
            case 85:
                if (!"layout/patrol_report_item_header_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for patrol_report_item_header is invalid. Received: " + tag);
                }
                return new PatrolShopReportHeaderBinding2(component, view);
            case 86:
                if (!"layout/psp_list_card_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for psp_list_card is invalid. Received: " + tag);
                }
                // psp_list_card uses FormListItemBindingImpl, which is separate from
                // FormListItemBinding2 at index 52.
                return new FormListItemBindingImpl(component, view);
            case 87:
                if (!"layout/rcl_item_divider_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for rcl_item_divider is invalid. Received: " + tag);
                }
                return new RclDividerBinding(component, view);
            case 88:
                if (!"layout/rectif_item_header_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for rectif_item_header is invalid. Received: " + tag);
                }
                return new RectificationNameBindingImpl(component, view);
            case 89:
                if (!"layout/rectif_item_issue_card_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for rectif_item_issue_card is invalid. Received: " + tag);
                }
                return new ProblemListItemBinding2(component, view);
            case 90:
                if (!"layout/rectif_item_mater_header_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for rectif_item_mater_header is invalid. Received: " + tag);
                }
                return new RectWorkHeaderBindingImpl(component, view);
            case 91:
                if (!"layout/rectif_item_mater_oper_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for rectif_item_mater_oper is invalid. Received: " + tag);
                }
                // Index 91, rectif_item_mater_oper, is wrapped by OperateDataBinding once its tag
                // matches exactly.
                return new OperateDataBinding(component, view);
            case 92:
                if (!"layout/rectif_item_matter_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for rectif_item_matter is invalid. Received: " + tag);
                }
                return new ProblemSwipeItemBindingImpl(component, view);
            case 93:
                if (!"layout/rectif_item_matter_card_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for rectif_item_matter_card is invalid. Received: " + tag);
                }
                return new WorkItemBindingImpl(component, view);
            case 94:
                if (!"layout/rectif_item_sub_issue_card_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for rectif_item_sub_issue_card is invalid. Received: " + tag);
                }
                return new SubProblemItemBinding(component, view);
            case 95:
                if (!"layout/rectify_card_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for rectify_card_item is invalid. Received: " + tag);
                }
                return new RectifyWorkItemBindingImpl(component, view);
            case 96:
                if (!"layout/rr_regional_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for rr_regional_item is invalid. Received: " + tag);
                }
                // rr_regional_item is index 96; the division (96 - 1) / 50 gives 1, placing it in
                // this group.
                return new AreaAverageActionListItemBinding(component, view);
            case 97:
                if (!"layout/shop_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for shop_item is invalid. Received: " + tag);
                }
                return new ShopItemBindingImpl(component, view);
            case 98:
                if (!"layout/step_tab_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for step_tab_item is invalid. Received: " + tag);
                }
                return new StepDownBindingImpl(component, view);
            case 99:
                if (!"layout/tab_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for tab_item is invalid. Received: " + tag);
                }
                return new TabItemBindingImpl(component, view);
            case 100:
                if (!"layout/table_layout_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for table_layout_item is invalid. Received: " + tag);
                }
                // Index 100 closes the second group; 101 goes to createBindingGroup3 because (101
                // - 1) / 50 is 2.
                return new RvrDreItemBinding(component, view);
        }
        // As in the first group, each index from 51 to 100 has a case above, so a call from
        // getDataBinder does not reach this line.
        return null;
    }

    /**
     * Holds only indices 101 to 103, the remainder after two full blocks of fifty. A layout
     * numbered 104 to 150 would get its case here without any change to the dispatch in
     * getDataBinder.
     */
    private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int layoutId,
                                                      Object tag) {
        switch (layoutId) {
            case 101:
                if (!"layout/table_psp_header_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for table_psp_header_item is invalid. Received: " + tag);
                }
                // table_psp_header_item at index 101 is the first entry of the third group and is
                // bound by FiveColumnTableBindingImpl.
                return new FiveColumnTableBindingImpl(component, view);
            case 102:
                if (!"layout/table_psp_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for table_psp_item is invalid. Received: " + tag);
                }
                // table_psp_item is index 102; its tag must read layout/table_psp_item_0 exactly
                // before PlanCountItemBindingImpl is created.
                return new PlanCountItemBindingImpl(component, view);
            case 103:
                if (!"layout/text_view_item_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for text_view_item is invalid. Received: " + tag);
                }
                // 103 is the highest value in layoutIdToIndex, so this is the last case any lookup
                // can reach.
                return new ItemTextViewBindingImpl(component, view);
        }
        // Indices 101 to 103 each have a case, so a call from getDataBinder does not reach this
        // line. A direct call with an index outside that range would return null without touching
        // the view.
        return null;
    }

    /**
     * Returns two further mappers, one from androidx.databinding.library.baseAdapters and one from
     * com.github.nitrico.lastadapter. The data-binding runtime combines these with this mapper, so
     * layouts those libraries declare are resolved by them; for such layouts this mapper's
     * getDataBinder returns null.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below. A new list and new mapper instances are created
        // on every call, so the caller owns the list and changing it does not affect later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.nitrico.lastadapter.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view, where layoutId is the R.layout id the view was inflated from.
     * The id is translated to the dense index, the root's tag is required, and the index picks the
     * factory method. A layout absent from layoutIdToIndex returns null so that another mapper can
     * handle it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an id it does not hold. For example, R.layout.tab_item
        // yields 99, while a layout declared only in a library yields 0.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // Every stored index is 1 or more, so this one test separates this module's layouts from
        // all others without a separate containment check.
        if (localizedLayoutId > 0) {
            // The tag is read once and passed down, so the factory methods compare the same object
            // that was checked for null here.
            final Object tag = view.getTag();
            // A missing tag is reported before any grouping. This gives a null tag a plain
            // RuntimeException, distinct from the per-layout IllegalArgumentException thrown for a
            // wrong tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in groups of 50 per factory method
            switch ((localizedLayoutId - 1) / 50) {
                // Integer division on (index - 1) / 50 gives these groups. Index 1 gives 0, index
                // 50 gives 49 / 50 = 0, index 51 gives 1, index 100 gives 1, and index 103 gives
                // 2. Subtracting 1 first keeps each multiple of fifty in the group that it ends.
                case 0: {
                    // Passes the dense index rather than layoutId, because the case labels in each
                    // group are dense indices.
                    return createBindingGroup1(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Quotient 1 covers indices 51 to 100, every one of which has a case in
                    // createBindingGroup2.
                    return createBindingGroup2(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Only indices 101 to 103 reach this case, since 103 is the largest value in
                    // the table.
                    return createBindingGroup3(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout is not in layoutIdToIndex. Indices 1 to 103 only produce the
        // quotients 0, 1 and 2, so a mapped layout always leaves through one of the group methods
        // instead.
        return null;
    }

    /**
     * Overload taking several root views for one layout. It returns null when the array is null or
     * empty. For a mapped layout it requires a tag on the first view and throws RuntimeException
     * if that tag is absent. Every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Checking for null and zero length first means view[0] below is only read when it exists.
        if(view == null || view.length == 0) {
            return null;
        }
        // Uses the same lookup rule as the single-view overload: 0 means the layout is not in the
        // table, so no tag is required for it.
        if(layoutIdToIndex.get(layoutId) > 0) {
            // Only the first element is examined; the tags of view[1] onward are not read.
            if(view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Also reached after a successful tag check; this overload calls none of the factory
        // methods.
        return null;
    }
}
