/*
 * Walks one repair task, id 5, through the detail screen's steps, where status and role decide
 * what the main button says and does. A test opens the detail on a canned task and fills in or
 * picks what the step needs. It taps the button and checks the endpoint and body sent. The step
 * then ends in a detail reload, or in a toast with the screen closing. Results from other screens
 * are fed in by hand.
 */
package com.selravia.repair;

import android.content.Intent;
import android.widget.TextView;

import com.selravia.business_manager.models.UserModel;
import com.selravia.business_manager.ui.task_weixiu.RepairListActivity;
import com.selravia.business_manager.ui.task_weixiu.RepaireActivity;
import com.selravia.business_manager.ui.task_weixiu.contacts.UserSelectActivity;
import com.selravia.outman.saas.R;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The repair task's detail and its steps: book a date, reassign, confirm, finish, accept. */
public class RepaireTest extends RepairTestBase {
    /** A repair task of status {@code status}; the user (id 7) is its repairman or its reporter. */
    static String task(int status, boolean repairman, boolean changeMan) {
        // Example: repairman true gives repairManId 7 and reporterId 8, false gives repairManId 9
        // and reporterId 7, so user 7 always holds exactly one of the two roles.
        return "{\"id\":5,\"workStatus\":" + status + ",\"shopName\":\"一店\",\"shopType\":2,\"deviceTitle\":\"电器-空调\",\"problemName\":\"不制冷\","
                + "\"urgentLevel\":3,\"serialNumber\":\"WX01\",\"repairManId\":" + (repairman ? 7 : 9) + ",\"repairManName\":\"王师傅\","
                + "\"reporterId\":" + (repairman ? 8 : 7) + ",\"userChangeRepairMan\":" + changeMan + ",\"expectDate\":\"2026-12-20 10:00:00\"}";
    }

    RepaireActivity openTask(String task) throws Exception {
        logInByPath();
        on("/api/repair/detail", task);
        RepaireActivity repair = show(new Intent(RuntimeEnvironment.getApplication(), RepaireActivity.class)
                .putExtra(RepaireActivity.Companion.getParamIdKey(), 5L), RepaireActivity.class);
        // The detail request carries the id passed in the extra.
        assertTrue(sent("/api/repair/detail").contains("\"id\":5"));
        return repair;
    }

    @Test
    public void repairmanBooksADateFromTheList() throws Exception {
        logInByPath();
        on("/api/repair/list", String.format(RepairListTest.MONTH, false));
        on("/api/repair/detail", task(1, true, false));
        RepairListActivity list = show(route("/selravia/repair_act"), RepairListActivity.class);
        // Row 0 of the list is the month answer's repair; tapping it starts the detail screen.
        click(list.findViewById(R.id.rx_list), 0, 0);
        RepaireActivity repair = show(nextStarted(), RepaireActivity.class);
        assertTrue(sent("/api/repair/detail").contains("\"id\":5"));
        // shopType 2 shows as the 加盟 suffix after the shop name.
        assertTrue(screenText(repair), screenText(repair).contains("WX01") && screenText(repair).contains("一店(加盟)"));
        assertEquals("提交预约", ((TextView) repair.findViewById(R.id.mBtnOk)).getText().toString());
        tap(repair, R.id.mBtnOk);
        // Without a chosen date the button stops at this toast.
        assertEquals("请选择预期维修时间！", ShadowToast.getTextOfLatestToast());
        tap(repair, R.id.mYuqiWeiXiuShijian);
        // Confirming the date dialog with its preset value is enough to give the request a time.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        ((TextView) repair.findViewById(R.id.mExpectCost).findViewById(R.id.edit_content)).setText("300");
        tap(repair, R.id.mBtnOk);
        String body = sent("/api/repair/expect");
        // The typed cost goes out as a string, and expectTime must not be 0, showing the dialog's
        // choice was taken.
        assertTrue(body, body.contains("\"id\":5") && body.contains("\"repairEstimateMoney\":\"300\"") && !body.contains("\"expectTime\":0"));
        // After a successful booking the screen fetches the detail again.
        sent("/api/repair/detail");
    }

    @Test
    public void reporterReassignsTheRepairman() throws Exception {
        RepaireActivity repair = openTask(task(1, false, true));
        assertEquals("立即重派", ((TextView) repair.findViewById(R.id.mBtnOk)).getText().toString());
        tap(repair, R.id.mRepair);
        Intent toUsers = nextStarted();
        assertEquals(UserSelectActivity.class.getName(), toUsers.getComponent().getClassName());
        ArrayList<UserModel> men = new ArrayList<>();
        men.add(new UserModel(10, "赵师傅", null));
        // The user picker's result is handed over directly, with one chosen user (id 10) under the
        // picker's own result code and extra key.
        shadowOf(repair).receiveResult(toUsers, UserSelectActivity.resultCode, new Intent().putExtra(UserSelectActivity.extraKey, men));
        tap(repair, R.id.mBtnOk);
        String body = sent("/api/repair/modify");
        assertTrue(body, body.contains("\"repairManId\":10") && body.contains("\"id\":5"));
        // A reassignment ends with this toast and the detail screen closing.
        assertEquals("维修人员已变更", ShadowToast.getTextOfLatestToast());
        assertTrue(repair.isFinishing());
    }

    @Test
    public void reporterConfirmsTheDate() throws Exception {
        RepaireActivity repair = openTask(task(2, false, false));
        tap(repair, R.id.mBtnOk);
        // The confirm step asks in a dialog; its right button sends the confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnRight).performClick();
        idle(0);
        assertTrue(sent("/api/repair/shopManagerConfirm").contains("\"id\":5"));
        assertEquals("维修任务已确认", ShadowToast.getTextOfLatestToast());
        assertTrue(repair.isFinishing());
    }

    @Test
    public void repairmanFinishes() throws Exception {
        RepaireActivity repair = openTask(task(7, true, false));
        assertEquals("维修完成", ((TextView) repair.findViewById(R.id.mBtnOk)).getText().toString());
        ((TextView) repair.findViewById(R.id.mDescription_weixiu)).setText("换了电容");
        tap(repair, R.id.mBtnOk);
        String body = sent("/api/repair/finish");
        assertTrue(body, body.contains("\"repairNotes\":\"换了电容\"") && body.contains("\"id\":5"));
        sent("/api/repair/detail");
    }

    @Test
    public void reporterAcceptsWithAResultOnly() throws Exception {
        RepaireActivity repair = openTask(task(4, false, false));
        tap(repair, R.id.mBtnOk);
        assertEquals("请选择验收结果", ShadowToast.getTextOfLatestToast());
        tap(repair, R.id.mYanshou);
        ShadowDialog.getLatestDialog().findViewById(R.id.mPass).performClick();
        ((TextView) repair.findViewById(R.id.mDescription_weixiu_end)).setText("好了");
        tap(repair, R.id.mBtnOk);
        String body = sent("/api/repair/audit");
        // Score 3 is sent although the test sets no score; only the pass choice and the notes were
        // given.
        assertTrue(body, body.contains("\"reviewResult\":1") && body.contains("\"score\":3") && body.contains("\"reviewNotes\":\"好了\""));
    }

    @Test
    public void lateBookingIsSentOnce() throws Exception {
        RepaireActivity repair = openTask(task(6, true, false));
        tap(repair, R.id.mYuqiWeiXiuShijian);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        tap(repair, R.id.mBtnOk);
        sent("/api/repair/expect");
        sent("/api/repair/detail");
        // idle(100) gives delayed work time to run; four requests in all show that expect and the
        // reload were each sent only once.
        idle(100);
        assertEquals("login, detail, expect, detail", 4, server.getRequestCount());
    }
}
