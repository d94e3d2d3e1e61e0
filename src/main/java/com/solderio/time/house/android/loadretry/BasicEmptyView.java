/*
 * A BaseEmptyView that installs the default empty, error and loading layouts in every constructor.
 * When it is built from XML, the emptyText attribute can replace the text of the empty layout. The
 * three getters override the base class only to mark their results @NonNull, which matches the
 * views each constructor sets before it returns.
 */
package com.solderio.time.house.android.loadretry;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;

/**
 * 一款基础的EmptyView，提供默认实现，可以装置相应布局，可以为emptyLayout设置emptyText参数
 */

public class BasicEmptyView extends BaseEmptyView {

    private static final int NO_RESOURCE = -1;

    public BasicEmptyView(Context context) {
        super(context);
        inflateDefaultViews();
    }

    public BasicEmptyView(Context context, AttributeSet attrs) {
        // The attributes are read after the default views are inflated, because applyAttributes
        // looks up the text view inside the empty view.
        super(context, attrs);
        inflateDefaultViews();
        applyAttributes(attrs);
    }

    public BasicEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateDefaultViews();
        applyAttributes(attrs);
    }

    private void inflateDefaultViews() {
        // Inflating with this as parent and attachToRoot false applies the container's layout
        // params without adding the view. Adding it is left to the setters.
        setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.default_empty, this, false));
        setErrorView(LayoutInflater.from(getContext()).inflate(R.layout.default_error, this, false));
        setLoadingView(LayoutInflater.from(getContext()).inflate(R.layout.default_loading, this, false));
    }

    private void applyAttributes(AttributeSet attrs) {
        // obtainStyledAttributes uses no default style attribute or resource, so only values from
        // XML or the theme are read.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BasicEmptyView, 0, 0);

        try {
            String empty = a.getString(R.styleable.BasicEmptyView_emptyText);

            TextView emptyView = (TextView) getEmptyView().findViewById(R.id.emptyView_emptyText);
            // A missing or empty emptyText keeps the text defined in the default layout.
            if (!TextUtils.isEmpty(empty)) {
                emptyView.setText(empty);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if the lookup or cast throws.
            a.recycle();
        }
    }

    @NonNull
    @Override
    public View getEmptyView() {
        return super.getEmptyView();
    }

    @NonNull
    @Override
    public View getErrorView() {
        return super.getErrorView();
    }

    @NonNull
    @Override
    public View getLoadingView() {
        return super.getLoadingView();
    }

}
