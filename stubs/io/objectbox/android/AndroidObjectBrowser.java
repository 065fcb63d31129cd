// Stand-in for ObjectBox's AndroidObjectBrowser (io.objectbox.android): the browser (an HTTP service over the store) is not served; it does not start here.
package io.objectbox.android;

import android.content.Context;
import io.objectbox.BoxStore;

public class AndroidObjectBrowser {
    public AndroidObjectBrowser(BoxStore boxStore) {
    }

    public boolean start(Context context) {
        return false;
    }
}
