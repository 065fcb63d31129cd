// Stub of ycbjie WebViewLib (com.ycbjie.webviewlib): not served by Maven Central; only the members this app calls.
// The library's X5 (Tencent TBS) kernel is absent from the host; pages and files open in the system WebView.
package com.ycbjie.webviewlib.utils;

import android.content.Context;

public class X5WebUtils {
    public static void init(Context context) {
    }
}
