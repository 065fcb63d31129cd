/*
 * Covers the report list that the workbench menu opens: its status tabs, deleting a draft, and
 * starting a new report from one form or a choice of several. openList logs in, queues one answer
 * per tab load, posts the menu item sticky and opens the list route, so the first tab's load is
 * answered at once. Each later tab or button click has its answers queued just before it. The
 * requests are then pulled in order to check their paths and bodies.
 */
package com.selravia.reports;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selravia.AppRobolectricTest;
import com.selravia.outman.activity.AccidentReportActivity;
import com.selravia.outman.activity.AccidentReportListActivity;
import com.selravia.outman.activity.ReportFormTitleListActivity;
import com.selravia.outman.fragment.TaskCardListFragment;
import com.selravia.outman.models.MenuItem;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The report list the workbench menu opens, its tabs, delete, and the form to fill. */
public class ReportListTest extends AppRobolectricTest {
    /**
     * A single form whose formMainId and reportingFormOperateId are handed on to the report form
     * screen.
     */
    static final String FORM = "{\"formMainId\":31,\"reportingFormOperateId\":41,\"name\":\"Accident form\"}";

    /** The workbench's way in: the menu item posted sticky, then its route. */
    AccidentReportListActivity openList(String... tabAnswers) throws Exception {
        logIn();
        // Answers are queued before the list opens because the first tab loads as soon as the
        // activity starts.
        for (String a : tabAnswers) answer("0", "ok", a);
        // Posting the menu item sticky before the route lets the list read its union menu id 9 and
        // its name.
        EventBus.getDefault().postSticky(new MenuItem("", 0, "Incidents", "", 0, 0, 0, 0, 9, 0,
                "Android:/selravia/ar_list_activity", 3, 2, 0, 0, false));
        return open(route("/selravia/ar_list_activity"), AccidentReportListActivity.class);
    }

    @Test
    public void reportsAreListedByTabAndADraftIsDeleted() throws Exception {
        String row = "{\"id\":51,\"formResultId\":61,\"name\":\"Broken door\",\"reporterName\":\"Wang\",\"status\":0}";
        AccidentReportListActivity list = openList("[]");
        idle(0);
        String first = request().getBody().readUtf8();
        // The first tab loads status 1 and sends the menu id.
        assertTrue(first.contains("\"status\":1") && first.contains("\"unionMenuId\":9"));
        assertTrue(screenText(list).contains("暂无上报单据"));
        answer("0", "ok", "[" + row + "]");
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(3);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/reporting/reportingList", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"status\":4"));
        assertTrue(screenText(list).contains("Broken door"));
        TaskCardListFragment drafts = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments())
            if (((TaskCardListFragment) f).getStatus() == 4) drafts = (TaskCardListFragment) f;
        RecyclerView rows = drafts.getView().findViewById(R.id.rlv_work_list);
        // Two answers: the delete itself, then the emptied tab reloading.
        answer("0", "ok", "\"ok\"");
        answer("0", "ok", "[]");
        rows.getChildAt(0).findViewById(R.id.bt_sweep_del).performClick();
        idle(0);
        RecordedRequest delete = request();
        assertEquals("/api/reporting/delete", delete.getPath());
        String body = delete.getBody().readUtf8();
        // The delete names the row by both its id 51 and its formResultId 61.
        assertTrue(body.contains("\"formResultId\":61") && body.contains("\"id\":51"));
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addWithOneFormOpensItAndWithSeveralTheChoice() throws Exception {
        AccidentReportListActivity list = openList("[]");
        idle(0);
        request();
        answer("0", "ok", "[" + FORM + "]");
        // With exactly one form available, the add button opens it directly, passing the menu id
        // along.
        list.findViewById(R.id.tv_submit).performClick();
        idle(0);
        assertTrue(request().getBody().readUtf8().contains("\"unionMenuId\":9"));
        Intent one = nextStarted();
        assertEquals(AccidentReportActivity.class.getName(), one.getComponent().getClassName());
        assertEquals(9L, one.getLongExtra("unionMenuId", 0));

        answer("0", "ok", "[" + FORM + ",{\"formMainId\":32,\"reportingFormOperateId\":42,\"name\":\"Theft form\"}]");
        list.findViewById(R.id.tv_submit).performClick();
        idle(0);
        request();
        // With two forms, a choice screen opens instead; it is titled with the menu's name and
        // lists every form.
        ReportFormTitleListActivity choice = open(nextStarted(), ReportFormTitleListActivity.class);
        idle(0);
        String shown = screenText(choice);
        assertTrue(shown.contains("Incidents") && shown.contains("Theft form"));
        RecyclerView forms = choice.findViewById(R.id.rlv_work_list);
        // Picking the second row opens the form screen for the theft form, with the menu id still
        // carried.
        forms.getChildAt(1).performClick();
        Intent picked = nextStarted();
        assertEquals(AccidentReportActivity.class.getName(), picked.getComponent().getClassName());
        assertEquals(9L, picked.getLongExtra("unionMenuId", 0));
        assertTrue(picked.getSerializableExtra("ReportFormListItem").toString().contains("Theft form"));
    }
}
