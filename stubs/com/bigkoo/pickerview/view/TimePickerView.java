// Stub of Android-PickerView 4.x (com.bigkoo.pickerview): not served by Maven Central; only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar calendar = Calendar.getInstance();
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, boolean isDialog, View.OnClickListener cancelListener, boolean[] type,
                          OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener) {
        super(context, isDialog, cancelListener);
        this.listener = listener;
        calendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) {
            // These wheels wrap past their ends, as NumberPicker does by default, whereas the
            // library's wheels do not loop unless cyclic is set.
            NumberPicker p = pickers[i] = new NumberPicker(context);
            int f = FIELDS[i], shift = f == Calendar.MONTH ? 1 : 0;
            p.setMinValue(f == Calendar.YEAR ? 1900 : calendar.getActualMinimum(f) + shift);
            p.setMaxValue(f == Calendar.YEAR ? 2100 : (i == 2 ? calendar.getActualMaximum(f) : calendar.getMaximum(f)) + shift);
            p.setValue(calendar.get(f) + shift);
            p.setOnValueChangedListener((picker, old, value) -> {
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                for (int j = 0; j < 6; j++) if (FIELDS[j] != Calendar.DAY_OF_MONTH) calendar.set(FIELDS[j], pickers[j].getValue() - (j == 1 ? 1 : 0));
                pickers[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.DAY_OF_MONTH, pickers[2].getValue());
                if (changeListener != null) changeListener.onTimeSelectChanged(calendar.getTime());
            });
            p.setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
            wheels.addView(p, new LinearLayout.LayoutParams(0, -2, 1));
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) listener.onTimeSelect(new Date(calendar.getTimeInMillis()), v);
    }
}
