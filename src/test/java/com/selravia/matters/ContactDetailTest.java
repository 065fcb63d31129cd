/*
 * Checks the contact detail screen, reached both from the contacts list and by route. Each answer
 * is queued with answer() before the screen that asks for it opens, and request() takes the next
 * recorded request. The phone row asks for confirmation before dialling, and a user without a
 * mobile gets a message instead.
 */
package com.selravia.matters;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.business_manager.databinding.ContactDetailBinding;
import com.selravia.business_manager.databinding.ContactItemBinding;
import com.selravia.outman.activity.ContactDetailActivity;
import com.selravia.outman.activity.ContactsListActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A contact's detail opened from the contacts list, and the call after confirmation. */
public class ContactDetailTest extends MattersTest {
    @Test
    public void contactDetailShowsTheUserAndDialsAfterConfirmation() throws Exception {
        logIn();
        // Queued before the list opens so the list's first request gets the department data.
        answer("0", "ok", ContactsListTest.DEPT);
        ContactsListActivity contacts = open(route("/selravia/contacts_list_activity"), ContactsListActivity.class);
        idle(0);
        // Takes the list's request off so that the next request() returns the detail's.
        request();
        ((ContactItemBinding) row(contacts.findViewById(R.id.rlv_contacts), 1)).tvName.performClick();
        answer("0", "ok", "{\"id\":11,\"realName\":\"Wang\",\"mobile\":\"13900000011\",\"dptName\":\"Shop\"}");
        ContactDetailActivity detail = open(nextStarted(), ContactDetailActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/user/userDetail", sent.getPath());
        // The detail is requested by the tapped user's id, 11.
        assertTrue(sent.getBody().readUtf8().contains("\"id\":11"));
        assertTrue(screenText(detail), screenText(detail).contains("Wang"));
        // Granted in advance so that confirming dials at once, with no permission prompt.
        shadowApp().grantPermissions(Manifest.permission.CALL_PHONE);
        // The binding sits on the first child of the content view.
        ContactDetailBinding binding = DataBindingUtil.getBinding(((android.view.ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        binding.llPhone.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否拨打:13900000011", ((TextView) confirm.findViewById(R.id.mContent)).getText().toString());
        // The right button confirms the call.
        confirm.findViewById(R.id.mBtnRight).performClick();
        idle(0);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number goes into a tel: URI with ACTION_CALL.
        assertEquals("tel:13900000011", call.getDataString());
    }

    @Test
    public void aUserWithoutMobileCannotBeCalled() throws Exception {
        logIn();
        answer("0", "ok", "{\"id\":12,\"realName\":\"Zhao\",\"mobile\":\"\"}");
        // Opened by route with contact_id 12 as a long extra, without going through the list.
        ContactDetailActivity detail = open(route("/selravia/contact_detail", "contact_id", 12L), ContactDetailActivity.class);
        idle(0);
        ContactDetailBinding binding = DataBindingUtil.getBinding(((android.view.ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
        binding.llPhone.performClick();
        // An empty mobile shows this message as a dialog's title instead of asking to dial.
        assertEquals("手机号未配置，请联系管理员！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mTitle)).getText().toString());
    }
}
