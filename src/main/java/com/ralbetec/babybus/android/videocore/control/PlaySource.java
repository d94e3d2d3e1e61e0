/*
 * Source that reports its playable count, accepts a play index, and exposes readiness and release.
 */
package com.ralbetec.babybus.android.videocore.control;

public interface PlaySource {

    int getPlayableCount();

    void setPlayIndex(int playIndex);

    boolean isReady();

    void release();

}
