/*
 * Opens a plan's detail screen built from detail(...) JSON and follows clock-in, form opening,
 * editing and deleting against the mock server. The first argument of detail decides whether the
 * user may clock in: with 7 the screen clocks in and opens forms, and with 8 it refuses. The
 * second argument is the plan's time, which places the plan in the current month or a past one.
 * Reloads are triggered by posting RefreshEvent. After each reload the three replies queued
 * beforehand are consumed, so later request() calls read fresh requests.
 */
package com.selravia.patrol;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import com.selravia.outman.activity.AddPatrolShopPlanActivity;
import com.selravia.outman.activity.PatrolShopDetailActivity;
import com.selravia.outman.activity.RefreshEvent;
import com.selravia.outman.activity.ShopListAndFormPickerActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A plan's detail, opened from its card in the overview: clock-in, forms, edit and delete. */
public class PatrolShopDetailTest extends PatrolTestBase {
    @Test
    public void clocksInWhereTheUserIsThenOpensTheForms() throws Exception {
        // The last known GPS position set here is the one the clock-in sends.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.25);
        here.setLongitude(121.45);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        PatrolShopDetailActivity d = openDetail(detail(7, System.currentTimeMillis()));
        String shown = screenText(d);
        // The rows show the shop, the executor, and then each form followed by its state.
        assertTrue(shown, shown.contains("Shop One\nLi\nClean form\n未完成\nDone form\n完成"));

        answer("0", "ok", "\"ok\"");
        click(d, R.id.tv_ps_punch);
        RecordedRequest clock = request();
        assertEquals("/api/frontPlan/shopClock", clock.getPath());
        String body = clock.getBody().readUtf8();
        // The plan id 11 and the coordinates are sent as strings, and actualExecuteTime is the
        // clock-in time in milliseconds, written as digits.
        assertTrue(body, body.matches(".*\"id\":\"11\",\"actualExecuteTime\":\"\\d+\",.*\"longitude\":\"121.45\",\"latitude\":\"31.25\".*"));
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());

        row(d.findViewById(R.id.ll_container), "Clean form").performClick();
        Intent form = nextStarted();
        assertTrue(form.getComponent().getClassName().endsWith("TableMainActivity"));
        // An unfinished form opens the form screen with the plan id, shop id and checklist id as
        // strings.
        assertEquals("11", form.getStringExtra("TableMainActivity_arrange_id"));
        assertEquals("21", form.getStringExtra("TableMainActivity_shop_id"));
        assertEquals("3", form.getStringExtra("TableMainActivity_checklist_id"));
        row(d.findViewById(R.id.ll_container), "Done form").performClick();
        Intent report = nextStarted();
        assertTrue(report.getComponent().getClassName().endsWith("TableReportActivity"));
        // A finished form opens its report instead, by report id and form type.
        assertEquals("99", report.getStringExtra("TableReportActivity_report_id"));
        assertEquals("3", report.getStringExtra("TableReportActivity_form_type"));

        // The sent time is pulled out of the body so that the reloaded detail can return it.
        String sentTime = body.replaceAll(".*\"actualExecuteTime\":\"(\\d+)\".*", "$1");
        answer("0", "ok", "{}");
        answer("0", "ok", "[]");
        answer("0", "ok", detail(7, System.currentTimeMillis()).replaceFirst("\"status\":1,", "\"status\":1,\"actualExecuteTime\":\"" + sentTime + "\",\"actualExecuteAddress\":\"Here\","));
        EventBus.getDefault().post(new RefreshEvent());  // the detail reloaded after the clock-in shows the time it was made
        idle(0);
        for (int i = 0; i < 3; i++) request();
        // The time is formatted in the default zone, and the screen must show this minute with the
        // address on the next line.
        String clockedAt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(Long.parseLong(sentTime)));
        assertTrue(screenText(d), screenText(d).contains(clockedAt + "\nHere"));
    }

    @Test
    public void onlyTheExecutorClocksInAndFormsWaitForTheClockInAndTheMonth() throws Exception {
        PatrolShopDetailActivity d = openDetail(detail(8, System.currentTimeMillis()));
        click(d, R.id.tv_ps_punch);
        // With executor 8 the clock-in is refused, and the forms then wait for a clock-in.
        assertEquals("提示：您不是该店铺执行人，无法打卡", ShadowToast.getTextOfLatestToast());
        row(d.findViewById(R.id.ll_container), "Clean form").performClick();
        assertEquals("请先点击巡店打卡", ShadowToast.getTextOfLatestToast());

        answer("0", "ok", "{}");
        answer("0", "ok", "[]");
        // The 40L keeps the product in long, because 40 days is 3,456,000,000 ms, which is more
        // than Integer.MAX_VALUE. Going forty days back always lands in an earlier month.
        answer("0", "ok", detail(8, System.currentTimeMillis() - 40L * 24 * 3600 * 1000));
        EventBus.getDefault().post(new RefreshEvent());
        idle(0);
        for (int i = 0; i < 3; i++) request();
        row(d.findViewById(R.id.ll_container), "Clean form").performClick();
        assertEquals("历史月份的巡店不可执行", ShadowToast.getTextOfLatestToast());
        // The request count stays at ten, and no screen was started by any of the refused taps.
        assertEquals(10, server.getRequestCount());
        assertEquals(null, shadowApp().getNextStartedActivity());
    }

    @Test
    public void editsThePlanThenDeletesIt() throws Exception {
        PatrolShopDetailActivity d = openDetail(detail(7, System.currentTimeMillis()));
        clickRight(d);
        // The right button opens a list dialog in which item 0 edits the plan and item 1 deletes
        // it.
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        shadowOf(menu).performItemClick(0);
        idle(0);
        AddPatrolShopPlanActivity edit = open(nextStarted(), AddPatrolShopPlanActivity.class);
        String shown = screenText(edit);
        // The edit screen is filled from the detail, including the 09:00 time.
        assertTrue(shown, shown.contains("Shop One\n执行日期\n" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + "\n执行时间\n09:00"));
        click(edit, R.id.iv_add_table);
        answer("0", "ok", "[{\"name\":\"Clean form\",\"id\":3,\"dptId\":5},{\"name\":\"Other form\",\"id\":5,\"dptId\":5}]");
        ShopListAndFormPickerActivity forms = open(nextStarted(), ShopListAndFormPickerActivity.class);
        request();
        list(forms.getWindow().getDecorView(), R.id.rlv_shop_list);
        shown = screenText(forms);
        // Clean form, id 3, is already in the plan and is left out of the picker.
        assertTrue("forms of the plan are not offered again: " + shown, shown.contains("Other form") && !shown.contains("Clean form"));
        // Removes Done form from the plan, and the update then sends it with isDel true.
        row(edit.findViewById(R.id.ll_container), "Done form").findViewById(R.id.iv_delete).performClick();
        answer("0", "ok", "\"ok\"");
        answer("0", "ok", "{}");
        answer("0", "ok", "[]");
        answer("0", "ok", detail(7, System.currentTimeMillis()));
        clickRight(edit);
        clickText(latestDialog(), "是");
        RecordedRequest update = request();
        assertEquals("/api/frontPlan/updateFrontPlan", update.getPath());
        String body = update.getBody().readUtf8();
        // Form 4 is the removed one, and the remaining form keeps isDel false. The plan's id 11,
        // executor 7 and department 5 come from the detail.
        assertTrue(body, body.contains("\"formList\":[{\"formMainId\":3,\"isDel\":false},{\"formMainId\":4,\"isDel\":true}],\"id\":11,\"exeId\":7,\"relateDptId\":5"));
        assertEquals("更新成功！", ShadowToast.getTextOfLatestToast());
        // Consumes the three reload requests answered above.
        for (int i = 0; i < 3; i++) request();

        clickRight(d);
        menu = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        shadowOf(menu).performItemClick(1);
        idle(0);
        answer("0", "ok", "\"ok\"");
        clickText(latestDialog(), "是");
        RecordedRequest delete = request();
        assertEquals("/api/frontPlan/deleteFrontPlan", delete.getPath());
        // The delete body is matched in full: it holds only the plan id and zero paging fields.
        assertEquals("{\"data\":{\"id\":11},\"pageNum\":0,\"pageSize\":0}", delete.getBody().readUtf8());
        assertTrue(d.isFinishing());
    }
}
