/*
 * Colours the status bar on KitKat by making it translucent, laying a coloured view of the bar's
 * height over the decor view and padding the content down by the same height.
 */
package com.selravia.business_manager.utils.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * KitKat cannot colour the status bar: it is made translucent, a coloured view of its height is
 * laid over it and the content is pushed below.
 */
class KitkatStatusBar {
    static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The height is the platform's status_bar_height dimen. If that dimen is not found, height
        // stays 0, so both the overlay and the padding have no size.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        View bar = new View(activity);
        bar.setBackgroundColor(color);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // The same height is passed on, so the content starts just below the overlay.
        StatusBarUtil.setContentTopPadding(activity, height);
    }
}
