package com.solderio.time.house.android.ui.baby.list;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.ui.FamilyTestApp;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Job 19: the baby list shows the account's babies from the server, and pinning one reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FamilyTestApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class BabyListFragmentTest {

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
    }

    @Test
    public void listShowsServerBabiesAndPinsOne() throws Exception {
        FamilyServer.login("13800000019", "妈妈");
        FamilyServer.babyOnServer("大宝");
        long second = FamilyServer.babyOnServer("二宝");

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BabyListFragment fragment = BabyListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FamilyServer.settle(1500);

        RecyclerView list = fragment.getView().findViewById(R.id.repo_list);
        // two babies, the create header and the trailing entry
        assertTrue("items: " + list.getAdapter().getItemCount(), list.getAdapter().getItemCount() >= 3);

        // long-press the second baby's row, then its menu's "pin"
        list.findContainingItemView(shown(list, "二宝")).performLongClick();
        shown(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(),
                activity.getString(R.string.label_baby_stick)).performClick();
        FamilyServer.settle(1000);
        JsonObject pinned = FamilyServer.call("baby/babyInfo", "{\"babyID\":" + second + "}").getAsJsonObject("Data")
                .getAsJsonObject("babyInfo").getAsJsonObject("relationShipInfo");
        assertTrue(pinned.toString(), pinned.get("babyOrder").getAsLong() > 0);
    }

    /** The first view under root showing the text. */
    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("shown: " + text, !found.isEmpty());
        return found.get(0);
    }
}
