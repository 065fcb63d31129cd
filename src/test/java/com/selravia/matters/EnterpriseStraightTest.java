/*
 * Loads the slogan list and checks its query. Clicking a slogan's icon starts that slogan's day
 * screen, passing the same day that the row shows.
 */
package com.selravia.matters;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.databinding.IndexSloganBinding2;
import com.selravia.outman.activity.EnterpriseStraightActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The slogans of the straight-talk menu; a slogan opens its day's questions. */
public class EnterpriseStraightTest extends MattersTest {
    @Test
    public void slogansLoadAndOpenTheirDay() throws Exception {
        logIn();
        // One slogan, id 3, whose own hasProblem flag is true.
        answer("0", "ok", "{\"sloganOutList\":[{\"id\":3,\"date\":1765886400000,\"slogan\":\"Serve first\",\"hasProblem\":true}]}");
        EnterpriseStraightActivity act = open(route("/selravia/es_act"), EnterpriseStraightActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/indexSlogan/queryProblem", sent.getPath());
        String body = sent.getBody().readUtf8();
        // The query sends hasProblem false and page 1, whatever the answer's flags are.
        assertTrue(body, body.contains("\"hasProblem\":false") && body.contains("\"pageNumber\":1"));
        RecyclerView list = act.findViewById(R.id.rlv_work_list);
        ((IndexSloganBinding2) row(list, 0)).sloganIcon.performClick();
        // The slogan's date is shown as year-month-day followed by the day character.
        assertTrue(screenText(act).contains("2025-12-16日"));
        Intent day = nextStarted();
        assertEquals("com.selravia.outman.activity.EnterpriseStraightDayActivity", day.getComponent().getClassName());
        // The day screen receives the date as a year-month-day string under date_str.
        assertEquals("2025-12-16", day.getStringExtra("date_str"));
    }
}
