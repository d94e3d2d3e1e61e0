/*
 * A single shared instance pushes every tracked event into one serialized PublishSubject; observe
 * narrows that stream to one key, type and value class and casts the value. Subscribers get only
 * events tracked after they subscribe, since a PublishSubject replays nothing and drops events
 * nobody observes.
 */
package com.solderio.time.house.android.util.analytics;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An in-app event bus: senders track (key, type, value) events; receivers observe one key and
 * type and get the values of the expected class.
 */
public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    /**
     * toSerialized lets trackEvent be called from several threads while subscribers still receive
     * events one at a time.
     */
    private final Subject<Event> events = PublishSubject.<Event>create().toSerialized();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(long key, long type, Object value) {
        events.onNext(new Event(key, type, value));
    }

    public <T> Observable<T> observe(final long key, final Long type, final Class<T> valueClass) {
        return events
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event e) {
                        // A null value never matches, because isInstance is false for null, and a
                        // value of another class is dropped without failing the stream.
                        return e.key == key && e.type == type && valueClass.isInstance(e.value);
                    }
                })
                .map(new Function<Event, T>() {
                    @Override
                    public T apply(Event e) {
                        return valueClass.cast(e.value);
                    }
                });
    }

    private static final class Event {
        final long key;
        final long type;
        final Object value;

        Event(long key, long type, Object value) {
            this.key = key;
            this.type = type;
            this.value = value;
        }
    }
}
