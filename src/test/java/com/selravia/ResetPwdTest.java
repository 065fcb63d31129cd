/*
 * Opens the reset screen the way the forgotten-password flow would, with the phone number as the
 * mobile extra, and checks that a new password goes to the server with that number, is confirmed
 * by a toast and leads back to login.
 */
package com.selravia;

import android.content.Intent;
import android.widget.TextView;

import com.selravia.outman.login.LoginActivity;
import com.selravia.outman.login.ResetPwdActivity;
import com.selravia.outman.saas.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new password for the account the code was sent to, then back to login. */
public class ResetPwdTest extends AppRobolectricTest {
    @Test
    public void forgottenPasswordIsResetAndLoginOpens() throws Exception {
        fillLogin("", "");  // only points the app at the local server: an empty phone sends nothing
        // Enqueued before the click, because the reset request is sent during it.
        answer("0", "ok", "null");
        // The same mobile extra that ForgetPwdTest sees the code check pass on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPwdActivity.class).putExtra("mobile", "13800000000");
        ResetPwdActivity reset = open(intent, ResetPwdActivity.class);
        ((TextView) reset.findViewById(R.id.et_password)).setText("newSecret1");
        reset.findViewById(R.id.bt_login).performClick();
        // Runs the main-looper work that shows the toast and starts the login screen.
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/user/forgetPassword", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("13800000000"));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(nextStarted().getComponent().getClassName().equals(LoginActivity.class.getName()));
    }
}
