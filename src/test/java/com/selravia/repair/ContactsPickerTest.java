/*
 * Drives the paged remote picker through the screens that open it, with server replies queued per
 * path before each step. Each test opens a host screen and takes the intent it started. It shows
 * the picker from that intent, taps a row and the confirm icon, and hands the picker's result back
 * to the host with receiveResult, because one activity's result is not delivered to another here.
 * Request bodies read back with sent show what the picker asked for. The last test checks that a
 * preselected row survives a pull to refresh.
 */
package com.selravia.repair;

import android.app.Activity;
import android.content.Intent;

import com.selravia.business_manager.models.UserModel;
import com.selravia.business_manager.ui.custom_view.KVSelectPlusActivity;
import com.selravia.business_manager.ui.custom_view.RxLoadMoreLinearRecycleView;
import com.selravia.business_manager.ui.task_weixiu.CreateRepairActivity;
import com.selravia.business_manager.ui.task_weixiu.contacts.ContactsResult;
import com.selravia.business_manager.ui.task_weixiu.contacts.OrganizationSelectActivity;
import com.selravia.business_manager.ui.task_weixiu.contacts.OrganizationShopUserSelectActivity;
import com.selravia.business_manager.ui.task_weixiu.contacts.UserSelectActivity;
import com.selravia.outman.saas.R;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The paged remote picker, through its hosts: the repairman picker and the organisation picker. */
public class ContactsPickerTest extends RepairTestBase {
    /**
     * Two repairmen, ids 9 and 10, shared by the repairman and department tests: row 0 is 王师傅 and
     * row 1 is 赵师傅.
     */
    static final String USERS = "{\"users\":[{\"id\":9,\"name\":\"王师傅\"},{\"id\":10,\"name\":\"赵师傅\"}]}";

    @Test
    public void repairmanIsPickedForANewTask() throws Exception {
        logInByPath();
        on("/api/repair/shopList", "{\"shopList\":[{\"shopID\":3,\"shopName\":\"一店\"}]}");
        on("/api/repair/shopDetail", "{\"shopID\":3,\"shopName\":\"一店\",\"shopCode\":\"US1\",\"address\":\"路1\",\"shopType\":2}");
        on("/api/qiniu/getTime", "{\"currentTime\":\"1700000000000\"}");
        on("/api/repair/searchMan", USERS);
        CreateRepairActivity create = show(new Intent(RuntimeEnvironment.getApplication(), CreateRepairActivity.class), CreateRepairActivity.class);
        tap(create, R.id.mRepair);
        // The create screen starts UserSelectActivity, which starts the picker as soon as it is
        // shown, so the next started intent is taken twice in a row.
        Intent toUsers = nextStarted();
        UserSelectActivity users = show(toUsers, UserSelectActivity.class);
        Intent toPicker = nextStarted();
        KVSelectPlusActivity picker = show(toPicker, KVSelectPlusActivity.class);
        // The shop type 2 from the shop detail reply must reach the repairman search request.
        assertTrue(sent("/api/repair/searchMan").contains("\"shopType\":2"));
        // The newline after the first name shows the two names stand in separate rows; the screen
        // text doubles as the failure message.
        assertTrue(screenText(picker), screenText(picker).contains("王师傅\n") && screenText(picker).contains("赵师傅"));
        // Row 1 is 赵师傅, the second entry of USERS.
        click(picker.findViewById(R.id.list), 1, 0);
        tap(picker, R.id.iv_title_right);
        // The picker's result is passed up one level here, and the user screen's result one more
        // level below, following the chain of screens that started each other.
        shadowOf(users).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The user screen finishes as soon as the picker's answer arrives, so it only relays the
        // pick to the create screen.
        assertTrue(users.isFinishing());
        shadowOf(create).receiveResult(toUsers, shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
        // The executor field shows the picked name, 赵师傅, not the first row's.
        assertEquals("赵师傅", ((android.widget.TextView) create.findViewById(R.id.mRepair).findViewById(R.id.tv_executor_count)).getText().toString());
    }

    @Test
    public void organisationPickerReturnsTheDepartmentsMembers() throws Exception {
        logInByPath();
        // Both replies go to the same path and are used in order: the first fills the department
        // and area lists, the second answers the member search after a department is tapped.
        on("/api/contacts/search/bydept", "{\"depts\":[{\"id\":6,\"name\":\"工程部\"}],\"areas\":[{\"areaId\":2,\"title\":\"西区\"}]}");
        on("/api/contacts/search/bydept", USERS);
        OrganizationSelectActivity org = show(new Intent(RuntimeEnvironment.getApplication(), OrganizationSelectActivity.class), OrganizationSelectActivity.class);
        // Consumes the first bydept request so that the later sent call reads the member search.
        sent("/api/contacts/search/bydept");
        assertTrue(screenText(org), screenText(org).contains("工程部") && screenText(org).contains("西区"));
        // Department row 0 has id 6, which must then appear as deptId in the member search.
        click(org.findViewById(R.id.rlv_dept), 0, 0);
        Intent toPicker = nextStarted();
        KVSelectPlusActivity picker = show(toPicker, KVSelectPlusActivity.class);
        assertTrue(sent("/api/contacts/search/bydept").contains("\"deptId\":6"));
        click(picker.findViewById(R.id.list), 0, 0);
        tap(picker, R.id.iv_title_right);
        shadowOf(org).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The organisation screen returns the picked users as a serializable list under its
        // resultKey, not as the picker's parcelable list.
        ArrayList<ContactsResult.UserItem> picked = (ArrayList<ContactsResult.UserItem>) shadowOf(org).getResultIntent().getSerializableExtra(OrganizationSelectActivity.resultKey);
        assertEquals(Activity.RESULT_OK, shadowOf(org).getResultCode());
        // Id 9 belongs to row 0 of USERS, the row that was clicked.
        assertEquals(9L, picked.get(0).getId());
    }

    @Test
    public void organisationPickerReturnsTheShopManagersPickedInAnArea() throws Exception {
        logInByPath();
        // No departments and one area with id 2; tapping the area opens the shop manager screen
        // rather than the paged picker.
        on("/api/contacts/search/bydept", "{\"depts\":[],\"areas\":[{\"areaId\":2,\"brandId\":1,\"brandName\":\"Alpha\",\"title\":\"西区\"}]}");
        on("/api/contacts/search/byshop", "{\"shops\":[{\"shopId\":3,\"shopName\":\"一店\",\"managerId\":12,\"managerName\":\"周店长\"}]}");
        OrganizationSelectActivity org = show(new Intent(RuntimeEnvironment.getApplication(), OrganizationSelectActivity.class), OrganizationSelectActivity.class);
        sent("/api/contacts/search/bydept");
        click(org.findViewById(R.id.rlv_area), 0, 0);
        // The area tap is read with getNextStartedActivityForResult, and its intent is kept for
        // the receiveResult call below.
        Intent toShops = shadowOf(org).getNextStartedActivityForResult().intent;
        OrganizationShopUserSelectActivity shops = show(toShops, OrganizationShopUserSelectActivity.class);
        assertTrue(sent("/api/contacts/search/byshop").contains("\"areaId\":2"));
        click(shops.findViewById(R.id.rlv_dept), 0, 0);
        tap(shops, R.id.iv_title_right);
        shadowOf(org).receiveResult(toShops, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        ArrayList<ContactsResult.UserItem> picked = (ArrayList<ContactsResult.UserItem>) shadowOf(org).getResultIntent().getSerializableExtra(OrganizationSelectActivity.resultKey);
        // The returned user is the shop's manager, id 12, not the shop itself, id 3.
        assertEquals(12L, picked.get(0).getId());
    }

    @Test
    public void aPickedRepairmanStaysPickedAfterThePickerIsPulledToRefresh() throws Exception {
        logInByPath();
        on("/api/repair/searchMan", USERS);
        ArrayList<UserModel> before = new ArrayList<>();
        // Repairman 9 goes in already picked through the extra and is never clicked in the picker.
        before.add(new UserModel(9L, "王师傅", null));
        UserSelectActivity users = show(new Intent(RuntimeEnvironment.getApplication(), UserSelectActivity.class)
                .putExtra(UserSelectActivity.extraKey, before), UserSelectActivity.class);
        Intent toPicker = nextStarted();
        KVSelectPlusActivity picker = show(toPicker, KVSelectPlusActivity.class);
        // Consumes the first page request so the next sent call reads the refresh.
        sent("/api/repair/searchMan");
        ((RxLoadMoreLinearRecycleView) picker.findViewById(R.id.list)).onRefresh();  // pulled down
        idle(0);
        // A refresh asks for page 1 again.
        assertTrue(sent("/api/repair/searchMan").contains("\"pageNumber\":1"));
        tap(picker, R.id.iv_title_right);
        ArrayList<ContactsResult.UserItem> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("KVSelectPlusActivity_return_items");
        // After the reload the earlier pick is kept exactly once: one item with id 9, neither lost
        // nor doubled.
        assertEquals(1, picked.size());
        assertEquals(9L, picked.get(0).getId());
    }
}
