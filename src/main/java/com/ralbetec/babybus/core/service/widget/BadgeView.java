/*
 * Draws a TextView on a rounded GradientDrawable and starts it hidden. Callers set the text, color
 * and corner margins, then call show or hide.
 */
package com.ralbetec.babybus.core.service.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small round count badge.
 */
public class BadgeView extends TextView {

    /**
     * Kept as a field so setBadgeBackgroundColor recolors the same drawable that serves as the
     * background.
     */
    private final GradientDrawable background = new GradientDrawable();

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        // A radius far larger than half the badge's height makes both ends fully round: a circle
        // for one digit, a pill for wider text.
        background.setCornerRadius(1000f);
        background.setColor(0xFFFF0000);
        setBackground(background);
        // GONE takes no layout space until show is called.
        setVisibility(View.GONE);
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
    }

    /**
     * Margins from the top-right corner of the parent.
     */
    public void setBadgeMargin(int horizontal, int vertical) {
        // Acts only when the view already has margin-capable layout params, for example after it
        // has been added to a parent. Otherwise the call changes nothing.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.rightMargin = horizontal;
            margins.topMargin = vertical;
            // Inside a FrameLayout, this gravity pins the badge to the top-end corner, so the
            // margins are measured from there.
            if (margins instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) margins).gravity = Gravity.TOP | Gravity.END;
            }
            // Setting the params again requests a new layout, so the changed margins take effect.
            setLayoutParams(margins);
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
