/*
 * Opens a day's question thread for a given date and checks that the date drives the query. A
 * reply shows under its author, an empty question is refused without a request, and a sent
 * question is added as the user's own. A reload then replaces the thread with the server's new
 * list.
 */
package com.selravia.matters;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.activity.EnterpriseStraightDayActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A slogan day's question thread; a new question is sent and shown, an empty one refused. */
public class StraightDayTest extends MattersTest {
    @Test
    public void dayThreadLoadsAndSendsAQuestion() throws Exception {
        logIn();
        // One reply, type 2, from boss.
        answer("0", "ok", "{\"userConsultOutList\":[{\"id\":1,\"type\":2,\"content\":\"Which shelf?\",\"username\":\"boss\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseStraightDayActivity.class).putExtra("date_str", "2025-12-16");
        EnterpriseStraightDayActivity day = open(intent, EnterpriseStraightDayActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/indexSlogan/consultList", sent.getPath());
        // The consultDate is the date_str extra, passed on unchanged.
        assertTrue(sent.getBody().readUtf8().contains("\"consultDate\":\"2025-12-16\""));
        RecyclerView list = day.findViewById(R.id.rlv_work_list);
        row(list, 1);
        // A reply is shown as its username followed by "回复：" ("reply").
        assertTrue(screenText(day), screenText(day).contains("boss回复："));
        day.findViewById(R.id.send).performClick();
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        // The count is 2, the login and the thread query, so the empty question sent nothing.
        assertEquals(2, server.getRequestCount());
        // The send is answered with the new question, type 1 from li.
        answer("0", "ok", "{\"id\":2,\"type\":1,\"content\":\"The left one\",\"username\":\"li\"}");
        ((TextView) day.findViewById(R.id.input)).setText("The left one");
        day.findViewById(R.id.send).performClick();
        idle(0);
        String body = request().getBody().readUtf8();
        // The question goes out with its content and the same consultDate.
        assertTrue(body, body.contains("\"content\":\"The left one\"") && body.contains("\"consultDate\":\"2025-12-16\""));
        row(list, 3);
        // The user's own question is shown after "我：" ("me") once row 3 is laid out.
        assertTrue(screenText(day), screenText(day).contains("我：") && screenText(day).contains("The left one"));
        answer("0", "ok", "{\"userConsultOutList\":[{\"id\":3,\"type\":2,\"content\":\"Yes\",\"username\":\"boss\"}]}");
        day.findViewById(R.id.iv_title_right).performClick();  // reload
        idle(0);
        assertEquals("/api/indexSlogan/consultList", request().getPath());
        row(list, 1);
        // After the reload, only the two rows built from the new answer remain.
        assertEquals(2, list.getChildCount());
        // The reload replaces the earlier rows instead of adding to them.
        assertTrue(screenText(day), screenText(day).contains("Yes") && !screenText(day).contains("The left one"));
    }
}
