/*
 * Tests of the forgotten-password screen. openForget fetches the captcha, which brings back a
 * codeToken header, and the SMS request must send that token back. A TestScheduler drives the send
 * button's countdown, so the test moves time forward instead of waiting. A passing code check
 * opens the reset screen with the phone number, and empty fields are refused with no request sent.
 */
package com.selravia;

import android.content.Intent;
import android.widget.TextView;

import com.selravia.outman.login.ForgetPwdActivity;
import com.selravia.outman.login.ResetPwdActivity;
import com.selravia.outman.saas.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** From the login screen, a captcha, an SMS code and its check lead to the new password. */
public class ForgetPwdTest extends AppRobolectricTest {
    /**
     * Controls the computation scheduler, so the countdown only moves when the test calls
     * triggerActions or advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    private ForgetPwdActivity openForget() throws InterruptedException {
        // Set on every open; stopServer's RxJavaPlugins.reset removes it again.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The captcha answer is a raw image body rather than an envelope; its codeToken header is
        // what the SMS request has to echo.
        server.enqueue(new MockResponse().setHeader("codeToken", "tok1").setBody("img"));
        // With an empty phone no login request goes out, so the captcha fetch is the first request
        // the server gets.
        fillLogin("", "").findViewById(R.id.tv_forget_password).performClick();
        ForgetPwdActivity forget = open(nextStarted(), ForgetPwdActivity.class);
        assertEquals("/api/verifyCode/getKaptchaImage", request().getPath());
        return forget;
    }

    private static void type(ForgetPwdActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void smsCodeIsSentCheckedAndOpensTheReset() throws Exception {
        ForgetPwdActivity forget = openForget();
        type(forget, R.id.et_phone_number, "13800000000");
        type(forget, R.id.et_iv_code, "ab12");
        answer("0", "ok", "null");
        TextView send = forget.findViewById(R.id.iv_get_verify_code);
        send.performClick();
        RecordedRequest sms = request();
        assertEquals("/api/verifyCode/getMsg", sms.getPath());
        assertEquals("tok1", sms.getHeader("codeToken"));
        String body = sms.getBody().readUtf8();
        assertTrue(body, body.contains("13800000000") && body.contains("ab12"));
        // Runs the tick that is due at virtual time zero, which shows the full 60 seconds.
        clock.triggerActions();
        assertEquals("60秒", send.getText().toString());
        assertFalse(send.isEnabled());
        // Once 60 virtual seconds pass, the countdown has finished and the button is enabled
        // again.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        assertTrue("the countdown gives the button back", send.isEnabled());

        type(forget, R.id.et_verify_code, "654321");
        answer("0", "ok", "null");
        // On this screen bt_login submits the SMS code for checking.
        forget.findViewById(R.id.bt_login).performClick();
        RecordedRequest check = request();
        assertEquals("/api/verifyCode/checkMsg", check.getPath());
        assertTrue(check.getBody().readUtf8().contains("654321"));
        Intent reset = nextStarted();
        assertEquals(ResetPwdActivity.class.getName(), reset.getComponent().getClassName());
        // ResetPwdTest opens the reset screen with this same extra.
        assertEquals("13800000000", reset.getStringExtra("mobile"));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() throws Exception {
        ForgetPwdActivity forget = openForget();
        forget.findViewById(R.id.iv_get_verify_code).performClick();
        assertEquals("电话号码不能为空", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_phone_number, "13800000000");
        forget.findViewById(R.id.iv_get_verify_code).performClick();
        assertEquals("图片验证码不能为空", ShadowToast.getTextOfLatestToast());
        forget.findViewById(R.id.bt_login).performClick();
        // The expected text includes its trailing space and must match exactly.
        assertEquals("短信验证码不能为空 ", ShadowToast.getTextOfLatestToast());
        // The single request is the captcha fetch from openForget, so none of the refused clicks
        // reached the server.
        assertEquals(1, server.getRequestCount());
    }
}
