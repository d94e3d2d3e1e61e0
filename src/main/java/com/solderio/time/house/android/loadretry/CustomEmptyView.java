/*
 * A BaseEmptyView whose empty, error and loading views come from layout resources named in XML
 * attributes. An attribute that is left unset keeps whatever view the base class already had. The
 * one-argument constructor reads no attributes, so its views must be set in code.
 */
package com.solderio.time.house.android.loadretry;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.ralbetec.babybus.android.babytime.R;

/**
 * 自定义的EmptyView，需要开发者在xml中set对应的三种视图，可以自定义类型的EmptyView
 */

public class CustomEmptyView extends BaseEmptyView {

    /**
     * Default passed to getResourceId, so an absent attribute yields it and that view is not
     * inflated.
     */
    private static final int NO_RESOURCE = -1;

    /**
     * Sets no views; callers must supply them through the setters.
     */
    public CustomEmptyView(Context context) {
        super(context);
    }

    public CustomEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public CustomEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEmptyView, 0, 0);

        try {
            // Each layout is inflated with this as parent but not attached, so it gets the
            // container's layout params and the setters add it.
            LayoutInflater inflater = LayoutInflater.from(getContext());
            int empty = a.getResourceId(R.styleable.CustomEmptyView_emptyLayout, NO_RESOURCE);
            if (empty != NO_RESOURCE)
                setEmptyView(inflater.inflate(empty, this, false));

            int error = a.getResourceId(R.styleable.CustomEmptyView_errorLayout, NO_RESOURCE);
            if (error != NO_RESOURCE)
                setErrorView(inflater.inflate(error, this, false));

            int loading = a.getResourceId(R.styleable.CustomEmptyView_loadingLayout, NO_RESOURCE);
            if (loading != NO_RESOURCE)
                setLoadingView(inflater.inflate(loading, this, false));
        } finally {
            // Recycled in finally, so the TypedArray is returned even when inflating a layout
            // throws.
            a.recycle();
        }
    }

    @Override
    public void refreshView() {
        super.refreshView();
    }
}
