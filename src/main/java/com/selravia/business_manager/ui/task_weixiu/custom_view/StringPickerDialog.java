/*
 * Shows a bottom-anchored dialog with a vertical wheel over a fixed string array and reports the
 * chosen index and string. The constructor stores the array before building the views, because
 * initViews creates the wheel adapter from it. setSelectedIndex can move the wheel afterward.
 * Confirm passes the caller's callback id, the position and the string to the listener before
 * closing, while cancel just closes.
 */
package com.selravia.business_manager.ui.task_weixiu.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import antistatic.spinnerwheel.WheelVerticalView;

import com.selravia.business_manager.utils.LogUtils;
import com.selravia.outman.saas.R;

/**
 * The dialog with a string picker
 */
public class StringPickerDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = StringPickerDialog.class.getSimpleName();
    /**
     * Still 0 when initViews runs from the constructor, so the wheel opens on the first item
     * unless setSelectedIndex is called later.
     */
    public int selectedIndex = 0;
    private String[] items;
    /**
     * 调用参数
     */
    private int callbackId;
    private antistatic.spinnerwheel.adapters.ArrayWheelAdapter<String> adapter;

    public interface OnStringSelectedListener {
        void onStringSelected(int callbackId, int pos, String stringValue);
    }

    private WheelVerticalView wheelView;
    private Button confirmButton;
    private Button cancelButton;

    private OnStringSelectedListener listener;

    /**
     * Constructor
     *
     * @param context The current context
     */
    public StringPickerDialog(Context context, String[] items) {
        this(context, 0, items);
    }

    /**
     * Constructor
     *
     * @param context The current context
     */
    public StringPickerDialog(Context context, int caption, String[] items) {
        super(context, R.style.Dialog_Fullscreen);
        // Assigned before initViews, which reads it to build the adapter.
        this.items = items;
        // Initializes controls
        initViews();
        setCancelable(true);
    }

    /**
     * Initializes controls
     */
    private void initViews() {
        setupWindow();
        // Uses its own layout, which must still provide wheel_view, bt_confirm and bt_cancel,
        // since all three are used right after.
        setContentView(R.layout.dialog_number_type_picker);
        wheelView = findViewById(R.id.wheel_view);
        confirmButton = findViewById(R.id.bt_confirm);
        cancelButton = findViewById(R.id.bt_cancel);
        adapter = new antistatic.spinnerwheel.adapters.ArrayWheelAdapter<>(getContext(), items);
        wheelView.setViewAdapter(adapter);
        wheelView.setCurrentItem(selectedIndex);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * 设置窗口属性
     */
    private void setupWindow() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.PickerAnimStyle);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                //设置显示位置
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                //设置dialog 在界面中的属性，比如 大小、
                lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND; //去除黑色边框
                //设置窗口的属性
                dialogWindow.setAttributes(lp);
            }
        }
    }

    /**
     * Logs the value, then moves the wheel directly, so it takes effect even though the dialog is
     * already built.
     */
    public void setSelectedIndex(int selectedIndex) {
        LogUtils.logError(TAG, "setLastSelected: " + selectedIndex);
        this.selectedIndex = selectedIndex;
        wheelView.setCurrentItem(selectedIndex);
    }

    /**
     * Sets OnStringSelected listener
     *
     * @param listener   the OnStringSelected listener
     * @param callbackId an id to be passed to listener back
     */
    public void setOnStringSelectedListener(OnStringSelectedListener listener, int callbackId) {
        this.listener = listener;
        // callbackId is handed back unchanged, so one listener can tell several dialogs apart.
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            if (listener != null) {
                int currentPosition = wheelView.getCurrentItem();
                // The string comes from items at the wheel's position; e.g. with items {"A","B"}
                // and the wheel on row 1, the listener gets pos 1 and "B".
                listener.onStringSelected(callbackId, currentPosition, items[currentPosition]);
            }
            dismiss();
        } else if (v == cancelButton) {
            dismiss();
        }
    }
}
