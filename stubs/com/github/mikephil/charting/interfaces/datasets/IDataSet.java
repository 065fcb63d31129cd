// Stub of MPAndroidChart 3.x (com.github.mikephil.charting): not served by Maven Central; only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getColor();
    boolean isHighlightEnabled();
    int getEntryCount();
    T getEntryForIndex(int index);
    T getEntryForXValue(float x);
    void calcMinMax();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    void setDrawValues(boolean enabled);
    void setValueTextSize(float size);
    void setValueTextColor(int color);
}
