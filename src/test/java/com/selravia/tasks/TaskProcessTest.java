/*
 * Exercises the work task screen opened by route with work_task_item_id. The tests cover loading
 * the detail, filling operation items, picking an auditor or agent from contacts, submitting or
 * auditing, saving a draft on leaving, deleting custom form steps and uploading photos. detail()
 * builds the task JSON, and its workStatus, exeUserId and auditUserId set whether the logged-in
 * user executes or audits. A TestScheduler replaces the computation scheduler before each test,
 * and tapSubmit moves it on a second before every tap so the throttled button accepts each one.
 * Confirmations go through the latest AlertDialog, and requests are checked in order with
 * request().
 */
package com.selravia.tasks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravia.App;
import com.selravia.business_manager.databinding.CheckItemBinding;
import com.selravia.business_manager.databinding.ItemOperatorDataBinding;
import com.selravia.business_manager.databinding.TaskCheckInfoBinding;
import com.selravia.business_manager.databinding.TaskProcessButtonBinding;
import com.selravia.outman.activity.TaskProcessActivity;
import com.selravia.outman.models.UserDetailOutsItem;
import com.selravia.outman.saas.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One work task opened from a task card (route "/selravia/task_process_activity"), filled, submitted or audited. */
public class TaskProcessTest extends TasksTestBase {
    /**
     * One required text item (callbackType "1") with id 301. Tests swap it for other steps by
     * exact string replace, so its text must match what detail() embeds.
     */
    private static final String ITEM = "{\"id\":301,\"operateName\":\"Count boxes\",\"callbackType\":\"1\",\"isRequired\":true}";

    /** A task of user 7 (the one logIn() logs in) with the given status, auditor and extra fields. */
    private static String detail(String status, long exeUser, String auditor, String auditorId, String more) {
        // The tests use status "1" with exeUser 7 for the executor view, and status "2" with
        // exeUser 5 and auditor id "7" for the auditor view. more is appended raw inside the
        // object, so it must start with a comma or be empty.
        return "{\"id\":41,\"name\":\"Clean shelves\",\"workType\":\"1\",\"workStatus\":\"" + status + "\",\"exeUserId\":" + exeUser
                + ",\"exeUserName\":\"Li\",\"operateItemType\":\"1\",\"auditUserName\":\"" + auditor + "\",\"auditUserId\":\"" + auditorId
                + "\",\"submitTime\":\"1700000000\",\"workTarget\":\"1\",\"serialNumber\":\"W-41\",\"exeDptNames\":\"Shop 1\",\"agentUserName\":\"\",\"exampleImgUrl\":\"\",\"operatorDataList\":[" + ITEM + "]" + more + "}";
    }

    /**
     * Time on this scheduler moves only when a test advances it, so the throttle never lets a
     * second tap through within the same instant.
     */
    private final TestScheduler clock = new TestScheduler();

    /**
     * Runs before each test so the screen's throttle uses this clock from the time it subscribes.
     */
    @Before
    public void throttleClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);  // the submit button takes one tap a second
    }

    private void tapSubmit(TaskProcessActivity task) {
        // Moving a full second first means the window from any earlier tap has passed, so this tap
        // is never dropped.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        rowOf(task, TaskProcessButtonBinding.class).tvSubmit.performClick();
    }

    private TaskProcessActivity openTask(String detailJson) throws Exception {
        answer("0", "ok", detailJson);
        // The detail answer is queued first because opening sends exeDetail at once.
        TaskProcessActivity task = open(route("/selravia/task_process_activity", "work_task_item_id", 41L), TaskProcessActivity.class);
        RecordedRequest sent = request();
        assertEquals("/api/work/exeDetail", sent.getPath());
        // The long extra 41 goes out as the string "41".
        assertTrue(sent.getBody().readUtf8().contains("\"id\":\"41\""));
        return task;
    }

    /** The bound row of the given binding class, laid out as the screen would. */
    private static <T extends ViewDataBinding> T rowOf(TaskProcessActivity task, Class<T> type) {
        // Fails with the binding's name when no such row is laid out, rather than returning null.
        List<T> rows = rowsOf(task, type);
        if (rows.isEmpty()) throw new AssertionError("no row " + type.getSimpleName());
        return rows.get(0);
    }

    private static <T extends ViewDataBinding> List<T> rowsOf(TaskProcessActivity task, Class<T> type) {
        RecyclerView list = task.findViewById(R.id.list);
        // Lays out the list so its children exist. Only laid-out children are scanned, so rows
        // outside the laid-out area are not found.
        row(list, 0);
        List<T> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a data binding give null. isInstance is false for null, so those
            // children are skipped.
            ViewDataBinding b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (type.isInstance(b)) rows.add(type.cast(b));
        }
        return rows;
    }

    private static void type(TextView field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    private static void confirm() {
        // Presses the positive button and runs the looper so the work that button starts finishes
        // before the assertions.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private static void pickContact(TaskProcessActivity task, View pickButton, String name, long id) {
        // The tap starts ContactsListActivity for a result. The test then answers it with a list
        // of one picked user under selected_list.
        pickButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(task).getNextStartedActivityForResult();
        assertTrue(pick.intent.getComponent().getClassName().endsWith("ContactsListActivity"));
        ArrayList<UserDetailOutsItem> picked = new ArrayList<>();
        picked.add(new UserDetailOutsItem(name, 0, "", 0, "", "", id, "", name));
        shadowOf(task).receiveResult(pick.intent, 6666, new Intent().putExtra("selected_list", picked));  // as the contacts list returns
    }

    /** The phone's geocoder: every point lies at one place. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // The five parts set here appear in App.appTag joined in this order, as the first test
            // asserts.
            Address place = new Address(Locale.CHINA);
            place.setLocality("上海市");
            place.setSubLocality("静安区");
            place.setThoroughfare("南京西路");
            place.setSubThoroughfare("1266号");
            place.setFeatureName("恒隆广场");
            return Collections.singletonList(place);
        }
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void executorFillsTheItemAndSubmits() throws Exception {
        logIn();
        // This fix becomes the last known GPS location that the screen looks up. The shadow
        // geocoder turns it into the watermark text.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        TaskProcessActivity task = openTask(detail("1", 7, "Wang", "9", ""));
        assertEquals("上海市静安区南京西路1266号恒隆广场", App.appTag);  // the photos' watermark
        assertTrue(screenText(task), screenText(task).contains("任务事项") && screenText(task).contains("Count boxes"));
        type(rowOf(task, ItemOperatorDataBinding.class).etDocument, "12 boxes");
        // The submit answer is queued before the tap. Nothing is sent until the dialog is
        // confirmed.
        answer("0", "ok", "\"\"");
        tapSubmit(task);
        confirm();
        RecordedRequest sent = request();
        assertEquals("/api/work/exeSubmit", sent.getPath());
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"id\":41") && body.contains("12 boxes"));
        assertEquals("任务提交成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(task.isFinishing());
    }

    /**
     * Submit checks the auditor first, then the required item, and only then asks for
     * confirmation. Each refusal shows a toast and sends nothing.
     */
    @Test
    public void submitNeedsAnAuditorPickedFromContactsAndTheRequiredItem() throws Exception {
        logIn();
        TaskProcessActivity task = openTask(detail("1", 7, "", "", ""));
        tapSubmit(task);
        assertEquals("请选择审核人！", ShadowToast.getTextOfLatestToast());
        TaskCheckInfoBinding auditor = rowOf(task, TaskCheckInfoBinding.class);
        // Picking an auditor sends a request, so its answer is queued first; it is the third
        // request counted below.
        answer("0", "ok", "\"\"");
        pickContact(task, auditor.ivIcon, "Zhou", 12);
        assertEquals("Zhou", auditor.tvName.getText().toString());
        tapSubmit(task);
        assertEquals("请填写Count boxes操作项的工作内容", ShadowToast.getTextOfLatestToast());
        type(rowOf(task, ItemOperatorDataBinding.class).etDocument, "12 boxes");
        tapSubmit(task);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(3, server.getRequestCount());  // login, detail and the auditor only: nothing sent before confirming
    }

    @Test
    public void pickedAuditorIsSentWithTheTaskAndARefusalKeepsTheOldOne() throws Exception {
        logIn();
        TaskProcessActivity task = openTask(detail("1", 7, "Wang", "9", ""));
        TaskCheckInfoBinding auditor = rowOf(task, TaskCheckInfoBinding.class);
        // A code "1" answer shows its message as a toast and keeps the old auditor label. The
        // later success shows the plain picked name instead.
        answer("1", "无权更换审核人", "null");
        pickContact(task, auditor.ivIcon, "Zhou", 12);
        assertEquals("/api/auditWork/updateAudits", request().getPath());
        assertEquals("无权更换审核人", ShadowToast.getTextOfLatestToast());
        assertEquals("审核人：Wang", auditor.tvName.getText().toString());
        answer("0", "ok", "\"\"");
        pickContact(task, auditor.ivIcon, "Zhou", 12);
        String body = request().getBody().readUtf8();
        assertTrue(body, body.contains("\"auditUserId\":12") && body.contains("\"auditUserName\":\"Zhou\"") && body.contains("\"id\":41"));
        assertEquals("Zhou", auditor.tvName.getText().toString());
    }

    /**
     * Status "2", with the logged-in user 7 as auditor, opens the audit form.
     */
    @Test
    public void auditorFailsTheTask() throws Exception {
        logIn();
        TaskProcessActivity task = openTask(detail("2", 5, "Li", "7", ""));
        CheckItemBinding check = rowOf(task, CheckItemBinding.class);
        tapSubmit(task);
        confirm();  // no pass or fail chosen: nothing is sent
        // Only login and detail have been sent, because the confirmed submit had no result chosen.
        assertEquals(2, server.getRequestCount());
        check.expandIcon.performClick();  // tv_non_conforming
        // Choosing non-conforming and typing a reason makes the submit carry workResult 2 with
        // that reason.
        type(check.editText, "Dusty shelves");
        answer("0", "ok", "\"\"");
        tapSubmit(task);
        confirm();
        RecordedRequest sent = request();
        assertEquals("/api/auditWork/auditSubmit", sent.getPath());
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"id\":41") && body.contains("\"workResult\":2") && body.contains("Dusty shelves"));
        assertEquals("审核提交成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(task.isFinishing());
    }

    @Test
    public void executorHandsTheTaskToAnAgent() throws Exception {
        logIn();
        // agentEnable with no agentUserId gives the first button the pick-an-agent action.
        TaskProcessActivity task = openTask(detail("1", 7, "Wang", "9", ",\"agentEnable\":true,\"agentUserId\":null"));
        answer("0", "ok", "\"\"");
        // After a successful exeAgent the screen reloads the detail, so two answers are queued:
        // the agent result, then a detail that names the agent.
        answer("0", "ok", detail("1", 7, "Wang", "9", ",\"agentEnable\":true,\"agentUserId\":12,\"agentUserName\":\"Zhou\""));
        pickContact(task, rowOf(task, TaskProcessButtonBinding.class).firstButton, "Zhou", 12);
        RecordedRequest sent = request();
        assertEquals("/api/work/exeAgent", sent.getPath());
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"agentUserId\":12") && body.contains("\"agentUserName\":\"Zhou\"") && body.contains("\"id\":41"));
        assertEquals("发起代办成功，代办人:Zhou!", ShadowToast.getTextOfLatestToast());
        assertEquals("/api/work/exeDetail", request().getPath());
        idle(0);
        // The list is laid out again after the reload so the new agent label appears in the screen
        // text.
        row(task.findViewById(R.id.list), 0);
        assertTrue(screenText(task), screenText(task).contains("代办人：Zhou"));
    }

    @Test
    public void leavingAsksToSaveAndTheDraftComesBack() throws Exception {
        logIn();
        TaskProcessActivity task = openTask(detail("1", 7, "Wang", "9", ""));
        type(rowOf(task, ItemOperatorDataBinding.class).etDocument, "7 boxes so far");
        // Back after typing asks whether to save. Confirming shows 保存成功！ and finishes the screen,
        // and reopening the same task brings the typed text back into the item.
        task.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否保存您填的数据？", shadowOf(ask).getMessage().toString());
        confirm();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(task.isFinishing());
        TaskProcessActivity again = openTask(detail("1", 7, "Wang", "9", ""));
        assertEquals("7 boxes so far", rowOf(again, ItemOperatorDataBinding.class).etDocument.getText().toString());
    }
    @Test
    public void backWithoutALoadedTaskLeaves() throws Exception {
        logIn();
        // An error answer leaves no task loaded, so back finishes the screen without asking to
        // save.
        answer("1", "任务不存在", "null");
        TaskProcessActivity task = open(route("/selravia/task_process_activity", "work_task_item_id", 41L), TaskProcessActivity.class);
        request();
        task.onBackPressed();
        assertTrue(task.isFinishing());
    }

    /**
     * With operateItemType "2" the steps are custom forms. A step with a reportId counts as done
     * and refuses deletion. Any other step asks first, then sends deleteOperateData and leaves the
     * list.
     */
    @Test
    public void customFormStepIsDeletedOnTheServerUnlessItsFormIsDone() throws Exception {
        logIn();
        String steps = "{\"id\":300,\"callbackType\":\"4\"},{\"id\":301,\"operateName\":\"Form A\",\"callbackType\":\"4\",\"formId\":5,\"formName\":\"Form A\"},"
                + "{\"id\":302,\"operateName\":\"Form B\",\"callbackType\":\"4\",\"formId\":6,\"formName\":\"Form B\",\"reportId\":9}";
        TaskProcessActivity task = openTask(detail("1", 7, "Wang", "9", "").replace(ITEM, steps).replace("\"operateItemType\":\"1\"", "\"operateItemType\":\"2\""));
        List<ItemOperatorDataBinding> rows = rowsOf(task, ItemOperatorDataBinding.class);
        // Step 300 has no operateName or form, and only the two form steps are listed.
        assertEquals(2, rows.size());
        rows.get(1).ivDelete.performClick();
        assertEquals("操作项表单已完成，不能删除！", ShadowToast.getTextOfLatestToast());
        answer("0", "ok", "\"\"");
        rows.get(0).ivDelete.performClick();
        assertEquals("是否删除改自定义操作项？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        RecordedRequest sent = request();
        assertEquals("/api/work/deleteOperateData", sent.getPath());
        // Only the deleted step's id is sent.
        assertTrue(sent.getBody().readUtf8().contains("{\"id\":301}"));
        rows = rowsOf(task, ItemOperatorDataBinding.class);
        assertEquals(1, rows.size());
        assertEquals("Form B", rows.get(0).getItem().getFormName());
    }

    /**
     * A required template step under operateItemType "2" blocks submitting until a step has been
     * added.
     */
    @Test
    public void aRequiredStepMustBeAddedBeforeSubmitting() throws Exception {
        logIn();
        String template = "{\"id\":300,\"operateName\":\"Step\",\"callbackType\":\"1\",\"isRequired\":true}";
        TaskProcessActivity task = openTask(detail("1", 7, "Wang", "9", "").replace(ITEM, template).replace("\"operateItemType\":\"1\"", "\"operateItemType\":\"2\""));
        tapSubmit(task);
        assertEquals("请先填写操作项！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * callbackType "3" makes a photo step, and imgUseAlbumEnable allows the album as a source.
     */
    private static final String PHOTO_ITEM = "{\"id\":301,\"operateName\":\"Shelf photo\",\"callbackType\":\"3\",\"isRequired\":true,\"imgUseAlbumEnable\":true}";

    /** A task of one required photo step. */
    private TaskProcessActivity openPhotoTask() throws Exception {
        return openTask(detail("1", 7, "Wang", "9", "").replace(ITEM, PHOTO_ITEM));
    }

    /** Taps the photo grid's last cell, the "+" cell (camera or album), and picks a photo from the album; its upload's key. */
    private String albumPhotoUploaded(TaskProcessActivity task) throws Exception {
        RecyclerView grid = rowOf(task, ItemOperatorDataBinding.class).rvGrid;
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // The token answer is queued before picking because the picked photo asks for an upload
        // token straight away.
        answer("0", "ok", "{\"token\":\"" + UPLOAD_TOKEN + "\"}");
        pickFromAlbum(task);
        assertEquals("/api/qiniu/appCommonToken", request().getPath());
        return uploadedKey();
    }

    @Test
    public void aPhotoFromTheAlbumIsUploadedAndItsUrlSubmitted() throws Exception {
        logIn();
        // Set up before the task opens, as every photo test does, so uploads have a host to reach.
        playUploadHost();
        TaskProcessActivity task = openPhotoTask();
        String key = albumPhotoUploaded(task);
        answer("0", "ok", "\"\"");
        tapSubmit(task);
        confirm();
        RecordedRequest sent = request();
        assertEquals("/api/work/exeSubmit", sent.getPath());
        String body = sent.getBody().readUtf8();
        // The submit carries the URL built from the key the upload host received.
        assertTrue(body, body.contains(uploadedUrl(key)));
    }

    @Test
    public void aPhotoFromTheCameraGoesToUploadAndARefusedOneStaysInTheDraft() throws Exception {
        logIn();
        playUploadHost();
        TaskProcessActivity task = openPhotoTask();
        // Child 0 is the only cell of the empty grid. Tapping it opens the source choice list.
        rowOf(task, ItemOperatorDataBinding.class).rvGrid.getChildAt(0).performClick();
        android.widget.ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);  // 拍照
        answer("0", "ok", "{\"token\":\"\"}");  // the upload token is refused
        // The camera returns a 4 by 4 bitmap. The screen asks for a token, gets an empty one, and
        // does not upload.
        shadowOf(task).receiveResult(shadowOf(task).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)));
        idle(0);
        assertEquals("/api/qiniu/appCommonToken", request().getPath());
        // An album photo is then uploaded, so the draft holds the refused photo and one uploaded
        // photo.
        String key = albumPhotoUploaded(task);
        task.onBackPressed();
        confirm();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        String urls = com.selravia.outman.utils.ImageUrlUtils.Companion.joinImageUrls(rowOf(openPhotoTask(), ItemOperatorDataBinding.class).getItem().getImagsDB());
        // The refused camera photo stays in the draft as an empty entry ahead of the uploaded URL,
        // so the joined string starts with a comma.
        assertEquals("," + uploadedUrl(key), urls);
    }
}
