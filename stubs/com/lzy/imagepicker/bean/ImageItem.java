// Stub of lzy ImagePicker (com.lzy.imagepicker, the app's fork): not served by Maven Central; only the members this app calls.
package com.lzy.imagepicker.bean;

import android.net.Uri;
import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name, path, keyQN;
    /** Empty until the app sets them: its callers read them as non-null text. */
    public String url = "", location = "", date = "";
    public long id, imgId;
    public int uploadStatus, progress;
    /** Not serialized: Uri is not Serializable, so it stays behind when items travel in an Intent. */
    public transient Uri uri;
}
