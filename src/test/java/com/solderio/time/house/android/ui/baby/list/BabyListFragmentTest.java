package com.solderio.time.house.android.ui.baby.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.AppProcessTest;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.solderio.time.house.android.ui.main.TimeHouseFragment;
import com.solderio.time.house.android.ui.record.list.RecordListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** From the app's start the baby list shows the account's babies; pinning one reaches the server, tapping one shows its records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class BabyListFragmentTest extends AppProcessTest {

    @Test
    public void listPinsABabyAndTappingOneShowsItsRecords() throws Exception {
        FamilyServer.login("15900190019", "妈妈");
        FamilyServer.babyOnServer("大宝");
        long second = FamilyServer.babyOnServer("二宝");
        BabyTimeActivity main = (BabyTimeActivity) StartApp.startApp().get();
        FamilyServer.awaitShown(main.findViewById(R.id.repo_list), "大宝");

        // long-press the second baby's row, then its menu's "pin"
        FamilyServer.pinInList(main, "二宝");
        JsonObject pinned = FamilyServer.call("baby/babyInfo", "{\"babyID\":" + second + "}").getAsJsonObject("Data")
                .getAsJsonObject("babyInfo").getAsJsonObject("relationShipInfo");
        assertTrue(pinned.toString(), pinned.get("babyOrder").getAsLong() > 0);

        // a tap on the row switches the time tab to that baby's records
        FamilyServer.showRecords(main, "二宝");
        TimeHouseFragment time = (TimeHouseFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(time.getCurrentFragment() instanceof RecordListFragment);
        assertEquals(second, Prefs.getLong("KEY_RECENT_VISIT_BABY_ID", -1L));
    }
}
