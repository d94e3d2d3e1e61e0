/*
 * Holds PlaySources, reports removals to a SourceRemover, exposes the current source, and can
 * pause and resume.
 */
package com.ralbetec.babybus.android.videocore.control;

public interface PolicyManager {

    void addListener(SourceRemover removeCallback);

    void addSources(PlaySource... source);

    void addSource(PlaySource source);

    PlaySource getCurrentSource();

    void pause();

    void resume();

}
