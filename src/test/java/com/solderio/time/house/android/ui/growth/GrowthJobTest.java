/*
 * Runs growth measurements end to end against FamilyServer. Each test logs in a different account,
 * creates a baby, and drives GrowthEditActivity or BabyGrowthActivity through their fragments'
 * bindings and handler methods. Results are read back with the GrowthInfo/GetList call. The
 * helpers open the edit screen for a new or a stored record, add a record 100 days after the fixed
 * BIRTHDAY and poll until a screen finishes. One test also tears down the growth screen while the
 * weight chart's table is still being read.
 */
package com.solderio.time.house.android.ui.growth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.AppProcessTest;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.BabyGrowthActivity;
import com.solderio.time.house.android.ui.activity.GrowthEditActivity;
import com.solderio.time.house.android.vo.GrowthInfo;
import com.solderio.time.house.android.vo.query.GrowthInfoQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Add a measurement, see it in the growth screen's history, edit it, delete it; each on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class GrowthJobTest extends AppProcessTest {

    /**
     * The birthday in epoch milliseconds. Both screens get it as an extra, and every date here is
     * set relative to it.
     */
    private static final long BIRTHDAY = 1500000000000L;

    @Test
    public void addShowEditDeleteAMeasurement() throws Exception {
        FamilyServer.login("15900190033", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");

        // add: rounded to 0.1 cm and 0.01 kg
        JsonObject stored = add(babyId, "75.46", "8.456");
        // 75.46 is rounded to one decimal, 75.5, and 8.456 to two, 8.46. Both are compared within
        // 1e-9.
        assertEquals(75.5, stored.get("height").getAsDouble(), 1e-9);
        assertEquals(8.46, stored.get("weight").getAsDouble(), 1e-9);

        // the growth screen shows it in its history
        Intent show = new Intent(RuntimeEnvironment.getApplication(), BabyGrowthActivity.class)
                .putExtra(BabyGrowthActivity.EXTRA_IS_BABY_MANAGER, true)
                .putExtra(BabyGrowthActivity.EXTRA_BABY_ID, babyId)
                .putExtra(BabyGrowthActivity.EXTRA_BABY_BIRTHDAY, BIRTHDAY)
                .putExtra(BabyGrowthActivity.EXTRA_BABY_SEX, 1);
        // Opened as the baby's manager with id, birthday and sex 1, and the settle lets the
        // history load.
        BabyGrowthActivity growth = Robolectric.buildActivity(BabyGrowthActivity.class, show).setup().get();
        FamilyServer.settle(2000);
        BabyGrowthFragment growthFragment = FamilyServer.content(growth);
        // With one record stored, the tabs are shown and the footer is not.
        assertTrue("history and charts shown", growthFragment.binding.getShowTabs());
        assertFalse(growthFragment.binding.getShowGrowthFooter());

        // edit
        GrowthInfoQuery query = query(babyId, stored);
        // Passing the query opens the edit screen on the stored record rather than a blank one.
        GrowthEditActivity change = edit(babyId, query);
        GrowthEditFragment changeFragment = FamilyServer.content(change);
        // The date is set to the stored one, so only height and weight change.
        changeFragment.binding.setDate(stored.get("growthDate").getAsLong());
        changeFragment.binding.heightEdit.setText("76");
        changeFragment.binding.weightEdit.setText("8.5");
        // The save handler is called directly, with null in place of the clicked view.
        changeFragment.onSaveGrowthInfo(null);
        awaitFinish(change);
        assertEquals(76.0, list(babyId).get(0).getAsJsonObject().get("height").getAsDouble(), 1e-9);

        // delete, after the confirmation
        GrowthEditActivity remove = edit(babyId, query);
        GrowthEditFragment removeFragment = FamilyServer.content(remove);
        // Delete asks first: the settle lets the dialog show, and its positive button confirms.
        removeFragment.onDeleteGrowthInfo(null);
        FamilyServer.settle(200);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.dialog_pos_button).performClick();
        awaitFinish(remove);
        assertEquals(0, list(babyId).size());
    }

    /** The check before any request: a height outside 30-200 cm after rounding is refused with its message. */
    @Test
    public void heightOutOfRangeIsRefusedBeforeAnyRequest() throws Exception {
        FamilyServer.login("15900190330", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");
        // A null query opens a blank add screen.
        GrowthEditActivity add = edit(babyId, null);
        GrowthEditFragment fragment = FamilyServer.content(add);
        fragment.binding.setDate(BIRTHDAY + 1000L);
        // 29.94 rounds to 29.9, which is below 30. The save is refused with
        // hint_over_growth_height, the screen stays open and the server list stays empty.
        fragment.binding.heightEdit.setText("29.94");
        fragment.onSaveGrowthInfo(null);
        FamilyServer.settle(500);
        assertEquals(add.getString(R.string.hint_over_growth_height), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, list(babyId).size());
    }

    /** The edit: the date picker opens on the record's own date, so confirming it keeps that date. */
    @Test
    public void confirmingTheDatePickerKeepsTheRecordDate() throws Exception {
        FamilyServer.login("15900190331", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");
        // The weight is left empty, and the save still has to finish.
        JsonObject stored = add(babyId, "75", "");

        GrowthEditActivity change = edit(babyId, query(babyId, stored));
        GrowthEditFragment changeFragment = FamilyServer.content(change);
        changeFragment.onGrowthDatePicker(null);
        FamilyServer.settle(100);
        // The picker's confirm button is found by its text in the latest dialog.
        StartApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        changeFragment.binding.heightEdit.setText("76");
        changeFragment.onSaveGrowthInfo(null);
        awaitFinish(change);
        // Dates are compared as yyyy-MM-dd in the default zone, so only the calendar day has to
        // match, not the milliseconds.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        assertEquals(day.format(new Date(stored.get("growthDate").getAsLong())),
                day.format(new Date(list(babyId).get(0).getAsJsonObject().get("growthDate").getAsLong())));
    }

    /**
     * Leaving the growth screen while the weight chart's standard table is still read on the disk thread: the
     * chart's redraw that then reaches the main thread finds the fragment gone and the app goes on.
     */
    @Test
    public void leavingTheScreenWhileTheWeightChartLoadsDoesNotCrash() throws Exception {
        FamilyServer.login("15900190332", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");
        add(babyId, "60", "6");
        Intent show = new Intent(RuntimeEnvironment.getApplication(), BabyGrowthActivity.class)
                .putExtra(BabyGrowthActivity.EXTRA_IS_BABY_MANAGER, true)
                .putExtra(BabyGrowthActivity.EXTRA_BABY_ID, babyId)
                .putExtra(BabyGrowthActivity.EXTRA_BABY_BIRTHDAY, BIRTHDAY)
                .putExtra(BabyGrowthActivity.EXTRA_BABY_SEX, 1);
        ActivityController<BabyGrowthActivity> screen = Robolectric.buildActivity(BabyGrowthActivity.class, show).setup();
        FamilyServer.settle(2000);
        // The weight chart fragment is read from the growth fragment's weightFragment field.
        GrowthWeightFragment weight = ((BabyGrowthFragment) FamilyServer.content(screen.get())).weightFragment;

        // while the screen stays, the 0-1 year band is drawn: the 3%, 50% and 97% curves' limit lines
        weight.binding.growthWeightRadio0.performClick();
        FamilyServer.settle(500);
        // Three limit lines are expected for the 0-1 year band.
        assertEquals(3, weight.binding.growthWeightChart.getAxisLeft().getLimitLines().size());

        // the 1-3 year band is picked, its table read, and the screen left before the main thread draws it
        weight.binding.growthWeightRadio1.performClick();
        // A task queued on the disk executor after the click is awaited for at most 10 seconds.
        // The test fails if it does not run in that time.
        CountDownLatch read = new CountDownLatch(1);
        weight.appExecutors.getDiskIO().execute(read::countDown);
        assertTrue(read.await(10, TimeUnit.SECONDS));
        // The activity is torn down in lifecycle order. The settle then lets any pending
        // main-thread redraw run, and the test passes if nothing throws.
        screen.pause().stop().destroy();
        assertFalse(weight.isAdded());
        FamilyServer.settle(200);
    }

    /** Adds a measurement 100 days after birth through the edit screen; returns it as the server stores it. */
    private static JsonObject add(long babyId, String height, String weight) throws Exception {
        GrowthEditActivity add = edit(babyId, null);
        GrowthEditFragment addFragment = FamilyServer.content(add);
        // 100L keeps the product a long. In int, 100 * 24 * 3600 * 1000 = 8,640,000,000 would
        // overflow past 2,147,483,647.
        addFragment.binding.setDate(BIRTHDAY + 100L * 24 * 3600 * 1000);
        addFragment.binding.heightEdit.setText(height);
        addFragment.binding.weightEdit.setText(weight);
        addFragment.onSaveGrowthInfo(null);
        awaitFinish(add);
        // Returns the first entry, which is the only one whenever the baby had no records before.
        return list(babyId).get(0).getAsJsonObject();
    }

    /** The stored measurement as the growth history hands it to the edit screen. */
    private static GrowthInfoQuery query(long babyId, JsonObject stored) {
        // Only the id, baby id and date are set, the fields the tests use on the edit screen.
        GrowthInfoQuery query = new GrowthInfoQuery();
        query.growthInfo = new GrowthInfo();
        query.growthInfo.setGrowthID(stored.get("growthID").getAsLong());
        query.growthInfo.setBabyID(babyId);
        query.growthInfo.setGrowthDate(stored.get("growthDate").getAsLong());
        return query;
    }

    private static GrowthEditActivity edit(long babyId, GrowthInfoQuery query) {
        // Baby id and birthday are always passed. INFO_QUERY_KEY is added only when editing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrowthEditActivity.class)
                .putExtra(GrowthEditActivity.BABY_ID_KEY, babyId)
                .putExtra(GrowthEditActivity.BABY_BIRTHDAY_KEY, BIRTHDAY);
        if (query != null) {
            intent.putExtra(GrowthEditActivity.INFO_QUERY_KEY, query);
        }
        return Robolectric.buildActivity(GrowthEditActivity.class, intent).setup().get();
    }

    private static void awaitFinish(GrowthEditActivity activity) throws InterruptedException {
        // Runs at most 40 rounds of settle(100). On failure the message is the latest toast text.
        for (int i = 0; i < 40 && !activity.isFinishing(); i++) {
            FamilyServer.settle(100);
        }
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), activity.isFinishing());
    }

    private static JsonArray list(long babyId) throws Exception {
        // Posts the baby id as a JSON body and returns Data's growthInfoList.
        return FamilyServer.call("GrowthInfo/GetList", "{\"babyID\":" + babyId + "}").getAsJsonObject("Data")
                .getAsJsonArray("growthInfoList");
    }
}
