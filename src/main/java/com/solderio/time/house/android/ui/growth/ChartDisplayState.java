package com.solderio.time.house.android.ui.growth;

import java.util.Objects;

/**
 * Display flags for a chart. Equality and hash cover every field, including visible and label.
 */
public class ChartDisplayState {

    public boolean hasData;
    public boolean hasWeight;
    public boolean hasStandard;
    public boolean hasBaby;
    public String label = "";
    public boolean visible;

    /**
     * visible depends only on hasData and hasStandard, and changes only when this is called after
     * the flags change. Returns this for chaining.
     */
    public ChartDisplayState refreshVisibility() {
        visible = hasData && hasStandard;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChartDisplayState that = (ChartDisplayState) o;
        return hasData == that.hasData &&
                hasWeight == that.hasWeight &&
                hasStandard == that.hasStandard &&
                hasBaby == that.hasBaby &&
                visible == that.visible &&
                Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hasData, hasWeight, hasStandard, hasBaby, visible, label);
    }
}
