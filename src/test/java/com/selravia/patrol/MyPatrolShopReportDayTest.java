/*
 * Opens my reports list and goes through its calendar to a single day's reports. The calendar is
 * filled from the monthly counts answer. Picking day 1 starts the day screen with this month's
 * first date. The day screen shows that date as its title, asks for page one of that day's reports
 * and lists them with their score.
 */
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

/** One day's reports, opened from the calendar of my reports. */
public class MyPatrolShopReportDayTest extends PatrolTestBase {
    @Test
    public void listsTheReportsOfTheDayPickedInTheCalendar() throws Exception {
        logIn();
        answer("0", "ok", "{\"myReportList\":[]}");
        MyPatrolShopReportActivity reports = open(route("/selravia/my_report_list"), MyPatrolShopReportActivity.class);
        request();
        clickRight(reports);
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // Queued before the calendar opens, for its monthly request. Days one and two of this
        // month have 2 and 1 reports.
        answer("0", "ok", "{\"dayReportList\":[{\"dayTime\":\"" + month + "-01\",\"dayReceivedReportNum\":2},{\"dayTime\":\"" + month + "-02\",\"dayReceivedReportNum\":1}]}");
        CalendarPickActivity calendar = open(nextStarted(), CalendarPickActivity.class);
        assertEquals("/api/form/myMonthlyReportList", request().getPath());
        // The calendar row labelled 1 is the first day, so the day screen gets this month's date
        // ending in -01.
        row(list(calendar.getWindow().getDecorView(), R.id.list), "1").performClick();
        Intent day = nextStarted();
        assertEquals(month + "-01", day.getStringExtra("date_str"));

        answer("0", "ok", MyPatrolShopReportTest.REPORTS);
        MyPatrolShopReportDayActivity dayReports = open(day, MyPatrolShopReportDayActivity.class);
        assertEquals(month + "-01", ((android.widget.TextView) dayReports.findViewById(R.id.tv_title_content)).getText().toString());
        // Lets the looper run for 100 ms before the day list request is read.
        idle(100);
        RecordedRequest sent = request();
        assertEquals("/api/form/myReportList", sent.getPath());
        String body = sent.getBody().readUtf8();
        // The request asks for page one of the picked date, with type 1 and status 0.
        assertTrue(body, body.contains("{\"date\":\"" + month + "-01\",\"type\":1,\"status\":0,\"pageNumber\":1"));
        list(dayReports.getWindow().getDecorView(), R.id.rlv_work_list);
        String shown = screenText(dayReports);
        assertTrue(shown, shown.contains("Sum form\n得分：90"));
    }
}
