/*
 * Opens the month work list at its two list types and follows its cards, its calendar picker and
 * one day's item list against queued answers. The month list loads categories and then items, and
 * clicking an unread card first marks it as looked and reloads the list before the task opens. The
 * calendar button passes the current month, with the list type, to the picker. Picking the first
 * day of the month opens that day's item list for the same type, and the test works out the day's
 * cell from the weekday of the 1st.
 */
package com.selravia.tasks;

import android.content.Intent;

import com.selravia.outman.activity.CalendarPickActivity;
import com.selravia.outman.activity.MatterCardListActivity;
import com.selravia.outman.activity.MyWorkingListActivity;
import com.selravia.outman.saas.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My work by month (menu link "/selravia/my_working_list?1"), its calendar, one day's items. */
public class MyWorkingListTest extends TasksTestBase {
    @Test
    public void monthListShowsItemsAndACardOpensTheTask() throws Exception {
        logIn();
        answer("0", "ok", "[{\"id\":3,\"title\":\"Hygiene\"}]");
        // lookId 5 and isRead false are spliced in after each opening brace of the task JSON, so
        // the card counts as unread and its look id is known.
        String unread = task(91, "Wipe counters", "1").replace("{", "{\"lookId\":5,\"isRead\":false,");
        answer("0", "ok", "{\"itemArray\":[" + unread + "]}");
        // Opening sends the category request and then the item request, in that order.
        MyWorkingListActivity a = open(route("/selravia/my_working_list", "list_type", 1), MyWorkingListActivity.class);
        assertEquals("/api/item/getCategoryList", request().getPath());
        RecordedRequest sent = request();
        assertEquals("/api/item/itemList", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"submitEndTime1\""));
        assertTrue(screenText(a), screenText(a).contains("工作事项") && screenText(a).contains("Wipe counters"));
        // Two answers in request order: marking the card as looked, then the reload.
        answer("0", "ok", "\"\"");
        answer("0", "ok", "{\"itemArray\":[]}");
        row(a.findViewById(R.id.rlv_work_list), 0).performClick();  // an unread card is marked looked, then the list reloads
        sent = request();
        assertEquals("/api/look/looked", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"lookedId\":5"));
        assertEquals("/api/item/itemList", request().getPath());
        // The task screen opens for the card's id 91 after the reload.
        assertEquals(91L, nextStarted().getLongExtra("work_task_item_id", 0));
    }

    @Test
    public void calendarShowsTheMonthAndADayOpensItsItems() throws Exception {
        logIn();
        answer("0", "ok", "[]");
        answer("0", "ok", "{\"itemArray\":[]}");
        MyWorkingListActivity a = open(route("/selravia/my_working_list", "list_type", 2), MyWorkingListActivity.class);
        request();
        request();
        assertTrue(screenText(a).contains("暂无审核"));
        a.findViewById(R.id.iv_title_right).performClick();
        Intent pick = nextStarted();
        // dateStr holds the month and the list type joined by a comma, so for a month M and
        // list_type 2 it reads "M,2".
        String month = pick.getStringExtra("dateStr").split(",")[0];
        assertEquals(month + ",2", pick.getStringExtra("dateStr"));
        // The calendar's answer is queued before the picker opens, since it requests the month at
        // once.
        answer("0", "ok", "{\"itemOut\":[{\"dayTime\":\"" + month + "-01\",\"auditCount\":1,\"submitCount\":1,\"instanceCount\":2}]}");
        CalendarPickActivity cal = open(pick, CalendarPickActivity.class);
        RecordedRequest sent = request();
        assertEquals("/api/myAudit/auditMonthCalList", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"months\":\"" + month + "\""));
        assertTrue(screenText(cal).contains(month.substring(5) + "月审核"));
        // The title shows the month with its dash removed.
        assertTrue(screenText(cal).contains(month.replace("-", "")));  // the month title
        Calendar first = Calendar.getInstance();
        first.setTime(new SimpleDateFormat("yyyy-MM").parse(month));
        // Calendar weeks start on Sunday (value 1), so a month whose 1st is a Wednesday (value 4)
        // has it at child index 3, with no header cells before it.
        row(cal.findViewById(R.id.list), first.get(Calendar.DAY_OF_WEEK) - 1).performClick();  // the 1st sits under its weekday
        Intent day = nextStarted();
        assertEquals(month + "-01", day.getStringExtra("date_str"));
        // The day list keeps the list type 2 as act_type, which makes it ask for that day's
        // audits.
        assertEquals(2, day.getIntExtra("act_type", 0));
        answer("0", "ok", "{\"itemArray\":[" + task(92, "Audit freezer", "2") + "]}");
        MatterCardListActivity items = open(day, MatterCardListActivity.class);
        // The day list's title is the picked date itself, and it is checked before the day's
        // request is pulled.
        assertEquals(month + "-01", ((android.widget.TextView) items.findViewById(R.id.tv_title_content)).getText().toString());
        sent = request();
        assertEquals("/api/myAudit/auditDayList", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"day\":\"" + month + "-01\""));
        assertTrue(screenText(items), screenText(items).contains("Audit freezer"));
    }
}
