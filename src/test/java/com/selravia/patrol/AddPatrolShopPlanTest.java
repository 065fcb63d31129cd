/*
 * Creates a patrol-shop plan the way a user would, starting from the plans overview and passing
 * through each picker, then checks the saved request. Each picker is opened from the intent the
 * add screen starts, answered by the mock server, and its result handed back to the add screen
 * through returnResult. The date and time dialogs are confirmed at their defaults, so the test
 * compares against today's date and any time of the form HH:mm. Two smaller tests cover a save
 * refused for lack of a shop and two draws from SeededRandom within one millisecond.
 */
package com.selravia.patrol;

import android.content.Intent;

import com.selravia.business_manager.ui.custom_view.KVSelectActivity;
import com.selravia.business_manager.utils.random.SeededRandom;
import com.selravia.outman.activity.AddPatrolShopPlanActivity;
import com.selravia.outman.activity.PatrolShopPlanActivity;
import com.selravia.outman.activity.ShopListAndFormPickerActivity;
import com.selravia.outman.saas.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** A new patrol-shop plan from the overview's add button. */
public class AddPatrolShopPlanTest extends PatrolTestBase {
    /** Picks the first row the picker started by the last click lists, and hands it back. */
    void pickFirst(AddPatrolShopPlanActivity add, String rowsJson) throws Exception {
        // The picker is the screen the last click started, and its list reply is queued first
        // because the picker requests the list as it opens.
        Intent pick = nextStarted();
        answer("0", "ok", rowsJson);
        ShopListAndFormPickerActivity picker = open(pick, ShopListAndFormPickerActivity.class);
        request();
        // Ticks the checkbox of the first listed row.
        list(picker.getWindow().getDecorView(), R.id.rlv_shop_list).findViewById(R.id.cb_contacts_ext).performClick();
        clickRight(picker);
        returnResult(add, pick, picker);
    }

    @Test
    public void savesThePlanWithShopDateTimeAndForm() throws Exception {
        PatrolShopPlanActivity plans = openPlans("{\"planCountList\":[]}", "[]");
        // The overview sends four requests as it opens, and they are consumed so that later
        // request() calls read the add screen's requests.
        for (int i = 0; i < 4; i++) request();
        clickRight(plans);
        AddPatrolShopPlanActivity add = open(nextStarted(), AddPatrolShopPlanActivity.class);
        click(add, R.id.stv_shop);
        pickFirst(add, "[{\"shopName\":\"Shop One\",\"id\":8,\"shopId\":21,\"dptId\":5}]");
        click(add, R.id.stv_date);
        clickText(latestDialog(), "确定");
        click(add, R.id.stv_time);
        clickText(latestDialog(), "确定");
        click(add, R.id.stv_notice);
        Intent remind = nextStarted();
        KVSelectActivity kv = open(remind, KVSelectActivity.class);
        row(list(kv.getWindow().getDecorView(), R.id.list), "提前30分钟").performClick();
        click(kv, R.id.mBtn);
        returnResult(add, remind, kv);
        click(add, R.id.iv_add_table);
        // The form picker is driven by the same helper, this time with a list of forms.
        pickFirst(add, "[{\"name\":\"Clean form\",\"id\":3,\"dptId\":5,\"formType\":1}]");
        String shown = screenText(add);
        assertTrue(shown, shown.contains("门店\nShop One\n执行日期\n" + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertTrue(shown, shown.contains("提前30分钟") && shown.contains("Clean form"));

        // The save's reply comes first, then the two replies for the overview's reload.
        answer("0", "ok", "\"ok\"");
        answer("0", "ok", "{}");
        answer("0", "ok", "[]");
        clickRight(add);
        clickText(latestDialog(), "是");
        okhttp3.mockwebserver.RecordedRequest save = request();
        assertEquals("/api/frontPlan/saveFrontPlan", save.getPath());
        String body = save.getBody().readUtf8();
        // targetDptId takes the picked row's shopId 21, not its id 8. formMainId is the form's id
        // 3, relateDptId is the dptId 5, and id and exeId are 0 for a new plan. The regex also
        // fixes the field order.
        assertTrue(body, body.matches(".*\"planDateTime\":\"\\d\\d:\\d\\d\",\"targetDptId\":21,\"formList\":\\[\\{\"formMainId\":3,\"isDel\":false}],"
                + "\"id\":0,\"exeId\":0,\"relateDptId\":5,\"planDate\":\"\\d{4}-\\d\\d-\\d\\d\".*"));
        // The 提前30分钟 option picked above is sent as remindType 3.
        assertTrue(body, body.contains("\"remindType\":3"));
        assertEquals("新增成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // After the save the overview loads again, starting with planCount.
        assertEquals("the overview reloads", "/api/frontPlan/planCount", request().getPath());
    }

    @Test
    public void refusesToSaveWithoutAShop() throws Exception {
        logIn();
        AddPatrolShopPlanActivity add = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddPatrolShopPlanActivity.class)
                .putExtra("dptId", 5L), AddPatrolShopPlanActivity.class);
        clickRight(add);
        assertEquals("请选择门店", ShadowToast.getTextOfLatestToast());
        // Only one request is counted in all, so the refused save sent none.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void randomNumbersDrawnInOneMillisecondDiffer() {
        // Makes up to 1000 tries to catch two pairs of draws made within one clock reading.
        for (int tries = 0; tries < 1000; tries++) {
            long before = System.currentTimeMillis();
            int a = SeededRandom.nextInt(Integer.MAX_VALUE);
            int b = SeededRandom.nextInt(Integer.MAX_VALUE);
            long c = SeededRandom.nextLong();
            long d = SeededRandom.nextLong();
            if (System.currentTimeMillis() != before) continue;  // only draws sharing one clock value tell
            assertNotEquals(a, b);
            assertNotEquals(c, d);
            return;
        }
        // Reached only if the clock moved during every try.
        throw new AssertionError("no two draws fell in one millisecond");
    }
}
