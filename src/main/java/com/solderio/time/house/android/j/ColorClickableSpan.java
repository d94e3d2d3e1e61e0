/*
 * An abstract clickable text span that paints its text in one fixed color, with no underline and
 * no shadow, while subclasses supply the click action. The no-argument constructor reads the
 * default clickable color resource through the shared context held by NineteenConfig.
 */
package com.solderio.time.house.android.j;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;

public abstract class ColorClickableSpan extends ClickableSpan implements View.OnClickListener {
    private int defaultColorRes = R.color.default_clickable_color;
    private int color;

    public ColorClickableSpan() {
        color = NineteenConfig.getContext().getResources().getColor(defaultColorRes);
    }

    public ColorClickableSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call sets the platform's link styling first, and the three lines after it
        // override the color, underline and shadow it applied.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
