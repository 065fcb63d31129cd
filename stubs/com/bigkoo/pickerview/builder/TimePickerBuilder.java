// Stub of Android-PickerView 4.x (com.bigkoo.pickerview): not served by Maven Central; only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private OnTimeSelectChangeListener changeListener;
    private View.OnClickListener cancelListener;
    private boolean[] type = {true, true, true, false, false, false};
    private boolean dialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener l) { changeListener = l; return this; }
    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }
    public TimePickerBuilder isDialog(boolean dialog) { this.dialog = dialog; return this; }
    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener l) { cancelListener = l; return this; }

    public TimePickerView build() { return new TimePickerView(context, dialog, cancelListener, type, listener, changeListener); }
}
