/*
 * Replaces the Toolbar's own title with a centred TextView. The constructor moves any title set
 * during inflation into that view. Once the view exists, the setTitle and getTitle overrides go
 * through it, so callers keep using the usual Toolbar title API.
 */
package com.velravan.android.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A Toolbar whose title is shown in a text view centred over the whole bar.
 */
public class TitleCenterToolbar extends Toolbar {

    private TextView titleView;

    public TitleCenterToolbar(Context context) {
        this(context, null);
    }

    public TitleCenterToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.toolbarStyle);
    }

    public TitleCenterToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The super constructor may already have set a title from XML attributes. It is saved here
        // and cleared from the Toolbar so it is not drawn twice, then put into the centred view.
        CharSequence initialTitle = super.getTitle();
        super.setTitle(null);
        titleView = new TextView(context);
        titleView.setSingleLine();
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(0xFF333333);
        titleView.setGravity(Gravity.CENTER);
        // CENTER gravity in Toolbar.LayoutParams asks the Toolbar to centre this child in the bar.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(titleView, lp);
        titleView.setText(initialTitle);
    }

    @Override
    public void setTitle(int resId) {
        // Resolves the resource, then goes through the CharSequence override so the text reaches
        // the centred view.
        setTitle(getContext().getText(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Called by the super constructor before titleView exists.
        if (titleView == null) {
            super.setTitle(title);
            return;
        }
        // Once the view exists, the Toolbar's own title stays empty.
        titleView.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        // Before the view exists, e.g. during the super constructor, this returns the Toolbar's
        // own title.
        return titleView == null ? super.getTitle() : titleView.getText();
    }

    public TextView getTitleView() {
        return titleView;
    }
}
