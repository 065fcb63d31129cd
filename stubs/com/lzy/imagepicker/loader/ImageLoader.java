// Stub of lzy ImagePicker (com.lzy.imagepicker, the app's fork): not served by Maven Central; only the members this app calls.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;
import java.io.Serializable;

public interface ImageLoader extends Serializable {
    /** Shows the image at path (a local file or a url) in imageView, decoded at about width x height. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /** Shows a drawable resource in imageView, decoded at about width x height. */
    void displayImage(Activity activity, int resId, ImageView imageView, int width, int height);
}
