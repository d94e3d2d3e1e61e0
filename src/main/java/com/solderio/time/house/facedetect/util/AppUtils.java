package com.solderio.time.house.facedetect.util;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Small helpers of the face scan: ids for new faces, groups and images, the "imageId_dateTaken"
 * key the remind scan resumes from, and the start time of a first remind scan.
 */
public class AppUtils {

    private static final AtomicInteger LAST_ID = new AtomicInteger((int) (System.currentTimeMillis() / 1000L));

    /** A positive id, distinct from every id given out before in this process. */
    public static int generateUniqueId() {
        int id = LAST_ID.incrementAndGet();
        if (id <= 0) {
            LAST_ID.set(1);
            id = 1;
        }
        return id;
    }

    /** The key "imageId_dateTaken"; FaceRemindHelper splits it at "_". */
    public static String formatImageTakenKey(long imageId, long dateTaken) {
        return imageId + "_" + dateTaken;
    }

    /** Without a saved key, the remind scan takes photos taken in the last 30 days. */
    public static long getDefaultStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -30);
        return calendar.getTimeInMillis();
    }
}
