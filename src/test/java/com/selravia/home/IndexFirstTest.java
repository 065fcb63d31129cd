/*
 * Checks the home tab of IndexPagerActivity: the dashboard cards built from several seeded
 * endpoints, the screens their links start, the daily slogan dialog and the refresh events.
 * dashboard() seeds the menu, the unread flag and one row for each card before home() logs in, so
 * the first load already draws them. Tests then read the screen text, the intents started and the
 * recorded requests.
 */
package com.selravia.home;

import android.app.Dialog;
import android.content.Intent;

import com.selravia.business_manager.ui.personl_center_new.RankingListActivity;
import com.selravia.outman.activity.DisposeReportUpdateEvent;
import com.selravia.outman.activity.IndexPagerActivity;
import com.selravia.outman.fragment.IndexRefreshEvent;
import com.selravia.outman.activity.MessageCenterActivity;
import com.selravia.outman.activity.WorkDetailedListActivity;
import com.selravia.outman.activity.WorkingListActivity;
import com.selravia.outman.saas.R;
import com.selravia.outman.view.SloganDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home tab's dashboard, its links and the daily slogan. */
@Config(qualifiers = "h1200dp")  // the cards stand one under another: a tall screen shows them all
public class IndexFirstTest extends HomeServer {
    private IndexPagerActivity dashboard() throws Exception {
        menus();
        // true makes the message icon's red dot visible.
        data.put("api/msg/hasUnreadMsg", "{\"hasUnreadMsg\":true}");
        // Times are seconds, sent as strings.
        data.put("api/workPlan/planList", "[{\"unitType\":1,\"beginDate\":\"1700000000\",\"endDate\":\"1700600000\",\"targetType\":1,\"value\":5}]");
        // unionCategoryId 12 is what the 开店检查 row passes on to the list screen.
        data.put("api/work/exeList", "[{\"name\":\"开店检查\",\"instanceCount\":4,\"completeCount\":1,\"unionCategoryId\":12}]");
        data.put("api/auditWork/auditList", "[{\"workName\":\"审核甲\",\"workConfigId\":21,\"auditCount\":2,\"submitEndTime\":\"1700000000\",\"auditEndTime\":\"1700000000\"}]");
        data.put("api/reportBrowse/reportCalList", "[{\"workName\":\"日报\",\"workConfigId\":31,\"submitEndTime\":\"1700000000\",\"auditEndTime\":\"1700000000\"}]");
        return show(home(), IndexPagerActivity.class);
    }

    @Test
    public void dashboardShowsTheServersCardsAndOpensTheirScreens() throws Exception {
        IndexPagerActivity home = dashboard();
        String shown = screenText(home);
        assertTrue(shown, shown.contains("工作目标") && shown.contains("巡店\n6\n编辑\n今日工作清单\n开店检查")
                && shown.contains("任务审核\n审核甲") && shown.contains("汇报查阅\n日报"));
        // The count request carries 41, the unionMenuId of the 巡店 shortcut.
        assertTrue(body("api/reportingHandle/unHandleNum").contains("41"));
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.red_dot).getVisibility());
        click(home.getWindow().getDecorView(), "开店检查");
        Intent list = nextStarted();
        assertEquals(WorkDetailedListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(12L, list.getLongExtra("unionCategoryId", 0));
        click(home.getWindow().getDecorView(), "今日工作清单");
        assertEquals(WorkingListActivity.class.getName(), nextStarted().getComponent().getClassName());
        cell(home.getWindow().getDecorView(), "巡店");
        Intent menu = nextStarted();
        assertTrue(menu.getComponent().getClassName().endsWith("MyPatrolShopReportActivity"));
        // list_type 2 comes from the "?2" at the end of the 巡店 href.
        assertEquals(2, menu.getIntExtra("list_type", 0));
        home.findViewById(R.id.iv_title_left).performClick();
        assertEquals(MessageCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void dailySloganShowsOnceADayAndTakesALike() throws Exception {
        // With count "2", the slogan's like button reads 2. Tapping it posts the like for id 5,
        // and the count then shows 3.
        data.put("api/indexSlogan/querySlogan", "{\"id\":5,\"count\":\"2\",\"content1\":\"今日寄语\"}");
        dashboard();
        assertTrue(showing(SloganDialog.class));
        Dialog slogan = ShadowDialog.getLatestDialog();
        click(slogan.getWindow().getDecorView(), "2");
        assertTrue(body("api/indexSlogan/saveSloganLike").contains("\"id\":5"));
        assertNotNull(find(slogan.getWindow().getDecorView(), "3"));
        slogan.findViewById(R.id.tv_goto_ranking).performClick();
        assertEquals(RankingListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Cleared so the paths below show only what the second home load asked for.
        sent.clear();
        show(route("/selravia/home"), IndexPagerActivity.class);
        assertTrue(paths().contains("/api/workPlan/planList"));
        // Opening home again reloads the cards but asks for no slogan, since one was already
        // shown.
        assertFalse(paths().contains("/api/indexSlogan/querySlogan"));
    }

    @Test
    public void eventsRefreshOneSectionAndTheCounts() throws Exception {
        IndexPagerActivity home = dashboard();
        // The new work list differs from the first so that a redraw is visible: 闭店检查 replaces
        // 开店检查.
        data.put("api/work/exeList", "[{\"name\":\"闭店检查\",\"instanceCount\":2,\"unionCategoryId\":13}]");
        data.put("api/reportingHandle/unHandleNum", "[{\"unionMenuId\":41,\"num\":9}]");
        sent.clear();
        // IndexRefreshEvent(1) reloads only the work list, so the audit card keeps 审核甲.
        EventBus.getDefault().post(new IndexRefreshEvent(1));
        // DisposeReportUpdateEvent asks for the counts again, and 巡店 now shows 9 from the new
        // answer.
        EventBus.getDefault().post(new DisposeReportUpdateEvent(true));
        idle(0);
        assertTrue(body("api/reportingHandle/unHandleNum").contains("41"));
        String shown = screenText(home);
        assertTrue(shown, shown.contains("巡店\n9\n编辑\n今日工作清单\n闭店检查") && !shown.contains("开店检查") && shown.contains("审核甲"));
    }

    @Test
    public void noSloganIsAskedAgainAndARefusedSectionLeavesTheListEmpty() throws Exception {
        // The work list is refused with code 500. It is seeded before menus() and home() so the
        // first load meets the refusal.
        data.put("api/work/exeList", "!500 []");
        menus();
        IndexPagerActivity home = show(home(), IndexPagerActivity.class);
        // querySlogan is left unset here, and its empty answer shows no dialog.
        assertFalse(showing(SloganDialog.class));
        assertEquals("m500", ShadowToast.getTextOfLatestToast());
        // After the refusal no count request follows, and the shortcut 巡店 is never drawn.
        assertFalse(paths().contains("/api/reportingHandle/unHandleNum"));
        assertFalse(screenText(home).contains("巡店"));
        sent.clear();
        show(route("/selravia/home"), IndexPagerActivity.class);
        // No slogan was shown on the first load, so the next home asks for one again, unlike the
        // once-a-day case above.
        assertTrue(paths().contains("/api/indexSlogan/querySlogan"));
    }
}
