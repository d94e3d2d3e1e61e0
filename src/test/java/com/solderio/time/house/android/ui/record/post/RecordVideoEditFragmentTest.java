package com.solderio.time.house.android.ui.record.post;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 30 (video trim): the scrolled thumbnail strip picks a window of at most three minutes inside the video. */
public class RecordVideoEditFragmentTest {

    @Test
    public void windowStartsAtTheScrolledTimeAndNeverRunsPastTheEnd() {
        long tenMinutes = 10 * 60 * 1000L;
        // One screen (1080 px) spans the three selectable minutes: 180000 ms / 1080 px.
        float millisPerPixel = 180000f / 1080;
        assertArrayEquals(new long[]{0L, 180000L}, RecordVideoEditFragment.computeRange(0, millisPerPixel, tenMinutes));
        assertArrayEquals(new long[]{60000L, 240000L}, RecordVideoEditFragment.computeRange(360, millisPerPixel, tenMinutes));
        // Scrolled to the far end: the window is pulled back so it ends with the video.
        assertArrayEquals(new long[]{420000L, 600000L}, RecordVideoEditFragment.computeRange(5000, millisPerPixel, tenMinutes));
    }

    @Test
    public void shortVideoIsTakenWholeAndTheStripHasTenFramesPerScreen() {
        assertArrayEquals(new long[]{0L, 45000L}, RecordVideoEditFragment.computeRange(200, 45000f / 1080, 45000L));
        assertEquals(10, RecordVideoEditFragment.frameCount(45000L, 45000L));
        assertEquals(34, RecordVideoEditFragment.frameCount(10 * 60 * 1000L, 180000L));
    }
}
