// Stub of Android-PickerView 4.x (com.bigkoo.pickerview): not served by Maven Central; only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker picker;
    private final OnOptionsSelectListener listener;

    public OptionsPickerView(Context context, boolean isDialog, OnOptionsSelectListener listener) {
        super(context, isDialog, null);
        this.listener = listener;
        picker = new NumberPicker(context);
        wheels.addView(picker, -1, -2);
    }

    public void setPicker(List<T> options) {
        String[] labels = new String[options.size()];
        // Labels always come from String.valueOf, whereas the library shows getPickerViewText()
        // for items that implement its IPickerViewData.
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(options.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, labels.length - 1));
        picker.setDisplayedValues(labels.length == 0 ? null : labels);
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) listener.onOptionsSelect(picker.getValue(), 0, 0, v);
    }
}
