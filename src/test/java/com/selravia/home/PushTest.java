/*
 * Sends JPush intents to the app's own receivers and checks that only an opened notification
 * starts the home screen. It also checks that the manifest declares PushService.
 */
package com.selravia.home;

import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.selravia.business_manager.utils.JPush.PushService;
import com.selravia.outman.activity.IndexPagerActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The JPush receiver opens home on a tapped notification; the push service is declared. */
public class PushTest extends HomeServer {
    private void broadcast(String action) {
        // Limited to the app's package so only its receivers get the broadcast; every broadcast
        // carries the same JSON extra.
        Intent push = new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        RuntimeEnvironment.getApplication().sendBroadcast(push.putExtra("cn.jpush.android.EXTRA", "{\"k\":\"v\"}"));
        idle(0);
    }

    @Test
    public void tappedNotificationOpensHome() throws Exception {
        // Logs in first so that a session exists when home is started.
        home();
        broadcast("cn.jpush.android.intent.MESSAGE_RECEIVED");
        broadcast("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        // A received message or notification starts no screen.
        assertNull(shadowApp().getNextStartedActivity());
        broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED");
        assertEquals(IndexPagerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pushServiceIsDeclared() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // getServiceInfo throws NameNotFoundException when the manifest has no such service, so
        // the lookup itself is the check.
        assertEquals(PushService.class.getName(), app.getPackageManager().getServiceInfo(new ComponentName(app, PushService.class), 0).name);
    }
}
