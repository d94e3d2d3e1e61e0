package com.solderio.time.house.android.ui.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.videocore.control.VideoPlayerController;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.AppProcessTest;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.activity.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.List;

/**
 * From the songs screen a recommended topic plays, its second episode is picked in the player, the story
 * column's topic plays, and the recent plays list both topics' last songs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class SongMainActivityTest extends AppProcessTest {

    @Test
    public void twoSongsPlayAndStandInRecentPlays() throws Exception {
        FamilyServer.login("13800000044", "妈妈");
        FamilyServer.storeLocally(FamilyServer.babyOnServer("豆豆"));
        Application app = RuntimeEnvironment.getApplication();
        // on Wi-Fi: on a mobile network the player first asks whether to go on
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ActivityController<? extends Activity> main = StartApp.startApp();
        // opened as the parenting page opens it
        ActivityLauncher.launchSongMain(main.get());
        ActivityController<? extends Activity> songs = StartApp.open(StartApp.awaitStartedActivity(app), main);
        for (int i = 0; i < 100 && songs.get().findViewById(R.id.image0) == null; i++) {
            FamilyServer.settle(50);
        }

        // the recommended row's first topic plays its first song; its second episode is picked in the player
        songs.get().findViewById(R.id.image0).performClick();
        ActivityController<? extends Activity> player = StartApp.open(StartApp.awaitStartedActivity(app), songs);
        assertEquals("儿歌 1", awaitPlaying(player.get()));
        RecyclerView episodes = player.get().findViewById(R.id.rv_video_list);
        assertEquals(5, episodes.getChildCount());
        episodes.getChildAt(1).performClick();
        assertEquals("儿歌 2", awaitPlaying(player.get()));
        player.get().finish();
        player.pause().stop().destroy();
        songs.restart().resume();

        // the row's second slot is the second topic, which the story column lists too
        songs.get().findViewById(R.id.image1).performClick();
        assertEquals(2, StartApp.awaitStartedActivity(app).getIntExtra("KEY_TOPIC_ID", 0));
        ((View) StartApp.find(songs.get().getWindow().getDecorView(), "故事").getParent()).performClick();
        FamilyServer.settle(100);
        ((View) StartApp.find(songs.get().getWindow().getDecorView(), "睡前故事").getParent()).performClick();
        player = StartApp.open(StartApp.awaitStartedActivity(app), songs);
        assertEquals("故事 1", awaitPlaying(player.get()));
        player.get().finish();
        player.pause().stop().destroy();
        songs.restart().resume();

        // the row's last slot opens the recent plays: the last song of each topic, newest first
        songs.get().findViewById(R.id.image2).performClick();
        Activity recent = StartApp.open(StartApp.awaitStartedActivity(app), songs).get();
        RecyclerView rows = recent.findViewById(R.id.rv_recent_play);
        for (int i = 0; i < 80 && rows.getChildCount() < 2; i++) {
            FamilyServer.settle(25);
        }
        List<String> texts = StartApp.visibleTexts(rows);
        assertTrue(texts.toString(), texts.indexOf("故事 1") >= 0 && texts.indexOf("故事 1") < texts.indexOf("儿歌 2"));
        BabyDb db = Room.databaseBuilder(app, BabyDb.class, "babytimehouse.db").allowMainThreadQueries().build();
        try (Cursor stored = db.query("SELECT videoName FROM VideoRecordBean ORDER BY date DESC", null)) {
            assertEquals(2, stored.getCount());
            stored.moveToFirst();
            assertEquals("故事 1", stored.getString(0));
        }
        db.close();
    }

    /** Waits until the player plays (idle, buffering, then ready); returns the song name it shows. */
    private static String awaitPlaying(Activity player) throws Exception {
        Field field = VideoPlayActivity.class.getDeclaredField("player");
        field.setAccessible(true);
        VideoPlayerController controller = (VideoPlayerController) field.get(player);
        for (int i = 0; i < 120 && !(controller.isPlaying() && controller.getPlaybackState() == 3); i++) {
            FamilyServer.settle(25);
        }
        assertTrue(controller.isPlaying());
        return ((TextView) player.findViewById(R.id.txv_song_name)).getText().toString();
    }
}
