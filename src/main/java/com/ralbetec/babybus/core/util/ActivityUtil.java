/*
 * Finds the foreground activity by reading hidden framework fields through reflection. It reads
 * the current ActivityThread's mActivities map, then each record's paused flag and activity field.
 */
package com.ralbetec.babybus.core.util;

import android.app.Activity;
import android.app.ActivityThread;
import java.util.Map;

import java.lang.reflect.Field;

/**
 * Activity helpers.
 */
public class ActivityUtil {

    /**
     * The resumed activity of this process, read from the process's activity records; null when
     * none is resumed.
     */
    public static Activity getTopActivity() {
        try {
            ActivityThread thread = ActivityThread.currentActivityThread();
            if (thread == null) {
                return null;
            }
            Field activitiesField = ActivityThread.class.getDeclaredField("mActivities");
            // The fields are not public, so access has to be enabled before reading them.
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(thread);
            if (activities == null) {
                return null;
            }
            // Returns the first record that is not paused. If several qualify, the map's iteration
            // order decides.
            for (Object record : activities.values()) {
                Class<?> recordClass = record.getClass();
                Field pausedField = recordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    Field activityField = recordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
        } catch (Exception e) {
            // Any reflection failure, such as a field absent on some Android version, is logged
            // and falls through to null.
            Logger.e(e);
        }
        return null;
    }
}
