package com.selravia.patrol;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.activity.CalendarPickActivity;
import com.selravia.outman.activity.MyPatrolShopReportActivity;
import com.selravia.outman.activity.MyPatrolShopReportDayActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J39: my patrol-shop reports of the month, reached through their menu route. */
public class MyPatrolShopReportTest extends PatrolTestBase {
    static final String REPORTS = "{\"recityingMyReportNum\":1,\"recitiedMyReportNum\":2,\"totalMyReportNum\":3,\"myReportList\":["
            + "{\"id\":41,\"formType\":5,\"formName\":\"Sum form\",\"shopName\":\"Shop One\",\"checkFormTime\":1700000000,\"score\":\"90\"}]}";

    @Test
    public void listsTheMonthsReportsAndOpensOne() throws Exception {
        logIn();
        answer("0", "ok", REPORTS);
        answer("0", "ok", REPORTS);
        answer("0", "ok", REPORTS);
        MyPatrolShopReportActivity reports = open(route("/selravia/my_report_list"), MyPatrolShopReportActivity.class);
        idle(100);
        for (int i = 0; i < 3; i++) { RecordedRequest r = request(); System.out.println(r.getPath() + r.getBody().readUtf8()); }
        System.out.println(screenText(reports));
        RecyclerView rv = list(reports.getWindow().getDecorView(), R.id.rlv_work_list);
        System.out.println(screenText(reports));
        row(rv, "Sum form").performClick();
        Intent report = nextStarted();
        System.out.println(report + " " + report.getExtras());
        clickRight(reports);
        Intent cal = nextStarted();
        System.out.println(cal + " " + cal.getExtras());
        answer("0", "ok", "{\"dayReportList\":[{\"dayTime\":\"2026-12-01\",\"dayReceivedReportNum\":2},{\"dayTime\":\"2026-12-02\",\"dayReceivedReportNum\":1}]}");
        CalendarPickActivity pick = open(cal, CalendarPickActivity.class);
        RecordedRequest r = request(); System.out.println(r.getPath() + r.getBody().readUtf8());
        RecyclerView days = list(pick.getWindow().getDecorView(), R.id.list);
        System.out.println(screenText(pick));
    }
}
