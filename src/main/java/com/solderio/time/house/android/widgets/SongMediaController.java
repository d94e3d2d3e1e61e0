/*
 * Draws playback controls over a video and forwards user actions to a MediaPlayerControl host,
 * building all of its child views in code. Overlays stack in addView order: the bars, the spinner,
 * the error view, then the mobile tip on top. A touch toggles the bars. showControls starts a
 * progress loop that refreshes every 500 ms and schedules an auto-hide after 3 s, and hideControls
 * cancels both. The seek bar works in per-mille of the duration, and dragging it pauses both
 * refresh and auto-hide until release, when the player seeks. Nothing reaches a player until
 * setMediaPlayer is called.
 */
package com.solderio.time.house.android.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;

import java.util.Locale;

/**
 * Controls over the song video: a title bar, a bottom bar (play/pause, position, seek bar,
 * duration, list and full-screen buttons), a loading spinner, an error view and a mobile-network
 * tip. A touch shows the bars, which hide again after a while. Play state: 0 none, 1 playing,
 * 2 paused.
 */
public class SongMediaController extends FrameLayout {

    /**
     * Implemented by the host that owns the video. The click, seek-bar and touch handlers send
     * user actions through it, and updateProgress reads position, duration and buffer from it.
     */
    public interface MediaPlayerControl {
        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int position);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();

        void release();

        /** Any touch of the controls. */
        void onUserActivity();

        void onShowList();

        void setFullScreen(boolean isLandscape);

        void setScreenMode(boolean isLandscape, int orientation);
    }

    /**
     * Time from the latest showControls to auto-hide; the hide is not scheduled while the seek bar
     * is being dragged.
     */
    private static final int HIDE_DELAY_MS = 3000;
    private static final int PROGRESS_INTERVAL_MS = 500;

    private final LinearLayout topBar;
    private final TextView titleText;
    private final LinearLayout bottomBar;
    private final TextView playButton;
    private final TextView positionText;
    private final SeekBar seekBar;
    private final TextView durationText;
    private final TextView fullScreenButton;
    private final ProgressBar loadingView;
    private final TextView errorView;
    private final LinearLayout mobileTipView;
    private final TextView continueButton;

    private Activity activity;
    private MediaPlayerControl player;
    private int playState;
    private boolean fullScreen;
    private boolean touchEnabled = true;
    private boolean controlsShown;
    private boolean dragging;

    /**
     * Kept as single instances so removeCallbacks can cancel exactly what was posted.
     */
    private final Runnable hideRunnable = this::hideControls;
    /**
     * Reschedules itself only while controlsShown is true, so clearing that flag in hideControls
     * ends the loop even if a run is already queued.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (controlsShown) {
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public SongMediaController(Context context) {
        this(context, null);
    }

    public SongMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts eight density-independent pixels to device pixels, for example 16 px at density
        // 2; every inner spacing below is a multiple of it.
        int pad = dp(8);

        topBar = new LinearLayout(context);
        topBar.setBackgroundColor(0x80000000);
        topBar.setPadding(pad * 2, pad, pad * 2, pad);
        titleText = text(context, 16);
        topBar.addView(titleText);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomBar = new LinearLayout(context);
        bottomBar.setBackgroundColor(0x80000000);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setPadding(pad, pad, pad, pad);
        playButton = text(context, 14);
        playButton.setPadding(pad, 0, pad, 0);
        bottomBar.addView(playButton);
        positionText = text(context, 12);
        bottomBar.addView(positionText);
        seekBar = new SeekBar(context);
        // Progress is per-mille of the duration, so progress 250 of a 200000 ms video means 50000
        // ms.
        seekBar.setMax(1000);
        // Zero width with weight 1 lets the seek bar take whatever width the texts and buttons
        // leave.
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        durationText = text(context, 12);
        bottomBar.addView(durationText);
        TextView listButton = text(context, 14);
        listButton.setText(R.string.song_controller_list);
        listButton.setPadding(pad, 0, pad, 0);
        bottomBar.addView(listButton);
        fullScreenButton = text(context, 14);
        fullScreenButton.setPadding(pad, 0, pad, 0);
        bottomBar.addView(fullScreenButton);
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(dp(40), dp(40), Gravity.CENTER));

        errorView = text(context, 14);
        errorView.setText(R.string.song_controller_error);
        errorView.setGravity(Gravity.CENTER);
        errorView.setBackgroundColor(Color.BLACK);
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mobileTipView = new LinearLayout(context);
        mobileTipView.setOrientation(LinearLayout.VERTICAL);
        mobileTipView.setGravity(Gravity.CENTER);
        mobileTipView.setBackgroundColor(Color.BLACK);
        TextView tipText = text(context, 14);
        tipText.setText(R.string.song_controller_mobile_tip);
        mobileTipView.addView(tipText);
        continueButton = text(context, 14);
        continueButton.setText(R.string.song_controller_continue);
        continueButton.setPadding(pad * 2, pad, pad * 2, pad);
        mobileTipView.addView(continueButton);
        mobileTipView.setVisibility(GONE);
        addView(mobileTipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // When the player is playing but cannot pause, the state is left alone. In every case the
        // bars are shown again, which restarts the hide timer.
        playButton.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                if (player.canPause()) {
                    player.pause();
                    setPlayState(2);
                }
            } else {
                player.start();
                setPlayState(1);
            }
            showControls();
        });
        // The bars close once the host has been asked to show its list.
        listButton.setOnClickListener(v -> {
            if (player != null) {
                player.onShowList();
            }
            hideControls();
        });
        fullScreenButton.setOnClickListener(v -> {
            if (fullScreen) {
                exitFullScreen();
            } else {
                enterFullScreen();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only finger moves update the position text, previewing the target time, and
                // updateProgress stays out while dragging so it cannot overwrite it. The long cast
                // keeps duration times 1000 from overflowing int, which would happen above 2147483
                // ms.
                if (fromUser && player != null) {
                    positionText.setText(format((int) ((long) player.getDuration() * progress / 1000)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // Cancels the pending auto-hide. Through dragging, it also stops updateProgress
                // from moving the thumb and stops showControls from rescheduling the hide.
                dragging = true;
                removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Clears dragging before showControls so the hide timer gets scheduled again after
                // the seek.
                dragging = false;
                if (player != null) {
                    player.seekTo((int) ((long) player.getDuration() * bar.getProgress() / 1000));
                }
                showControls();
            }
        });
        // Sets the initial play label and full-screen label before any player is attached.
        setPlayState(0);
        updateFullScreenButton();
    }

    private TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    private int dp(int value) {
        // Truncates toward zero, so 8 dp at density 1.5 gives 12 px and 1 dp at 0.75 gives 0.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
        // Only state 1 shows the pause label; states 0 and 2 both offer play.
        playButton.setText(playState == 1 ? R.string.song_controller_pause : R.string.song_controller_play);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * The flag and label change first, then the host is told. exitFullScreen mirrors this and,
     * being public, can also be called by the host.
     */
    private void enterFullScreen() {
        fullScreen = true;
        updateFullScreenButton();
        if (player != null) {
            player.setFullScreen(true);
        }
    }

    public void exitFullScreen() {
        fullScreen = false;
        updateFullScreenButton();
        if (player != null) {
            player.setFullScreen(false);
        }
    }

    private void updateFullScreenButton() {
        fullScreenButton.setText(fullScreen ? R.string.song_controller_exit_full_screen : R.string.song_controller_full_screen);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false when touch is off or the view is disabled, letting the touch reach views
        // below. Otherwise every event is consumed, but only ACTION_DOWN toggles the bars and
        // reports user activity.
        if (!touchEnabled || !isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (player != null) {
                player.onUserActivity();
            }
            if (controlsShown) {
                hideControls();
            } else {
                showControls();
            }
        }
        return true;
    }

    public void showControls() {
        // Does nothing while the view is disabled, and the title bar appears only in full screen.
        // Removing before posting keeps a single progress loop running however often this is
        // called.
        if (!isEnabled()) {
            return;
        }
        controlsShown = true;
        topBar.setVisibility(fullScreen ? VISIBLE : GONE);
        bottomBar.setVisibility(VISIBLE);
        removeCallbacks(progressRunnable);
        post(progressRunnable);
        removeCallbacks(hideRunnable);
        // No hide is scheduled while dragging; onStopTrackingTouch calls back here to schedule it.
        if (!dragging) {
            postDelayed(hideRunnable, HIDE_DELAY_MS);
        }
    }

    public void hideControls() {
        controlsShown = false;
        topBar.setVisibility(GONE);
        bottomBar.setVisibility(GONE);
        removeCallbacks(hideRunnable);
        removeCallbacks(progressRunnable);
    }

    private void updateProgress() {
        // Skipped while dragging so the thumb stays under the finger. Example: position 30000 of
        // 120000 ms sets progress 250, while a duration of 0 leaves the progress as it was rather
        // than dividing by zero. Buffer percent 0..100 times 10 fills the same 0..1000 range.
        if (player == null || dragging) {
            return;
        }
        int duration = player.getDuration();
        int position = player.getCurrentPosition();
        if (duration > 0) {
            seekBar.setProgress((int) (1000L * position / duration));
        }
        seekBar.setSecondaryProgress(player.getBufferPercentage() * 10);
        positionText.setText(format(position));
        durationText.setText(format(duration));
    }

    private static String format(int ms) {
        // Negative times show as 00:00, and minutes are not wrapped into hours: 3725000 ms gives
        // 3725 s, shown as 62:05.
        int seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    /**
     * Hides the spinner and the tip so the error view is the only overlay; its click handler comes
     * from setOnErrorViewClick.
     */
    public void showError() {
        hideLoading();
        mobileTipView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
    }

    public void hideError() {
        errorView.setVisibility(GONE);
    }

    public void setOnErrorViewClick(View.OnClickListener listener) {
        errorView.setOnClickListener(listener);
    }

    public void showMobileNetworkTip() {
        hideLoading();
        mobileTipView.setVisibility(VISIBLE);
    }

    public void setOnMobileNetworkContinuClick(View.OnClickListener listener) {
        // The tip hides before the listener runs. The wrapper calls listener directly, so listener
        // must be non-null.
        continueButton.setOnClickListener(v -> {
            mobileTipView.setVisibility(GONE);
            listener.onClick(v);
        });
    }

    /**
     * The video ended: shows the bars with the play button.
     */
    public void onPlaybackCompleted() {
        // updateProgress refreshes the final position before the bars are shown with the play
        // label.
        setPlayState(0);
        updateProgress();
        showControls();
    }

    /**
     * Back to the state before any video: nothing playing, no error, no tip, position 0.
     */
    public void reset() {
        // Leaves the bars' visibility, the full-screen flag and the title unchanged.
        setPlayState(0);
        hideLoading();
        hideError();
        mobileTipView.setVisibility(GONE);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        positionText.setText(format(0));
        durationText.setText(format(0));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels both posted runnables so neither runs against a detached view.
        removeCallbacks(hideRunnable);
        removeCallbacks(progressRunnable);
        super.onDetachedFromWindow();
    }
}
