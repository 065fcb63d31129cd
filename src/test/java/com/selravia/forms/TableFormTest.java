package com.selravia.forms;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.selravia.AppRobolectricTest;
import com.selravia.business_manager.models.FormType;
import com.selravia.business_manager.ui.table_rvr_dre.TableMainActivity;
import com.selravia.business_manager.ui.table_rvr_dre.TableReportActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import androidx.recyclerview.widget.RecyclerView;
import com.selravia.business_manager.ui.table_rvr_dre.TableDetailActivity2;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J63-J67: the RVR/DRE check table, its kind pages, chance points and report preview. */
public class TableFormTest extends AppRobolectricTest {
    static final String TABLE = "{\"formName\":\"RVR表\",\"shopName\":\"一号店\",\"gradeDate\":\"2026-12-01\",\"brandName\":\"品牌\","
            + "\"kindArray\":[{\"kindID\":1,\"kindName\":\"1.卫生\",\"problemArray\":["
            + "{\"problemID\":5,\"problemName\":\"地面\",\"problemTotal\":10,\"problemScore\":0,\"problemType\":2,\"isScore\":true},"
            + "{\"problemID\":6,\"problemName\":\"桌面\",\"problemTotal\":5,\"problemType\":2}]}]}";

    /** Logs in and opens the form the way a plan screen does through FormType. */
    Intent openForm(int code, String parent) throws Exception {
        answer("0", "ok", "{\"id\":7,\"loginType\":0,\"name\":\"Li\"}");
        Activity login = fillLogin("13800000000", "secret");
        request();
        nextStarted();
        FormType.Lookup.fromCode(code).openForm(login, "11", "22", "33", parent, "表");
        return nextStarted();
    }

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
        assertTrue(body, body.contains("\"shopID\":\"22\"") && body.contains("\"scoreRate\":\"0.33\""));
        Intent report = nextStarted();
        assertEquals(TableReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("33", report.getStringExtra("TableReportActivity_checklistId"));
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
        kinds.measure(0, 0); kinds.layout(0, 0, 1080, 1920);
        kinds.getChildAt(0).performClick();
        idle(0);
        TableDetailActivity2 detail = open(nextStarted(), TableDetailActivity2.class);
        Thread.sleep(300);
        idle(0);
        String shown = screenText(detail);
        assertTrue(shown, shown.contains("地面") && shown.contains("桌面"));
        detail.findViewById(R.id.tv_right).performClick();
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        main.pause().resume();
        idle(100);
        shown = screenText(table);
        assertTrue(shown, shown.contains("33%") && shown.contains("1 / 2"));
    }
}
