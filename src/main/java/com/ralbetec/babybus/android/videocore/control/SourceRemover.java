/*
 * Single callback that receives a PlaySource to remove.
 */
package com.ralbetec.babybus.android.videocore.control;

public interface SourceRemover {

    void removeSource(PlaySource source);


}
