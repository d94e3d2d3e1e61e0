// Stand-in for MPAndroidChart 3.0 (not served): an axis: its limit lines, value formatter and range.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected final List<LimitLine> mLimitLines = new ArrayList<>();
    protected IAxisValueFormatter mAxisValueFormatter;
    public float mAxisMinimum;
    public float mAxisMaximum;

    public void addLimitLine(LimitLine l) {
        mLimitLines.add(l);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public void setValueFormatter(IAxisValueFormatter f) {
        mAxisValueFormatter = f;
    }

    /** The set formatter, else one that writes the value with at most one decimal. */
    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            return new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return value == (long) value ? String.valueOf((long) value)
                            : String.valueOf(Math.round(value * 10f) / 10f);
                }
            };
        }
        return mAxisValueFormatter;
    }
}
