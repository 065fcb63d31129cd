/*
 * Opens the straight-talk screen by its route against a MockWebServer and checks the requests its
 * list pages send. The first test follows one slogan from the reply to the day screen it opens.
 * The second test rebuilds the screen as a configuration change would, then checks that the second
 * tab still asks for slogans that have problems.
 */
package com.selravia.matters;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selravia.business_manager.databinding.IndexSloganBinding2;
import com.selravia.outman.activity.EnterpriseStraightActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The slogans of the straight-talk menu; a slogan opens its day's questions. */
public class EnterpriseStraightTest extends MattersTest {
    @Test
    public void slogansLoadAndOpenTheirDay() throws Exception {
        logIn();
        // The timestamp is noon UTC on the day asserted below, so the shown day stays the same in
        // any zone within twelve hours of UTC.
        answer("0", "ok", "{\"sloganOutList\":[{\"id\":3,\"date\":1765886400000,\"slogan\":\"Serve first\",\"hasProblem\":true}]}");
        EnterpriseStraightActivity act = open(route("/selravia/es_act"), EnterpriseStraightActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/indexSlogan/queryProblem", sent.getPath());
        String body = sent.getBody().readUtf8();
        // The first tab asks for the first page of slogans without problems.
        assertTrue(body, body.contains("\"hasProblem\":false") && body.contains("\"pageNumber\":1"));
        RecyclerView list = act.findViewById(R.id.rlv_work_list);
        ((IndexSloganBinding2) row(list, 0)).sloganIcon.performClick();
        // The row shows the day followed by 日, while the extra for the next screen carries the
        // bare date.
        assertTrue(screenText(act).contains("2025-12-16日"));
        Intent day = nextStarted();
        assertEquals("com.selravia.outman.activity.EnterpriseStraightDayActivity", day.getComponent().getClassName());
        assertEquals("2025-12-16", day.getStringExtra("date_str"));
    }

    @Test
    public void aRecreatedScreenStillAsksForProblemsOnItsSecondTab() throws Exception {
        logIn();
        answer("0", "ok", "{\"sloganOutList\":[]}");
        ActivityController<EnterpriseStraightActivity> screen = Robolectric.buildActivity(EnterpriseStraightActivity.class, route("/selravia/es_act")).setup();
        idle(0);
        // Consumes the first screen's request so that the reads below see only requests from the
        // rebuilt screen.
        request();
        // a configuration change builds the screen again, its tab pages restored by the system
        answer("0", "ok", "{\"sloganOutList\":[]}");
        answer("0", "ok", "{\"sloganOutList\":[]}");
        screen.recreate();
        ((ViewPager) screen.get().findViewById(R.id.viewPager)).setCurrentItem(1);
        idle(0);
        // The two bodies are joined so the check holds whichever request arrives first.
        String bodies = request().getBody().readUtf8() + request().getBody().readUtf8();
        assertTrue(bodies, bodies.contains("\"hasProblem\":true"));
    }
}
