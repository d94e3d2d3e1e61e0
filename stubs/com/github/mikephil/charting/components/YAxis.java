// Stand-in for MPAndroidChart 3.0 (not served): a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public YAxis(AxisDependency position) {
    }
}
