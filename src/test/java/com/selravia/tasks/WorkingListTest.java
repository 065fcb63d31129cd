/*
 * Checks today's execution list. Its first load asks for page 1 and shows the task names, and a
 * tapped card starts TaskProcessActivity with the task's id. A refused load toasts the server's
 * message, and a RefreshEvent reloads the list, here into its empty text.
 */
package com.selravia.tasks;

import android.content.Intent;

import com.selravia.outman.activity.RefreshEvent;
import com.selravia.outman.activity.WorkingListActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Today's execution list from the home screen's execution title; a card opens the task. */
public class WorkingListTest extends TasksTestBase {
    @Test
    public void listShowsTasksAndACardOpensTheTask() throws Exception {
        logIn();
        // Only the row's id and name are checked. The id must come back as a long extra, since
        // getLongExtra returns its default 0 when the key is missing or holds another type.
        answer("0", "ok", "[" + task(41, "Clean shelves", "1") + "]");
        WorkingListActivity list = open(intent(WorkingListActivity.class), WorkingListActivity.class);
        RecordedRequest sent = request();
        assertEquals("/api/work/exeDetailList", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"pageNumber\":1"));
        assertTrue(screenText(list), screenText(list).contains("Clean shelves"));
        row(list.findViewById(R.id.rlv_work_list), 0).performClick();
        Intent task = nextStarted();
        assertTrue(task.getComponent().getClassName().endsWith("TaskProcessActivity"));
        assertEquals(41L, task.getLongExtra("work_task_item_id", 0));
    }

    @Test
    public void refusalShowsItsMessageAndARefreshEventReloadsToAnEmptyList() throws Exception {
        logIn();
        // A non-zero code with null data: the toast is expected to show the message.
        answer("1001", "服务繁忙", "null");
        WorkingListActivity list = open(intent(WorkingListActivity.class), WorkingListActivity.class);
        request();
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        // The reload's reply is set before the event is posted, and is empty so the list shows its
        // empty text.
        answer("0", "ok", "[]");
        EventBus.getDefault().post(new RefreshEvent());
        assertEquals("/api/work/exeDetailList", request().getPath());
        assertTrue(screenText(list).contains("暂无工作"));
    }
}
