/*
 * Tests three static helpers of RecordGroupModel under Robolectric with a plain Application.
 * getDateLabels turns a record date into label strings, formatPosition builds the location line,
 * and getPhotoFiles returns a record's photos. recordAt builds the minimal RecordQuery that each
 * date check needs.
 */
package com.solderio.time.house.android.ui.record.list;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.solderio.time.house.android.vo.Record;
import com.solderio.time.house.android.vo.RecordFile;
import com.solderio.time.house.android.vo.query.RecordQuery;
import com.velravan.android.helper.NineteenConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;

/** Record timeline: the date labels of a record card, its photo grid and the location line under it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordGroupModelTest {

    /**
     * Called for the instance it creates from the application context; the returned value is not
     * used.
     */
    @Before
    public void setUp() {
        NineteenConfig.getInstance(RuntimeEnvironment.application);
    }

    /**
     * Sets only the record and its date; the query's file list is left as RecordQuery leaves it.
     */
    private static RecordQuery recordAt(long millis) {
        RecordQuery query = new RecordQuery();
        query.record = new Record();
        query.record.setRecordDate(millis);
        return query;
    }

    @Test
    public void todayThisYearAndPastYearsGetTheirOwnLabels() {
        // Calendar.getInstance uses the default time zone, so "today" and "this year" follow the
        // test JVM's clock and zone.
        Calendar now = Calendar.getInstance();
        String[] today = RecordGroupModel.getDateLabels(recordAt(now.getTimeInMillis()));
        // A record from today yields two labels, and only the second, the today string, is
        // checked.
        assertEquals(2, today.length);
        assertEquals(RuntimeEnvironment.application.getString(
                com.ralbetec.babybus.android.babytime.R.string.lable_today), today[1]);

        Calendar past = Calendar.getInstance();
        // Keeps now's time of day and moves to 5 March two years back. Calendar.MARCH is 2 because
        // months are zero-based, so the month label is built with 3. For year Y the expected
        // labels are {Y-2, month label of 3, "5"}.
        past.set(now.get(Calendar.YEAR) - 2, Calendar.MARCH, 5);
        String[] pastYear = RecordGroupModel.getDateLabels(recordAt(past.getTimeInMillis()));
        assertArrayEquals(new String[]{String.valueOf(now.get(Calendar.YEAR) - 2),
                RuntimeEnvironment.application.getString(com.ralbetec.babybus.android.babytime.R.string.lable_x_month, 3),
                "5"}, pastYear);
    }

    @Test
    public void locationLineJoinsNameAndAddressOnlyWhenTheyDiffer() {
        // Name and address join with " · " when they differ. Equal values give the address once,
        // an empty name gives the address alone, and a null address gives the name alone.
        assertEquals("Park · Main Street 1", RecordGroupModel.formatPosition("Park", "Main Street 1"));
        assertEquals("Main Street 1", RecordGroupModel.formatPosition("Main Street 1", "Main Street 1"));
        assertEquals("Main Street 1", RecordGroupModel.formatPosition("", "Main Street 1"));
        assertEquals("Park", RecordGroupModel.formatPosition("Park", null));
    }

    @Test
    public void aLaterBuildLeavesThePhotoListOfTheShownCardAlone() {
        // Two photos are given in file order 2 then 1. The first element read back has order 1, so
        // the returned list is ordered by ascending file order.
        RecordQuery query = recordAt(System.currentTimeMillis());
        query.record.setPhotoCount(2);
        query.fileList = new ArrayList<>(Arrays.asList(new RecordFile().withFileOrder(2), new RecordFile().withFileOrder(1)));
        // the grid shown from one build is read on the main thread while the next build runs
        Iterator<RecordFile> shown = RecordGroupModel.getPhotoFiles(query).iterator();
        // If this second build sorted or changed the same ArrayList the first call returned, the
        // iterator's next() below would throw ConcurrentModificationException.
        RecordGroupModel.getPhotoFiles(query);
        assertEquals(1, shown.next().getFileOrder());
    }
}
