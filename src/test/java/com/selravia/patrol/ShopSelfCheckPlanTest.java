/*
 * Exercises the self-check plan list opened by its route. It requests the current month's plans,
 * draws each plan with its forms, opens the form of a tapped plan and starts the picker from the
 * submit button. An answer without a plan array shows the empty view.
 */
package com.selravia.patrol;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.activity.ShopSelfCheckPlanActivity;
import com.selravia.outman.saas.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shop self-check plans of the month, reached through their menu route. */
public class ShopSelfCheckPlanTest extends PatrolTestBase {
    @Test
    public void listsTheMonthsChecksAndOpensTheirForm() throws Exception {
        logIn();
        answer("0", "ok", "{\"checkPlanArray\":[{\"shopName\":\"Shop Two\",\"planDate\":\"1700000000000\",\"id\":31,\"shopId\":22,\"status\":2,"
                + "\"formList\":[{\"formName\":\"Option form\",\"formMainId\":6,\"formType\":4,\"status\":0}]}]}");
        ShopSelfCheckPlanActivity checks = open(route("/selravia/shop_self_check_act"), ShopSelfCheckPlanActivity.class);
        okhttp3.mockwebserver.RecordedRequest sent = request();
        assertEquals("/api/checkPlan/checkPlanList", sent.getPath());
        // Only the month is sent. It is formatted from today, so the check holds in any month.
        assertEquals("{\"data\":{\"planDate\":\"" + new SimpleDateFormat("yyyy-MM").format(new Date()) + "\"},\"pageNum\":0,\"pageSize\":0}",
                sent.getBody().readUtf8());
        RecyclerView rv = list(checks.getWindow().getDecorView(), R.id.rlv_list);
        String shown = screenText(checks);
        assertTrue(shown, shown.contains("Shop Two") && shown.contains("Option form"));
        assertEquals(View.GONE, checks.findViewById(R.id.iv_empty).getVisibility());

        // The tapped plan passes its id 31 as the arrange id, its shopId 22, and the formMainId 6
        // of its form.
        row(rv, "Shop Two").performClick();
        Intent form = nextStarted();
        assertTrue(form.getComponent().getClassName().endsWith("SelectItemMainActivity"));
        assertEquals("31", form.getStringExtra("SelectItemMainActivity_patrolShopArrangeID"));
        assertEquals("22", form.getStringExtra("SelectItemMainActivity_shop_id"));
        assertEquals("6", form.getStringExtra("SelectItemMainActivity_checkListId"));
        click(checks, R.id.tv_submit);
        Intent add = nextStarted();
        assertTrue(add.getComponent().getClassName().endsWith("ShopListAndFormPickerActivity"));
        // activity_type 2 is the mode ShopListAndFormPickerTest reaches the same way, in which the
        // picker lists shops first.
        assertEquals(2, add.getIntExtra("activity_type", 0));
    }

    @Test
    public void anEmptyMonthShowsTheEmptyView() throws Exception {
        logIn();
        // An answer with no checkPlanArray at all, not just an empty one, still counts as an empty
        // month.
        answer("0", "ok", "{}");
        ShopSelfCheckPlanActivity checks = open(route("/selravia/shop_self_check_act"), ShopSelfCheckPlanActivity.class);
        request();
        assertEquals(View.VISIBLE, checks.findViewById(R.id.iv_empty).getVisibility());
    }
}
