/*
 * Opens the message list for one function type by route. It checks that the type and page go into
 * the query. It checks that a task message opens its task, and that an empty first page shows an
 * empty text built from the title passed in.
 */
package com.selravia.matters;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.databinding.MsgArrayItemBinding;
import com.selravia.outman.activity.ExactMsgListActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The messages of one function type, as the message centre opens them. */
public class ExactMsgListTest extends MattersTest {
    @Test
    public void messagesOfATypeLoadAndATaskMessageOpensTheTask() throws Exception {
        logIn();
        // One message, unionId 44, with unionType 1.
        answer("0", "ok", "{\"msgArray\":[{\"unionId\":44,\"msgTitle\":\"New task\",\"unionType\":1,\"msgEventTime\":0,\"msgContent\":\"Check fridge\"}]}");
        ExactMsgListActivity act = open(route("/selravia/exact_msg_list", "function_type", 1, "function_title", "任务"), ExactMsgListActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/msg/msgList", sent.getPath());
        String body = sent.getBody().readUtf8();
        // The functionType comes from the function_type extra, and paging starts at 1.
        assertTrue(body, body.contains("\"functionType\":1") && body.contains("\"pageNumber\":1"));
        MsgArrayItemBinding item = row(act.findViewById(R.id.rlv_work_list), 0);
        assertTrue(screenText(act), screenText(act).contains("New task"));
        // Clicking the text of a unionType 1 message starts the task process screen, with the
        // message's unionId as the task id.
        item.itemText.performClick();
        Intent task = nextStarted();
        assertTrue(task.getComponent().getClassName().endsWith("TaskProcessActivity"));
        assertEquals(44L, task.getLongExtra("work_task_item_id", 0));
    }

    @Test
    public void anEmptyFirstPageSaysThereAreNoMessages() throws Exception {
        logIn();
        answer("0", "ok", "{\"msgArray\":[]}");
        ExactMsgListActivity act = open(route("/selravia/exact_msg_list", "function_type", 3, "function_title", "提醒消息"), ExactMsgListActivity.class);
        idle(0);
        // The empty text is the title passed in, prefixed with "暂无" ("none"): for the title 提醒消息
        // it reads 暂无提醒消息.
        assertTrue(screenText(act), screenText(act).contains("暂无提醒消息"));
    }
}
