/*
 * Tests the summary form, FormType code 5, which lists one related sub-form and a set of result
 * options. status sets that sub-form's checklistStatus: 1 lets a picked result be submitted and
 * saved through the report preview, while 2 marks it unfinished, so submit is refused and tapping
 * its row opens it as its own option form.
 */
package com.selravia.forms;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.ui.table_hui_zong.HuiZongMainActivity;
import com.selravia.business_manager.ui.table_rvr_dre.TableReportActivity;
import com.selravia.business_manager.ui.table_xuanxiang.SelectItemMainActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The summary form over its sub-forms, with one result picked. */
public class SummaryFormTest extends FormTestBase {
    /**
     * The related sub-form is an option form, formType 4, with checklist 61 under summary formId
     * 50.
     */
    static String summary(int status) {
        return "{\"formId\":50,\"formName\":\"汇总表\",\"shopName\":\"一号店\",\"resultOptionArray\":[{\"optionID\":1,\"optionName\":\"优秀\"},{\"optionID\":2,\"optionName\":\"合格\"}],"
                + "\"relationFormArray\":[{\"reportID\":70,\"checklistID\":61,\"checklistStatus\":" + status + ",\"formType\":4,\"formName\":\"选项表\",\"checkFormTime\":\"12-01\"}]}";
    }

    HuiZongMainActivity openSummary(int status) throws Exception {
        Intent intent = openForm(5, null);
        answer("0", "ok", summary(status));
        // The screen is opened with open rather than kept as a controller, since no test here
        // pauses or resumes it.
        HuiZongMainActivity main = open(intent, HuiZongMainActivity.class);
        idle(100);
        return main;
    }

    @Test
    public void summaryWithAPickedResultIsSent() throws Exception {
        HuiZongMainActivity main = openSummary(1);
        RecordedRequest load = request();
        assertEquals("/api/form/getSummaryFormInfo", load.getPath());
        String body = load.getBody().readUtf8();
        assertTrue(body, body.contains("\"checklistID\":\"33\"") && body.contains("\"formType\":\"5\""));
        String shown = screenText(main);
        assertTrue(shown, shown.contains("一号店") && shown.contains("选项表") && shown.contains("优秀"));
        // Submitting before a result is picked is refused with a toast.
        main.findViewById(R.id.bt_result).performClick();
        idle(0);
        assertEquals("请选择评估结果", ShadowToast.getTextOfLatestToast());
        RecyclerView list = main.findViewById(R.id.list);
        ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_result_container)).getChildAt(1).performClick();
        idle(0);
        answer("0", "ok", "\"ok\"");
        main.findViewById(R.id.bt_result).performClick();
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/form/checkinSummaryFormResult", sent.getPath());
        body = sent.getBody().readUtf8();
        // The summary's own formId 50 is sent as the parent form id, not any id from openForm.
        assertTrue(body, body.contains("\"parentFormID\":\"50\"") && body.contains("\"optionName\":\"合格\",\"optionType\":0,\"isPick\":true"));
        Intent report = nextStarted();
        assertEquals(TableReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("5", report.getStringExtra("TableReportActivity_form_type"));
        assertEquals("50", report.getStringExtra("TableReportActivity_parentFormID"));
        TableReportActivity preview = openPreview(report);
        assertEquals("/api/form/summaryReportPreview", request().getPath());
        RecordedRequest save = save(preview);
        assertEquals("/api/form/saveSummaryReport", save.getPath());
        body = save.getBody().readUtf8();
        assertTrue(body, body.contains("\"shopID\":22") && body.contains("\"parentFormID\":\"50\"") && body.contains("\"summary\":\"整洁\""));
        assertTrue(main.isFinishing());
        // As with the other forms, the save closes the form and fetches the saved report by id.
        assertEquals("/api/form/findSummaryReportInfoById", request().getPath());
    }

    @Test
    public void anUnfinishedSubFormIsRefusedAndOpensAsItsOwnForm() throws Exception {
        HuiZongMainActivity main = openSummary(2);
        request();
        // Status 2 labels the sub-form as unfinished.
        assertTrue(screenText(main).contains("未完成"));
        main.findViewById(R.id.bt_result).performClick();
        idle(0);
        assertEquals("请完成所有表单打分", ShadowToast.getTextOfLatestToast());
        RecyclerView list = main.findViewById(R.id.list);
        // Row 1 is the sub-form row, after the result row.
        list.getChildAt(1).performClick();
        idle(0);
        Intent sub = nextStarted();
        assertEquals(SelectItemMainActivity.class.getName(), sub.getComponent().getClassName());
        // The sub-form opens with its own checklist 61 and the summary's id 50 as its parent.
        assertEquals("61", sub.getStringExtra("SelectItemMainActivity_checkListId"));
        assertEquals("50", sub.getStringExtra("SelectItemMainActivity_parentFormID"));
    }
}
