/*
 * ViewPager whose swiping can be switched off. While the scrollable flag is false, both touch
 * hooks return false without passing events to ViewPager, so it neither pages nor consumes
 * touches. setPagingEnabled sets the same flag and also changes the background.
 */
package com.ralbetec.babybus.album.android.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomScrollViewPager extends ViewPager {
    private boolean scrollable = true;

    public CustomScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit keeps ViewPager from seeing the event at all while disabled, so child
        // views still receive the touches.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setPagingEnabled(boolean enabled) {
        // Uses the same flag as setScrollable: enabled gives a fully transparent background,
        // disabled a semi-transparent black one.
        scrollable = enabled;
        if (enabled)
            setBackgroundColor(Color.parseColor("#00000000"));
        else
            setBackgroundColor(Color.parseColor("#99000000"));
    }
}
