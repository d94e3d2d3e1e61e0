// Stand-in for the babybus Aiolos analytics SDK (com.babybus.aiolos, not served): keeps the tracked events in
// memory (id, page, data, time); no statistics server is reached.
package com.babybus.aiolos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Aiolos {

    public static final class TrackEvent {
        public final String trackId;
        public final String page;
        public final Map<String, String> data;
        public final long time;

        TrackEvent(String trackId, String page, Map<String, String> data) {
            this.trackId = trackId;
            this.page = page;
            this.data = data == null ? Collections.<String, String>emptyMap() : new HashMap<>(data);
            this.time = System.currentTimeMillis();
        }
    }

    private static final Aiolos INSTANCE = new Aiolos();
    private final List<TrackEvent> events = new ArrayList<>();

    private Aiolos() {
    }

    public static Aiolos getInstance() {
        return INSTANCE;
    }

    public synchronized void startTrack(String trackId, Map<String, String> data) {
        startTrack(trackId, null, data);
    }

    public synchronized void startTrack(String trackId, String page, Map<String, String> data) {
        events.add(new TrackEvent(trackId, page, data));
    }

    public synchronized List<TrackEvent> getTrackedEvents() {
        return new ArrayList<>(events);
    }
}
