/*
 * Drives the regional daily report and the third-party menu page under Robolectric against a mock
 * server. Each test queues JSON answers with answer() in the order the screen asks for them, opens
 * the screen by route, runs the looper with idle(0), and then reads the recorded requests one by
 * one with request() to check their paths and bodies. Taps on list rows then check either the next
 * request or the next started intent from nextStarted(). The last two tests cover a recreated
 * screen and two rows picked before either answer is shown.
 */
package com.selravia.reports;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.AppRobolectricTest;
import com.selravia.business_manager.databinding.AreaActionItemBinding;
import com.selravia.outman.activity.RegionalReportActivity;
import com.selravia.outman.activity.SUKDailyChemicalActivity;
import com.selravia.outman.models.AreaAverageActionListItem;
import com.selravia.outman.models.MenuItem;
import com.selravia.outman.saas.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The regional daily report the menu opens with its drill-down; the third-party page. */
public class RegionalReportTest extends AppRobolectricTest {
    /**
     * One area with a single trend point. Tests reuse it for other areas by replacing the exact
     * areaId/areaName text, so that substring must stay as written.
     */
    static final String TRENDS = "{\"sevenDayTrends\":[{\"areaId\":5,\"areaName\":\"North\",\"sevenDayTrends\":[{\"average\":80,\"day\":\"2025-12-13\",\"areaName\":\"North\"}]}]}";
    /**
     * countryShop is the number the screen shows as "全国共120家门店". The recreate test changes it to
     * 121 so a fresh load can be told apart from the old screen.
     */
    static final String HEAD = "{\"countryShop\":120,\"areaShop\":30,\"areaName\":\"North\",\"countryAverage\":70,\"areaAverager\":80}";

    /** The four answers the area report asks for when it opens: time, head, trend, ranks. */
    void answerAreaReport(String head, String ranks) {
        // The time answer goes first because the first request the screen sends is getTime. The
        // trend request's days are then checked against this time.
        answer("0", "ok", "{\"currentTime\":\"1765713600000\"}");
        answer("0", "ok", head);
        answer("0", "ok", TRENDS);
        answer("0", "ok", ranks);
    }

    /**
     * With list_type 1 the report sends four requests in a fixed order and lists the ranked areas.
     * Its rows add a trend line for another area or open the next level down.
     */
    @Test
    public void theAreaReportShowsRanksAndDrillsIntoAnArea() throws Exception {
        logIn();
        answerAreaReport(HEAD, "{\"areaAverageActionList\":[{\"areaId\":5,\"areaName\":\"North\",\"average\":80,\"isChoose\":true},"
                + "{\"areaId\":6,\"areaName\":\"South\",\"average\":60,\"isChoose\":false}]}");
        RegionalReportActivity report = open(route("/selravia/daily_rr_act", "list_type", 1), RegionalReportActivity.class);
        idle(0);
        assertEquals("/api/qiniu/getTime", request().getPath());
        assertEquals("/api/areaDaily/averageHead", request().getPath());
        RecordedRequest trend = request();
        assertEquals("/api/areaDaily/sevenDayTrend", trend.getPath());
        // Checks that the trend request names days in the month of the time answered first.
        assertTrue(trend.getBody().readUtf8().contains("\"day\":\"2025-12-1"));
        assertEquals("/api/areaDaily/areaRank", request().getPath());
        String shown = screenText(report);
        assertTrue(shown.contains("区域日报") && shown.contains("全国共120家门店") && shown.contains("North"));

        // Area rows sit at even child positions here: North at 0 and South at 2, and West at 4 in
        // the last test. The indices below rely on that spacing.
        RecyclerView rows = report.findViewById(R.id.rx_list);
        // a second area picked beside the chosen one gets its own trend line
        answer("0", "ok", TRENDS.replace("\"areaId\":5,\"areaName\":\"North\"", "\"areaId\":6,\"areaName\":\"South\""));
        ((com.selravia.business_manager.databinding.AreaActionItemBinding) androidx.databinding.DataBindingUtil.getBinding(rows.getChildAt(2))).rlContent.performClick();
        idle(0);
        RecordedRequest southTrend = request();
        assertEquals("/api/areaDaily/sevenDayTrend", southTrend.getPath());
        assertTrue(southTrend.getBody().readUtf8().contains("\"areaId\":6"));
        // The pick of a second area must raise no toast.
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // North's detail arrow opens the same activity one level down, with list_type 3 and the
        // area's id and name as RR_ID and RR_TITLE.
        rows.getChildAt(0).findViewById(R.id.iv_goto_detail).performClick();
        Intent area = nextStarted();
        assertEquals(RegionalReportActivity.class.getName(), area.getComponent().getClassName());
        assertEquals(3, area.getIntExtra("list_type", 0));
        assertEquals(5L, area.getLongExtra("RR_ID", 0));
        assertEquals("North", area.getStringExtra("RR_TITLE"));
    }

    /**
     * list_type 4 with RR_ID opens one shop's level. Its head, trend and rank requests go to the
     * shop endpoints, and its rank rows open each user's task list.
     */
    @Test
    public void aShopsReportOpensAUsersTask() throws Exception {
        logIn();
        answer("0", "ok", "{\"currentTime\":\"1765713600000\"}");
        answer("0", "ok", "{\"shopLeaderName\":\"Qian\",\"bestUserName\":\"Zhao\",\"leaderAverage\":60,\"bestAverage\":90}");
        answer("0", "ok", "{\"sevenDayTrends\":[]}");
        answer("0", "ok", "{\"userActionList\":[{\"userId\":3,\"userName\":\"Zhao\",\"average\":90}]}");
        RegionalReportActivity shop = open(route("/selravia/daily_rr_act", "list_type", 4, "RR_ID", 8L, "RR_TITLE", "Shop A"), RegionalReportActivity.class);
        idle(0);
        // The getTime request is taken off the queue without a check so the next request() is the
        // head.
        request();
        RecordedRequest head = request();
        assertEquals("/api/areaDaily/shopHead", head.getPath());
        // The RR_ID extra 8 is sent as shopId.
        assertTrue(head.getBody().readUtf8().contains("\"shopId\":8"));
        assertEquals("/api/areaDaily/shopUserSevenTrend", request().getPath());
        assertEquals("/api/areaDaily/shopUserRank", request().getPath());
        String shown = screenText(shop);
        assertTrue(shown.contains("Shop A") && shown.contains("店长：Qian") && shown.contains("Zhao"));

        // Queued before the tap, since the check-detail icon requests that user's task list with
        // the row's userId.
        answer("0", "ok", "{\"userInstanceDetailList\":[{\"workType\":1,\"exeId\":99,\"workName\":\"Daily check\",\"isComplete\":true}]}");
        RecyclerView rows = shop.findViewById(R.id.rx_list);
        rows.getChildAt(0).findViewById(R.id.iv_check_detail).performClick();
        idle(0);
        RecordedRequest table = request();
        assertEquals("/api/areaDaily/shopUserInstanceList", table.getPath());
        assertTrue(table.getBody().readUtf8().contains("\"userId\":3"));
        // visible() collects the TextViews laid out in the list. Tapping the one titled "Daily
        // check" opens the task process screen with the entry's exeId 99 as work_task_item_id.
        for (android.widget.TextView t : AccidentReportTest.visible(rows, android.widget.TextView.class))
            if (t.getText().toString().equals("Daily check")) t.performClick();
        Intent task = nextStarted();
        assertEquals(com.selravia.outman.activity.TaskProcessActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(99L, task.getLongExtra("work_task_item_id", 0));
    }

    /**
     * The page reads a sticky MenuItem. Its 12 is sent as unionMenuId, and the answered href and
     * name become the web screen's load_url and web_title, after which the page finishes itself.
     */
    @Test
    public void theThirdPartyMenuOpensItsAddressOnTheWeb() throws Exception {
        logIn();
        // Posted sticky and before opening, so the page still receives it when it registers later.
        EventBus.getDefault().postSticky(new MenuItem("", 0, "SUK", "", 0, 0, 0, 0, 12, 0,
                "Android:/selravia/suk_dc_activity", 5, 1, 0, 0, false));
        answer("0", "ok", "{\"href\":\"http://suk.example/page?a=1\",\"name\":\"SUK\",\"params\":[]}");
        SUKDailyChemicalActivity page = open(route("/selravia/suk_dc_activity"), SUKDailyChemicalActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/menu/thirdDetail", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"unionMenuId\":12"));
        Intent web = nextStarted();
        assertEquals("http://suk.example/page?a=1", web.getStringExtra("load_url"));
        assertEquals("SUK", web.getStringExtra("web_title"));
        assertTrue(page.isFinishing());
    }

    /**
     * A configuration change must send all four report requests again and show the new answers,
     * not the first screen's data.
     */
    @Test
    public void aRecreatedAreaReportLoadsItsReportAgain() throws Exception {
        logIn();
        String rank = "{\"areaAverageActionList\":[{\"areaId\":5,\"areaName\":\"North\",\"average\":80,\"isChoose\":true}]}";
        answerAreaReport(HEAD, rank);
        ActivityController<RegionalReportActivity> screen =
                Robolectric.buildActivity(RegionalReportActivity.class, route("/selravia/daily_rr_act", "list_type", 1)).setup();
        idle(0);
        // Drains the four opening requests so the checks below see only those sent after
        // recreate().
        for (int i = 0; i < 4; i++) request();

        // a configuration change (language, font size, window size) builds the screen again
        answerAreaReport(HEAD.replace("\"countryShop\":120", "\"countryShop\":121"), rank);
        // Destroys and rebuilds the activity with the same intent.
        screen.recreate();
        idle(0);
        assertEquals("/api/qiniu/getTime", request().getPath());
        assertEquals("/api/areaDaily/averageHead", request().getPath());
        assertEquals("/api/areaDaily/sevenDayTrend", request().getPath());
        assertEquals("/api/areaDaily/areaRank", request().getPath());
        String shown = screenText(screen.get());
        assertTrue(shown, shown.contains("全国共121家门店") && shown.contains("North"));
    }

    /**
     * Two rows tapped before either trend answer arrives must each end up with a line of their own
     * colour.
     */
    @Test
    public void twoRowsPickedQuicklyEachGetTheirOwnLine() throws Exception {
        logIn();
        answerAreaReport(HEAD, "{\"areaAverageActionList\":[{\"areaId\":5,\"areaName\":\"North\",\"average\":80,\"isChoose\":true},"
                + "{\"areaId\":6,\"areaName\":\"South\",\"average\":60,\"isChoose\":false},"
                + "{\"areaId\":7,\"areaName\":\"West\",\"average\":50,\"isChoose\":false}]}");
        RegionalReportActivity report = open(route("/selravia/daily_rr_act", "list_type", 1), RegionalReportActivity.class);
        idle(0);
        for (int i = 0; i < 4; i++) request();

        RecyclerView rows = report.findViewById(R.id.rx_list);
        // The bindings and items are captured before the clicks, so the checks below look at the
        // same item objects the rows held.
        AreaActionItemBinding south = DataBindingUtil.getBinding(rows.getChildAt(2));
        AreaActionItemBinding west = DataBindingUtil.getBinding(rows.getChildAt(4));
        AreaAverageActionListItem southItem = south.getItem();
        AreaAverageActionListItem westItem = west.getItem();
        answer("0", "ok", TRENDS.replace("\"areaId\":5,\"areaName\":\"North\"", "\"areaId\":6,\"areaName\":\"South\""));
        answer("0", "ok", TRENDS.replace("\"areaId\":5,\"areaName\":\"North\"", "\"areaId\":7,\"areaName\":\"West\""));
        // answers now reach the screen only when the main looper runs, as on a device
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        // With the handler swapped, both clicks send their requests before either answer is
        // delivered, so both are in flight at once.
        south.rlContent.performClick();
        west.rlContent.performClick();   // before South's trend has been shown
        idle(0);
        assertTrue(request().getBody().readUtf8().contains("\"areaId\":6"));
        assertTrue(request().getBody().readUtf8().contains("\"areaId\":7"));

        // Each item needs its own data set coloured like the item, and the two colours must
        // differ. This shows West's answer did not overwrite South's line.
        assertNotNull("South's line is linked to South's row", southItem.getSet());
        assertEquals(southItem.getColor().intValue(), southItem.getSet().getColor());
        assertNotNull(westItem.getSet());
        assertEquals(westItem.getColor().intValue(), westItem.getSet().getColor());
        assertTrue(southItem.getColor().intValue() != westItem.getColor().intValue());
    }
}
