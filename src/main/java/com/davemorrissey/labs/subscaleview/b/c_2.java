/*
 * Contract for decoding a whole Bitmap from a Context and Uri.
 */
package com.davemorrissey.labs.subscaleview.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface c_2 {
    Bitmap decode(Context context, Uri uri) throws Exception;
}
