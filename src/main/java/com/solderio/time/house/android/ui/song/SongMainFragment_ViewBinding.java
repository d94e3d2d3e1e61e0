/*
 * Binds the three views of SongMainFragment's layout into its fields and routes clicks on the
 * retry button to onRetryRequestColumnList. unbind reverses both and may run only once per
 * binding.
 */
package com.solderio.time.house.android.ui.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solderio.time.house.android.loadretry.BasicEmptyView;
import com.solderio.time.house.android.widgets.TabLayout;
import com.ralbetec.babybus.android.babytime.R;

public class SongMainFragment_ViewBinding implements Unbinder
{
    private SongMainFragment target;

    private View retryButtonView;

    @UiThread
    public SongMainFragment_ViewBinding(final SongMainFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // the layout must contain all four ids.
        target.bevSongContent = Utils.findRequiredViewAsType(source, R.id.bev_song_content, "field 'bevSongContent'", BasicEmptyView
                .class);
        target.vpSongPager = Utils.findRequiredViewAsType(source, R.id.vp_song_pager, "field 'vpSongPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.emptyView_retryButton, "method 'onRetryRequestColumnList'");
        // Kept so that unbind can remove the click listener.
        retryButtonView = view;
        // The debouncing listener drops a click that follows another too quickly, so fast repeated
        // taps cause one retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRetryRequestColumnList(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SongMainFragment target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bevSongContent = null;
        target.vpSongPager = null;
        target.tabLayout = null;

        retryButtonView.setOnClickListener(null);
        retryButtonView = null;
    }
}
