/*
 * Binds ten views of VideoPlayActivity's layout into its fields: the player view, its frame, four
 * text views for the song and topic names and descriptions, the bottom layout, the media
 * controller and two recycler lists. unbind sets all ten back to null and throws if it is called a
 * second time.
 */
package com.solderio.time.house.android.ui.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solderio.time.house.android.widgets.SongMediaController;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.videocore.widget.SimpleExoPlayerView;

public class VideoPlayActivity_ViewBinding implements Unbinder
{
    private VideoPlayActivity target;

    @UiThread
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
        // Lookups start from the window's decor view, so every view in the activity's layout is
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all ten ids.
        target.videoTextureView = Utils.findRequiredViewAsType(source, R.id.video_textureView, "field 'videoTextureView'",
                SimpleExoPlayerView.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", FrameLayout
                .class);
        target.txvSongName = Utils.findRequiredViewAsType(source, R.id.txv_song_name, "field 'txvSongName'", TextView
                .class);
        target.txvSongDesc = Utils.findRequiredViewAsType(source, R.id.txv_song_desc, "field 'txvSongDesc'", TextView
                .class);
        target.txvTopicName = Utils.findRequiredViewAsType(source, R.id.txv_topic_name, "field 'txvTopicName'", TextView
                .class);
        target.txvTopicDesc = Utils.findRequiredViewAsType(source, R.id.txv_topic_desc, "field 'txvTopicDesc'", TextView
                .class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout
                .class);
        target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'",
                SongMediaController.class);
        target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'",
                RecyclerView.class);
        // The side list field is bound to rv_video_list_for_side, not to the rv_video_list used
        // just above.
        target.rvSideList = Utils.findRequiredViewAsType(source, R.id.rv_video_list_for_side, "field 'rvSideList'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPlayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so a repeated unbind fails at once instead of nulling the
        // fields a second time.
        this.target = null;

        target.videoTextureView = null;
        target.videoLayout = null;
        target.txvSongName = null;
        target.txvSongDesc = null;
        target.txvTopicName = null;
        target.txvTopicDesc = null;
        target.bottomLayout = null;
        target.mediaController = null;
        target.rvVideoList = null;
        target.rvSideList = null;
    }
}
