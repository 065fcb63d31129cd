/*
 * Builds a rectification sheet for a report and a work card for that sheet. openCard opens the
 * sheet for a report parsed from JSON, taps its fifth row, and opens the card screen from the
 * intent that tap starts, keeping both the sheet and that intent in fields. The card returns its
 * work under result code 11. The second test feeds that result back into the sheet before saving
 * it. The last test checks that the issue list loads again when a RefreshEvent is posted.
 */
package com.selravia.matters;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selravia.business_manager.databinding.BaseOperateDataBinding;
import com.selravia.business_manager.databinding.RectWorkHeaderBinding;
import com.selravia.business_manager.databinding.TaskProcessButtonBinding;
import com.selravia.business_manager.ui.table_rvr_dre.ReportVo;
import com.selravia.outman.activity.CreatRectificationActivity;
import com.selravia.outman.activity.RectificationActivity;
import com.selravia.outman.activity.RectifyIssueListActivity;
import com.selravia.outman.activity.RefreshEvent;
import com.selravia.outman.models.RectWorkModel;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A rectification sheet for a report, its work cards made on the rectification screen. */
public class RectificationTest extends MattersTest {
    /**
     * Kept by openCard so that a test can hand the card's result back to this sheet.
     */
    private CreatRectificationActivity sheet;
    /**
     * The intent that started the card, which is needed to route the card's result back to the
     * sheet.
     */
    private Intent cardIntent;

    /** The sheet for report 88 (shop owner Zhou), and the work card screen its "稽核整改事项" row opens. */
    private RectificationActivity openCard() throws Exception {
        logIn();
        // The shop owner named here becomes the card's executor when none is picked, as the first
        // test asserts.
        ReportVo report = new Gson().fromJson("{\"reportID\":88,\"shopID\":5,\"shopownerID\":21,\"shopownerName\":\"Zhou\"}", ReportVo.class);
        // The report id goes in as the string "88" and reaches the saved body as the number 88.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatRectificationActivity.class)
                .putExtra("reportId", "88").putExtra("tableModel", report);
        sheet = open(intent, CreatRectificationActivity.class);
        row(sheet.findViewById(R.id.list), 4).getRoot().performClick();
        cardIntent = nextStarted();
        return open(cardIntent, RectificationActivity.class);
    }

    @Test
    public void workCardIsMadeForTheShopOwner() throws Exception {
        RectificationActivity card = openCard();
        RecyclerView list = card.findViewById(R.id.list);
        ((RectWorkHeaderBinding) row(list, 1)).rlExer.performClick();
        // The executor picker opens, but no result is sent back, so the executor stays the shop
        // owner.
        assertTrue(nextStarted().getComponent().getClassName().endsWith("ContactsListActivity"));
        TaskProcessButtonBinding button = row(list, 8);
        button.tvSubmit.performClick();
        assertEquals("请填写事项标题！", ShadowToast.getTextOfLatestToast());
        ((RectWorkHeaderBinding) row(list, 1)).contentEdit.setText("Fix the door");
        ((BaseOperateDataBinding) row(list, 4)).editText.setText("Photo the door");
        button.tvSubmit.performClick();
        // Result code 11 and the recity_work extra are what the sheet receives back from the card.
        assertEquals(11, shadowOf(card).getResultCode());
        RectWorkModel work = (RectWorkModel) shadowOf(card).getResultIntent().getSerializableExtra("recity_work");
        assertEquals("Fix the door", work.getWorkName());
        assertEquals("Zhou", work.getExeUserName());
        assertEquals("Photo the door", work.getOperateDataList().get(0).getOperateName());
    }

    @Test
    public void sheetWithItsCardIsSaved() throws Exception {
        RectificationActivity card = openCard();
        RecyclerView list = card.findViewById(R.id.list);
        ((RectWorkHeaderBinding) row(list, 1)).contentEdit.setText("Fix the door");
        ((BaseOperateDataBinding) row(list, 4)).editText.setText("Photo the door");
        ((TaskProcessButtonBinding) row(list, 8)).tvSubmit.performClick();
        // Hands the card's result to the sheet under the intent that started the card.
        shadowOf(sheet).receiveResult(cardIntent, 11, shadowOf(card).getResultIntent());
        RecyclerView rows = sheet.findViewById(R.id.list);
        sheet.findViewById(R.id.tv_right).performClick();
        // A save without a name is refused, and the name field is the first child of the sheet's
        // top row.
        assertEquals("请填写整改单名称！", ShadowToast.getTextOfLatestToast());
        ((EditText) ((ViewGroup) row(rows, 0).getRoot()).getChildAt(0)).setText("Door sheet");
        answer("0", "ok", "\"1\"");
        sheet.findViewById(R.id.tv_right).performClick();
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/rect/saveRect", sent.getPath());
        String body = sent.getBody().readUtf8();
        // A single body carries the report id, the sheet's name and the card's work name.
        assertTrue(body, body.contains("\"reportId\":88") && body.contains("\"name\":\"Door sheet\"") && body.contains("\"workName\":\"Fix the door\""));
        assertEquals("创建成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void issueListLoadsAgainOnARefresh() throws Exception {
        logIn();
        String problems = "{\"problemList\":[{\"problemID\":1,\"kindName\":\"Door\",\"problemName\":\"Broken\"}]}";
        answer("0", "ok", problems);
        open(new Intent(RuntimeEnvironment.getApplication(), RectifyIssueListActivity.class).putExtra("reportId", "88"), RectifyIssueListActivity.class);
        assertEquals("/api/form/findProblemListOfReport", request().getPath());
        answer("0", "ok", problems);
        // RectifyIssueListActivity recreates itself on this event, and the rebuilt screen sends
        // the query again.
        EventBus.getDefault().post(new RefreshEvent());
        idle(0);
        RecordedRequest again = request();
        assertEquals("/api/form/findProblemListOfReport", again.getPath());
        // The query names the report from the reportId extra, sent as a number.
        assertTrue(again.getBody().readUtf8().contains("{\"reportID\":88}"));
    }
}
