// Stub of WPopup (com.wanglu.lib): not served by Maven Central; only the members this app calls.
package com.wanglu.lib;

import android.app.Activity;

public class WPopParams {
    final int layoutRes, width, height;
    final Activity activity;
    final boolean isDim, cancelable;
    final float dimValue;

    public WPopParams(int layoutRes, Activity activity, boolean isDim, float dimValue, boolean cancelable, int width, int height) {
        this.layoutRes = layoutRes;
        this.activity = activity;
        this.isDim = isDim;
        this.dimValue = dimValue;
        this.cancelable = cancelable;
        this.width = width;
        this.height = height;
    }
}
