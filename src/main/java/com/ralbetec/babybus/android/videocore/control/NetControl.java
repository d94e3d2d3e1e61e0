/*
 * Contract for network watching: register for connectivity changes, start and stop speed sampling,
 * set both listeners, and release.
 */
package com.ralbetec.babybus.android.videocore.control;

import android.content.Context;

public interface NetControl {

    void startNetSpeedMonitor();

    void register(Context context);

    void setSpeedListener(PlaybackListener listener);

    void setOnNetConnectStateChangeListener(NetConnectStateListener listener);

    void stopNetSpeedMonitor();

    void release();

}
