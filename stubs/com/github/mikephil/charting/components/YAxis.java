// Stub of MPAndroidChart 3.x (com.github.mikephil.charting): not served by Maven Central; only the members this app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART }

    /**
     * Ignored here, while MPAndroidChart moves the labels.
     */
    public void setPosition(YAxisLabelPosition pos) { }
}
