// Stub of MPAndroidChart 3.x (com.github.mikephil.charting): not served by Maven Central; only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {
    public float mAxisMinimum, mAxisMaximum;
    protected boolean mCustomAxisMin, mCustomAxisMax;
    protected int mGridColor = Color.GRAY;

    public float getAxisMinimum() { return mAxisMinimum; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() { return mAxisMaximum; }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /** Takes the range from the data where no fixed minimum or maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomAxisMin) mAxisMinimum = dataMin;
        if (!mCustomAxisMax) mAxisMaximum = dataMax;
        if (mAxisMaximum == mAxisMinimum) { mAxisMaximum += 1; mAxisMinimum -= 1; }
    }

    /**
     * These, with enableGridDashedLine, ignore their arguments here, while MPAndroidChart uses
     * them to draw grid lines, the axis line and labels.
     */
    public void setDrawGridLines(boolean enabled) { }
    public void setDrawAxisLine(boolean enabled) { }
    public void setDrawLabels(boolean enabled) { }
    public void setLabelCount(int count) { }
    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { }
}
