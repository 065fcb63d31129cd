/*
 * Opens the report-read list screens that the home screen's report cards lead to, each with one
 * queued answer, and checks the request sent and what is shown. The plain list is checked with one
 * task and empty, the empty case showing its placeholder text. The category list takes a category
 * id and title, and fills its tabs from the three lists in the answer.
 */
package com.selravia.reports;

import android.content.Intent;

import com.selravia.AppRobolectricTest;
import com.selravia.outman.activity.ReportReadDetailedListActivity;
import com.selravia.outman.activity.ReportReadListActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The report-read lists the home screen's report cards open. */
public class ReportReadTest extends AppRobolectricTest {
    /**
     * A submitted report task whose title and executing user's name are the texts looked for on
     * screen.
     */
    private static final String TASK = "{\"id\":5,\"workStatus\":\"2\",\"workType\":\"2\",\"workTarget\":\"1\",\"workResult\":\"0\","
            + "\"submitTime\":\"1700000000\",\"exeUserName\":\"Wang\",\"title\":\"Shelf report\",\"name\":\"Shelf report\"}";

    @Test
    public void todaysReportsAreListed() throws Exception {
        logIn();
        answer("0", "ok", "[" + TASK + "]");
        ReportReadListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), ReportReadListActivity.class), ReportReadListActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/reportBrowse/reportDetailList", sent.getPath());
        // The first load asks for page 1.
        assertTrue(sent.getBody().readUtf8().contains("\"pageNumber\":1"));
        assertTrue(screenText(list).contains("Shelf report"));
    }

    @Test
    public void anEmptyListShowsThePlaceholder() throws Exception {
        logIn();
        answer("0", "ok", "[]");
        ReportReadListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), ReportReadListActivity.class), ReportReadListActivity.class);
        idle(0);
        request();
        // An empty answer shows the placeholder text instead of rows.
        assertTrue(screenText(list).contains("暂无汇报查阅"));
    }

    @Test
    public void reportsOfACategoryFillTheTabs() throws Exception {
        logIn();
        answer("0", "ok", "{\"noSubmitList\":[" + TASK + "],\"auditList\":[],\"auditedList\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportReadDetailedListActivity.class)
                .putExtra("unionCategoryId", 12L).putExtra("title", "Daily");
        ReportReadDetailedListActivity list = open(intent, ReportReadDetailedListActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/reportBrowse/reportSubmitList", sent.getPath());
        // The unionCategoryId extra is sent as workConfigId.
        assertTrue(sent.getBody().readUtf8().contains("\"workConfigId\":12"));
        String shown = screenText(list);
        // Each tab label carries its list's size, here 1 unsubmitted and 0 audited, and the
        // unsubmitted task's user appears in the rows.
        assertTrue(shown.contains("未提交 1") && shown.contains("待查阅 0") && shown.contains("Wang"));
    }
}
