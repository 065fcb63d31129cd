/*
 * Exposes two methods to page JavaScript, which WebActivity registers under the name handler.
 * handleMessage shows the given text as a long toast. setWebViewTextCallback calls the page's
 * setText function with a fixed string through JsUtils.
 */
package com.selravia.outman.webview;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

public class JsBridge {

    private Context context;
    private WebView webView;

    public JsBridge(Context context, WebView webView) {
        this.webView = webView;
        this.context = context;
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void handleMessage(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void setWebViewTextCallback() {
        // The call goes through JsUtils.evaluateScript, which posts it to the WebView's thread,
        // since interface methods are invoked off that thread.
        String script = JsUtils.buildJsCall("setText", "This is a text from Android which is set in the html page.");
        JsUtils.evaluateScript(webView, script);
    }
}
