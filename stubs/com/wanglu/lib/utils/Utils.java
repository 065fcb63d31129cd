// Stub of WPopup (com.wanglu.lib): not served by Maven Central; only the members this app calls.
package com.wanglu.lib.utils;

import android.content.Context;

public class Utils {
    public static int getScreenWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }
}
