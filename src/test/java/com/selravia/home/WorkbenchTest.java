/*
 * Checks the workbench tab, tab 1. It covers the requests its opening sends, the menu grid and
 * count from menus(), the route a linked cell starts, the toast for a cell without a link, and a
 * refused menu.
 */
package com.selravia.home;

import android.content.Intent;

import com.selravia.outman.activity.IndexPagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The workbench tab's menu grid, its counts and links. */
public class WorkbenchTest extends HomeServer {
    @Test
    public void menuGridShowsCountsAndLinksOpenTheirRoutes() throws Exception {
        menus();
        IndexPagerActivity home = show(home(), IndexPagerActivity.class);
        // Cleared after the home has loaded, so paths() lists only what opening the tab asks for.
        sent.clear();
        tab(home, 1);
        // Exactly these two requests, menu first and then the counts.
        assertEquals(java.util.List.of("/api/menu/menulist", "/api/reportingHandle/unHandleNum"), paths());
        assertTrue(body("api/reportingHandle/unHandleNum").contains("41"));
        assertTrue(screenText(home).startsWith("常用\n巡店\n6\n空"));
        cell(home.getWindow().getDecorView(), "巡店");
        Intent menu = nextStarted();
        assertTrue(menu.getComponent().getClassName().endsWith("MyPatrolShopReportActivity"));
        assertEquals(2, menu.getIntExtra("list_type", 0));
        cell(home.getWindow().getDecorView(), "空");
        // 空 has an empty href, so tapping it only shows a toast and starts nothing.
        assertEquals("暂未配置！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowApp().getNextStartedActivity());
    }

    @Test
    public void refusedMenuAsksNoCounts() throws Exception {
        data.put("api/menu/menulist", "!500 {}");
        IndexPagerActivity home = show(home(), IndexPagerActivity.class);
        sent.clear();
        tab(home, 1);
        // With the menu refused, no count request follows.
        assertEquals(java.util.List.of("/api/menu/menulist"), paths());
        assertEquals("m500", ShadowToast.getTextOfLatestToast());
    }
}
