// Stub of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): not served by Maven Central; only the members this app calls.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Rect;

/** A downward arrow; the view holding it rotates it. */
public class ArrowDrawable extends PaintDrawable {
    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = Math.min(b.width(), b.height()), cx = b.exactCenterX(), top = b.exactCenterY() - w / 2, bottom = top + w, d = w / 3;
        mPaint.setStrokeWidth(w / 10);
        canvas.drawLine(cx, top, cx, bottom, mPaint);
        canvas.drawLine(cx - d, bottom - d, cx, bottom, mPaint);
        canvas.drawLine(cx + d, bottom - d, cx, bottom, mPaint);
    }
}
