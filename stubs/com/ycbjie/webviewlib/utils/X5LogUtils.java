// Stub of ycbjie WebViewLib (com.ycbjie.webviewlib): not served by Maven Central; only the members this app calls.
package com.ycbjie.webviewlib.utils;

public class X5LogUtils {
    public static void setIsLog(boolean log) { }
}
