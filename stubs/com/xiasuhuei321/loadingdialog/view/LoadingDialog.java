// Stub of xiasuhuei321 LoadingDialog (com.xiasuhuei321.loadingdialog): not served by Maven Central; only the members this app calls.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {
    public enum Speed { SPEED_ONE }

    private final Context context;
    private final Dialog dialog;
    private final TextView text;

    public LoadingDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(40, 40, 40, 40);
        box.addView(new ProgressBar(context));
        text = new TextView(context);
        box.addView(text);
        dialog.setContentView(box);
    }

    public LoadingDialog setLoadingText(String s) { text.setText(s); return this; }

    public LoadingDialog setInterceptBack(boolean intercept) { dialog.setCancelable(!intercept); return this; }

    /**
     * Speed, repeat count and style are ignored, unlike the library, where they set how its
     * loading animation runs and looks.
     */
    public LoadingDialog setLoadSpeed(Speed s) { return this; }

    public LoadingDialog setRepeatCount(int n) { return this; }

    public LoadingDialog setLoadStyle(int s) { return this; }

    public void show() {
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) dialog.show();
    }

    public void close() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
