package com.solderio.time.house.android.ui.growth;

import java.util.Objects;

/**
 * Display flags for a chart. Equality and hash cover every field, including visible and statusText.
 */
public class ChartDisplayState {

    public boolean heightNormal;
    public boolean showWeight;
    public boolean weightNormal;
    public boolean showHeight;
    public String statusText = "";
    public boolean visible;

    /**
     * visible depends only on heightNormal and weightNormal, and changes only when this is called after
     * the flags change. Returns this for chaining.
     */
    public ChartDisplayState build() {
        visible = heightNormal && weightNormal;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChartDisplayState that = (ChartDisplayState) o;
        return heightNormal == that.heightNormal &&
                showWeight == that.showWeight &&
                weightNormal == that.weightNormal &&
                showHeight == that.showHeight &&
                visible == that.visible &&
                Objects.equals(statusText, that.statusText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(heightNormal, showWeight, weightNormal, showHeight, visible, statusText);
    }
}
