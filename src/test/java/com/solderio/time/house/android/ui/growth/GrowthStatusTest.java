/*
 * Checks the growth history's verdict by calling GrowthHistoryController's private
 * calcGrowthStatus through reflection. Each query holds one measurement taken 200 days after a
 * fixed birthday, with or without height and weight standard rows. The returned
 * ChartDisplayState's status text is compared with the app's string resources, and its flags are
 * checked too. setUp must run first, because verdict uses both the controller it builds and the
 * reflected method handle.
 */
package com.solderio.time.house.android.ui.growth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.StartTest;
import com.solderio.time.house.android.vo.GrowthHeight;
import com.solderio.time.house.android.vo.GrowthInfo;
import com.solderio.time.house.android.vo.GrowthWeight;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/**
 * The growth history's verdict per measurement: normal strictly between the standard's
 * -3SD and +3SD, a value on a bound counts as high or low; no standard row means normal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GrowthStatusTest {

    /**
     * Handle to the private calcGrowthStatus, found once per test in setUp and shared by every
     * verdict call.
     */
    private Method status;
    private GrowthHistoryController controller;

    @Before
    public void setUp() throws Exception {
        new StartTest().newProcess();
        // The verdict is computed by calling the method directly, so the controller is built with
        // null for both constructor arguments.
        controller = new GrowthHistoryController(null, null);
        // The birthday is fixed, and verdict dates each measurement exactly 200 days after it, so
        // the baby's age is the same in every case.
        controller.setBabyBirthday(1500000000000L);
        // getDeclaredMethod is needed because the method is private, and setAccessible on the next
        // line lets invoke run it.
        status = GrowthHistoryController.class.getDeclaredMethod("calcGrowthStatus", GrowthInfoQuery.class);
        status.setAccessible(true);
    }

    /**
     * With withStandard, the height row gets setRsD3 70 and setAsD3 80, and the weight row gets 8
     * and 10. Without it, both rows stay unset.
     */
    private ChartDisplayState verdict(double height, double weight, boolean withStandard) throws Exception {
        GrowthInfoQuery query = new GrowthInfoQuery();
        query.growthInfo = new GrowthInfo();
        // The 200L makes the whole product long: 200 * 86,400,000 = 17,280,000,000 ms. That
        // exceeds the int range, so int arithmetic would overflow.
        query.growthInfo.setGrowthDate(1500000000000L + 200L * 24 * 3600 * 1000);
        query.growthInfo.setHeight(height);
        query.growthInfo.setWeight(weight);
        if (withStandard) {
            query.growthHeight = new GrowthHeight();
            query.growthHeight.setRsD3(70);
            query.growthHeight.setAsD3(80);
            query.growthWeight = new GrowthWeight();
            query.growthWeight.setRsD3(8);
            query.growthWeight.setAsD3(10);
        }
        // invoke returns Object, hence the cast; an exception thrown inside the method surfaces
        // wrapped in InvocationTargetException.
        return (ChartDisplayState) status.invoke(controller, query);
    }

    /**
     * Expected texts come from the same resources the controller uses, so the test does not depend
     * on their wording.
     */
    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void withinTheStandardIsNormalAndABoundCountsAsHigh() throws Exception {
        // 75 lies strictly between 70 and 80, and 9 strictly between 8 and 10.
        ChartDisplayState ok = verdict(75, 9, true);
        assertEquals(text(R.string.label_status_all_ok), ok.statusText);
        assertTrue(ok.heightNormal && ok.weightNormal && ok.showHeight && ok.showWeight);

        // A height of 80 equals the height row's upper bound, so it already counts as tall.
        assertEquals(text(R.string.label_status_height_tall), verdict(80, 9, true).statusText);

        ChartDisplayState fat = verdict(75, 10, true);
        assertEquals(text(R.string.label_status_weight_fat), fat.statusText);
        assertFalse(fat.weightNormal);

        // Height 70 sits on the lower bound. The zero weight leaves weight hidden, so the status
        // speaks of height alone.
        ChartDisplayState onlyHeight = verdict(70, 0, true);
        assertEquals(text(R.string.label_status_height_short), onlyHeight.statusText);
        assertFalse(onlyHeight.heightNormal);
        assertFalse(onlyHeight.showWeight);
    }

    @Test
    public void withoutAStandardRowTheMeasurementCountsAsNormal() throws Exception {
        // With no standard rows, both values count as normal. The zero weight is still hidden, and
        // the status falls back to the before_0 label.
        ChartDisplayState unknown = verdict(75, 0, false);
        assertTrue(unknown.heightNormal && unknown.weightNormal);
        assertTrue(unknown.showHeight);
        assertFalse(unknown.showWeight);
        assertEquals(text(R.string.label_status_before_0), unknown.statusText);
    }
}
