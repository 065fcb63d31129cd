// Stub of PictureSelector 2.x (com.luck.picture.lib): not served by Maven Central; only the members this app calls.
// Draws the whole bitmap at the view's width from the top, scrolled by vertical drags when panning is on.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SubsamplingScaleImageView extends View {
    public static final int ORIENTATION_0 = 0;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int ZOOM_FOCUS_CENTER = 2;
    private Bitmap bitmap;
    private boolean panEnabled = true;
    private float offsetY, lastY;
    private final Matrix matrix = new Matrix();

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Zoom, quick scale, double-tap and minimum scale type settings are ignored here, while the
     * library applies them.
     */
    public void setQuickScaleEnabled(boolean v) { }
    public void setZoomEnabled(boolean v) { }
    public void setPanEnabled(boolean v) { panEnabled = v; }
    public void setDoubleTapZoomDuration(int v) { }
    public void setMinimumScaleType(int v) { }
    public void setDoubleTapZoomDpi(int v) { }

    public void setImage(ImageSource source, ImageViewState state) {
        bitmap = source.getBitmap();
        // Uses the saved center y as the top scroll offset, unclamped, while the library centers
        // the view on that point.
        offsetY = state == null ? 0 : state.getCenter().y;
        invalidate();
    }

    private float scale() { return bitmap == null || bitmap.getWidth() == 0 ? 1 : (float) getWidth() / bitmap.getWidth(); }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!panEnabled || bitmap == null) return false;
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float max = Math.max(0, bitmap.getHeight() * scale() - getHeight());
            offsetY = Math.max(0, Math.min(max, offsetY + lastY - e.getY()));
            invalidate();
        }
        lastY = e.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        matrix.setScale(scale(), scale());
        matrix.postTranslate(0, -offsetY);
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
