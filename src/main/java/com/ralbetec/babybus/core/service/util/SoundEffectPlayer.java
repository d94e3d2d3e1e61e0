/*
 * Plays short MP3 files from the app's assets through one shared MediaPlayer, after a series of
 * gates. The numbered helpers first check the system sound-effects setting. playAsset then checks
 * the app's sound setting, a stored music-playing flag and an in-memory pause switch. Each
 * playAsset call resets and reuses the player, starts it once preparation finishes, and releases
 * it on completion, so the next call creates a new one. The deprecated variants ignore their
 * arguments and either forward to the numbered helpers or do nothing.
 */
package com.ralbetec.babybus.core.service.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.provider.Settings;

import com.ralbetec.babybus.core.BaseApplication;
import com.ralbetec.babybus.core.util.SharedPrefs;
import com.ralbetec.babybus.core.service.setting.SettingManager;

public class SoundEffectPlayer {
    /**
     * Shared by every sound, so a new playAsset call resets it and cuts off any sound still
     * playing; stopSound sets it back to null.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * A process-wide switch set by pausePlayback and resumePlayback; it is checked after the
     * setting and music checks, and it is not persisted.
     */
    private static boolean playbackEnabled = true;

    public static void pausePlayback() {
        playbackEnabled = false;
    }

    public static void resumePlayback() {
        playbackEnabled = true;
    }

    public static void playSound001() {
        playSoundIfEnabled("001.mp3");
    }

    public static void playSound002() {
        playSoundIfEnabled("002.mp3");
    }

    public static void playSound003() {
        playSoundIfEnabled("003.mp3");
    }

    public static void playSound004() {
        playSoundIfEnabled("004.mp3");
    }

    public static void playSound005() {
        playSoundIfEnabled("005.mp3");
    }

    public static void playSound006() {
        playSoundIfEnabled("006.mp3");
    }

    public static void playSound007() {
        playSoundIfEnabled("007.mp3");
    }

    /**
     * The context is unused; the call passes through the same system and app checks as
     * playSound001.
     */
    @Deprecated
    public static void playSound001Legacy(Context context) {
        playSound001();
    }

    @Deprecated
    public static void playSound002Legacy(Context context) {
        playSound002();
    }

    @Deprecated
    public static void playSound003Legacy(Context context) {
        playSound003();
    }

    @Deprecated
    public static void playSound004Legacy(Context context) {
        playSound004();
    }

    @Deprecated
    public static void playSound005Legacy(Context context) {
        playSound005();
    }

    @Deprecated
    public static void playSound006Legacy(Context context) {
        playSound006();
    }

    @Deprecated
    public static void playSound007Legacy(Context context) {
        playSound007();
    }

    /**
     * The body is empty, so calling it plays nothing.
     */
    @Deprecated
    public static void legacyNoOp(int soundRawId, int soundId, Context context) {
    }

    /**
     * Plays only when the system sound-effects setting reads 1. A missing setting counts as 0, so
     * nothing plays then.
     */
    private static void playSoundIfEnabled(String assetName) {
        int soundEffectsEnabled = android.provider.Settings.System.getInt(
                BaseApplication.getContext().getContentResolver(),
                Settings.System.SOUND_EFFECTS_ENABLED, 0);
        if (soundEffectsEnabled != 1) {
            return;
        }
        playAsset(assetName);
    }

    /**
     * Reads the flag that setMusicPlaying stores in the soundEffect preference file; an absent
     * flag reads false, so effects play by default.
     */
    private static boolean isMusicPlaying() {
        return new SharedPrefs(BaseApplication.getContext(),
                PreferenceKeys.SoundPrefKeys.soundEffectKey)
                .getBoolean(PreferenceKeys.SoundPrefKeys.musicIsPlayKey, false);
    }

    public static void setMusicPlaying(boolean playing) {
        new SharedPrefs(BaseApplication.getContext(), PreferenceKeys.SoundPrefKeys.soundEffectKey)
                .putBoolean(PreferenceKeys.SoundPrefKeys.musicIsPlayKey, playing);
    }

    /**
     * Public entry that skips the system sound-effects check made by the numbered helpers; callers
     * face only the app setting, the music flag and the pause switch.
     */
    public static void playAsset(String assetName) {
        if (!SettingManager.getInstance().isSoundEnabled() || isMusicPlaying()) {
            return;
        }
        if (!playbackEnabled) {
            return;
        }
        try {
            AssetFileDescriptor descriptor = BaseApplication.getContext().getAssets().openFd(assetName);
            try {
                // The player is created on first use and reset before each new data source, which
                // puts it in the idle state setDataSource requires.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.reset();
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                        descriptor.getStartOffset(),
                        descriptor.getLength());
            } finally {
                // The finally closes the descriptor once setDataSource returns, and also when it
                // throws, so no asset handle stays open.
                descriptor.close();
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepareAsync returns at once; playback starts in the prepared listener set below.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    SoundEffectPlayer.mediaPlayer.start();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Completion releases the shared player and sets it to null, so a sound that
                    // plays to the end leaves no player behind.
                    stopSound();
                }
            });
        } catch (Exception e) {
            // Any failure, such as a missing asset or an illegal player state, is printed and
            // swallowed, so callers get no signal.
            e.printStackTrace();
        }
    }

    public static void stopSound() {
        // The null guard makes repeated calls, or a call before any sound has played, do nothing.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
