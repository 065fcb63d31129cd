/*
 * Drives the shortcut editor from the home dashboard and from the workbench tab, using
 * HomeServer's seeded menu. It checks what the editor lists, what it posts to api/menu/setFast and
 * what the home shows afterwards. Each test seeds the menu data before home() logs in, so the
 * first screens already load it, and the editor is built from the intent that the click started.
 */
package com.selravia.home;

import android.view.View;

import com.selravia.outman.activity.EditWorkBenchActivity;
import com.selravia.outman.activity.IndexPagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Editing the home's shortcuts (at most seven) and saving them with setFast. */
public class EditWorkBenchTest extends HomeServer {
    /**
     * Taps the dashboard's 编辑 cell and builds the editor from the intent that tap started. show()
     * then empties the started queue, so later nextStarted() calls see only what the test's own
     * clicks start.
     */
    private EditWorkBenchActivity edit(IndexPagerActivity home) {
        cell(home.getWindow().getDecorView(), "编辑");
        return show(nextStarted(), EditWorkBenchActivity.class);
    }

    @Test
    public void addedShortcutIsSavedAndShownOnHome() throws Exception {
        menus();
        IndexPagerActivity home = show(home(), IndexPagerActivity.class);
        EditWorkBenchActivity edit = edit(home);
        // From menus(), the shortcut row holds 巡店 with count 6, because unionMenuId 41 is answered
        // with num 6. The group 常用 then lists 巡店 6 and 空.
        assertTrue(screenText(edit), screenText(edit).contains("快捷工作台\n巡店\n6\n常用\n巡店\n6\n空"));
        cell(edit.getWindow().getDecorView(), "空");
        click(edit.getWindow().getDecorView(), "完成");
        String saved = body("api/menu/setFast");
        // The saved body keeps the order: the existing shortcut 巡店 comes first and the newly added
        // 空 after it.
        assertTrue(saved, saved.indexOf("巡店") < saved.indexOf("空"));
        assertTrue(edit.isFinishing());
        assertTrue(screenText(home), screenText(home).contains("巡店\n6\n空\n编辑"));
    }

    @Test
    public void workbenchEditCellOpensTheLoadedShortcuts() throws Exception {
        menus();
        // Replaces the closing "]}]}" of the menu JSON with one more child plus the same closing,
        // so 编辑工作台 joins the 常用 group with the edit_work_bench route.
        String edit = ",{\"menuName\":\"编辑工作台\",\"menuHref\":\"Android:/selravia/edit_work_bench\",\"id\":3,\"menuId\":103}]}]}";
        data.put("api/menu/menulist", data.get("api/menu/menulist").replace("]}]}", edit));
        IndexPagerActivity home = show(home(), IndexPagerActivity.class);
        tab(home, 1);
        cell(home.getWindow().getDecorView(), "编辑工作台");
        // Built through a controller instead of show(), so the test holds the editor's lifecycle
        // and can destroy it below.
        ActivityController<EditWorkBenchActivity> first = Robolectric.buildActivity(EditWorkBenchActivity.class, nextStarted()).setup();
        EditWorkBenchActivity editor = first.get();
        assertTrue(screenText(editor), screenText(editor).contains("快捷工作台\n巡店\n常用"));
        cell(editor.getWindow().getDecorView(), "空");
        click(editor.getWindow().getDecorView(), "完成");
        assertTrue(body("api/menu/setFast"), body("api/menu/setFast").contains("空"));
        first.pause().stop().destroy();  // as the phone ends the finished editor
        cell(home.getWindow().getDecorView(), "编辑工作台");  // a second edit starts from the first one's shortcuts
        editor = show(nextStarted(), EditWorkBenchActivity.class);
        // The menu data was never changed, so 空 in the shortcut row can only come from what the
        // first edit saved, not from the server's answer.
        assertTrue(screenText(editor), screenText(editor).contains("快捷工作台\n巡店\n空\n常用"));
    }

    @Test
    public void atMostSevenShortcuts() throws Exception {
        StringBuilder items = new StringBuilder();
        for (int i = 1; i <= 8; i++) items.append(i > 1 ? "," : "").append("{\"menuName\":\"项" + i + "\",\"menuHref\":\"Android:/selravia/news_act\",\"menuId\":" + i + "}");
        // Cuts the last ",{...}" off the eight items, leaving 项1 to 项7 as the seven shortcuts
        // while the 全部 group lists all eight.
        String all = items.toString(), seven = all.substring(0, all.lastIndexOf(",{"));
        data.put("api/menu/menulist", "{\"appFastMenuOut\":[" + seven + "],\"appUserTotalMenuOut\":[{\"menuName\":\"全部\",\"children\":[" + all + "]}]}");
        EditWorkBenchActivity edit = edit(show(home(), IndexPagerActivity.class));
        View screen = edit.getWindow().getDecorView();
        cell(screen, "项8");
        assertEquals("快捷工作台最多只能添加七项！", ShadowToast.getTextOfLatestToast());
        // Tapping 项1 takes it out of the shortcuts and leaves room for 项8. The saved body then
        // holds 项8 and no 项1.
        cell(screen, "项1");
        cell(screen, "项8");
        click(screen, "完成");
        String saved = body("api/menu/setFast");
        assertTrue(saved.contains("项8"));
        assertFalse(saved.contains("项1"));
    }
}
