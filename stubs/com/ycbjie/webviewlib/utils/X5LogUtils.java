// Stub of ycbjie WebViewLib (com.ycbjie.webviewlib): not served by Maven Central; only the members this app calls.
package com.ycbjie.webviewlib.utils;

public class X5LogUtils {
    private static boolean isLog;

    public static void setIsLog(boolean log) { isLog = log; }
}
