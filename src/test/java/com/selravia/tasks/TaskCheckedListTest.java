/*
 * Opens today's audit list with no extras. The first test checks that it calls the audit detail
 * list, shows the title and task names, and that a tapped card starts a screen carrying the task
 * id as a long work_task_item_id. The second test checks that an empty reply shows the empty text.
 */
package com.selravia.tasks;

import android.content.Intent;

import com.selravia.outman.activity.TaskCheckedListActivity;
import com.selravia.outman.saas.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Today's audit list from the home screen's audit title; a card opens the task for audit. */
public class TaskCheckedListTest extends TasksTestBase {
    @Test
    public void auditListOpensTheTaskToAudit() throws Exception {
        logIn();
        // The reply here is a bare JSON array, not an object of named lists as on the tab screens.
        answer("0", "ok", "[" + task(81, "Shelf audit", "2") + "]");
        TaskCheckedListActivity list = open(intent(TaskCheckedListActivity.class), TaskCheckedListActivity.class);
        assertEquals("/api/auditWork/auditDetailList", request().getPath());
        assertTrue(screenText(list), screenText(list).contains("任务审核") && screenText(list).contains("Shelf audit"));
        row(list.findViewById(R.id.rlv_work_list), 0).performClick();
        Intent task = nextStarted();
        assertEquals(81L, task.getLongExtra("work_task_item_id", 0));
    }

    @Test
    public void emptyAuditListSaysSo() throws Exception {
        logIn();
        answer("0", "ok", "[]");
        TaskCheckedListActivity list = open(intent(TaskCheckedListActivity.class), TaskCheckedListActivity.class);
        request();
        assertTrue(screenText(list).contains("暂无审核"));
    }
}
