/*
 * Contract for a decoder set up from a Context and Uri that decodes source rectangles at a sample
 * size, reports readiness and recycles.
 */
package com.davemorrissey.labs.subscaleview.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface d_2 {

    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();

}
