/*
 * Holds one event type and up to three key/value pairs, which the chained with* methods set. Each
 * log* call sends only its own pair, together with the type, to StatsReporter.reportEventWithKey.
 * A pair that was never set is sent with a null key and a null value.
 */
package com.solderio.time.house.android.util;

public class EventBuilder {
    private int eventType;
    private String firstKey;
    private String secondKey;
    private String thirdKey;
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    public EventBuilder(int eventType) {
        this.eventType = eventType;
    }

    public EventBuilder withFirst(String key, String value) {
        this.firstKey = key;
        this.firstValue = value;
        return this;
    }

    public EventBuilder withSecond(String key, String value) {
        this.secondKey = key;
        this.secondValue = value;
        return this;
    }

    public EventBuilder withThird(String key, String value) {
        this.thirdKey = key;
        this.thirdValue = value;
        return this;
    }

    public void logFirst() {
        StatsReporter.reportEventWithKey(eventType, firstKey, firstValue);
    }

    public void logSecond() {
        StatsReporter.reportEventWithKey(eventType, secondKey, secondValue);
    }

    public void logThird() {
        StatsReporter.reportEventWithKey(eventType, thirdKey, thirdValue);
    }
}
