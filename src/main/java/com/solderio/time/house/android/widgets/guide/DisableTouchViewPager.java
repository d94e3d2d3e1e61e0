/*
 * A ViewPager whose swiping can be switched off at runtime through setDisable; while off, it
 * neither intercepts nor handles touch events.
 */
package com.solderio.time.house.android.widgets.guide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DisableTouchViewPager extends ViewPager {

    private boolean disabled = false;

    public DisableTouchViewPager(@NonNull Context context) {
        super(context);
    }

    public DisableTouchViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the base method is never called, so returning false leaves touches to the
        // child views and marks them as not consumed here.
        return !disabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !disabled && super.onTouchEvent(event);
    }

    public void setDisable(boolean disabled) {
        this.disabled = disabled;
    }
}
