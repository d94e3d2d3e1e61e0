// Stand-in for MPAndroidChart 3.0 (not served): a line's points and how it is drawn.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();

    String getLabel();

    int getColor();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    int getCircleColor();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    DashPathEffect getDashPathEffectHighlight();

    LineDataSet.Mode getMode();
}
