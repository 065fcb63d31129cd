/*
 * Opens a news page by route. It checks the loaded url and the share-detail request, and that the
 * title shows with a share action. A message from the page's script becomes a toast. A confirmed
 * WeChat share posted on EventBus sends a share record and reports success.
 */
package com.selravia.matters;

import android.webkit.WebView;

import com.selravia.outman.saas.R;
import com.selravia.outman.saas.wxapi.WXResult;
import com.selravia.outman.webview.WebActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A news page loads, offers sharing, and a share WeChat confirms is recorded. */
public class WebActivityTest extends MattersTest {
    @Test
    public void newsPageLoadsSharesAndRecordsTheShare() throws Exception {
        logIn();
        // The share-detail answer allows sharing and gives a title and share url.
        answer("0", "ok", "{\"canShare\":true,\"title\":\"Opening day\",\"url\":\"http://127.0.0.1/s31\"}");
        WebActivity web = open(route("/selravia/web_act", "load_url", "127.0.0.1/n31", "web_title", "Opening day",
                "web_type", "4", "news_id", 31L), WebActivity.class);
        idle(0);
        WebView page = web.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1/n31", shadowOf(page).getLastLoadedUrl());
        RecordedRequest sent = request();
        assertEquals("/api/share/newsEncodeDetail", sent.getPath());
        String body = sent.getBody().readUtf8();
        // Both newsId and type are sent as strings, 31 as "31".
        assertTrue(body, body.contains("\"newsId\":\"31\"") && body.contains("\"type\":\"4\""));
        // The title is followed by the share action ("分享", share).
        assertTrue(screenText(web), screenText(web).contains("Opening day\n分享"));
        ((com.selravia.outman.webview.JsBridge) shadowOf(page).getJavascriptInterface("handler")).handleMessage("from page");
        assertEquals("from page", ShadowToast.getTextOfLatestToast());
        // The answer for the share record that the confirmation sends.
        answer("0", "ok", "\"ok\"");
        EventBus.getDefault().post(new WXResult(2, 0, ""));  // WeChat's answer to the share
        idle(0);
        assertEquals("/api/share/shareRecord", request().getPath());
        // A recorded share ends with the share-success toast.
        assertEquals("分享成功！", ShadowToast.getTextOfLatestToast());
    }
}
