// Stub of WPopup (com.wanglu.lib): not served by Maven Central; only the members this app calls.
package com.wanglu.lib;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class WPopup {
    public static final int TOP = -1, LEFT = -2, BOTTOM = -3, RIGHT = -4;
    private final WPopParams params;
    private final PopupWindow window;

    public WPopup(WPopParams params) {
        this.params = params;
        View content = LayoutInflater.from(params.activity).inflate(params.layoutRes, null);
        window = new PopupWindow(content, params.width, params.height, params.cancelable);
        window.setOutsideTouchable(params.cancelable);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOnDismissListener(() -> dim(1f));
    }

    public View getView(int id) { return window.getContentView().findViewById(id); }

    /** Shows the popup against an edge (TOP, LEFT, BOTTOM or RIGHT) of the window that holds anchor. */
    public void showAtDirection(View anchor, int direction) {
        if (window.isShowing()) return;
        int gravity = direction == TOP ? Gravity.TOP : direction == LEFT ? Gravity.START : direction == RIGHT ? Gravity.END : Gravity.BOTTOM;
        window.showAtLocation(anchor, gravity, 0, 0);
        if (params.isDim) dim(1f - params.dimValue);
    }

    private void dim(float alpha) {
        WindowManager.LayoutParams lp = params.activity.getWindow().getAttributes();
        lp.alpha = alpha;
        params.activity.getWindow().setAttributes(lp);
    }
}
