package com.solderio.time.house.android.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

/**
 * Small view helpers: a top compound drawable from a resource, and a background from a resource.
 */
public class ViewUtils {

    /**
     * Puts the drawable above the text, at its intrinsic size; 0 removes it.
     */
    public static void setTopDrawable(TextView textView, @DrawableRes int drawableRes) {
        Drawable top = drawableRes == 0 ? null : ContextCompat.getDrawable(textView.getContext(), drawableRes);
        if (top != null) {
            top.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
        }
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(drawables[0], top, drawables[2], drawables[3]);
    }

    public static void setBackgroundRes(View view, @DrawableRes int drawableRes) {
        view.setBackgroundResource(drawableRes);
    }
}
