/*
 * Drives the contacts picker with one department of two users, opening it both from the matter
 * screen and directly by route. It checks the user-list request, row selection, the search filter,
 * the limits on how many can be picked, and the list handed back to the caller. Each test logs in
 * first. It sets the server answer before opening the screen whose request that answer serves.
 */
package com.selravia.matters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.databinding.ContactItemBinding;
import com.selravia.business_manager.databinding.RectWorkHeaderBinding;
import com.selravia.outman.activity.ContactsListActivity;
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

/** The contacts list the matter screen opens to pick its executors. */
public class ContactsListTest extends MattersTest {
    /**
     * Department 5 holds user 11 Wang, who has a mobile, and user 12 Zhao. The first user sits at
     * row 1, as the row clicks below rely on.
     */
    static final String DEPT = "[{\"dptId\":5,\"dptName\":\"Shop\",\"userDetailOuts\":[{\"id\":11,\"realName\":\"Wang\",\"username\":\"wang\",\"dptId\":5,\"mobile\":\"139\"},{\"id\":12,\"realName\":\"Zhao\",\"username\":\"zhao\",\"dptId\":5}]}]";

    @Test
    public void executorsArePickedAndReturned() throws Exception {
        logIn();
        MatterIssueActivity matter = open(route("/selravia/matter_issue_act"), MatterIssueActivity.class);
        ((RectWorkHeaderBinding) row(matter.findViewById(R.id.list), 1)).rlExer.performClick();
        // Set after the click but before the picker opens, so the user-list request the picker
        // sends on opening receives DEPT.
        answer("0", "ok", DEPT);
        Intent pick = nextStarted();
        ContactsListActivity contacts = open(pick, ContactsListActivity.class);
        // The answer reaches the screen only through the main looper, which MattersTest routes the
        // Rx main scheduler through.
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/user/userList", sent.getPath());
        // The picker asks for the list with temp set to 1.
        assertTrue(sent.getBody().readUtf8().contains("\"temp\":1"));
        RecyclerView list = contacts.findViewById(R.id.rlv_contacts);
        ((ContactItemBinding) row(list, 1)).cbContactsExt.performClick();
        // Checking Wang makes the done button lead with the count of picked users.
        assertTrue(screenText(contacts).startsWith("1 完成"));
        contacts.findViewById(R.id.tv_right).performClick();
        // The picker hands back result code 6666, with the picked users under selected_list.
        assertEquals(6666, shadowOf(contacts).getResultCode());
        ArrayList<?> picked = (ArrayList<?>) shadowOf(contacts).getResultIntent().getSerializableExtra("selected_list");
        assertEquals("Wang", ((UserDetailOutsItem) picked.get(0)).getRealName());
        // a phone hands the result over as a copy
        shadowOf(matter).receiveResult(pick, 6666, new Intent().putExtra("selected_list", new ArrayList<>(picked)));
        // After the result is delivered, idling and laying out the header row again is what shows
        // Wang's name in it.
        idle(0);
        row(matter.findViewById(R.id.list), 1);
        assertTrue(screenText(matter), screenText(matter).contains("Wang"));
    }

    @Test
    public void searchFiltersTheList() throws Exception {
        logIn();
        answer("0", "ok", DEPT);
        // Pattern 3 is the same selectPattern the matter screen sends, as MatterIssueTest asserts.
        ContactsListActivity contacts = open(route("/selravia/contacts_list_activity", "selectPattern", 3), ContactsListActivity.class);
        idle(0);
        ((android.widget.TextView) contacts.findViewById(R.id.et_search)).setText("ZHA");
        idle(0);
        // Row 0 of the filtered list is laid out so its text is on screen.
        row(contacts.findViewById(R.id.rlv_contacts), 0);
        String shown = screenText(contacts);
        assertTrue(shown, shown.contains("Zhao") && !shown.contains("Wang"));
        ((android.widget.TextView) contacts.findViewById(R.id.et_search)).setText("nobody");
        idle(0);
        // A query matching no one shows the no-contacts text instead of rows.
        assertTrue(screenText(contacts).contains("暂无联系人"));
    }

    @Test
    public void noneOrMoreThanTwentyExecutorsAreRefused() throws Exception {
        logIn();
        MatterIssueActivity matter = open(route("/selravia/matter_issue_act"), MatterIssueActivity.class);
        ((RectWorkHeaderBinding) row(matter.findViewById(R.id.list), 1)).rlExer.performClick();
        StringBuilder users = new StringBuilder();
        // Builds 21 users with ids 1 to 21 named U1 to U21, with a comma before every entry but
        // the first.
        for (int i = 1; i <= 21; i++) users.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"realName\":\"U").append(i).append("\"}");
        answer("0", "ok", "[{\"dptId\":5,\"dptName\":\"Shop\",\"userDetailOuts\":[" + users + "]}]");
        ContactsListActivity contacts = open(nextStarted(), ContactsListActivity.class);
        idle(0);
        contacts.findViewById(R.id.tv_right).performClick();
        // Pressing done with nothing checked is refused with the no-contact toast.
        assertEquals("联系人未选择！", ShadowToast.getTextOfLatestToast());
        RecyclerView list = contacts.findViewById(R.id.rlv_contacts);
        // Rows 1 to 21 are the 21 users, so every one of them gets checked.
        for (int i = 1; i <= 21; i++) ((ContactItemBinding) row(list, i)).cbContactsExt.performClick();
        contacts.findViewById(R.id.tv_right).performClick();
        assertEquals("执行人数最大不能超过20人！", ShadowToast.getTextOfLatestToast());
        // A refused pick keeps the picker open.
        assertTrue(!contacts.isFinishing());
    }
}
