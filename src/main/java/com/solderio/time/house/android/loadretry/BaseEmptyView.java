package com.solderio.time.house.android.loadretry;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that shows one of four states over its content: the content itself (the child given in
 * the layout), an empty view, an error view or a loading view. Subclasses supply the state views.
 */
public class BaseEmptyView extends FrameLayout implements StatusViewContract {

    private View contentView;
    private View emptyView;
    private View errorView;
    private View loadingView;

    /** The state shown: one of the four views above, or null before any show call. */
    private View shown;

    public BaseEmptyView(Context context) {
        super(context);
    }

    public BaseEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != emptyView && child != errorView && child != loadingView) {
                contentView = child;
                break;
            }
        }
        refreshView();
    }

    @Override
    public void showContent() {
        show(contentView);
    }

    @Override
    public void showEmpty() {
        show(emptyView);
    }

    @Override
    public void showLoading() {
        show(loadingView);
    }

    @Override
    public void showError() {
        show(errorView);
    }

    private void show(View view) {
        shown = view;
        refreshView();
    }

    /** Makes only the view of the current state visible (the content when no state was shown). */
    public void refreshView() {
        View visible = shown == null ? contentView : shown;
        setVisible(contentView, visible);
        setVisible(emptyView, visible);
        setVisible(errorView, visible);
        setVisible(loadingView, visible);
    }

    private static void setVisible(View view, View visible) {
        if (view != null) {
            view.setVisibility(view == visible ? VISIBLE : GONE);
        }
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Nullable
    @Override
    public View getEmptyView() {
        return emptyView;
    }

    @Nullable
    @Override
    public View getErrorView() {
        return errorView;
    }

    @Nullable
    @Override
    public View getLoadingView() {
        return loadingView;
    }

    @Override
    public void setEmptyView(@NonNull View emptyView) {
        this.emptyView = replace(this.emptyView, emptyView);
    }

    @Override
    public void setErrorView(@NonNull View errorView) {
        this.errorView = replace(this.errorView, errorView);
    }

    @Override
    public void setLoadingView(@NonNull View loadingView) {
        this.loadingView = replace(this.loadingView, loadingView);
    }

    private View replace(View old, View view) {
        if (old == view) {
            return view;
        }
        if (old != null && shown == old) {
            shown = view;
        }
        if (old != null) {
            removeView(old);
        }
        addView(view);
        refreshView();
        return view;
    }
}
