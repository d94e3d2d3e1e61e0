/*
 * Binds RecentPlayListActivity's view fields to views found by id under a source view and routes
 * clicks on the select and delete texts to onRecentSelectAll and onRecentDelete. The one-argument
 * constructor uses the activity window's decor view as the source. Each lookup is a required one,
 * so a missing id makes Utils throw instead of leaving a field null. unbind nulls every bound
 * field and detaches both click listeners, and can run only once.
 */
package com.solderio.time.house.android.ui.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class RecentPlayListActivity_ViewBinding implements Unbinder {
    private RecentPlayListActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View selectAllView;
    private View deleteView;

    @UiThread
    public RecentPlayListActivity_ViewBinding(RecentPlayListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecentPlayListActivity_ViewBinding(final RecentPlayListActivity target, View source) {
        this.target = target;

        target.rvRecentPlay = Utils
                .findRequiredViewAsType(source, R.id.rv_recent_play, "field 'rvRecentPlay'", RecyclerView.class);
        View selectSource = Utils.findRequiredView(source, R.id.txv_recent_select,
                "field 'txvRecentSelect' and method 'onRecentSelectAll'");
        target.txvRecentSelect = Utils
                .castView(selectSource, R.id.txv_recent_select, "field 'txvRecentSelect'", TextView.class);
        selectAllView = selectSource;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, so a quick double tap runs the handler once.
        selectAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRecentSelectAll(v);
            }
        });

        View deleteSource = Utils.findRequiredView(source, R.id.txv_recent_delete,
                "field 'txvRecentDelete' and method 'onRecentDelete'");

        target.txvRecentDelete = Utils
                .castView(deleteSource, R.id.txv_recent_delete, "field 'txvRecentDelete'",
                        TextView.class);
        deleteView = deleteSource;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRecentDelete(v);
            }
        });


        target.linRecentMenu = Utils
                .findRequiredViewAsType(source, R.id.lin_recent_menu, "field 'linRecentMenu'", LinearLayout.class);
        target.linRecentPlayEmpty = Utils
                .findRequiredViewAsType(source, R.id.lin_recent_play_empty, "field 'linRecentPlayEmpty'",
                        LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecentPlayListActivity target = this.target;
        // target is cleared on the first unbind, so a second call fails with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvRecentPlay = null;
        target.txvRecentSelect = null;
        target.txvRecentDelete = null;
        target.linRecentMenu = null;
        target.linRecentPlayEmpty = null;

        selectAllView.setOnClickListener(null);
        selectAllView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
