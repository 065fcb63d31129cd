/*
 * Walks the report handling screens against a mock web server. Each answer is queued before the
 * action that uses it, and each request call reads the next recorded call in the order sent.
 * openReport goes from the to-handle list, reached through a sticky menu item, to the detail of
 * its first report. The tests then review, mark, step to the next report, leave with unsaved text,
 * or retry after a failed review. The evaluation screen is opened separately by its route.
 */
package com.selravia.reports;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.AppRobolectricTest;
import com.selravia.outman.activity.DeclarationEvaluateActivity;
import com.selravia.outman.activity.DisposeListActivity;
import com.selravia.outman.activity.DisposeReportActivity;
import com.selravia.outman.models.MenuItem;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reports to handle, handling one (opinion, mark, next), evaluating a handled one. */
public class DisposeReportTest extends AppRobolectricTest {
    /**
     * Detail of report 61, with one input field already holding Door broken and a handling option
     * 71 with one review label; userBasic id 61 differs from the list row id 51.
     */
    static final String DETAIL = "{\"userBasic\":{\"id\":61,\"reportingFormOperateId\":41,\"name\":\"Broken door\",\"status\":1,\"operateType\":1},"
            + "\"formDetail\":[" + AccidentReportTest.INPUT.replace("\"options\":null", "\"options\":null,\"componentValue\":\"Door broken\"") + "],"
            + "\"handleOption\":{\"id\":71,\"operateType\":1,\"reviewLableList\":[{\"labelName\":\"Ok\"}]}}";

    DisposeReportActivity openReport() throws Exception {
        return openReport(DETAIL);
    }

    /**
     * Opens the to-handle list, checks its request, taps the first row, and returns the detail
     * screen scrolled to its last row.
     */
    DisposeReportActivity openReport(String detail) throws Exception {
        logIn();
        // Posted sticky so the list, created afterwards, still finds the menu item; its id 9 must
        // reach the list request as unionMenuId.
        EventBus.getDefault().postSticky(new MenuItem("", 0, "To handle", "", 0, 0, 0, 0, 9, 0,
                "Android:/selravia/to_dispose_list_activity", 4, 2, 0, 0, false));
        answer("0", "ok", "{\"resultOutList\":[{\"id\":51,\"name\":\"Broken door\",\"reporterName\":\"Wang\",\"status\":1,\"operateType\":1}]}");
        DisposeListActivity list = open(route("/selravia/to_dispose_list_activity"), DisposeListActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/reportingHandle/handleList", sent.getPath());
        String body = sent.getBody().readUtf8();
        // The list asks with completeStatus 1 and the menu's id 9.
        assertTrue(body.contains("\"completeStatus\":1") && body.contains("\"unionMenuId\":9"));
        assertTrue(screenText(list).contains("Broken door"));
        ((RecyclerView) list.findViewById(R.id.rlv_work_list)).getChildAt(0).performClick();
        answer("0", "ok", detail);
        DisposeReportActivity report = open(nextStarted(), DisposeReportActivity.class);
        idle(0);
        sent = request();
        assertEquals("/api/reportingHandle/reportingHandelDetail", sent.getPath());
        // The detail is fetched by the list row's id, 51.
        assertTrue(sent.getBody().readUtf8().contains("\"id\":51"));
        RecyclerView rows = report.findViewById(R.id.rcl_report_list);
        // Only rows near the visible part of a RecyclerView exist as views, so scrolling to the
        // last row lets the tests find the views held there.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idle(0);
        return report;
    }

    @Test
    public void aListedReportIsReviewedWithAnOpinion() throws Exception {
        DisposeReportActivity report = openReport();
        assertTrue(screenText(report).contains("更新为已审阅"));
        ((EditText) report.findViewById(R.id.et_document)).setText("Looks fine");
        // Three replies in the order the review uses them: the status update, the list refresh,
        // then the detail reload.
        answer("0", "ok", "\"ok\"");
        answer("0", "ok", "{\"resultOutList\":[]}");
        answer("0", "ok", DETAIL);
        report.findViewById(R.id.tv_dispose).performClick();
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/reportingHandle/handleStatus", sent.getPath());
        String body = sent.getBody().readUtf8();
        // updateStatus 1 and type 2 go with the handling option's id 71 and the typed opinion.
        assertTrue(body.contains("\"updateStatus\":1") && body.contains("\"id\":71") && body.contains("\"type\":2")
                && body.contains("\"reviewOpinion\":\"Looks fine\""));
        assertEquals("/api/reportingHandle/handleList", request().getPath());  // the list behind refreshes
        assertEquals("/api/reportingHandle/reportingHandelDetail", request().getPath());
    }

    @Test
    public void anUnsavedOpinionAsksBeforeLeaving() throws Exception {
        DisposeReportActivity report = openReport();
        EditText reason = report.findViewById(R.id.et_document);
        reason.requestFocus();  // only typing (the field focused) counts as an unsaved change
        reason.setText("Half written");
        report.findViewById(R.id.tv_bac).performClick();
        // The back tap only asks for confirmation; confirming the dialog is what closes the
        // screen.
        assertTrue(!report.isFinishing());
        AccidentReportTest.confirm();
        assertTrue(report.isFinishing());
    }

    @Test
    public void theStarMarksAndNextSaysWhenNoneIsLeft() throws Exception {
        DisposeReportActivity report = openReport();
        answer("0", "ok", "\"ok\"");
        report.findViewById(R.id.iv_title_right).performClick();
        idle(0);
        RecordedRequest sent = request();
        // Marking sends isMark true with the detail's id 61, not the list row id.
        assertEquals("/api/reportingHandle/updateIsMark", sent.getPath());
        String body = sent.getBody().readUtf8();
        assertTrue(body.contains("\"isMark\":true") && body.contains("\"id\":61"));
        assertEquals("标记成功", ShadowToast.getTextOfLatestToast());

        // A next detail whose id is 0 means no report is left.
        answer("0", "ok", "{\"userBasic\":{\"id\":0}}");
        report.findViewById(R.id.tv_next).performClick();
        idle(0);
        assertEquals("/api/reportingHandle/nextDetail", request().getPath());
        assertEquals("暂无下一条！", ShadowToast.getTextOfLatestToast());
        // The current report stays on screen.
        assertTrue(screenText(report).contains("Broken door"));
    }

    @Test
    public void aHandledReportIsEvaluated() throws Exception {
        logIn();
        // The evaluation reply has a null score and a single label, id 3.
        answer("0", "ok", "{\"score\":null,\"operateLabelList\":[{\"id\":3,\"labelName\":\"Good\"}]}");
        DeclarationEvaluateActivity eval = open(route("/selravia/dec_eval_act", "reporting_form_operate_id", 41L, "reporting_form_result_id", 61L),
                DeclarationEvaluateActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/reporting/queryEval", sent.getPath());
        String body = sent.getBody().readUtf8();
        assertTrue(body.contains("\"reportingFormOperateId\":41") && body.contains("\"reportingFormResultId\":61"));
        eval.findViewById(R.id.tv_submit).performClick();
        // Submitting with no text shows a toast and sends nothing, since the next request read
        // must be the real submit.
        assertEquals("评价不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) eval.findViewById(R.id.et_eval_content)).setText("Quick fix");
        answer("0", "ok", "\"ok\"");
        eval.findViewById(R.id.tv_submit).performClick();
        idle(0);
        // No label is tapped, yet selectedLableId must be 3, the only label offered.
        body = request().getBody().readUtf8();
        assertTrue(body.contains("\"reportingFormResultId\":61") && body.contains("\"selectedLableId\":3")
                && body.contains("\"evaluationContent\":\"Quick fix\""));
        assertEquals("评价成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(eval.isFinishing());
    }

    @Test
    public void aFailedReviewKeepsItsPhotoForTheRetry() throws Exception {
        // The detail now carries a review photo with id 5, which the review must send.
        String detail = DETAIL.replace("\"reviewLableList\"",
                "\"reviewImgId\":[{\"id\":5,\"fileUrl\":\"https://img.invalid/door.jpg\"}],\"reviewLableList\"");
        DisposeReportActivity report = openReport(detail);
        ((EditText) report.findViewById(R.id.et_document)).setText("Looks fine");
        // The review call gets an HTTP 500 response.
        server.enqueue(new MockResponse().setResponseCode(500));
        report.findViewById(R.id.tv_dispose).performClick();
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/reportingHandle/handleStatus", sent.getPath());
        // The failed request already carried the photo's url.
        assertTrue(sent.getBody().readUtf8().contains("https://img.invalid/door.jpg"));
        assertEquals("网络异常！", ShadowToast.getTextOfLatestToast());

        answer("0", "ok", "\"ok\"");
        answer("0", "ok", "{\"resultOutList\":[]}");
        answer("0", "ok", detail);
        report.findViewById(R.id.tv_dispose).performClick();   // the retry
        idle(0);
        sent = request();
        assertEquals("/api/reportingHandle/handleStatus", sent.getPath());
        String body = sent.getBody().readUtf8();
        // The retry still sends the photo, as an entry holding only its fileUrl.
        assertTrue(body, body.contains("\"reviewImgId\":[{\"fileUrl\":\"https://img.invalid/door.jpg\"}]"));
    }
}
