/*
 * Collects optional per-side divider styles through chained setters and turns them into a
 * SideDividers object. Any side that was never set falls back to a disabled style, so build()
 * returns four non-null sides.
 */
package com.solderio.time.house.ui.divider;

import android.support.annotation.ColorInt;

public class DividerBuilder {
    private SideStyle left;
    private SideStyle top;
    private SideStyle right;
    private SideStyle bottom;

    public DividerBuilder() {

    }

    public DividerBuilder setLeft(boolean enabled, @ColorInt int color, float width,float start,float end) {
        this.left = new SideStyle(enabled, color, width,  start, end);
        return this;
    }

    public DividerBuilder setTop(boolean enabled, @ColorInt int color, float width,float start,float end) {
        this.top = new SideStyle(enabled, color, width,  start, end);
        return this;
    }

    public DividerBuilder setRight(boolean enabled, @ColorInt int color, float width,float start,float end) {
        this.right = new SideStyle(enabled, color, width,  start, end);
        return this;
    }

    public DividerBuilder setBottom(boolean enabled, @ColorInt int color, float width,float start,float end) {
        this.bottom = new SideStyle(enabled, color, width,  start, end);
        return this;
    }

    public SideDividers build(){

        // A disabled default means an unset side draws nothing and reserves no offset, so its grey
        // color and zero sizes have no visible effect. This one instance is shared by every unset
        // side, so changing it through one side changes the others too.
        SideStyle defaultStyle = new SideStyle(false,0xff666666,0,0,0);
        // The fallbacks are written back into the builder's fields, so a later build() call reuses
        // these same style objects.
        left = left != null ? left :defaultStyle;
        top = top != null ? top :defaultStyle;
        right = right != null ? right :defaultStyle;
        bottom =bottom != null?bottom:defaultStyle;

        return new SideDividers(left,top,right,bottom);
    }

}
