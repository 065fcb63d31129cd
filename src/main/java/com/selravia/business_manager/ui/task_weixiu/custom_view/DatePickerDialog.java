/*
 * Shows a bottom-anchored dialog with a vertical date wheel backed by DateWheelAdapter. The
 * constructor stores the today offset, then builds the views and the adapter, copying that offset
 * into the adapter so each wheel row maps to a day relative to now. On confirm it reads the
 * selected row, asks the adapter for its yyyy-MM-dd text and its time in milliseconds, passes both
 * with the caller's callback id to the listener, and closes. Cancel just closes.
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

import java.util.Calendar;
import java.util.Locale;

/**
 * The dialog with date picker
 */
public class DatePickerDialog extends Dialog implements View.OnClickListener {

    public interface OnDateSelectedListener {
        /**
         * dateText is formatted yyyy-MM-dd; dateTime is the current time shifted by whole days, so
         * it keeps the current time of day.
         */
        void onDateSelected(int callbackId, String dateText, long dateTime);
    }

    private Calendar calendar;
    private DateWheelAdapter dateAdapter;

    private WheelVerticalView wheelView;
    private Button confirmButton;
    private Button cancelButton;

    private int callbackId;
    /**
     * Wheel row that stands for today; rows before it are past days.
     */
    private int todayOffset = 1;

    private OnDateSelectedListener listener;

    /**
     * Constructor
     *
     * @param context The current context
     */
    public DatePickerDialog(Context context, int todayOffset) {
        this(context, 0, todayOffset);
    }

    /**
     * Constructor
     *
     * @param context     The current context
     */
    public DatePickerDialog(Context context, int caption, int todayOffset) {
        super(context, R.style.Dialog_Fullscreen);
        // Must be assigned before initViews, which copies it into the adapter.
        this.todayOffset = todayOffset;// 设置今天的position
        // Initializes controls
        initViews();
        setCancelable(true);
    }

    /**
     * Initializes controls
     */
    private void initViews() {
        setupWindow();
        setContentView(R.layout.dialog_date_picker);
        wheelView = findViewById(R.id.wheel_view);
        confirmButton = findViewById(R.id.bt_confirm);
        cancelButton = findViewById(R.id.bt_cancel);
        calendar = Calendar.getInstance(Locale.getDefault());
        dateAdapter = new DateWheelAdapter(getContext(), calendar);

        // set current time
        dateAdapter.todayPosition = todayOffset;
        wheelView.setViewAdapter(dateAdapter);
        // A negative offset falls back to row 0, the wheel's first row.
        if (dateAdapter.getTodayPosition() < 0) {
            wheelView.setCurrentItem(0);
        } else {
            wheelView.setCurrentItem(dateAdapter.getTodayPosition());
        }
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
                // Full width and content height, pinned to the bottom; the dim flag is then
                // cleared so the screen behind is not darkened.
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
     * Sets OnDateSelected listener
     *
     * @param listener   the OnDateSelected listener
     * @param callbackId an id to be passed to listener back
     */
    public void setOnDateSelectedListener(OnDateSelectedListener listener, int callbackId) {
        this.listener = listener;
        // The id is echoed back unchanged, so one listener can serve several dialogs.
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            // With no listener the selection is dropped, but the dialog still closes.
            if (listener != null) {
                int selectPosition = wheelView.getCurrentItem();
                CharSequence dateStr = dateAdapter.getItemText(selectPosition);
                long dateTime = dateAdapter.getTimeMillis(selectPosition);
                listener.onDateSelected(callbackId, dateStr.toString(), dateTime);
            }
            dismiss();
        } else if (v == cancelButton) {
            dismiss();
        }
    }
}
