/*
 * Shows a bottom-anchored dialog with a vertical wheel of strings and reports only the chosen
 * index. It reuses the date picker's layout, and setItems gives the wheel its adapter. On confirm
 * the current wheel position goes to the listener before the dialog closes, while cancel just
 * closes.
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

import com.selravia.outman.saas.R;

import java.util.List;

/**
 * The dialog with a list picker
 */
public class ListPickerDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept because setItems builds its adapter after construction.
     */
    private Context context;

    private antistatic.spinnerwheel.adapters.ArrayWheelAdapter<String> adapter;


    /**
     * 回调参数
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int pos);
    }

    private WheelVerticalView wheelView;
    private Button confirmButton;
    private Button cancelButton;

    private OnItemSelectedListener listener;

    /**
     * Constructor
     *
     * @param context The current context
     */
    public ListPickerDialog(Context context) {
        this(context, 0);
    }


    /**
     * Constructor
     *
     * @param context The current context
     */
    public ListPickerDialog(Context context, int caption) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        // Initializes controls
        initViews();
        setCancelable(true);
    }

    /**
     * Initializes controls
     */
    private void initViews() {
        setupWindow();
        // Same layout as DatePickerDialog, so the same wheel and button ids are found.
        setContentView(R.layout.dialog_date_picker);
        wheelView = findViewById(R.id.wheel_view);
        confirmButton = findViewById(R.id.bt_confirm);
        cancelButton = findViewById(R.id.bt_cancel);
        // No adapter is set here; the wheel gets one only from setItems.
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
     * 设置数据
     */
    public void setItems(List<String> items) {
        // The list is copied into an array, so later adds or removes do not reach the wheel. Each
        // call replaces the adapter and resets the selection to the first item.
        adapter = new antistatic.spinnerwheel.adapters.ArrayWheelAdapter<>(context, items.toArray(new String[items.size()]));
        adapter.setTextSize(20);
        wheelView.setViewAdapter(adapter);
        wheelView.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            // The listener receives only the index into the list given to setItems, so the caller
            // maps it back.
            if (listener != null) {
                int currentPosition = wheelView.getCurrentItem();
                listener.onItemSelected(currentPosition);
            }
            dismiss();
        } else if (v == cancelButton) {
            dismiss();
        }
    }

    /**
     * Can be set before or after setItems; it is read only when confirm is tapped.
     */
    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
