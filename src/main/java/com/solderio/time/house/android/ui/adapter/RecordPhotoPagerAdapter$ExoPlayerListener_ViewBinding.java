/*
 * Connects the views of one video page to the fields of a
 * RecordPhotoPagerAdapter.ExoPlayerListener, and sends taps on the replay text, the play button
 * and the continue text to that listener's handlers. The constructor looks up each required view
 * in the source tree and casts it to the field's type. For the three clickable views it also keeps
 * the View in a field of its own, so unbind can detach the click listener later. unbind clears the
 * target's fields and listeners, and it may run only once after construction.
 */
package com.solderio.time.house.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solderio.time.house.android.widgets.TouchExoPlayerView;
import com.ralbetec.babybus.android.babytime.R;

public class RecordPhotoPagerAdapter$ExoPlayerListener_ViewBinding implements Unbinder {
    /**
     * The constructor sets this and unbind nulls it, so a null value here is how unbind detects a
     * second call.
     */
    private RecordPhotoPagerAdapter.ExoPlayerListener target;

    /**
     * These click-view fields are kept apart from the target's fields so unbind can still remove
     * their listeners after the target has been cleared.
     */
    private View viewTxvReplay;

    private View viewPlayBtn;

    private View viewTxvRecordVideoPlayContinue;

    @UiThread
    public RecordPhotoPagerAdapter$ExoPlayerListener_ViewBinding(final RecordPhotoPagerAdapter.ExoPlayerListener target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookup throws if the id is absent from source, so any layout
        // passed in must contain all six ids.
        view = Utils.findRequiredView(source, R.id.txv_replay, "field 'txvReplay' and method 'onVideoReplay'");
        target.txvReplay = Utils.castView(view, R.id.txv_replay, "field 'txvReplay'", TextView.class);
        viewTxvReplay = view;
        // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
        // fast double tap calls onVideoReplay once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onVideoReplay(clicked);
            }
        });
        // Views without a click handler are found and cast in one call, and no separate view field
        // is kept for them.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'play'");
        target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageButton.class);
        viewPlayBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.play();
            }
        });
        target.playerView = Utils.findRequiredViewAsType(source, R.id.play_view, "field 'playerView'", TouchExoPlayerView.class);
        target.recordVideoMobileNetworkTip = Utils.findRequiredView(source, R.id.lin_record_video_mobile_network_tip, "field 'recordVideoMobileNetworkTip'");
        view = Utils.findRequiredView(source, R.id.txv_record_video_play_continue, "field 'txvRecordVideoPlayContinue' and method 'onPlayContinueClick'");
        target.txvRecordVideoPlayContinue = Utils.castView(view, R.id.txv_record_video_play_continue, "field 'txvRecordVideoPlayContinue'", TextView.class);
        viewTxvRecordVideoPlayContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPlayContinueClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local so it can be nulled first while the target's fields are
        // still reachable.
        RecordPhotoPagerAdapter.ExoPlayerListener target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvReplay = null;
        target.progressBar = null;
        target.playBtn = null;
        target.playerView = null;
        target.recordVideoMobileNetworkTip = null;
        target.txvRecordVideoPlayContinue = null;

        // The anonymous listeners capture target, so removing them stops the views from holding
        // the listener object after unbind.
        viewTxvReplay.setOnClickListener(null);
        viewTxvReplay = null;
        viewPlayBtn.setOnClickListener(null);
        viewPlayBtn = null;
        viewTxvRecordVideoPlayContinue.setOnClickListener(null);
        viewTxvRecordVideoPlayContinue = null;
    }
}
