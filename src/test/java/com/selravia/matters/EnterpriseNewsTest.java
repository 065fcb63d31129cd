/*
 * Opens the news list the way a home menu entry does, by posting that entry and then following its
 * route. It checks that the entry's id chooses the news type queried. A clicked row starts the web
 * page with the news url, id and type. A refused query ends in the server's message and an empty
 * list.
 */
package com.selravia.matters;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.activity.EnterpriseNewsActivity;
import com.selravia.outman.models.MenuItem;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The news list a menu entry opens, and a news item opening its web page. */
public class EnterpriseNewsTest extends MattersTest {
    /** What a home menu entry of type 2 does: posts itself, then follows its route. */
    static Intent openFromMenu(String name, long unionMenuId, String path) {
        // Posted sticky so that the screen opened afterwards can still receive the entry. The
        // unionMenuId becomes the newsTypeId of the query.
        EventBus.getDefault().postSticky(new MenuItem("", 0, name, "", 0, 0, 0, 0, unionMenuId, 0, "Android:" + path, 9, 2, 0, 0, false));
        return route(path);
    }

    @Test
    public void newsListLoadsByMenuTypeAndOpensTheNews() throws Exception {
        logIn();
        // One news item, id 31, with content type 1 and a page url.
        answer("0", "ok", "{\"newsDataOutList\":[{\"unionId\":31,\"title\":\"Opening day\",\"contentType\":1,\"url\":\"http://127.0.0.1/n31\",\"description\":\"New shop\"}]}");
        EnterpriseNewsActivity news = open(openFromMenu("Company news", 4L, "/selravia/news_act"), EnterpriseNewsActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/look/queryData", sent.getPath());
        String body = sent.getBody().readUtf8();
        // With unionMenuId 4, the query asks for newsTypeId 4 and starts at page 1.
        assertTrue(body, body.contains("\"newsTypeId\":4") && body.contains("\"pageNumber\":1"));
        RecyclerView list = news.findViewById(R.id.rlv_work_list);
        // Clicking row 0 starts the web page.
        row(list, 0).getRoot().performClick();
        // The menu name is shown on the line above the news title.
        assertTrue(screenText(news), screenText(news).contains("Company news\nOpening day"));
        Intent web = nextStarted();
        assertEquals("com.selravia.outman.webview.WebActivity", web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/n31", web.getStringExtra("load_url"));
        assertEquals(31L, web.getLongExtra("news_id", 0));
        // The type goes to the web page as the string of the menu id, 4 becoming "4".
        assertEquals("4", web.getStringExtra("web_type"));
    }

    @Test
    public void aRefusedQueryShowsTheServerMessage() throws Exception {
        logIn();
        // An answer with code 403, a message and null data.
        answer("403", "无权限查看", "null");
        EnterpriseNewsActivity news = open(openFromMenu("Company news", 4L, "/selravia/news_act"), EnterpriseNewsActivity.class);
        idle(0);
        // The request is still taken off the server so that its send is confirmed.
        request();
        assertEquals("无权限查看", ShadowToast.getTextOfLatestToast());
        // On refusal, the message becomes a toast and no rows are added.
        assertEquals(0, ((RecyclerView) news.findViewById(R.id.rlv_work_list)).getAdapter().getItemCount());
    }
}
