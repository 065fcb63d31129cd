/*
 * Tests the option form, FormType code 4: loading its kinds, submitting default picks, picking an
 * option on a kind's detail page, choosing chances for a faulty option and loading again after a
 * refusal. The main screen's load goes out during setup, so its reply is queued first. A detail
 * page's choice reaches the main screen only after that screen is paused and resumed, and the
 * chance picker's result is handed to the detail page by hand.
 */
package com.selravia.forms;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.ui.table_rvr_dre.TableReportActivity;
import com.selravia.business_manager.ui.table_xuanxiang.SelectItemDetailActivity;
import com.selravia.business_manager.ui.table_xuanxiang.SelectItemMainActivity;
import com.selravia.business_manager.ui.table_xuanxiang.view.ChanceSelectActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The option form, its kind detail and its chance picker. */
public class OptionFormTest extends FormTestBase {
    /**
     * One kind with one problem whose first option, type 1, is the default and whose second, type
     * 2, has one chance; no N/A option is listed.
     */
    static final String FORM = "{\"formName\":\"选项表\",\"shopName\":\"一号店\",\"kindArray\":[{\"kindID\":1,\"kindName\":\"1.卫生\","
            + "\"kindOptionArray\":[{\"optionID\":1,\"optionName\":\"好\"},{\"optionID\":2,\"optionName\":\"差\"}],\"problemArray\":[{\"problemID\":5,\"problemName\":\"地面\","
            + "\"optionArray\":[{\"optionID\":1,\"optionName\":\"好\",\"optionType\":1,\"isDefault\":true},{\"optionID\":2,\"optionName\":\"差\",\"optionType\":2}],"
            + "\"chanceArray\":[{\"chanceID\":8,\"chanceName\":\"有水渍\"}]}]}]}";

    ActivityController<SelectItemMainActivity> mainScreen;

    SelectItemMainActivity openOptionForm() throws Exception {
        Intent intent = openForm(4, "9");
        answer("0", "ok", FORM);
        mainScreen = Robolectric.buildActivity(SelectItemMainActivity.class, intent).setup();
        idle(100);
        return mainScreen.get();
    }

    SelectItemDetailActivity openKind(SelectItemMainActivity main) {
        RecyclerView list = main.findViewById(R.id.list);
        // The first row opens the detail page of kind 1.
        list.getChildAt(0).performClick();
        idle(0);
        SelectItemDetailActivity detail = open(nextStarted(), SelectItemDetailActivity.class);
        idle(100);
        return detail;
    }

    /** The option of the detail's first problem at index i, as the user taps it. */
    static void pick(SelectItemDetailActivity detail, int i) {
        RecyclerView list = detail.findViewById(R.id.list);
        ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_chance_container)).getChildAt(i).performClick();
        idle(0);
    }

    @Test
    public void optionFormFillsDefaultsAndSubmits() throws Exception {
        SelectItemMainActivity main = openOptionForm();
        RecordedRequest load = request();
        assertEquals("/api/form/getOptionFormInfo", load.getPath());
        String body = load.getBody().readUtf8();
        assertTrue(body, body.contains("\"formType\":\"4\"") && body.contains("\"parentFormID\":\"9\""));
        String shown = screenText(main);
        assertTrue(shown, shown.contains("一号店") && shown.contains("卫生"));
        answer("0", "ok", "\"ok\"");
        main.findViewById(R.id.bt_result).performClick();
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/form/checkinOptionFormResult", sent.getPath());
        body = sent.getBody().readUtf8();
        // With nothing tapped, the default option is sent as picked.
        assertTrue(body, body.contains("\"optionName\":\"好\",\"optionType\":1,\"isPick\":true") && body.contains("\"checklistID\":\"33\""));
        Intent report = nextStarted();
        assertEquals(TableReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("4", report.getStringExtra("TableReportActivity_form_type"));
        // The parent form id 9 travels from openForm through the form to the report screen.
        assertEquals("9", report.getStringExtra("TableReportActivity_parentFormID"));
        TableReportActivity preview = openPreview(report);
        assertEquals("/api/form/optionReportPreview", request().getPath());
        RecordedRequest save = save(preview);
        assertEquals("/api/form/saveOptionReport", save.getPath());
        body = save.getBody().readUtf8();
        // The save body carries the ids as numbers, the parent id as a string and the addition row
        // from REPORT.
        assertTrue(body, body.contains("\"checklistID\":33,\"patrolShopArrangeID\":11") && body.contains("\"parentFormID\":\"9\"")
                && body.contains("\"value\":\"80平\""));
        assertTrue(main.isFinishing());
        // After the save the form closes and the report saved as 123 is fetched by id.
        assertEquals("/api/form/findOptionReportInfoById", request().getPath());
    }

    @Test
    public void kindDetailSavesThePickedOption() throws Exception {
        SelectItemMainActivity main = openOptionForm();
        SelectItemDetailActivity detail = openKind(main);
        String shown = screenText(detail);
        // N/A shows although FORM lists only two options, so the detail page adds it as a third.
        assertTrue(shown, shown.contains("地面") && shown.contains("好") && shown.contains("N/A"));
        // Index 2 is that added N/A option, later sent as optionType 3 and counted in naNum.
        pick(detail, 2);
        detail.findViewById(R.id.tv_right).performClick();
        idle(0);
        assertTrue(detail.isFinishing());
        mainScreen.pause().resume();
        idle(100);
        answer("0", "ok", "\"ok\"");
        main.findViewById(R.id.bt_result).performClick();
        idle(0);
        // The first recorded request is the form load; the second is the submit.
        request();
        String body = request().getBody().readUtf8();
        assertTrue(body, body.contains("\"optionName\":\"N/A\",\"optionType\":3,\"isPick\":true") && body.contains("\"naNum\":1"));
    }

    @Test
    public void aFaultyOptionPicksItsChances() throws Exception {
        SelectItemDetailActivity detail = openKind(openOptionForm());
        // Index 1 is the type 2 option, whose tap starts the chance picker.
        pick(detail, 1);
        Intent chancesIntent = nextStarted();
        ChanceSelectActivity chances = open(chancesIntent, ChanceSelectActivity.class);
        assertTrue(screenText(chances).contains("有水渍"));
        ((ViewGroup) chances.findViewById(R.id.ll_chance_container)).getChildAt(0).performClick();
        idle(0);
        chances.findViewById(R.id.tv_right).performClick();
        idle(0);
        ShadowActivity shadow = shadowOf(chances);
        // The two activities are built separately, so the picker's result reaches the detail page
        // only through receiveResult.
        shadowOf(detail).receiveResult(chancesIntent, shadow.getResultCode(), shadow.getResultIntent());
        idle(100);
        assertTrue(screenText(detail), screenText(detail).contains("有水渍"));
    }

    @Test
    public void aRefusedOptionFormIsFetchedAgainOnResume() throws Exception {
        Intent intent = openForm(4, null);
        // Reply code 1 refuses the load with null data; the reply queued next gives the second
        // load FORM.
        answer("1", "无此表", "null");
        mainScreen = Robolectric.buildActivity(SelectItemMainActivity.class, intent).setup();
        idle(0);
        answer("0", "ok", FORM);
        // Resuming the screen sends the load again, so two load requests are recorded and the shop
        // name then shows.
        mainScreen.pause().resume();
        idle(100);
        assertEquals("/api/form/getOptionFormInfo", request().getPath());
        assertEquals("/api/form/getOptionFormInfo", request().getPath());
        assertTrue(screenText(mainScreen.get()).contains("一号店"));
    }
}
