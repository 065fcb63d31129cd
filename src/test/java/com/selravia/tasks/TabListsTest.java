/*
 * Tests the tab list screens opened from home cards, for execution, look and audit tasks. Each
 * test queues the list answer, opens the activity with its card's extras, and checks the single
 * request's path and id field. It then reads tab titles and counts from the screen text. The audit
 * test also posts RefreshEvent on the EventBus to reload the tabs, and checks the empty image
 * against the lists answered each time.
 */
package com.selravia.tasks;

import android.view.View;

import com.selravia.outman.activity.LookDetailedListActivity;
import com.selravia.outman.activity.TaskCheckDetailedListActivity;
import com.selravia.outman.activity.WorkDetailedListActivity;

import com.selravia.outman.activity.RefreshEvent;
import com.selravia.outman.fragment.TaskListFragment;
import com.selravia.outman.models.AppTypeNewsOutItem;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home cards' tab lists, each tab a TaskListFragment. */
public class TabListsTest extends TasksTestBase {
    @Test
    public void executionCardShowsCategoryTabs() throws Exception {
        logIn();
        // Status "1" lands under 未提交 and "2" under 已提交. The tab titles count taskList (任务 2) and
        // reportList (汇报 0).
        answer("0", "ok", "{\"taskList\":[" + task(51, "Open shop", "1") + "," + task(52, "Close shop", "2") + "],\"reportList\":[],\"remindList\":[]}");
        WorkDetailedListActivity a = open(intent(WorkDetailedListActivity.class, "unionCategoryId", 5L, "title", "Daily"), WorkDetailedListActivity.class);
        RecordedRequest sent = request();
        assertEquals("/api/work/exeDetailCategory", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"unionCategoryId\":5"));
        // Lays out the first fragment's list so its rows exist before screenText reads them.
        row(((androidx.fragment.app.Fragment) a.getSupportFragmentManager().getFragments().get(0)).requireView().findViewById(R.id.rlv_work_list), 0);
        String shown = screenText(a);
        assertTrue(shown, shown.contains("Daily") && shown.contains("任务 2") && shown.contains("汇报 0"));
        assertTrue(shown, shown.contains("未提交") && shown.contains("Open shop") && shown.contains("已提交") && shown.contains("Close shop"));
    }

    @Test
    public void lookCardShowsSeenAndUnseenTabs() throws Exception {
        logIn();
        // look_type 2 is sent as unionType 2 and reads appTypeCCOut. One looked entry and an empty
        // unlook list give 已查看1 and 未查看0.
        answer("0", "ok", "{\"appTypeCCOut\":{\"lookedList\":[" + task(61, "Read memo", "2") + "],\"unlookList\":[]},\"appTypeNewsOut\":{}}");
        LookDetailedListActivity a = open(intent(LookDetailedListActivity.class, "look_type", 2, "title", "CC"), LookDetailedListActivity.class);
        RecordedRequest sent = request();
        assertEquals("/api/look/typeList", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"unionType\":2"));
        String shown = screenText(a);
        assertTrue(shown, shown.contains("CC") && shown.contains("已查看1") && shown.contains("未查看0") && shown.contains("Read memo"));
    }

    @Test
    public void newsWithNoneSeenYetShowAnEmptySeenTab() throws Exception {
        logIn();
        // With look_type 1 the screen reads appTypeNewsOut instead. appTypeCCOut is empty and
        // lookedList is absent, yet the seen tab must still exist.
        answer("0", "ok", "{\"appTypeCCOut\":{},\"appTypeNewsOut\":{\"unlookList\":[{\"lookId\":81,\"typeName\":\"News\",\"description\":\"Store opens\"}]}}");
        LookDetailedListActivity a = open(intent(LookDetailedListActivity.class, "look_type", 1, "title", "News"), LookDetailedListActivity.class);
        assertEquals("/api/look/typeList", request().getPath());
        assertTrue(screenText(a), screenText(a).contains("未查看1"));
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        TaskListFragment unseen = (TaskListFragment) a.getSupportFragmentManager().getFragments().get(1);
        assertEquals("Store opens", ((AppTypeNewsOutItem) unseen.getTasks().get(0)).getDescription());
    }

    @Test
    public void auditCardShowsAuditTabs() throws Exception {
        logIn();
        // One entry in auditList gives the 待审核 1 title.
        answer("0", "ok", "{\"noSubmitList\":[],\"auditList\":[{\"id\":71,\"workName\":\"Check fridge\"}],\"auditedList\":[]}");
        TaskCheckDetailedListActivity a = open(intent(TaskCheckDetailedListActivity.class, "workConfigId", 8L, "title", "Audit"), TaskCheckDetailedListActivity.class);
        RecordedRequest sent = request();
        assertEquals("/api/auditWork/auditConfigList", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"workConfigId\":8"));
        assertTrue(screenText(a), screenText(a).contains("Audit") && screenText(a).contains("待审核 1"));
        // Queued before the post, since the reload's request is checked right after it without
        // running the looper.
        answer("0", "ok", "{\"noSubmitList\":[],\"auditList\":[],\"auditedList\":[]}");
        EventBus.getDefault().post(new RefreshEvent());  // a task audited elsewhere reloads the tabs
        assertEquals("/api/auditWork/auditConfigList", request().getPath());
        // With every list empty the count drops to 0 and the empty-day text shows.
        assertTrue(screenText(a), screenText(a).contains("待审核 0") && screenText(a).contains("今日暂无任务审核"));
        answer("0", "ok", "{\"noSubmitList\":[{\"id\":72,\"workName\":\"Check oven\"}],\"auditList\":[],\"auditedList\":[]}");
        EventBus.getDefault().post(new RefreshEvent());
        // Drains the reload request; only the empty image is checked.
        request();
        // A single noSubmitList entry is enough to hide the empty image.
        assertEquals(View.GONE, a.findViewById(R.id.iv_empty).getVisibility());
        answer("0", "ok", "{}");  // lists the server leaves out show as empty tabs
        EventBus.getDefault().post(new RefreshEvent());
        request();
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_empty).getVisibility());
    }
}
