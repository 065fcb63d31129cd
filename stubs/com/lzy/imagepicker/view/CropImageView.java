// Stub of lzy ImagePicker (com.lzy.imagepicker, the app's fork): not served by Maven Central; only the members this app calls.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    /**
     * Has no crop frame, and lacks the library's CIRCLE style.
     */
    public enum Style { RECTANGLE }

    public CropImageView(Context context, AttributeSet attrs) { super(context, attrs); }
}
