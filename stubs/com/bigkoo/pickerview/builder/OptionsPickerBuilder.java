// Stub of Android-PickerView 4.x (com.bigkoo.pickerview): not served by Maven Central; only the members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private boolean dialog;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder isDialog(boolean dialog) { this.dialog = dialog; return this; }

    public <T> OptionsPickerView<T> build() { return new OptionsPickerView<>(context, dialog, listener); }
}
