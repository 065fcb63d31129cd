// Stub of MPAndroidChart 3.x (com.github.mikephil.charting): not served by Maven Central; only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private int color = Color.rgb(140, 234, 255);
    private boolean highlightEnabled = true;
    private float xMin, xMax, yMin, yMax;
    private ValueFormatter valueFormatter;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
        calcMinMax();
    }

    public List<T> getValues() { return mValues; }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<>() : values;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (T e : mValues) {
            if (e == null) continue;
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    @Override public float getXMin() { return xMin; }
    @Override public float getXMax() { return xMax; }
    @Override public float getYMin() { return yMin; }
    @Override public float getYMax() { return yMax; }
    @Override public int getEntryCount() { return mValues.size(); }
    @Override public T getEntryForIndex(int index) { return mValues.get(index); }

    /** The entry whose x is closest to x. */
    @Override
    public T getEntryForXValue(float x) {
        T best = null;
        for (T e : mValues) if (e != null && (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x))) best = e;
        return best;
    }

    @Override public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    /**
     * These three ignore their argument here, while MPAndroidChart stores them to draw value
     * labels.
     */
    @Override public void setDrawValues(boolean enabled) { }
    @Override public void setValueTextSize(float size) { }
    @Override public void setValueTextColor(int color) { }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new ValueFormatter() { };
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
}
