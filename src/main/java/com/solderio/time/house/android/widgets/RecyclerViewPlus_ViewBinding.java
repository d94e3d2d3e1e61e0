/*
 * Binds a RecyclerViewPlus's views to its fields. The constructor looks up each view by id under
 * source, casts it to the field's type and routes retry-button clicks to target.onRetryBtnClick.
 * unbind clears those fields and the click listener again, and may be called once per binding.
 */
package com.solderio.time.house.android.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecyclerViewPlus_ViewBinding implements Unbinder {
    private RecyclerViewPlus target;

    private View viewRetryBtn;

    @UiThread
    public RecyclerViewPlus_ViewBinding(RecyclerViewPlus target) {
        // Uses the target view itself as the root to search for child views.
        this(target, target);
    }

    @UiThread
    public RecyclerViewPlus_ViewBinding(final RecyclerViewPlus target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception whose message includes the quoted field description
        // when the id is missing or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.retry_btn, "field 'retryBtn' and method 'onRetryBtnClick'");
        target.retryBtn = Utils.castView(view, R.id.retry_btn, "field 'retryBtn'", Button.class);
        // Kept so unbind can detach the click listener later.
        viewRetryBtn = view;
        // The debouncing listener suppresses rapid repeated clicks on the retry button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetryBtnClick(p0);
            }
        });
        target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", ViewGroup.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecyclerViewPlus target = this.target;
        // target is cleared first, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
        target.retryBtn = null;
        target.emptyIv = null;
        target.errorLayout = null;
        target.refreshLayout = null;

        // Removing the listener drops the button's reference to target through the anonymous
        // listener.
        viewRetryBtn.setOnClickListener(null);
        viewRetryBtn = null;
    }
}
