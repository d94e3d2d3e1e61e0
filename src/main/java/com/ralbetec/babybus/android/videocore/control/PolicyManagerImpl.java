package com.ralbetec.babybus.android.videocore.control;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the play sources in the order they were added. The current source is the first one that
 * still has something to play; sources that have nothing left are handed to the remover and
 * dropped. While paused, no source is dropped.
 */
public class PolicyManagerImpl implements PolicyManager {

    private final List<PlaySource> sources = new ArrayList<>();
    private final List<SourceRemover> removers = new ArrayList<>();
    private boolean paused = false;

    @Override
    public void addListener(SourceRemover removeCallback) {
        if (removeCallback != null && !removers.contains(removeCallback)) {
            removers.add(removeCallback);
        }
    }

    @Override
    public void addSources(PlaySource... source) {
        if (source == null) {
            return;
        }
        for (PlaySource s : source) {
            addSource(s);
        }
    }

    @Override
    public void addSource(PlaySource source) {
        if (source != null && !sources.contains(source)) {
            sources.add(source);
        }
    }

    @Override
    public PlaySource getCurrentSource() {
        while (!sources.isEmpty()) {
            PlaySource source = sources.get(0);
            if (source.getPlayableCount() > 0 || paused) {
                return source;
            }
            sources.remove(0);
            for (SourceRemover remover : removers) {
                remover.removeSource(source);
            }
        }
        return null;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }
}
