// Stub of MPAndroidChart 3.x (com.github.mikephil.charting): not served by Maven Central; only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected MarkerView mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mTouchEnabled = true;
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public abstract void notifyDataSetChanged();

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public MarkerView getMarker() { return mMarker; }
    public void setMarker(MarkerView marker) { mMarker = marker; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // The offsets are kept as given, whereas MPAndroidChart converts them from dp to pixels
        // when they are set.
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    /** No animation runs in this stub: the chart is drawn at once. */
    public void animateXY(int durationMillisX, int durationMillisY) { invalidate(); }

    public Highlight[] getHighlighted() { return mIndicesToHighlight; }

    public boolean valuesToHighlight() { return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null; }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount() ? null : new Highlight(x, Float.NaN, dataSetIndex));
    }

    public void highlightValue(Highlight high) {
        mIndicesToHighlight = high == null || getEntryForHighlight(high) == null ? null : new Highlight[]{high};
        invalidate();
    }

    public Entry getEntryForHighlight(Highlight high) {
        if (mData == null || high.getDataSetIndex() >= mData.getDataSetCount()) return null;
        return mData.getDataSetByIndex(high.getDataSetIndex()).getEntryForXValue(high.getX());
    }
}
