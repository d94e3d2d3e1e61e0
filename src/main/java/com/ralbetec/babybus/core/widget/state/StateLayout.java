/*
 * Wraps an existing view in a FrameLayout that stacks the content, a centered ProgressBar and a
 * full-size error text, and shows one of them at a time. The constructor swaps the frame into the
 * content's old place. showState maps a StatusDef value to showLoading, showContent or showError.
 * A tap on the error text starts loading again through the given DataLoadable. If the content had
 * no parent, callers must add getStateView to the layout themselves.
 */
package com.ralbetec.babybus.core.widget.state;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralbetec.babybus.core.annotation.StatusDef;
import com.ralbetec.babybus.core.mvp.DataLoadable;

/**
 * Puts a content view in a frame that can instead show a loading spinner or a retry message.
 */
public class StateLayout {

    private final FrameLayout stateView;
    private final View contentView;
    private final ProgressBar loadingView;
    private final TextView errorView;

    /**
     * If the content already has a parent, the frame takes the content's index and layout params,
     * so sibling order and sizing stay the same. Without a parent, the frame only copies the
     * params, if there are any.
     */
    public StateLayout(View contentView) {
        this.contentView = contentView;
        Context context = contentView.getContext();
        stateView = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) contentView.getParent();
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            parent.removeViewAt(index);
            parent.addView(stateView, index, params);
        } else if (params != null) {
            stateView.setLayoutParams(params);
        }
        stateView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        loadingView = new ProgressBar(context);
        stateView.addView(loadingView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = new TextView(context);
        errorView.setGravity(Gravity.CENTER);
        errorView.setText("加载失败，点击重试");
        stateView.addView(errorView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The error text is added last and fills the frame, so it would cover the content if left
        // visible. Calling showContent here makes the content the starting state and hides both
        // state views.
        showContent();
    }

    /**
     * The frame holding the content and the state views.
     */
    public View getStateView() {
        return stateView;
    }

    /**
     * Shows the view for a {@link StatusDef} state: running loads, paused or done shows the
     * content, none or idle asks for a retry.
     */
    public void showState(DataLoadable loadable, int state) {
        switch (state) {
            case StatusDef.STATE_RUNNING:
                showLoading();
                break;
            case StatusDef.STATE_PAUSED:
            case StatusDef.STATE_DONE:
                showContent();
                break;
            // Any other value, including an unknown one, shows the error view.
            default:
                showError(loadable);
                break;
        }
    }

    public void showError(final DataLoadable loadable) {
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // The click listener is replaced on each call. With a null loadable a tap does nothing;
        // otherwise the spinner is shown before loadData runs.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadable != null) {
                    showLoading();
                    loadable.loadData();
                }
            }
        });
    }

    public void showLoading() {
        contentView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }
}
