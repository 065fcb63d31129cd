/*
 * Creates repair tasks end to end. The list's add button opens the create screen for the one shop
 * returned. Device, problem, urgency, repairman and contact are filled through their pickers,
 * dialog and text fields, and the body sent to the create path is checked. openCreate and fillTask
 * are the shared steps, run in that order, because fillTask works on the screen openCreate returns
 * and queues its own replies. Other tests cover the photo upload, the photo dialog, refusals when
 * no device is chosen, and a reopened problem picker.
 */
package com.selravia.repair;

import android.content.Intent;
import android.widget.TextView;

import com.selravia.business_manager.models.UserModel;
import com.selravia.business_manager.ui.task_weixiu.ChoseDevicesActivity;
import com.selravia.business_manager.ui.task_weixiu.CreateRepairActivity;
import com.selravia.business_manager.ui.task_weixiu.RepairListActivity;
import com.selravia.business_manager.ui.task_weixiu.RepairProblemActivity;
import com.selravia.business_manager.ui.task_weixiu.contacts.UserSelectActivity;
import com.selravia.outman.saas.R;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new repair task from the list's button, with device and problem from their pickers. */
public class CreateRepairTest extends RepairTestBase {
    /**
     * Logs in, queues the list, shop list, shop detail and time replies, and opens the create
     * screen from the list's add button; canAddRepair true keeps that button shown.
     */
    CreateRepairActivity openCreate() throws Exception {
        logInByPath();
        on("/api/repair/list", "{\"canAddRepair\":true,\"repairMonthlyList\":[]}");
        on("/api/repair/shopList", "{\"shopList\":[{\"shopID\":3,\"shopName\":\"一店\"}]}");
        on("/api/repair/shopDetail", "{\"shopID\":3,\"shopName\":\"一店\",\"shopCode\":\"US1\",\"address\":\"路1\",\"shopType\":2}");
        on("/api/qiniu/getTime", "{\"currentTime\":\"1700000000000\"}");
        RepairListActivity list = show(route("/selravia/repair_act"), RepairListActivity.class);
        tap(list, R.id.bt_confirm);
        CreateRepairActivity create = show(nextStarted(), CreateRepairActivity.class);
        // The shop detail request carries the single listed shop's id as the string "3", while the
        // shop list reply gives it as a number.
        assertTrue(sent("/api/repair/shopDetail").contains("\"shopID\":\"3\""));
        return create;
    }

    @Test
    public void newRepairTaskIsSent() throws Exception {
        CreateRepairActivity create = openCreate();
        // The shop name is shown together with the label for shopType 2.
        assertTrue(screenText(create), screenText(create).contains("一店(加盟)"));
        fillTask(create);
        // The create reply carries only an empty string as data.
        on("/api/repair/create", "\"\"");
        tap(create, R.id.mBtnOk);
        String body = sent("/api/repair/create");
        // deviceIdstr joins category 1 and device 11 with a hyphen. urgentLevel 3 comes from the
        // mHig button and repairManId 9 from the user handed back in fillTask.
        assertTrue(body, body.contains("\"shopId\":3") && body.contains("\"deviceId\":11") && body.contains("\"deviceIdstr\":\"1-11\"")
                && body.contains("\"problemId\":21") && body.contains("\"urgentLevel\":3") && body.contains("\"repairManId\":9")
                && body.contains("\"problemNotes\":\"不出冷风\"") && body.contains("\"contactorPhoneNumber\":\"13800000000\""));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // A successful create shows a toast and closes the screen.
        assertTrue(create.isFinishing());
    }

    /** Device, problem, urgency, description, repair man, reporter and phone, each through its picker or field. */
    void fillTask(CreateRepairActivity create) throws Exception {
        // Device replies are used in the order the picker asks: first the categories, then the
        // devices under category 1, then an empty list for a further device request.
        on("/api/repair/device", "[{\"id\":1,\"name\":\"电器\"}]");
        on("/api/repair/device", "[{\"id\":11,\"parentId\":1,\"name\":\"空调\"}]");
        on("/api/repair/device", "[]");
        on("/api/repair/problems", "[{\"id\":21,\"deviceTypeId\":11,\"name\":\"不制冷\"}]");
        // the device picker: a category, then a device
        tap(create, R.id.mDevices);
        Intent toDevices = nextStarted();
        ChoseDevicesActivity devices = show(toDevices, ChoseDevicesActivity.class);
        // Row 0 of each grid is clicked on its mBtn child: category 1 first, then device 11.
        click(devices.findViewById(R.id.rv_grid1), 0, R.id.mBtn);
        click(devices.findViewById(R.id.rv_grid2), 0, R.id.mBtn);
        tap(devices, R.id.mBtnOk);
        shadowOf(create).receiveResult(toDevices, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        // the problem picker for that device
        tap(create, R.id.mProblem);
        Intent toProblem = nextStarted();
        RepairProblemActivity problem = show(toProblem, RepairProblemActivity.class);
        // The problem search names the chosen device, 11.
        assertTrue(sent("/api/repair/problems").contains("11"));
        click(problem.findViewById(R.id.mGrid), 0, R.id.mBtn);
        tap(problem, R.id.mBtnOk);
        shadowOf(create).receiveResult(toProblem, shadowOf(problem).getResultCode(), shadowOf(problem).getResultIntent());
        tap(create, R.id.mProblemLevel);
        // The urgency dialog's mHig button sets the level that is later sent as urgentLevel 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.mHig).performClick();
        idle(0);
        ((TextView) create.findViewById(R.id.mDescription)).setText("不出冷风");
        ArrayList<UserModel> men = new ArrayList<>();
        men.add(new UserModel(9, "王师傅", null));
        tap(create, R.id.mRepair);
        Intent toUsers = nextStarted();
        // The shop type from the detail reply, 2, travels to the user picker as an int extra.
        assertEquals(2, toUsers.getIntExtra("UserSelectActivity_shop_type", 0));
        // The user picker itself is skipped: its result is fed straight back with repairman 9.
        shadowOf(create).receiveResult(toUsers, UserSelectActivity.resultCode,
                new Intent().putExtra(UserSelectActivity.extraKey, men));
        ((TextView) create.findViewById(R.id.mReporterName).findViewById(R.id.edit_content)).setText("李");
        ((TextView) create.findViewById(R.id.mContactNumber).findViewById(R.id.edit_content)).setText("13800000000");
    }

    @Test
    public void aRepairPhotoIsUploadedAndItsUrlSent() throws Exception {
        CreateRepairActivity create = openCreate();
        // playUploadHost and the token reply let the photo upload run against the test server.
        playUploadHost();
        on("/api/qiniu/appCommonToken", "{\"token\":\"" + UPLOAD_TOKEN + "\"}");
        click(create.findViewById(R.id.rv_grid), 0, 0);  // the "+" cell
        pickFromAlbum(create);
        sent("/api/qiniu/appCommonToken");
        // The key the upload used is read back so that its url can be built for the check below.
        String key = uploadedKey();
        // The task is filled after the upload, so the photo must stay attached through all the
        // pickers.
        fillTask(create);
        on("/api/repair/create", "\"\"");
        tap(create, R.id.mBtnOk);
        String body = sent("/api/repair/create");
        // troubleImages must hold exactly one entry, whose imgUrl is the uploaded key's url.
        assertTrue(body, body.contains("\"troubleImages\":[{\"imgUrl\":\"" + uploadedUrl(key) + "\"}]"));
    }

    @Test
    public void photoCellOffersCameraAndAlbum() throws Exception {
        CreateRepairActivity create = openCreate();
        click(create.findViewById(R.id.rv_grid), 0, 0);
        // Tapping the first cell shows the camera and album SelectDialog instead of starting
        // another screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.selravia.business_manager.ui.custom_view.SelectDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void missingChoicesAndEmptyShopListSendNothing() throws Exception {
        logInByPath();
        // An empty shop list leaves no shop whose details could be fetched.
        on("/api/repair/shopList", "{\"shopList\":[]}");
        on("/api/qiniu/getTime", "{\"currentTime\":\"1700000000000\"}");
        CreateRepairActivity create = show(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CreateRepairActivity.class), CreateRepairActivity.class);
        tap(create, R.id.mProblem);
        // Without a device, the problem button refuses with a toast and starts no screen.
        assertEquals("请先选择设备/设施", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(create).getNextStartedActivity());
        tap(create, R.id.mBtnOk);
        // Confirm shows the same toast and creates nothing.
        assertEquals("请先选择设备/设施", ShadowToast.getTextOfLatestToast());
        sent("/api/repair/shopList");
        sent("/api/qiniu/getTime");
        // Gives any late request 100 ms to arrive before the requests are counted.
        idle(100);
        // Three requests are allowed up to this point; any request beyond those three fails the
        // check.
        assertEquals("no shop detail and no task without a shop and a device", 0, server.getRequestCount() - 3);
    }

    @Test
    public void devicePickerWantsADeviceAndProblemPickerADevice() throws Exception {
        logInByPath();
        on("/api/repair/device", "[{\"id\":1,\"name\":\"电器\"}]");
        ChoseDevicesActivity devices = show(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChoseDevicesActivity.class), ChoseDevicesActivity.class);
        // The device picker's first request asks for the top level, with id 0.
        assertTrue(sent("/api/repair/device").contains("\"id\":0"));
        // The category tapped below has no devices under it.
        on("/api/repair/device", "[]");
        click(devices.findViewById(R.id.rv_grid1), 0, R.id.mBtn);
        tap(devices, R.id.mBtnOk);
        // Confirming with only a category picked shows a toast and keeps the picker open.
        assertEquals("请选择一台设备设施", ShadowToast.getTextOfLatestToast());
        assertTrue(!devices.isFinishing());
        // Opened without a chosen device, the problem picker shows a toast and finishes at once.
        RepairProblemActivity problem = show(new Intent(devices, RepairProblemActivity.class), RepairProblemActivity.class);
        assertEquals("请先选择设备/设施", ShadowToast.getTextOfLatestToast());
        assertTrue(problem.isFinishing());
    }

    @Test
    public void reopenedProblemPickerKeepsTheEarlierChoice() throws Exception {
        CreateRepairActivity create = openCreate();
        fillTask(create);
        tap(create, R.id.mProblem);
        Intent toProblem = nextStarted();
        RepairProblemActivity problem = show(toProblem, RepairProblemActivity.class);
        click(problem.findViewById(R.id.mGrid), 0, R.id.mBtn);  // the problem already shown as chosen
        tap(problem, R.id.mBtnOk);
        // The latest toast is the failure message, so it shows why the picker stayed open if it
        // did.
        assertTrue(ShadowToast.getTextOfLatestToast(), problem.isFinishing());
        shadowOf(create).receiveResult(toProblem, shadowOf(problem).getResultCode(), shadowOf(problem).getResultIntent());
        // The create screen still shows 不制冷 after the reopened picker returns.
        assertTrue(screenText(create), screenText(create).contains("不制冷"));
    }
}
