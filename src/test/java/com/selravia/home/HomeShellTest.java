/*
 * Walks the four bottom tabs of the home shell and checks each tab's first text, with menus() and
 * a rank answer seeded.
 */
package com.selravia.home;

import com.selravia.outman.activity.IndexPagerActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The saas home shell switches its four tabs from the bottom bar. */
public class HomeShellTest extends HomeServer {
    @Test
    public void bottomBarSwitchesTheFourTabs() throws Exception {
        menus();
        data.put("api/center/userRoleRank", "{\"rank\":3}");
        IndexPagerActivity home = show(home(), IndexPagerActivity.class);
        assertTrue(screenText(home).startsWith("首页"));
        // The personal centre's profile is fetched only when its tab opens, not at start.
        assertFalse(paths().contains("/api/center/userDetail"));
        tab(home, 1);
        assertTrue(screenText(home), screenText(home).startsWith("常用\n巡店\n6\n空"));
        tab(home, 2);
        assertTrue(screenText(home).startsWith("资讯"));
        tab(home, 3);
        assertTrue(paths().contains("/api/center/userDetail"));
        // Rank 3 from api/center/userRoleRank appears as 第3.
        assertTrue(screenText(home), screenText(home).contains("昨日同岗 第3"));
        tab(home, 0);
        assertTrue(screenText(home).startsWith("首页"));
    }
}
