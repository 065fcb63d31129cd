/*
 * Receives broadcasts from the JPush SDK, logs every extra on the incoming intent, and then
 * branches on the intent's action string. onReceive first formats the whole extras bundle through
 * dumpBundle. It then handles registration, custom message, notification arrival, notification
 * opening, rich push callback and connection change actions. Only the notification-opened case
 * does more than log: it navigates to a home route through ARouter. Any exception thrown while
 * handling is caught and printed, not propagated.
 */
package com.selravia.business_manager.utils.JPush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selravia.business_manager.utils.AvatarHelper;
import com.selravia.business_manager.utils.BRANCH;
import com.selravia.business_manager.utils.LogUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Builds multi-line text from every key in the bundle, reading each known key with its typed
     * getter so the log shows the real value. The EXTRA entry is parsed as a JSON object, with one
     * line per JSON key; for example, {"a":"1","b":"2"} gives two lines. An empty EXTRA is skipped
     * with an info log, and malformed JSON logs an error while the remaining keys are still
     * dumped.
     */
    private static String dumpBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.logInfo("JIGUANG-Example", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    LogUtils.logError("JIGUANG-Example", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // The dump runs before any action check, so a null extras bundle throws here and ends
            // handling in the catch below.
            LogUtils.logError("JIGUANG-Example", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + dumpBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.logError("JIGUANG-Example", "[MyReceiver] " + "接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.logError("JIGUANG-Example", "[MyReceiver] " + "接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                handleCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.logError("JIGUANG-Example", "[MyReceiver] " + "接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent, so a missing id is logged as 0.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.logError("JIGUANG-Example", "[MyReceiver] " + "接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.logError("JIGUANG-Example", "[MyReceiver] " + "用户点击打开了通知");
                // The route depends on the branch check: the SHIAN branch opens its own home path,
                // and every other build opens the common home path.
                ARouter.getInstance().build(AvatarHelper.isBranchVersion(BRANCH.SHIAN) ? "/selravia/shian_home" : "/selravia/home").navigation();
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.logError("JIGUANG-Example", "[MyReceiver] " + "用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The flag is read from the intent itself and defaults to false when the extra is
                // missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.logWarning("JIGUANG-Example", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.logError("JIGUANG-Example", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleCustomMessage(Context context, Bundle bundle) {

    }
}
