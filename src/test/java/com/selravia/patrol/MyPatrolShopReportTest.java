/*
 * Drives the monthly report list of the patrol-shop menu against a mock server. The test logs in,
 * queues the server's answer, opens the screen by its route, then checks the request sent, the
 * counters and rows drawn, and the screen a tapped row starts. A second case shows that an answer
 * with a zero total and no list brings up the empty view.
 */
package com.selravia.patrol;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.activity.MyPatrolShopReportActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My patrol-shop reports of the month, reached through their menu route. */
public class MyPatrolShopReportTest extends PatrolTestBase {
    /**
     * One report in the list. Its counters 1, 2 and 3 reappear on screen in that order, and its id
     * 41 and formType 5 come back as string extras when the row is tapped.
     */
    static final String REPORTS = "{\"recityingMyReportNum\":1,\"recitiedMyReportNum\":2,\"totalMyReportNum\":3,\"myReportList\":["
            + "{\"id\":41,\"formType\":5,\"formName\":\"Sum form\",\"shopName\":\"Shop One\",\"checkFormTime\":1700000000,\"score\":\"90\"}]}";

    @Test
    public void listsTheMonthsReportsAndOpensOne() throws Exception {
        logIn();
        answer("0", "ok", REPORTS);
        MyPatrolShopReportActivity reports = open(route("/selravia/my_report_list"), MyPatrolShopReportActivity.class);
        RecordedRequest sent = request();
        assertEquals("/api/form/myReportList", sent.getPath());
        String body = sent.getBody().readUtf8();
        // The month is formatted from today, so the check holds whenever the test runs.
        assertTrue(body, body.contains("{\"date\":\"" + new SimpleDateFormat("yyyy-MM").format(new Date()) + "\",\"type\":2,\"status\":1,\"pageNumber\":1"));
        RecyclerView rv = list(reports.getWindow().getDecorView(), R.id.rlv_work_list);
        String shown = screenText(reports);
        assertTrue(shown, shown.contains("整改中 1\n已整改 2\n全部 3"));
        assertTrue(shown, shown.contains("Sum form\n得分：90"));

        row(rv, "Sum form").performClick();
        Intent report = nextStarted();
        assertTrue(report.getComponent().getClassName().endsWith("TableReportActivity"));
        assertEquals("41", report.getStringExtra("TableReportActivity_report_id"));
        assertEquals("5", report.getStringExtra("TableReportActivity_form_type"));
    }

    @Test
    public void anEmptyMonthShowsTheEmptyView() throws Exception {
        logIn();
        answer("0", "ok", "{\"totalMyReportNum\":0}");
        MyPatrolShopReportActivity reports = open(route("/selravia/my_report_list"), MyPatrolShopReportActivity.class);
        request();
        assertEquals(View.VISIBLE, reports.findViewById(R.id.iv_empty).getVisibility());
        assertTrue(screenText(reports).contains("全部 0"));
    }
}
