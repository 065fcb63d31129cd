/*
 * Issues a matter through the list-shaped form of the issue screen, addressing each part by its
 * row index. The header is at 1, the first operate item at 4, the add row just below the items,
 * and the submit button at 6. The first test picks an executor through a faked contacts result,
 * then checks that the submit fetches a token and saves with it. The second test checks the
 * refusals for a missing title, a missing executor and a twenty-first operate item.
 */
package com.selravia.matters;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.databinding.BaseOperateDataBinding;
import com.selravia.business_manager.databinding.RectWorkHeaderBinding;
import com.selravia.business_manager.databinding.TaskOprAddBinding;
import com.selravia.business_manager.databinding.TaskProcessButtonBinding;
import com.selravia.outman.activity.MatterIssueActivity;
import com.selravia.outman.models.UserDetailOutsItem;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A matter issued to the executors picked in the contacts list. */
public class MatterIssueTest extends MattersTest {
    @Test
    public void matterIsIssuedWithTokenToPickedExecutors() throws Exception {
        logIn();
        MatterIssueActivity act = open(route("/selravia/matter_issue_act"), MatterIssueActivity.class);
        RecyclerView list = act.findViewById(R.id.list);
        RectWorkHeaderBinding header = row(list, 1);
        header.contentEdit.setText("Clean shelves");
        header.rlExer.performClick();
        Intent pick = nextStarted();
        assertEquals("com.selravia.outman.activity.ContactsListActivity", pick.getComponent().getClassName());
        assertEquals(3, pick.getIntExtra("selectPattern", 0));
        ArrayList<UserDetailOutsItem> users = new ArrayList<>();
        users.add(new UserDetailOutsItem("Wang", 0L, "", 5L, "Shop", "139", 11L, "", "wang"));
        // The picked list comes back under selected_list with request code 6666. Its 11 and 5
        // reappear in the saved body as exeUserId and exeDptId.
        shadowOf(act).receiveResult(pick, 6666, new Intent().putExtra("selected_list", users));
        // Replies are used in call order: first the token, then the save.
        answer("0", "ok", "{\"submitToken\":\"tok1\"}");
        answer("0", "ok", "\"done\"");
        ((BaseOperateDataBinding) row(list, 4)).editText.setText("Photo the shelf");
        TaskProcessButtonBinding button = row(list, 6);
        button.tvSubmit.performClick();
        idle(0);
        assertEquals("/api/common/getSubmitToken", request().getPath());
        RecordedRequest save = request();
        // The token from the first reply travels as a header on the save request.
        assertEquals("tok1", save.getHeader("submitToken"));
        String body = save.getBody().readUtf8();
        assertTrue(body, body.contains("\"workName\":\"Clean shelves\"") && body.contains("\"exeUserId\":11,\"exeUserName\":\"Wang\"") && body.contains("\"operateName\":\"Photo the shelf\""));
        assertTrue(body, body.contains("\"exeDptId\":\"5\"") && !body.contains("\"exeDptName\":\"-\""));  // the executor's department
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }

    @Test
    public void matterNeedsTitleAndExecutorsAndAtMostTwentyOperateItems() throws Exception {
        logIn();
        MatterIssueActivity act = open(route("/selravia/matter_issue_act"), MatterIssueActivity.class);
        RecyclerView list = act.findViewById(R.id.list);
        TaskProcessButtonBinding button = row(list, 6);
        button.tvSubmit.performClick();
        assertEquals("请填写事项标题！", ShadowToast.getTextOfLatestToast());
        ((RectWorkHeaderBinding) row(list, 1)).contentEdit.setText("Clean shelves");
        button.tvSubmit.performClick();
        assertEquals("请选择执行人！", ShadowToast.getTextOfLatestToast());
        // The add row sits just below the items, at index 5 with one item, and moves down one with
        // each item added, hence i + 3. Nineteen clicks bring the list to twenty items, and the
        // twentieth click is the one the limit refuses.
        for (int i = 2; i <= 21; i++) ((TaskOprAddBinding) row(list, i + 3)).imageView.performClick();
        assertEquals("最多只能添加20项操作项！", ShadowToast.getTextOfLatestToast());
        // Only one request reaches the server in all, so no refused submit and no added item sent
        // anything.
        assertEquals(1, server.getRequestCount());
    }
}
