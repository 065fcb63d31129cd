/*
 * Exercises the settings screen against a mock server: cache sizing and clearing, logout, the
 * update check and download, and the password and agreement links. It also covers the push
 * settings, whose per-type summaries come from one answer and whose detail switches post the whole
 * settings back. Each test logs in and opens settings through openSettings. Push tests go on
 * through openPushSettings, which leaves the settings request unread for the caller.
 */
package com.selravia.media;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.selravia.AppRobolectricTest;
import com.selravia.App;
import com.selravia.business_manager.ui.custom_view.KeyValueLayout;
import com.selravia.business_manager.ui.personal_center.PushSettingActivity;
import com.selravia.business_manager.ui.personal_center.PushSettingDetailActivity;
import com.selravia.business_manager.ui.personal_center.SettingActivity;
import com.selravia.core.session.UserSession;
import com.selravia.outman.activity.SplashActivity;
import com.selravia.outman.login.ForgetPwdActivity;
import com.selravia.outman.saas.R;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** The settings screen, the push settings and their switches. */
public class SettingsTest extends AppRobolectricTest {
    /**
     * Three push types: the first has one node on and one off, the second has all nodes on, and
     * the third has none. The summaries and the switch test below follow from these mixes.
     */
    private static final String PUSH = "{\"workItem\":[{\"status\":true,\"nodeTypeName\":\"派发\"},{\"status\":false,\"nodeTypeName\":\"到期\"}],"
            + "\"reviewShop\":[{\"status\":true,\"nodeTypeName\":\"审核\"}],\"repair\":[]}";

    /** Logs in, then opens settings as the personal centre's toolbar button does. */
    private SettingActivity openSettings() throws Exception {
        ((QueueDispatcher) server.getDispatcher()).setFailFast(true);
        logIn();
        return open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class), SettingActivity.class);
    }

    /**
     * Reads the value side of a KeyValueLayout row through getMResult.
     */
    private static String result(android.app.Activity a, int id) {
        return ((KeyValueLayout) a.findViewById(id)).getMResult();
    }

    /**
     * The answer is queued after the click but before the push screen is created, because that
     * screen asks for its settings when it opens.
     */
    private PushSettingActivity openPushSettings(SettingActivity settings) {
        settings.findViewById(R.id.kvl_jpush).performClick();
        idle(0);  // anko's onClick runs on the main dispatcher
        answer("0", "ok", PUSH);
        PushSettingActivity push = open(nextStarted(), PushSettingActivity.class);
        idle(0);
        return push;
    }

    @Test
    public void cacheIsSizedAndClearedAndLogoutReturnsToStart() throws Exception {
        // The 2048-byte file is written before the screen opens, so the size reads 2.00KB, which
        // is 2048 / 1024 shown with two decimals.
        File temp = new File(App.getInstance().getFilesDir2(), "temp/photo.jpg");
        temp.getParentFile().mkdirs();
        Files.write(temp.toPath(), new byte[2048]);
        SettingActivity settings = openSettings();
        assertEquals("2.00KB", result(settings, R.id.kvl_cache));
        // Clearing deletes the file itself, not only the shown size.
        settings.findViewById(R.id.kvl_cache).performClick();
        idle(0);
        assertFalse(temp.exists());
        assertEquals("0B", result(settings, R.id.kvl_cache));

        // The logout body carries id 7. After the answer, the session has no user and the start
        // screen is launched.
        answer("0", "ok", "null");
        settings.findViewById(R.id.login_out).performClick();
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/user/loginOut", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"id\":\"7\""));
        assertNull(UserSession.getCurrentUser());
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void updateCheckSaysWhenThereIsNone() throws Exception {
        SettingActivity settings = openSettings();
        // The server reports 1.0, the same version the request sends as appVersion. So no update
        // is offered, the row shows 1.0 and the no-update toast appears.
        answer("0", "ok", "{\"version\":\"1.0\"}");
        settings.findViewById(R.id.kvl_update).performClick();
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/version/checkUpdate", sent.getPath());
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"appType\":\"2\"") && body.contains("\"appVersion\":\"1.0\""));
        assertEquals("1.0", result(settings, R.id.kvl_update));
        assertEquals("暂无更新！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        SettingActivity settings = openSettings();
        // Version 2.0 is newer than the 1.0 that was sent, so the dialog shows the remark. The APK
        // body is queued as a plain response, for the download of appUrl that confirming starts.
        answer("0", "ok", "{\"version\":\"2.0\",\"remark\":\"修复问题\",\"appUrl\":\"" + serverAddress() + "app.apk\"}");
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("APK"));
        settings.findViewById(R.id.kvl_update).performClick();
        idle(0);
        request();
        android.app.Dialog update = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("修复问题", ((TextView) update.findViewById(R.id.progress_bar)).getText().toString());
        update.findViewById(R.id.bt_confirm).performClick();
        assertEquals("/app.apk", request().getPath());
        // The download runs off the main thread, so this polls up to 40 times, sleeping and idling
        // 50 ms each round, about two seconds in all, until an activity start appears.
        for (int i = 0; i < 40 && shadowApp().peekNextStartedActivity() == null; i++) { Thread.sleep(50); idle(50); }
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file at getApkFilePath for the new version must hold exactly the served bytes.
        File apk = new File(com.selravia.business_manager.utils.DateUtils2.getApkFilePath("2.0", false));
        assertEquals("APK", new String(Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void passwordAndAgreementOpenTheirScreens() throws Exception {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.kvl_password).performClick();
        idle(0);
        assertEquals(ForgetPwdActivity.class.getName(), nextStarted().getComponent().getClassName());
        TextView agreement = settings.findViewById(R.id.tv_user_agreement);
        android.text.Spanned text = (android.text.Spanned) agreement.getText();
        // The agreement link is the first clickable span in the text, so that span is clicked
        // directly.
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(agreement);
        Intent web = nextStarted();
        assertEquals("file:///android_asset/user_agreement.html", web.getStringExtra("load_url"));
        assertEquals("云帆用户协议及隐私声明", web.getStringExtra("web_title"));
    }

    @Test
    public void pushSettingsSummariseEachTypeAndOpenItsSwitches() throws Exception {
        PushSettingActivity push = openPushSettings(openSettings());
        assertEquals("/api/msg/getPushSettings", request().getPath());
        // One node on and one off gives the mixed summary. All nodes on gives the all-on summary,
        // and an empty list gives the all-off summary.
        assertEquals("部分开启", result(push, R.id.kvl_receive_task_msg));
        assertEquals("全部开启", result(push, R.id.kvl_perform_task_msg));
        assertEquals("全部关闭", result(push, R.id.kvl_repair_task_msg));
        push.findViewById(R.id.kvl_perform_task_msg).performClick();
        idle(0);
        Intent detail = nextStarted();
        // The second type's row opens the detail with data_type 2 and its title.
        assertEquals(2, detail.getIntExtra("data_type", 0));
        assertEquals("稽核巡店", detail.getStringExtra("data_title"));
    }

    @Test
    public void disabledNotificationsLeadToTheirSettings() throws Exception {
        SettingActivity settings = openSettings();
        // Notifications are turned off on the shadow manager before the push screen opens, so the
        // screen's check finds them disabled and shows the prompt.
        android.app.NotificationManager notifications = settings.getSystemService(android.app.NotificationManager.class);
        org.robolectric.Shadows.shadowOf(notifications).setNotificationsEnabled(false);
        openPushSettings(settings);
        android.app.Dialog ask = null;
        // Keeps the last shown AlertDialogs and skips dialogs of other types.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d instanceof com.selravia.business_manager.ui.comment.AlertDialogs) ask = d;
        assertEquals("尚未打开通知！", ((TextView) ask.findViewById(R.id.mTitle)).getText().toString());
        ask.findViewById(R.id.mBtnRight).performClick();
        idle(0);
        Intent system = nextStarted();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", system.getAction());
        assertEquals(settings.getPackageName(), system.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void switchSendsTheSettingsAndARefusalTurnsItBack() throws Exception {
        PushSettingActivity push = openPushSettings(openSettings());
        // Reads back the settings request that openPushSettings left unread.
        request();
        push.findViewById(R.id.kvl_receive_task_msg).performClick();
        idle(0);
        PushSettingDetailActivity detail = open(nextStarted(), PushSettingDetailActivity.class);
        android.view.ViewGroup rows = detail.findViewById(R.id.mContainer);
        assertTrue(screenText(detail).endsWith("工作事项\n派发\n到期"));
        // Row 1 is the second node of the first type, whose status is false in PUSH.
        CompoundButton second = ((KeyValueLayout) rows.getChildAt(1)).getSwitchButton();
        assertFalse(second.isChecked());

        // Turning the switch on posts the whole workItem list with this node's status set to true,
        // and the success toast follows.
        answer("0", "ok", "\"\"");
        second.setChecked(true);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/msg/setPushSettings", sent.getPath());
        org.json.JSONObject sentItem = new org.json.JSONObject(sent.getBody().readUtf8()).getJSONObject("data").getJSONArray("workItem").getJSONObject(1);
        assertEquals("到期", sentItem.getString("nodeTypeName"));
        assertTrue(sentItem.getBoolean("status"));
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());

        // A refused answer with code 1 puts the switch back to the state it had before the change,
        // which here is on.
        answer("1", "设置失败", "null");
        second.setChecked(false);
        idle(0);
        request();
        assertTrue(second.isChecked());
    }
}
