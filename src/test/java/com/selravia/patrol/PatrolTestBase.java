/*
 * Shared helpers for the patrol-shop tests, built on AppRobolectricTest's login, queued answers
 * and request reads. openPlans and openDetail replay the route to the overview and on to a plan's
 * detail, queueing answers in the order the screens ask and consuming the requests they cause. The
 * view helpers lay a list out in full and find views or rows by the text they show, so tests tap
 * what the user sees rather than a position.
 */
package com.selravia.patrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.AppRobolectricTest;
import com.selravia.outman.activity.PatrolShopDetailActivity;
import com.selravia.outman.activity.PatrolShopPlanActivity;
import com.selravia.outman.saas.R;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the patrol-shop tests: lists laid out in full, views found by their text. */
abstract class PatrolTestBase extends AppRobolectricTest {
    /**
     * One plan card, id 11 at shop 21 with one form. openDetail taps it by its shop name.
     */
    static final String FORMS = "[{\"shopName\":\"Shop One\",\"planDate\":\"1700000000000\",\"id\":11,\"shopId\":21,\"status\":1,"
            + "\"formList\":[{\"formName\":\"Clean form\",\"formMainId\":3,\"formType\":1}]}]";

    /** Logs in and opens the plan overview through its menu route; the server gives one department. */
    PatrolShopPlanActivity openPlans(String countJson, String formsJson) throws Exception {
        logIn();
        answer("0", "ok", "{\"userBrandOuts\":[{\"brandName\":\"Alpha\",\"id\":1},{\"brandName\":\"Beta\",\"id\":2}]}");
        answer("0", "ok", "[{\"dptName\":\"East\",\"dptId\":5}]");
        answer("0", "ok", countJson);
        answer("0", "ok", formsJson);
        return open(route("/selravia/psp_activity"), PatrolShopPlanActivity.class);
    }

    /**
     * exeId decides in the tests whether the clock-in is allowed, and planDate, in milliseconds,
     * whether the forms may run. Clean form has no status, so it opens the form. Done form has
     * status 1 and reportId 99, so it opens its report.
     */
    static String detail(long exeId, long planDate) {
        return "{\"id\":11,\"shopId\":21,\"shopName\":\"Shop One\",\"exeId\":" + exeId + ",\"exeName\":\"Li\",\"planDate\":\"" + planDate
                + "\",\"planDateTime\":\"09:00\",\"relateDptId\":5,\"latitude\":\"31.2\",\"longitude\":\"121.5\",\"status\":1,\"formList\":["
                + "{\"formName\":\"Clean form\",\"formMainId\":3,\"formType\":1},"
                + "{\"formName\":\"Done form\",\"formMainId\":4,\"formType\":3,\"status\":1,\"reportId\":99}]}";
    }

    /** Logs in, opens the overview and taps its plan card: the plan's detail, loaded from the server. */
    PatrolShopDetailActivity openDetail(String detailJson) throws Exception {
        PatrolShopPlanActivity plans = openPlans("{}", FORMS);
        // Drains the four requests openPlans caused (brands, departments, counts, plans), so the
        // next request read belongs to the detail screen.
        for (int i = 0; i < 4; i++) request();
        row(list(plans.getWindow().getDecorView(), R.id.rlv_list), "Shop One").performClick();
        // The detail screen asks for the server time first and the plan second, which matches the
        // two asserts below.
        answer("0", "ok", "{\"currentTime\":\"" + System.currentTimeMillis() + "\"}");
        answer("0", "ok", detailJson);
        PatrolShopDetailActivity d = open(nextStarted(), PatrolShopDetailActivity.class);
        assertEquals("/api/qiniu/getTime", request().getPath());
        assertEquals("{\"data\":{\"id\":11},\"pageNum\":0,\"pageSize\":0}", request().getBody().readUtf8());
        idle(100);
        return d;
    }

    /** The list laid out tall enough to hold every row. */
    static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Without a layout pass the list has no child views. An exact size of 1080 by 20000 pixels
        // gives it room to bind every row, which row relies on.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    static View withText(View root, String text) {
        // contentEquals compares the shown CharSequence character by character, so styled text
        // still matches. The search is depth-first and returns the first match in child order, or
        // null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list that shows the text. */
    static View row(ViewGroup rv, String text) {
        // Returns the direct child that holds the text, so the caller can tap the whole row or
        // look up a view inside it.
        for (int i = 0; i < rv.getChildCount(); i++) if (withText(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    static void clickText(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
        // idle(0) lets the work the click posted run before the test checks the result.
        idle(0);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(0);
    }

    static void clickRight(Activity a) {
        click(a, R.id.iv_title_right);
    }

    static View latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    static void returnResult(Activity caller, Intent started, Activity finished) {
        // Fails unless the finished screen set a result, then hands its code and intent to the
        // caller as if the screen had returned.
        assertNotNull("no result", shadowOf(finished).getResultIntent());
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle(0);
    }
}
