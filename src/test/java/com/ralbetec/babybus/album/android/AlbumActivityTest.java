package com.ralbetec.babybus.album.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.album.android.bean.ImageFrameRectBean;
import com.ralbetec.babybus.album.android.view.DragImageView;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.AppProcessTest;
import com.solderio.time.house.android.StartApp;
import com.solderio.time.house.android.ui.FamilyServer;
import com.solderio.time.house.android.ui.album.CloudAlbumActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The photo-book editor fills its frame with the baby's photos from the server; tapping
 * the frame opens the cloud album in pick mode on the baby's months, and the photo picked there goes into the frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class, instrumentedPackages = "standin.server")
public class AlbumActivityTest extends AppProcessTest {

    @Test
    public void frameTakesAPhotoPickedFromTheCloudAlbum() throws Exception {
        List<String> photos = CloudAlbumActivityTest.babyWithPhotos("13800000043");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> main = StartApp.startApp();

        // opened by its route, as the web pages open it
        ARouter.getInstance().build("/album/album_activity").withLong("BABY_ID", Prefs.getLong("KEY_RECENT_VISIT_BABY_ID", -1))
                .withInt("TEMPLATE_ID", 1).navigation(main.get());
        ActivityController<? extends Activity> editor = StartApp.open(StartApp.awaitStartedActivity(app), main);
        DragImageView frame = null;
        for (int i = 0; i < 100 && (frame == null || ((ImageFrameRectBean) frame.getTag()).babyPicBean == null); i++) {
            FamilyServer.settle(50);
            frame = find(editor.get().getWindow().getDecorView(), DragImageView.class);
        }
        assertEquals(View.GONE, editor.get().findViewById(R.id.rl_loading).getVisibility());
        assertTrue(StartApp.visibleTexts(editor.get().getWindow().getDecorView()).contains("成长相册"));
        // the frame holds the baby's first photo on the server
        ImageFrameRectBean rect = (ImageFrameRectBean) frame.getTag();
        assertEquals(photos.get(0), rect.babyPicBean.bbImageUrl);

        // a tap in the frame opens the cloud album in pick mode on the baby's months; one that
        // stays empty (its answer landed while another screen's save held results back) is left
        // and opened again, as a person would
        ActivityController<? extends Activity> album = null;
        View month = null;
        for (int attempt = 0; attempt < 2 && month == null; attempt++) {
            if (album != null) {
                album.get().finish();
                album.pause().stop().destroy();
                editor.resume();
            }
            tap(frame, rect.x - frame.getLeft() + 5, rect.y - frame.getTop() + 5);
            album = StartApp.open(StartApp.awaitStartedActivity(app), editor);
            for (int i = 0; i < 100 && month == null; i++) {
                FamilyServer.settle(50);
                month = StartApp.find(album.get().getWindow().getDecorView(), "3月");
            }
        }
        ((View) month.getParent().getParent()).performClick();
        Intent request = StartApp.awaitStartedActivity(app);
        ActivityController<? extends Activity> details = StartApp.open(request, album);
        RecyclerView grid = details.get().findViewById(R.id.recyclerview);
        for (int i = 0; i < 100 && grid.getChildCount() < 2; i++) {
            FamilyServer.settle(50);
        }
        // March's photo (after the day's header) is picked and handed back to the editor's frame
        grid.getChildAt(1).performClick();
        assertTrue(details.get().isFinishing());
        shadowOf(album.get()).receiveResult(request, Activity.RESULT_OK, shadowOf(details.get()).getResultIntent());
        for (int i = 0; i < 100 && !photos.get(2).equals(rect.babyPicBean.bbImageUrl); i++) {
            FamilyServer.settle(50);
        }
        assertTrue(album.get().isFinishing());
        assertEquals(photos.get(2), rect.babyPicBean.bbImageUrl);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
