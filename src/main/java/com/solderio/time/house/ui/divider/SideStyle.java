/*
 * Describes the divider on one side of an item: whether it is drawn, its ARGB color, its thickness
 * and how far its two ends are inset. Width, start and end are in dp, and YDividerItemDecoration
 * converts them to pixels before drawing or reserving space.
 */
package com.solderio.time.house.ui.divider;

import android.support.annotation.ColorInt;

public class SideStyle {
    public boolean enabled = false;
    public int color;
    public float width;
    /**
     * A start or end of zero or less does not mean "flush". The decoration then extends that end
     * of the line outward by the line's width, so the line also covers the corner.
     */
    public float start;
    public float end;

    public SideStyle(boolean enabled, @ColorInt int color, float width, float start, float end) {
        this.enabled = enabled;
        this.color = color;
        this.width = width;
        this.start = start;
        this.end = end;
    }


    public float getStart() {
        return start;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public float getEnd() {
        return end;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
