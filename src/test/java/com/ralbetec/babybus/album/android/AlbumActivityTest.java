package com.ralbetec.babybus.album.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralbetec.babybus.android.babytime.R;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.FamilyTestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 43: the photo-book editor loads its template pages from the server and shows the first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FamilyTestApp.class, instrumentedPackages = FamilyServer.SANDBOX)
public class AlbumActivityTest {

    @Before
    public void newProcess() throws Exception {
        FamilyServer.newProcess();
    }

    @Test
    public void templatePagesLoad() throws Exception {
        FamilyServer.login("13800000043", "妈妈");
        long babyId = FamilyServer.babyOnServer("豆豆");

        // opened by its route, as the web pages open it (from this test's app: the router keeps the first one)
        ARouter.getInstance().build("/album/album_activity").withLong("BABY_ID", babyId).withInt("TEMPLATE_ID", 1)
                .navigation(RuntimeEnvironment.getApplication());
        Intent intent = null;
        java.util.List<String> started = new java.util.ArrayList<>();
        for (int i = 0; i < 80 && intent == null; i++) {
            FamilyServer.settle(25);
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(next + " " + next.getExtras());
                if (AlbumActivity.class.getName().equals(next.getComponent().getClassName())) {
                    intent = next;
                }
            }
        }
        org.junit.Assert.assertNotNull(started.toString(), intent);
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        View loading = activity.findViewById(R.id.rl_loading);
        for (int i = 0; i < 120 && loading.getVisibility() == View.VISIBLE; i++) {
            FamilyServer.settle(25);
        }

        assertEquals(started.toString(), View.GONE, loading.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_error).getVisibility());
        assertEquals("成长相册", ((TextView) activity.findViewById(R.id.tv_template_name)).getText().toString());
    }
}
