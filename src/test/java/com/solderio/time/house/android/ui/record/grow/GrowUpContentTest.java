package com.solderio.time.house.android.ui.record.grow;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.activity.GrowUpActivity;
import com.solderio.time.house.android.ui.record.RecordServer;
import com.solderio.time.house.android.vo.Baby;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Grow-up daily content: the grow-up screen opens on the baby's day and shows that
 * day's tip as the server gives it for the baby's age (here about 100 days).
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (the package named is empty): BuildConfig there reads babytime.server set by
// RecordServer, even when tests before them loaded it without.
@Config(application = MainApp.class, instrumentedPackages = RecordServer.SANDBOX)
public class GrowUpContentTest {

    @BeforeClass
    public static void server() throws Exception {
        RecordServer.start();
    }

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    @Test
    public void todaysTipComesFromTheServerForTheBabysAge() throws Exception {
        Baby baby = new Baby();
        baby.setBabyID(9L);
        baby.setNickName("豆豆");
        baby.setBirthday(System.currentTimeMillis() - 100L * 24 * 3600 * 1000);
        Activity growUp = Robolectric.buildActivity(GrowUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GrowUpActivity.class)
                        .putExtra(GrowUpFragment.EXTRA_BABY, baby)).setup().get();

        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("宝宝会抬头，会笑出声。"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            texts.clear();
            collect(growUp.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("宝宝会抬头，会笑出声。"));
    }

    @Test
    public void withoutABabyTheScreenClosesInsteadOfCrashing() {
        // As the timeline opens it before its baby has loaded.
        Activity growUp = Robolectric.buildActivity(GrowUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GrowUpActivity.class)
                        .putExtra(GrowUpFragment.EXTRA_BABY, (Baby) null)).setup().get();
        assertTrue(growUp.isFinishing());
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
