// Stand-in for ExoPlayer 2.5 (not served): the player's view: an empty (black) video surface, an artwork image and a controller.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {

    private final View surfaceView;
    private final ImageView artworkView;
    private final PlaybackControlView controller;
    private SimpleExoPlayer player;
    private boolean useController = true;
    private boolean useArtwork = true;
    private boolean controllerHideOnTouch = true;
    private Bitmap defaultArtwork;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Layout attributes are ignored, unlike the library view, which reads settings such as
     * use_controller from them.
     */
    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A plain black view takes the place of the video surface; no surface is handed to the
        // player, unlike the library's view.
        surfaceView = new View(context);
        surfaceView.setBackgroundColor(Color.BLACK);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        artworkView = new ImageView(context);
        artworkView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        artworkView.setVisibility(GONE);
        addView(artworkView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controller = new PlaybackControlView(context);
        controller.setVisibility(GONE);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    public void setPlayer(SimpleExoPlayer player) {
        if (this.player == player) return;
        if (this.player != null) this.player.clearVideoSurface();
        this.player = player;
        if (useController) controller.setPlayer(player);
        updateArtwork();
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setUseArtwork(boolean useArtwork) {
        this.useArtwork = useArtwork;
        updateArtwork();
    }

    public void setDefaultArtwork(Bitmap defaultArtwork) {
        this.defaultArtwork = defaultArtwork;
        updateArtwork();
    }

    /**
     * Default artwork shows whenever it is set and enabled; the library shows artwork only when
     * there is no video track, preferring artwork from metadata.
     */
    private void updateArtwork() {
        if (useArtwork && defaultArtwork != null) {
            artworkView.setImageBitmap(defaultArtwork);
            artworkView.setVisibility(VISIBLE);
        } else {
            artworkView.setVisibility(GONE);
        }
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (useController) {
            controller.setPlayer(player);
        } else {
            controller.hide();
            controller.setPlayer(null);
        }
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        controller.setShowTimeoutMs(controllerShowTimeoutMs);
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!useController || player == null || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (controller.isVisible() && controllerHideOnTouch) {
            controller.hide();
        } else {
            controller.show();
        }
        return true;
    }
}
