// Stub of Android-PickerView 4.x (com.bigkoo.pickerview): not served by Maven Central; only the members this app calls.
// The picker sits in a dialog: a bar with cancel and confirm buttons above the wheels (NumberPickers).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class BasePickerView {
    protected final LinearLayout wheels;
    private final boolean isDialog;
    private final Dialog dialog;
    private final LinearLayout container;

    protected BasePickerView(Context context, boolean isDialog, View.OnClickListener cancelListener) {
        this.isDialog = isDialog;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context), submit = new Button(context);
        cancel.setText("取消");
        submit.setText("确定");
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(v);
            dismiss();
        });
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, -2, 1));
        container.addView(bar);
        wheels = new LinearLayout(context);
        container.addView(wheels);
        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(-1, -2));
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    protected abstract void onSubmit(View v);

    public Dialog getDialog() { return isDialog ? dialog : null; }

    public ViewGroup getDialogContainerLayout() { return container; }

    /**
     * The dialog is shown even when isDialog is false, whereas the library then adds the picker at
     * the bottom of the activity's decor view instead.
     */
    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }
}
