/*
 * Opens a repair detail as its repairman, stops the repair through the reason screen, and checks
 * the request sent. It also checks that the reason screen and the detail screen both close. The
 * stop screen fetches its reasons when created and sends only when exactly one of them is
 * selected.
 */
package com.selravia.repair;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.ui.task_weixiu.RepaireActivity;
import com.selravia.business_manager.ui.task_weixiu.StopRepairReasonActivity;
import com.selravia.outman.saas.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The repairman stops a repair with one reason; the detail screen closes. */
public class StopRepairTest extends RepairTestBase {
    /**
     * The detail activity comes back through the one-element array, since the method returns the
     * stop screen.
     */
    StopRepairReasonActivity openStop(RepaireActivity[] detail) throws Exception {
        logInByPath();
        on("/api/repair/detail", RepaireTest.task(7, true, false));
        on("/api/repair/stopReason", "{\"reasonList\":[{\"reasonName\":\"缺配件\",\"reasonType\":2},{\"reasonName\":\"店休\",\"reasonType\":3}]}");
        detail[0] = show(new Intent(RuntimeEnvironment.getApplication(), RepaireActivity.class)
                .putExtra(RepaireActivity.Companion.getParamIdKey(), 5L), RepaireActivity.class);
        tap(detail[0], R.id.mBtnCancel);
        Intent toStop = nextStarted();
        // The stop screen is started with the repairman role.
        assertEquals("StopRepairReasonActivity_role_repairman", toStop.getStringExtra("StopRepairReasonActivity_role"));
        StopRepairReasonActivity stop = show(toStop, StopRepairReasonActivity.class);
        sent("/api/repair/stopReason");
        return stop;
    }

    @Test
    public void repairmanStopsWithAReason() throws Exception {
        RepaireActivity[] detail = new RepaireActivity[1];
        StopRepairReasonActivity stop = openStop(detail);
        click(stop.findViewById(R.id.list), 0, 0);
        tap(stop, R.id.iv_title_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnRight).performClick();
        idle(0);
        String body = sent("/api/repair/finish");
        // Row 0 gives reasonType 2 and its name; the type is sent as a string.
        assertTrue(body, body.contains("\"id\":5") && body.contains("\"stopReasonType\":\"2\"") && body.contains("\"stopReasonContent\":\"缺配件\""));
        assertTrue(stop.isFinishing());
        // A sent stop also closes the detail screen that started it.
        assertTrue(detail[0].isFinishing());
    }

    @Test
    public void oneReasonIsNeeded() throws Exception {
        StopRepairReasonActivity stop = openStop(new RepaireActivity[1]);
        tap(stop, R.id.iv_title_right);
        assertEquals("请选择中止原因...", ShadowToast.getTextOfLatestToast());
        RecyclerView list = stop.findViewById(R.id.list);
        click(list, 0, 0);
        // With two rows selected, the same button refuses with a second message.
        click(list, 1, 0);
        tap(stop, R.id.iv_title_right);
        assertEquals("中止原因只能选择一条！", ShadowToast.getTextOfLatestToast());
    }
}
