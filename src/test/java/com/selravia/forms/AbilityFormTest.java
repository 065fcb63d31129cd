/*
 * Drives the ability form, FormType code 3, against a mock server: its load request, the kind page
 * reached from a row, the chance picker started by a failed problem, the submit that opens a
 * report, and reopening a saved report. Each test queues a reply with answer before the step that
 * sends its request, then reads the recorded requests back in order with request. The main
 * screen's controller is kept so a test can pause and resume it after a sub-page closes.
 */
package com.selravia.forms;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.models.FormType;
import com.selravia.business_manager.ui.table_ability.*;
import com.selravia.business_manager.ui.table_rvr_dre.TableReportActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ability form, its sub-form pages and the chance picker. */
public class AbilityFormTest extends FormTestBase {
    /**
     * One sub-form holding one kind with one problem; done sets both isDone and isPass, so true
     * gives a fully passed form and false an unanswered one.
     */
    static String form(boolean done) {
        return "{\"formName\":\"能力表\",\"shopName\":\"一号店\",\"brandName\":\"品牌\",\"subFormArray\":[{\"subFormName\":\"初级\",\"subFormID\":3,"
                + "\"subFormKindArray\":[{\"kindName\":\"1.服务\",\"kindID\":4,\"problemArray\":[{\"problemName\":\"微笑\",\"problemID\":5,\"checkMode\":\"观察\","
                + "\"isDone\":" + done + ",\"isPass\":" + done + ",\"chanceArray\":[{\"chanceID\":8,\"chanceName\":\"未问候\"}]}]}]}]}";
    }

    ActivityController<AbilityMainActivity> mainScreen;

    /**
     * The load reply is queued before setup because creating the activity sends the form request;
     * the controller stays in mainScreen for later pause and resume.
     */
    AbilityMainActivity openAbility(boolean done) throws Exception {
        Intent intent = openForm(3, "9");
        answer("0", "ok", form(done));
        mainScreen = Robolectric.buildActivity(AbilityMainActivity.class, intent).setup();
        idle(0);
        return mainScreen.get();
    }

    @Test
    public void abilityFormLoadsAndSubmits() throws Exception {
        AbilityMainActivity main = openAbility(true);
        RecordedRequest load = request();
        assertEquals("/api/form/getAbilityForm", load.getPath());
        String body = load.getBody().readUtf8();
        // The ids come from openForm: checklist 33 sent as formID, form type 3 and shop 22.
        assertTrue(body, body.contains("\"formID\":\"33\"") && body.contains("\"formType\":\"3\"") && body.contains("\"shopID\":\"22\""));
        String shown = screenText(main);
        // One sub-form with a single problem gives the counter 1 / 1.
        assertTrue(shown, shown.contains("一号店") && shown.contains("初级") && shown.contains("服务") && shown.contains("问题项 1 / 1"));
        answer("0", "ok", "{\"reportID\":\"99\"}");
        main.findViewById(R.id.bt_result).performClick();
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/form/saveAbilityFormResult", sent.getPath());
        body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"patrolShopArrangeID\":\"11\"") && body.contains("\"isPass\":true"));
        Intent report = nextStarted();
        assertEquals(TableReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("99", report.getStringExtra("TableReportActivity_report_id"));
        assertEquals("3", report.getStringExtra("TableReportActivity_form_type"));
        // A successful submit opens the report for reportID 99 as form type 3 and closes the form.
        assertTrue(main.isFinishing());
    }

    @Test
    public void anUnfinishedSubFormIsNotSent() throws Exception {
        AbilityMainActivity main = openAbility(false);
        request();
        main.findViewById(R.id.bt_result).performClick();
        idle(0);
        assertEquals("请先完成所有题项", ShadowToast.getTextOfLatestToast());
        // The two requests are the login and the load, so the refused submit sent nothing.
        assertEquals(2, server.getRequestCount());
    }

    /** The first kind's page, opened from its row as the ability form does. */
    FromOneActivity openKind(AbilityMainActivity main) throws Exception {
        // The kind rows sit in the first list item's ll_container; its first child opens the page
        // for kind 4.
        RecyclerView list = main.findViewById(R.id.list);
        ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_container)).getChildAt(0).performClick();
        idle(0);
        FromOneActivity page = open(nextStarted(), FromOneActivity.class);
        // Sleeps in real time before idling, so work the page schedules on opening has run before
        // the test reads it.
        Thread.sleep(300);
        idle(100);
        return page;
    }

    @Test
    public void kindPagePassesAProblemForTheForm() throws Exception {
        AbilityMainActivity main = openAbility(false);
        request();
        FromOneActivity page = openKind(main);
        String shown = screenText(page);
        assertTrue(shown, shown.contains("微笑") && shown.contains("观察"));
        page.findViewById(R.id.rb_yes).performClick();
        idle(0);
        page.findViewById(R.id.tv_right).performClick();
        assertTrue(page.isFinishing());
        // Pausing and resuming the main screen makes it take up the answer the closed page saved,
        // which the submit body then shows as done and passed.
        mainScreen.pause().resume();
        answer("0", "ok", "{\"reportID\":\"99\"}");
        main.findViewById(R.id.bt_result).performClick();
        idle(0);
        String body = request().getBody().readUtf8();
        assertTrue(body, body.contains("\"isDone\":true,\"isPass\":true"));
    }

    @Test
    public void failingAProblemPicksItsChances() throws Exception {
        FromOneActivity page = openKind(openAbility(false));
        page.findViewById(R.id.rb_no).performClick();
        idle(0);
        Intent pick = nextStarted();
        ChanceSelectActivity chances = open(pick, ChanceSelectActivity.class);
        assertTrue(screenText(chances).contains("未问候"));
        ((ViewGroup) chances.findViewById(R.id.ll_chance_container)).getChildAt(0).performClick();
        idle(0);
        chances.findViewById(R.id.tv_right).performClick();
        ShadowActivity shadow = shadowOf(chances);
        assertTrue(chances.isFinishing());
        // Robolectric does not pass a result between separately built activities, so the picker's
        // result code and intent are delivered to the page by hand.
        shadowOf(page).receiveResult(pick, shadow.getResultCode(), shadow.getResultIntent());
        idle(100);
        assertTrue(screenText(page).contains("未问候"));
    }

    @Test
    public void aSavedAbilityReportOpensThroughItsEndpoint() throws Exception {
        // Code 3 opens saved report 99 from the logged-in screen; the queued reply is that
        // report's data.
        FormType.Lookup.fromCode(3).openReport(logInScreen(), "99");
        answer("0", "ok", "{\"formName\":\"能力表\",\"shopName\":\"一号店\",\"gradeDate\":\"2026-12-01\",\"subFormArray\":["
                + "{\"subFormName\":\"初级\",\"isDone\":true,\"isPass\":true},{\"subFormName\":\"中级\",\"isDone\":true}]}");
        TableReportActivity report = open(nextStarted(), TableReportActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/form/findAbilityReportInfo", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"reportID\":\"99\""));
        String shown = screenText(report);
        // The second sub-form has no isPass, so it is listed as not passed.
        assertTrue(shown, shown.contains("一号店") && shown.contains("初级：通过") && shown.contains("中级：未通过"));
        // A saved report has no save button.
        assertEquals(View.GONE, report.findViewById(R.id.bt_save).getVisibility());
    }
}
