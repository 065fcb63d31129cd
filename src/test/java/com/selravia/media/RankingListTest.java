/*
 * Drives the shop ability ranking screen against a mock server and reads what its list shows. The
 * mock server serves queued answers in order. On opening, the screen asks for the area list and
 * then for page one of the ranking. Loading more asks for the next page, while picking an area or
 * a date range starts again at page one and keeps the other filter. rows builds ranking pages,
 * sent reads the posted data, and rowText and find inspect the views.
 */
package com.selravia.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selravia.AppRobolectricTest;
import com.selravia.business_manager.ui.personl_center_new.RankingListActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.*;

/** The shop ability ranking, filtered by area and paged. */
public class RankingListTest extends AppRobolectricTest {
    /**
     * Builds a ranking answer with count shops numbered upward from from, each ranked by its
     * number, scoring 100 minus half that number and with a rank change of -2. For example,
     * rows(3, 30) gives shops 3 to 32, the first scoring 98.5 and the second 98.0.
     */
    private static String rows(int from, int count) {
        StringBuilder out = new StringBuilder("{\"shopLevelRankList\":[");
        for (int i = from; i < from + count; i++)
            out.append(i > from ? "," : "").append("{\"shopName\":\"店").append(i).append("\",\"rank\":").append(i)
                    .append(",\"abilityNumber\":").append(100 - i * 0.5).append(",\"rankChange\":-2}");
        return out.append("]}").toString();
    }

    /**
     * Returns the data object of the posted JSON body. Reading the body consumes its buffer, so
     * each recorded request can be passed here only once.
     */
    private static JSONObject sent(RecordedRequest r) throws Exception {
        return new JSONObject(r.getBody().readUtf8()).getJSONObject("data");
    }

    /**
     * With fail-fast, the mock server answers an unqueued request with an error instead of waiting
     * for one, so a request the test does not expect fails instead of hanging.
     */
    @Test
    public void rankingListsShopsByAreaAndPages() throws Exception {
        ((QueueDispatcher) server.getDispatcher()).setFailFast(true);
        logIn();
        answer("0", "ok", "{\"areaList\":[{\"areaId\":3,\"areaName\":\"华北\"}]}");
        answer("0", "ok", rows(3, 30));
        RankingListActivity ranking = open(route("/selravia/ranking_act"), RankingListActivity.class);
        idle(0);
        // The area list is requested before the first ranking page, so the recorded requests are
        // read back in that order.
        assertEquals("/api/area/listAll", request().getPath());
        RecordedRequest first = request();
        assertEquals("/api/ability/shopRankList", first.getPath());
        assertEquals(1, sent(first).getInt("pageNumber"));
        androidx.recyclerview.widget.RecyclerView list = ranking.findViewById(R.id.rlv_ranking_list);
        // Shop 3 is in the medal range, so its rank text is hidden and rowText skips it. The
        // visible texts are the score, the name and the rank change -2 shown without its sign.
        // Shop 4's score 98.0 shows as 98, and its rank 4 comes last.
        assertEquals("98.5\n店3\n2", rowText(list.getChildAt(0)));  // ranks 1-3 show a medal
        assertEquals("98\n店4\n2\n4", rowText(list.getChildAt(1)));

        answer("0", "ok", rows(33, 2));
        ((SmartRefreshLayout) ranking.findViewById(R.id.refreshLayout)).autoLoadMore();
        idle(0);
        assertEquals(2, sent(request()).getInt("pageNumber"));
        // Page one's 30 rows plus page two's 2 rows make 32.
        assertEquals(32, list.getAdapter().getItemCount());

        // Queued before the area popup opens, for the request that picking an area sends.
        answer("0", "ok", "{\"shopLevelRankList\":[]}");
        ranking.findViewById(R.id.tv_1).performClick();
        idle(0);
        ListView areas = (ListView) find(shadowApp().getLatestPopupWindow().getContentView(), ListView.class);
        // Position 1 holds the area from the area list. Its id 3 goes into the request and its
        // name replaces the filter's label.
        areas.performItemClick(null, 1, 1);
        idle(0);
        JSONObject filtered = sent(request());
        assertEquals(3, filtered.getLong("areaId"));
        assertEquals(1, filtered.getInt("pageNumber"));
        assertEquals("华北", ((TextView) ranking.findViewById(R.id.tv_1)).getText().toString());
        // The empty answer to the filtered page one replaces the 32 rows instead of adding to
        // them.
        assertEquals(0, list.getAdapter().getItemCount());

        answer("0", "ok", rows(1, 1));
        ranking.findViewById(R.id.tv_3).performClick();
        idle(0);
        ((ListView) find(shadowApp().getLatestPopupWindow().getContentView(), ListView.class)).performItemClick(null, 1, 1);
        idle(0);
        JSONObject monthly = sent(request());
        // The second date entry sends dateType 2, and the area picked earlier stays in the
        // request.
        assertEquals(2, monthly.getInt("dateType"));
        assertEquals(3, monthly.getLong("areaId"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void refusedAnswersLeaveNoFiltersAndNoRows() throws Exception {
        ((QueueDispatcher) server.getDispatcher()).setFailFast(true);
        logIn();
        answer("1", "无分区", "null");
        answer("1", "无排名数据", "null");
        RankingListActivity ranking = open(route("/selravia/ranking_act"), RankingListActivity.class);
        idle(0);
        // Both answers are refusals with code 1, and the latest toast is the ranking's message.
        // With no areas, the area label gets no click listener.
        assertEquals("无排名数据", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(ranking.findViewById(R.id.tv_1).hasOnClickListeners());
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) ranking.findViewById(R.id.rlv_ranking_list)).getAdapter().getItemCount());

        // Reads back the two refused requests so that the next read is the refresh's request.
        request();
        request();
        answer("0", "ok", rows(1, 2));  // the refused page leaves the pull working
        ((SmartRefreshLayout) ranking.findViewById(R.id.refreshLayout)).autoRefresh();
        idle(0);
        assertEquals(1, sent(request()).getInt("pageNumber"));
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) ranking.findViewById(R.id.rlv_ranking_list)).getAdapter().getItemCount());
    }

    /**
     * Joins the texts of the row's visible direct TextView children, one per line, and trims the
     * result. Nested views and hidden texts are left out.
     */
    private static String rowText(View row) {
        StringBuilder out = new StringBuilder();
        ViewGroup group = (ViewGroup) row;
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.append(((TextView) v).getText()).append('\n');
        }
        return out.toString().trim();
    }

    /**
     * Depth-first search: returns the view itself if it has the type, otherwise the first match
     * among its descendants, or null when nothing matches.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
