// Stub of MPAndroidChart 3.x (com.github.mikephil.charting): not served by Maven Central; only the members this app calls.
// Draws each line set as a polyline inside the viewport and the marker over the highlighted value; a tap
// (when touch is on) highlights the nearest value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws only each set's polyline and the marker over highlighted values, while MPAndroidChart also
 * draws axes, grid, legend, point circles, fills and value labels; a tap only highlights here,
 * with no dragging or zooming.
 */
public class LineChart extends Chart<LineData> implements LineDataProvider {
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float offLeft = -1, offTop, offRight, offBottom;
    private boolean dragEnabled = true;

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    /**
     * These three ignore their argument in this stub, while MPAndroidChart uses them to turn
     * scaling, pinch zoom and the grid background on or off.
     */
    public void setScaleEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void setDrawGridBackground(boolean enabled) { }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offLeft = left;
        offTop = top;
        offRight = right;
        offBottom = bottom;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    private float left() { return (offLeft < 0 ? Utils.convertDpToPixel(15) : offLeft) + mExtraLeft; }
    private float top() { return (offLeft < 0 ? Utils.convertDpToPixel(15) : offTop) + mExtraTop; }
    private float px(float x) {
        float w = getWidth() - (offLeft < 0 ? Utils.convertDpToPixel(15) : offRight) - mExtraRight - left();
        return left() + (x - mXAxis.mAxisMinimum) / (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) * w;
    }
    private float py(float y) {
        float h = getHeight() - (offLeft < 0 ? Utils.convertDpToPixel(15) : offBottom) - mExtraBottom - top();
        return top() + (mAxisLeft.mAxisMaximum - y) / (mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum) * h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || getWidth() == 0) return;
        paint.setStyle(Paint.Style.STROKE);
        for (ILineDataSet set : mData.getDataSets()) {
            if (!(set instanceof LineDataSet) || set.getEntryCount() == 0) continue;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e == null) continue;
                // Points are always joined by straight lines, whatever the set's Mode, while
                // MPAndroidChart curves CUBIC_BEZIER sets.
                if (path.isEmpty()) path.moveTo(px(e.getX()), py(e.getY())); else path.lineTo(px(e.getX()), py(e.getY()));
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(Utils.convertDpToPixel(((LineDataSet) set).getLineWidth()));
            canvas.drawPath(path, paint);
        }
        if (mMarker == null || !valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(h);
            if (e == null) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, px(e.getX()), py(e.getY()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight best = null;
            float bestDist = Float.MAX_VALUE;
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                ILineDataSet set = mData.getDataSetByIndex(s);
                if (!set.isHighlightEnabled()) continue;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (e == null) continue;
                    float d = (float) Math.hypot(px(e.getX()) - event.getX(), py(e.getY()) - event.getY());
                    if (d < bestDist) { bestDist = d; best = new Highlight(e.getX(), e.getY(), s); }
                }
            }
            highlightValue(best);
        }
        return true;
    }
}
