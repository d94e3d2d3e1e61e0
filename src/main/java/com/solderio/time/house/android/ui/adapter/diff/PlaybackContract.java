/*
 * Declares the view side of a playback screen: callbacks for photo taps, video screen clicks and
 * player state changes, plus accessors for its control view, swipe listener and playing flag.
 */
package com.solderio.time.house.android.ui.adapter.diff;

import android.widget.ImageView;

import com.solderio.time.house.android.widgets.BabyTimePlaybackControlView;
import com.solderio.time.house.android.widgets.SwipeBackLayout;

public interface PlaybackContract {

    interface PlaybackView{
        void onPhotoTap(ImageView imageView, float x, float y);

        BabyTimePlaybackControlView getPlaybackControlView();

        boolean isPlaying();

        SwipeBackLayout.SwipeListener getSwipeListener();

        void onVideoScreenClick();

        /**
         * Receives the player's ready flag, playback state and page position on each state change.
         */
        void onPlayStateChanged(boolean currentWhenReady, int currentPlaybackState, int position);
    }


}
