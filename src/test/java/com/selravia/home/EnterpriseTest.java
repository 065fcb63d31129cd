/*
 * Checks the news tab, tab 2 of the home shell. It covers a banner, a notice and opinion rows
 * drawn from the seeded answers, and the WebActivity intents their taps start. It also checks how
 * api/opinion/list is paged as the list is scrolled to its end.
 */
package com.selravia.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.outman.activity.IndexPagerActivity;
import com.selravia.outman.saas.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The news tab: banners, notices, the opinion list with its load-more, and the detail page. */
public class EnterpriseTest extends HomeServer {
    /**
     * Builds the opinion list answer {"list":[...]} with ids from from to from+count-1, each
     * titled 舆情 plus its id. For example, opinions(77, 1) gives the single row id 77, 舆情77.
     */
    private static String opinions(int from, int count) {
        StringBuilder s = new StringBuilder("{\"list\":[");
        for (int i = from; i < from + count; i++) s.append(i > from ? "," : "").append("{\"id\":" + i + ",\"title\":\"舆情" + i + "\"}");
        return s.append("]}").toString();
    }

    private IndexPagerActivity news() throws Exception {
        IndexPagerActivity home = show(home(), IndexPagerActivity.class);
        tab(home, 2);
        return home;
    }

    @Test
    public void opinionsOpenTheirDetailPage() throws Exception {
        data.put("api/orgBanner/bannerList", "[{\"id\":1,\"title\":\"横幅\",\"contentType\":1,\"url\":\"http://x/b\"}]");
        data.put("api/orgNotice/noticeList", "[{\"id\":2,\"title\":\"公告一\"}]");
        data.put("api/opinion/list", opinions(77, 1));
        IndexPagerActivity home = news();
        // The first load asks for page 1.
        assertTrue(body("api/opinion/list").contains("\"pageNum\":1"));
        assertTrue(screenText(home), screenText(home).startsWith("资讯\n公告一\n简讯\n舆情77"));
        click(home.getWindow().getDecorView(), "舆情77");
        Intent web = nextStarted();
        assertTrue(web.getComponent().getClassName().endsWith("WebActivity"));
        // The detail link is the h5 detail page with type=opinion, the row's id and the session
        // token appended.
        assertTrue(web.getStringExtra("load_url"), web.getStringExtra("load_url").startsWith("http://127.0.0.1:8091/#/emucoo-h5/detail?type=opinion&id=77&token="));
        assertEquals("舆情77", web.getStringExtra("web_title"));
        assertEquals(77L, web.getLongExtra("news_id", 0));
        // The news page is the third child of fl_content. The first child of its list's first row
        // is the banner, and its tap opens the banner url with contentType 1 passed as web_type
        // "1".
        RecyclerView list = ((android.view.ViewGroup) home.findViewById(R.id.fl_content)).getChildAt(2).findViewById(R.id.rlv_list);
        ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        web = nextStarted();
        assertEquals("http://x/b", web.getStringExtra("load_url"));
        assertEquals("1", web.getStringExtra("web_type"));
    }

    @Test
    public void aFullPageLoadsTheNextOneAShortPageEndsTheList() throws Exception {
        // Thirty rows count as a full page, so reaching the end asks for the next one. The five
        // rows of page 2 make a short page.
        data.put("api/opinion/list", opinions(1, 30));
        IndexPagerActivity home = news();
        RecyclerView list = ((android.view.ViewGroup) home.findViewById(R.id.fl_content)).getChildAt(2).findViewById(R.id.rlv_list);
        data.put("api/opinion/list", opinions(31, 5));
        // Emptied so that body() below finds the page-2 request rather than the first page's.
        sent.clear();
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Lets the smooth scroll reach the end and the load-more request finish.
        idle(3000);
        assertTrue(body("api/opinion/list"), body("api/opinion/list").contains("\"pageNum\":2"));
        // The 30 + 5 opinions, plus three rows ahead of them and one after them.
        assertEquals(3 + 35 + 1, list.getAdapter().getItemCount());
        sent.clear();
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(3000);
        // After the short page, scrolling to the end again sends nothing more.
        assertFalse(paths().contains("/api/opinion/list"));
    }
}
