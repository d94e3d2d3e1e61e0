// Stand-in for MPAndroidChart 3.0 (not served): the legend of a chart (label and colour of each data set).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
