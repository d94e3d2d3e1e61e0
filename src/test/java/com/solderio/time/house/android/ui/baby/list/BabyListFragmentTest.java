package com.solderio.time.house.android.ui.baby.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.ui.FamilyTestApp;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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

        BabyListViewModel viewModel = ViewModelProviders.of(fragment).get(BabyListViewModel.class);
        Resource<?> pinned = FamilyServer.await(viewModel.setBabyTop(second, 0, 0));
        assertEquals(Status.SUCCESS, pinned.status);
        JsonArray babies = FamilyServer.call("baby/list", "{}").getAsJsonObject("Data").getAsJsonArray("babyList");
        for (int i = 0; i < babies.size(); i++) {
            JsonObject baby = babies.get(i).getAsJsonObject();
            if (baby.get("babyID").getAsLong() == second) {
                assertTrue(baby.toString(), baby.getAsJsonObject("relationShipInfo").get("babyOrder").getAsLong() > 0);
            }
        }
    }
}
