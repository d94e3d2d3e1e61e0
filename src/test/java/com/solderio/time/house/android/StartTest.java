package com.solderio.time.house.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.arch.persistence.room.Room;
import android.view.ViewGroup;

import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.solderio.time.house.android.ui.activity.GuidanceActivity;
import com.solderio.time.house.android.vo.Baby;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The start from the launcher, with the app's own Application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class StartTest {

    @Test
    public void newInstallEndsOnTheGuide() throws Exception {
        List<Activity> screens = StartApp.run();
        Activity last = screens.get(screens.size() - 1);
        assertTrue(last.getClass().getName(), last instanceof GuidanceActivity);
        List<String> texts = StartApp.visibleTexts(last.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(last.getString(R.string.guide_open)));
        assertTrue(texts.toString(), texts.contains(last.getString(R.string.guide_login)));
    }

    @Test
    public void storedBabyOpensTheMainScreenWithThreeTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An offline baby as the guide stores it: a negative id.
        BabyDb db = Room.databaseBuilder(app, BabyDb.class, "babytimehouse.db").allowMainThreadQueries().build();
        Baby baby = new Baby();
        baby.setBabyID(-1L);
        baby.setNickName("Doudou");
        baby.setBirthday(1500000000000L);
        db.babyDao().insert(baby);
        db.close();

        List<Activity> screens = StartApp.run();
        Activity last = screens.get(screens.size() - 1);
        assertTrue(last.getClass().getName(), last instanceof BabyTimeActivity);
        ViewGroup tabs = last.findViewById(R.id.bottom_bar);
        assertEquals(3, tabs.getChildCount());
        List<String> texts = StartApp.visibleTexts(tabs);
        assertTrue(texts.toString(), texts.contains(last.getString(R.string.tab_0)));
        assertTrue(texts.toString(), texts.contains(last.getString(R.string.tab_2)));
        assertTrue(texts.toString(), texts.contains(last.getString(R.string.tab_3)));
    }
}
