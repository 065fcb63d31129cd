/*
 * Tests the RVR/DRE check table, FormType code 1, and the screens around it: kind pages, chance
 * point detail, the bar chart of kind rates and the report screen in both its saved and preview
 * modes. A test queues each server reply with answer before the step that sends its request, then
 * reads the recorded requests back in order; the 500 replies are refusals whose message shows as a
 * toast. Screens built from intents alone, with models parsed by Gson, cover the pages that need
 * no server.
 */
package com.selravia.forms;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selravia.business_manager.models.FormType;
import com.selravia.business_manager.ui.table_rvr_dre.*;
import com.selravia.outman.saas.R;

import java.util.ArrayList;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The RVR/DRE check table, its kind pages, chance points and report preview. */
public class TableFormTest extends FormTestBase {
    /**
     * One kind with two problems: the first scored 0 of 10, the second worth 5 and not scored yet,
     * which the table shows as 1 / 2.
     */
    static final String TABLE = "{\"formName\":\"RVR表\",\"shopName\":\"一号店\",\"gradeDate\":\"2026-12-01\",\"brandName\":\"品牌\","
            + "\"kindArray\":[{\"kindID\":1,\"kindName\":\"1.卫生\",\"problemArray\":["
            + "{\"problemID\":5,\"problemName\":\"地面\",\"problemTotal\":10,\"problemScore\":0,\"problemType\":2,\"isScore\":true},"
            + "{\"problemID\":6,\"problemName\":\"桌面\",\"problemTotal\":5,\"problemType\":2}]}]}";

    @Test
    public void rvrTableLoadsScoresAndSubmits() throws Exception {
        Intent intent = openForm(1, null);
        answer("0", "ok", TABLE);
        TableMainActivity table = open(intent, TableMainActivity.class);
        idle(0);
        RecordedRequest load = request();
        assertEquals("/api/form/checkoutFormInfo", load.getPath());
        String body = load.getBody().readUtf8();
        assertTrue(body, body.contains("\"patrolShopArrangeID\":\"11\"") && body.contains("\"checklistID\":\"33\""));
        String shown = screenText(table);
        assertTrue(shown, shown.contains("一号店") && shown.contains("卫生"));
        answer("0", "ok", "\"ok\"");
        table.findViewById(R.id.bt_result).performClick();
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/form/checkinFormResult", sent.getPath());
        body = sent.getBody().readUtf8();
        // The table sends its rate for these two problems as the string 0.33.
        assertTrue(body, body.contains("\"shopID\":\"22\"") && body.contains("\"scoreRate\":\"0.33\""));
        Intent report = nextStarted();
        assertEquals(TableReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets checklist id 33 from the form.
        assertEquals("33", report.getStringExtra("TableReportActivity_checklistId"));
        // The preview shows its rows, and its save closes the table and shows the saved report
        TableReportActivity preview = openPreview(report);
        assertEquals("/api/form/reportPreview", request().getPath());
        shown = screenText(preview);
        assertTrue(shown, shown.contains("一号店") && shown.contains("满分10分") && shown.contains("80平")
                && shown.contains("卫生整改") && shown.contains("1/4") && shown.contains("25%"));
        RecordedRequest save = save(preview);
        assertEquals("/api/form/saveReport", save.getPath());
        body = save.getBody().readUtf8();
        assertTrue(body, body.contains("\"patrolShopArrangeID\":11,\"shopID\":22,\"checklistID\":33") && body.contains("\"value\":\"80平\"")
                && body.contains("\"summary\":\"整洁\"") && body.contains("\"realScore\":8,\"realTotal\":\"10\""));
        assertTrue(table.isFinishing());
        RecordedRequest saved = request();
        assertEquals("/api/form/findReportInfoById", saved.getPath());
        assertTrue(saved.getBody().readUtf8().contains("\"reportID\":\"123\""));
        // Once saved, the report hides its save button.
        assertEquals(View.GONE, preview.findViewById(R.id.bt_save).getVisibility());
    }

    @Test
    public void aPhotoWithoutAnUploadTokenIsNotSubmitted() throws Exception {
        Intent intent = openForm(1, null);
        // A small file in the app's files directory gives the first problem a local photo, so the
        // submit has to upload it first.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "a.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        answer("0", "ok", TABLE.replace("\"isScore\":true}", "\"isScore\":true,\"descImgArr\":[{\"localPath\":\"" + photo + "\"}]}"));
        TableMainActivity table = open(intent, TableMainActivity.class);
        idle(0);
        request();
        answer("0", "ok", "{\"token\":\"\"}");
        table.findViewById(R.id.bt_result).performClick();
        idle(0);
        assertEquals("/api/qiniu/appCommonToken", request().getPath());
        assertEquals("图片上传失败！", ShadowToast.getTextOfLatestToast());
        // The three requests are the login, the load and the token request; the form itself is
        // never submitted after the upload fails.
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void aRefusedSubmitOpensNoReport() throws Exception {
        Intent intent = openForm(1, null);
        answer("0", "ok", TABLE);
        TableMainActivity table = open(intent, TableMainActivity.class);
        idle(0);
        // Code 500 refuses the submit; its message becomes the toast and no report screen starts.
        answer("500", "表单已提交", "null");
        table.findViewById(R.id.bt_result).performClick();
        idle(0);
        assertEquals("表单已提交", ShadowToast.getTextOfLatestToast());
        assertNull(shadowApp().getNextStartedActivity());
    }

    @Test
    public void kindPageSavesBackToTheTable() throws Exception {
        Intent intent = openForm(1, "9");
        answer("0", "ok", TABLE);
        ActivityController<TableMainActivity> main = Robolectric.buildActivity(TableMainActivity.class, intent).setup();
        TableMainActivity table = main.get();
        idle(0);
        request();
        RecyclerView kinds = table.findViewById(R.id.recycler);
        // The list is measured and laid out by hand so it has child views to click.
        kinds.measure(0, 0); kinds.layout(0, 0, 1080, 1920);
        kinds.getChildAt(0).performClick();
        idle(0);
        TableDetailActivity2 detail = open(nextStarted(), TableDetailActivity2.class);
        // Sleeps in real time before idling so the page's work after opening has run before its
        // text is read.
        Thread.sleep(300);
        idle(0);
        String shown = screenText(detail);
        assertTrue(shown, shown.contains("地面") && shown.contains("桌面"));
        detail.findViewById(R.id.tv_right).performClick();
        idle(0);
        // The save on the kind page shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Pausing and resuming the table makes it show the page's state: 33% and one of two
        // problems done.
        main.pause().resume();
        idle(100);
        shown = screenText(table);
        assertTrue(shown, shown.contains("33%") && shown.contains("1 / 2"));
    }

    @Test
    public void chancePointShowsItsDescriptionAndScore() {
        // The model is parsed by Gson and passed as an extra, so no server reply is needed.
        ChancePointModel point = new Gson().fromJson("{\"chancePointFrequency\":3,\"chancePointTitle\":\"门头灯\",\"chanceContent\":\"不亮\",\"chanceDescription\":\"左侧\"}", ChancePointModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChancePointDetailActivity.class)
                .putExtra("ChancePointDetailActivity_chance_id", "4").putExtra("ChancePointDetailActivity_report_id", "8")
                .putExtra("ChancePointDetailActivity_chance_point", point);
        String shown = screenText(open(intent, ChancePointDetailActivity.class));
        // Frequency 3 is shown with a count suffix, and the description with a label.
        assertTrue(shown, shown.contains("门头灯") && shown.contains("不亮") && shown.contains("3次") && shown.contains("描述：左侧"));
    }

    @Test
    public void reportOpensByIdOrAsPreview() throws Exception {
        // Code 1 opens saved report 77; the queued reply is its data.
        FormType.Lookup.fromCode(1).openReport(logInScreen(), "77");
        answer("0", "ok", "{\"reportID\":77,\"shopName\":\"一号店\",\"shopType\":2}");
        TableReportActivity report = open(nextStarted(), TableReportActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/form/findReportInfoById", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"reportID\":\"77\""));
        String shown = screenText(report);
        // shopType 2 is shown by its label rather than the number.
        assertTrue(shown, shown.contains("一号店") && shown.contains("加盟"));
        // no report id: the option form's preview, an absent parent form sent empty
        answer("0", "ok", "{\"shopName\":\"二号店\"}");
        // Only the arrangement id and form type are given, with no shop or checklist id.
        Intent preview = new Intent(report, TableReportActivity.class).putExtra("TableReportActivity_patrolShoparrangeId", "11")
                .putExtra("TableReportActivity_form_type", "4");
        report = open(preview, TableReportActivity.class);
        idle(0);
        assertTrue(screenText(report).contains("二号店"));
        sent = request();
        assertEquals("/api/form/optionReportPreview", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"parentFormID\":\"\""));
    }

    @Test
    public void barsShowEachKindsRate() {
        ArrayList<ChecklistKindScoreModel> kinds = new ArrayList<>();
        // A rate of 0.999 shows as 99%, so the percentage is cut off, not rounded; the second kind
        // has no rate and shows 0%.
        kinds.add(new Gson().fromJson("{\"kindName\":\"卫生\",\"scoreRate\":0.999}", ChecklistKindScoreModel.class));
        kinds.add(new Gson().fromJson("{\"kindName\":\"服务\"}", ChecklistKindScoreModel.class));
        // The list goes in as a parcelable array list extra, so ChecklistKindScoreModel has to be
        // Parcelable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarActivity.class).putParcelableArrayListExtra("BarActivity_check_list_models", kinds);
        String shown = screenText(open(intent, BarActivity.class));
        assertTrue(shown, shown.contains("99%") && shown.contains("卫生") && shown.contains("0%") && shown.contains("服务"));
    }

    @Test
    public void aRefusedSaveKeepsThePreview() throws Exception {
        // The preview is opened directly from ids, as a submit of form type 1 would open it.
        Intent intent = new Intent(logInScreen(), TableReportActivity.class).putExtra("TableReportActivity_patrolShoparrangeId", "11")
                .putExtra("TableReportActivity_shopId", "22").putExtra("TableReportActivity_checklistId", "33")
                .putExtra("TableReportActivity_form_type", "1");
        TableReportActivity report = openPreview(intent);
        request();
        // A refused save leaves the preview showing with its save button and makes no follow-up
        // fetch: the three requests are login, preview and save.
        answer("500", "报表已保存", "null");
        report.findViewById(R.id.bt_save).performClick();
        idle(0);
        assertEquals("/api/form/saveReport", request().getPath());
        assertEquals("报表已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(screenText(report).contains("80平"));
        assertEquals(View.VISIBLE, report.findViewById(R.id.bt_save).getVisibility());
        assertEquals(3, server.getRequestCount());
    }
}
