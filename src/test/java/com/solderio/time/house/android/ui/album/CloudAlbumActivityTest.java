package com.solderio.time.house.android.ui.album;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.FamilyTestApp;
import com.solderio.time.house.android.vo.AlbumStatInfoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 42: the cloud album of a baby lists the months the server counts its records in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FamilyTestApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class CloudAlbumActivityTest {

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
    }

    @Test
    public void albumListsTheBabysMonths() throws Exception {
        FamilyServer.login("13800000042", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");
        FamilyServer.storeLocally(babyId);
        FamilyServer.call("record/create", "{\"babyID\":" + babyId + ",\"content\":\"一\",\"recordDate\":1600000000000}");
        FamilyServer.call("record/create", "{\"babyID\":" + babyId + ",\"content\":\"二\",\"recordDate\":1610000000000}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudAlbumActivity.class)
                .putExtra("BABY_ID", babyId);
        CloudAlbumActivity activity = Robolectric.buildActivity(CloudAlbumActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        for (int i = 0; i < 80 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            FamilyServer.settle(25);
        }

        CAlbumAdapter adapter = (CAlbumAdapter) list.getAdapter();
        int months = 0;
        for (AlbumStatInfoEntity stat : adapter.getStatList()) {
            if (stat.getRecordCount() == 1) {
                months++;
            }
        }
        assertEquals(2, months);
    }
}
