package com.ralbetec.babybus.android.videocore.control;

/** Told when the device's network connection changes. */
public interface NetConnectStateListener {

    void onNetConnectStateChanged();
}
