/*
 * Opens a notice by id and type, fetches it, and shows its title. Its HTML content is loaded into
 * the web view as data, unchanged.
 */
package com.selravia.matters;

import android.webkit.WebView;

import com.selravia.outman.saas.R;
import com.selravia.outman.webview.XRichTextActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A notice's rich text, fetched by its id and shown as HTML under its title. */
public class XRichTextTest extends MattersTest {
    @Test
    public void noticeIsFetchedAndShownAsHtml() throws Exception {
        logIn();
        answer("0", "ok", "{\"id\":5,\"title\":\"Holiday hours\",\"content\":\"<p>Open 9-5</p>\"}");
        // The id chooses the notice to fetch; type 2 is passed alongside it.
        XRichTextActivity act = open(route("/selravia/xrich_act", "xrichtext_id", 5L, "xrichtext_type", 2), XRichTextActivity.class);
        idle(0);
        RecordedRequest sent = request();
        assertEquals("/api/orgNotice/getNotice", sent.getPath());
        assertTrue(sent.getBody().readUtf8().contains("\"id\":5"));
        assertTrue(screenText(act).contains("Holiday hours"));
        // The content is loaded as data with a base URL, exactly as received.
        assertEquals("<p>Open 9-5</p>", shadowOf((WebView) act.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }
}
