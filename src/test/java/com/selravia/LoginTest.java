/*
 * Login tests against the local server. They cover a successful login that stores the user and
 * opens home, a refusal from the server, empty fields caught before any request, and which server
 * addresses setLastServerUrl accepts.
 */
package com.selravia;

import android.widget.TextView;

import com.selravia.core.session.UserSession;
import com.selravia.outman.login.LoginActivity;
import com.selravia.outman.saas.R;
import com.selravia.outman.net.RetrofitClient;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging in through the login screen against the local server. */
public class LoginTest extends AppRobolectricTest {
    @Test
    public void logsInSavesTheUserAndOpensHome() throws Exception {
        answer("0", "ok", "{\"id\":7,\"loginType\":0,\"name\":\"Li\"}");
        fillLogin("13800000000", "secret");
        RecordedRequest sent = request();
        assertEquals("/api/user/login", sent.getPath());
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("13800000000"));
        // The phone is sent as typed, but the typed password must not appear in the body.
        assertFalse("the password goes hashed", body.contains("secret"));
        // The id comes from the answer's data, so the session holds what the server returned.
        assertEquals(7L, (long) UserSession.getCurrentUser().getUserId());
        assertTrue(nextStarted().getComponent().getClassName().endsWith("IndexPagerActivity"));
    }

    @Test
    public void serverRefusalShowsItsMessageAndKeepsNoUser() throws Exception {
        // A non-zero code makes the app toast the message and keep no user; since stopServer
        // clears the user, this starts from null.
        answer("1002", "密码错误", "null");
        fillLogin("13800000000", "wrong");
        request();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(UserSession.getCurrentUser());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        LoginActivity login = fillLogin("", "secret");
        assertEquals("电话号码不能为空 ", ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((TextView) login.findViewById(R.id.et_password)).setText("");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("密码不能为空 ", ShadowToast.getTextOfLatestToast());
        // Both refusals happened in the app, so the server saw nothing.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void serverAddressKeepsOnlyValidHosts() {
        // Starting the app first, so RetrofitClient works against the running App.
        startApp();
        RetrofitClient.Companion.setLastServerUrl("127.0.0.1:8080");
        // A bare host:port gets the http scheme and a trailing slash.
        assertEquals("http://127.0.0.1:8080/", RetrofitClient.Companion.getLastServerUrl());
        RetrofitClient.Companion.setLastServerUrl("300.0.0.1:8080");
        RetrofitClient.Companion.setLastServerUrl("localhost:8080");
        RetrofitClient.Companion.setLastServerUrl(" ");
        // An octet over 255, a hostname and a blank value are all refused, and the last accepted
        // address stays.
        assertEquals("http://127.0.0.1:8080/", RetrofitClient.Companion.getLastServerUrl());
        RetrofitClient.Companion.setLastServerUrl("http://127.0.0.1:8080");
        // A full URL without the slash ends up in the same form.
        assertEquals("http://127.0.0.1:8080/", RetrofitClient.Companion.getLastServerUrl());
    }
}
