/*
 * Exercises the plan overview opened through its route. It first loads brands and departments,
 * then the counts for the current month and the plan cards of the first department. The first case
 * checks the requests in order, the header, the summed count row, and what a card tap and the
 * title button start. The second shows that a failed count answer still leaves the cards, and that
 * the status tab and the department popup filter them, the popup by refetching.
 */
package com.selravia.patrol;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.activity.PatrolShopPlanActivity;
import com.selravia.outman.saas.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The patrol-shop plan overview, reached through its menu route. */
public class PatrolShopPlanTest extends PatrolTestBase {
    @Test
    public void showsCountsAndPlansOfTheFirstDepartment() throws Exception {
        PatrolShopPlanActivity plans = openPlans("{\"planCountList\":["
                + "{\"formName\":\"Clean\",\"arrangCount\":3,\"completeCount\":1,\"noPatrolCount\":1,\"patrolCount\":1},"
                + "{\"formName\":\"Safe\",\"arrangCount\":5,\"completeCount\":2,\"noPatrolCount\":2,\"patrolCount\":1}]}", FORMS);
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertEquals("/api/frontPlan/brandList", request().getPath());
        assertEquals("/api/frontPlan/deptList", request().getPath());
        // The counts request carries the month and relateDptId as a number. The plans request that
        // follows carries the same department as a string.
        assertEquals("{\"data\":{\"planDate\":\"" + month + "\",\"relateDptId\":5},\"pageNum\":0,\"pageSize\":0}", request().getBody().readUtf8());
        assertTrue(request().getBody().readUtf8().contains("\"relateDptId\":\"5\""));
        RecyclerView rv = list(plans.getWindow().getDecorView(), R.id.rlv_list);
        String shown = screenText(plans);
        assertTrue(shown, shown.contains("品牌：Alpha、Beta\n部门：East"));
        // The total row sums each column over both forms: 3+5 arranged gives 8, 1+1 patrolled
        // gives 2, and the complete and not-patrolled sums are both 1+2=3.
        assertTrue(shown, shown.contains("合计\n8\n3\n2\n3"));
        assertTrue(shown, shown.contains("Shop One"));

        row(rv, "Shop One").performClick();
        Intent detail = nextStarted();
        assertTrue(detail.getComponent().getClassName().endsWith("PatrolShopDetailActivity"));
        assertEquals(11L, detail.getLongExtra("planId", 0));
        assertEquals(1, detail.getIntExtra("status", 0));
        clickRight(plans);
        Intent add = nextStarted();
        assertTrue(add.getComponent().getClassName().endsWith("AddPatrolShopPlanActivity"));
        assertEquals(5L, add.getLongExtra("dptId", 0));
    }

    @Test
    public void withoutCountsTheCardsStillShowAndTabsAndDepartmentsFilterThem() throws Exception {
        logIn();
        answer("0", "ok", "{\"userBrandOuts\":[]}");
        answer("0", "ok", "[{\"dptName\":\"East\",\"dptId\":5},{\"dptName\":\"West\",\"dptId\":6}]");
        // The counts call fails with code 500, so the overview draws no total row but still shows
        // both cards.
        answer("500", "failed", "null");
        answer("0", "ok", "[{\"shopName\":\"Shop One\",\"planDate\":\"1700000000000\",\"id\":11,\"status\":1,\"formList\":[]},"
                + "{\"shopName\":\"Shop Done\",\"planDate\":\"1700000000000\",\"id\":12,\"status\":3,\"formList\":[]}]");
        PatrolShopPlanActivity plans = open(route("/selravia/psp_activity"), PatrolShopPlanActivity.class);
        for (int i = 0; i < 4; i++) request();
        RecyclerView rv = list(plans.getWindow().getDecorView(), R.id.rlv_list);
        String shown = screenText(plans);
        assertTrue(shown, shown.contains("Shop One") && shown.contains("Shop Done") && !shown.contains("合计"));

        // The tab's label is found by its text. The loop then climbs to the nearest ancestor with
        // a click listener, which is the view that reacts to a tap.
        View tab = withText(rv, "已完成");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        tab.performClick();
        idle(1000);
        list(plans.getWindow().getDecorView(), R.id.rlv_list);
        shown = screenText(plans);
        assertTrue(shown, shown.contains("Shop Done") && !shown.contains("Shop One"));

        // Switching department refetches counts and plans, so two answers are queued first.
        answer("0", "ok", "{}");
        answer("0", "ok", "[]");
        click(plans, R.id.tv_dimension1);
        View popup = shadowApp().getLatestPopupWindow().getContentView();
        // The popup's content is either the list itself or a group holding it as its first child.
        // Item 1 is West, id 6.
        ListView departments = popup instanceof ListView ? (ListView) popup : (ListView) ((ViewGroup) popup).getChildAt(0);
        shadowOf(departments).performItemClick(1);
        idle(0);
        assertEquals("部门：West", ((TextView) plans.findViewById(R.id.tv_dimension1)).getText().toString());
        assertTrue(request().getBody().readUtf8().contains("\"relateDptId\":6"));
    }
}
