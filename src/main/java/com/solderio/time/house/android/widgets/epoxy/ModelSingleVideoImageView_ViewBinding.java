/*
 * Connects a ModelSingleVideoImageView to its child views with ButterKnife. The constructor looks
 * up six children by resource id and stores them in the target's fields. unbind nulls those fields
 * and the stored target, so a second unbind throws.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.solderio.time.house.android.widgets.TouchExoPlayerView;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 记录内容视频
 */

public class ModelSingleVideoImageView_ViewBinding implements Unbinder {
    private ModelSingleVideoImageView target;

    /**
     * Uses the target view itself as the root in which the children are looked up.
     */
    @UiThread
    public ModelSingleVideoImageView_ViewBinding(ModelSingleVideoImageView target) {
        this(target, target);
    }

    /**
     * Each lookup fails if the id is missing from source. The typed lookups also fail if the view
     * is not of the stated class. The quoted field name appears in that failure message.
     */
    @UiThread
    public ModelSingleVideoImageView_ViewBinding(ModelSingleVideoImageView target, View source) {
        this.target = target;

        target.videoLayoutTag = butterknife.internal.Utils.findRequiredView(source, R.id.txv_record_list_video_tag, "field 'videoLayoutTag'");
        target.coverImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_video_view, "field 'coverImageView'", ImageView.class);
        target.coverPlayImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imv_record_video_cover_play, "field 'coverPlayImageView'", ImageView.class);
        target.parentLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.frl_single_video_view, "field 'parentLayout'", FrameLayout.class);
        target.playerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.epv_record_list_video, "field 'playerView'", TouchExoPlayerView.class);
        target.videoProgressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.prb_record_list_video, "field 'videoProgressBar'", ProgressBar.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        ModelSingleVideoImageView target = this.target;
        // target is set to null before the fields are cleared. This makes a repeated unbind throw
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoLayoutTag = null;
        target.coverImageView = null;
        target.coverPlayImageView = null;
        target.parentLayout = null;
        target.playerView = null;
        target.videoProgressBar = null;
    }
}
