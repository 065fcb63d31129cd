/*
 * Builds and runs JavaScript function calls in a WebView. buildJsCall turns a name and arguments
 * into the text of a call, and evaluateScript runs that text on the WebView's own thread.
 */
package com.selravia.outman.webview;

import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class JsUtils {

    public static void evaluateScript(final WebView webView, final String script) {
        // A null WebView makes this call a no-op.
        if (webView == null) {
            return;
        }

        // Posted to the WebView's queue so it runs on the UI thread, even when called from a
        // JavaScript interface thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Below API 19 there is no evaluateJavascript, so the script runs as a javascript:
                // URL and any return value is lost. On 19 and later the result goes to a callback
                // that ignores it.
                if (Build.VERSION.SDK_INT < 19) {
                    webView.loadUrl("javascript:" + script);
                } else {
                    webView.evaluateJavascript(script, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            // Do nothing...
                        }
                    });
                }
            }
        });
    }

    /**
     * Realize java script function call, support string..
     */
    public static String buildJsCall(String funName, Object... params) {
        // like setTitle(value);
        StringBuilder stringBuilder = new StringBuilder(funName);
        stringBuilder.append('(');
        // Example: buildJsCall("setTitle", "it's", 3) yields setTitle('it\'s',3), and with no
        // arguments it yields setTitle().
        int length = params.length;
        for (int i = 0; i < params.length; i++) {
            if (params[i] instanceof String) {
                stringBuilder.append("'");
                // escaped so the value stays inside the quoted JavaScript string
                stringBuilder.append(((String) params[i]).replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r"));
            } else {
                // Non-string values are appended in their string form and unquoted, so numbers and
                // booleans go in bare and null becomes the word null.
                stringBuilder.append(params[i]);
            }

            if (params[i] instanceof String) {
                stringBuilder.append("'");
            }
            // A comma goes between arguments but not after the last one.
            if (i != length - 1) {
                stringBuilder.append(",");
            }
        }
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
