// Stub of the androidx.databinding adapters (databinding-adapters): not served by Maven Central; only the members this app calls.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) return;
        if (text instanceof Spanned) {
            if (text.equals(oldText)) return;
        } else if (text != null && oldText != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * The WithIntrinsicBounds call resets all four drawables to their intrinsic bounds, unlike the
     * library, which sets intrinsic bounds only on the new drawable and keeps the others' bounds.
     * The same holds for setDrawableEnd and setDrawableLeft.
     */
    public static void setDrawableStart(TextView view, Drawable drawable) {
        Drawable[] d = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, d[1], d[2], d[3]);
    }

    public static void setDrawableEnd(TextView view, Drawable drawable) {
        Drawable[] d = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], drawable, d[3]);
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, d[1], d[2], d[3]);
    }

    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
                                      AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextWatcher newValue = before == null && after == null && on == null && textAttrChanged == null ? null
                : new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after2) {
                if (before != null) before.beforeTextChanged(s, start, count, after2);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
                if (on != null) on.onTextChanged(s, start, b, count);
                if (textAttrChanged != null) textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) after.afterTextChanged(s);
            }
        };
        TextWatcher oldValue = (TextWatcher) view.getTag(WATCHER_KEY);
        view.setTag(WATCHER_KEY, newValue);
        if (oldValue != null) view.removeTextChangedListener(oldValue);
        if (newValue != null) view.addTextChangedListener(newValue);
    }

    // View tag key outside any package's resource ids (0x02 is never assigned)
    private static final int WATCHER_KEY = 0x02fffffe;

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
