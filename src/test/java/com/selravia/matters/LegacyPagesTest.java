/*
 * Starts two stand-alone pages directly by explicit intent, without logging in. The web page must
 * show its title and load its url, and it fails to start without a url. The agreement page must
 * show the agreement text.
 */
package com.selravia.matters;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.selravia.business_manager.ui.custom_view.MyWebView;
import com.selravia.outman.activity.UserAgreementActivity;
import com.selravia.outman.saas.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legacy pages nothing starts, opened by intent as the manifest declares them. */
public class LegacyPagesTest extends MattersTest {
    @Test
    public void myWebViewLoadsTheUrlUnderItsTitleAndNeedsBoth() {
        // The web page takes its heading from PARAM_TITLE and its address from PARAM_URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebView.class)
                .putExtra("PARAM_TITLE", "Help").putExtra("PARAM_URL", "http://127.0.0.1/help");
        MyWebView page = open(intent, MyWebView.class);
        assertTrue(screenText(page).contains("Help"));
        // The url extra is what the web view loads, unchanged.
        assertEquals("http://127.0.0.1/help", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        Intent noUrl = new Intent(RuntimeEnvironment.getApplication(), MyWebView.class).putExtra("PARAM_TITLE", "Help");
        // With only a title, setting up the page throws, so the url extra is required.
        assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(MyWebView.class, noUrl).setup());
    }

    @Test
    public void userAgreementShowsTheAgreementAsset() {
        UserAgreementActivity page = open(new Intent(RuntimeEnvironment.getApplication(), UserAgreementActivity.class), UserAgreementActivity.class);
        // The agreement text opens with its own heading ("用户协议", user agreement) on a line of its
        // own.
        assertTrue(((TextView) page.findViewById(R.id.tv_content)).getText().toString().startsWith("用户协议\n"));
    }
}
