/*
 * Calls FaceRemindHelper's private filterNewImages by reflection on a four-photo gallery, after
 * storing a resume key in Prefs, and checks which photos come back. It reuses
 * FaceDetectManagerTest.FaceApp so that Prefs and the context are ready. The helper gets null as
 * its second argument and a default AppExecutors.
 */
package com.solderio.time.house.android.facedetect;

import static org.junit.Assert.assertEquals;

import com.pixplicity.easyprefs.library.Prefs;
import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.facedetect.bean.FaceImage;
import com.solderio.time.house.facedetect.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The smart-remind scan resumes after the photo whose "imageId_dateTaken" key the last scan
 * saved: the key the scan writes is the one the remind reads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FaceRemindHelperTest {

    @Test
    public void remindResumesAfterTheSavedPhotoOrAfterItsPlaceWhenItIsGone() throws Exception {
        FaceDetectManagerTest.FaceApp app = FaceDetectManagerTest.FaceApp.on(RuntimeEnvironment.application);
        FaceRemindHelper helper = new FaceRemindHelper(app, null, new AppExecutors());
        Method filter = FaceRemindHelper.class.getDeclaredMethod("filterNewImages", List.class);
        filter.setAccessible(true);
        List<FaceImage> gallery = new ArrayList<>();
        for (int id = 1; id <= 4; id++) {
            // Photo n is taken at 1000 * n, so the ids 1..4 go with the times 1000..4000.
            gallery.add(image(id, 1000L * id));
        }

        Prefs.putString("KEY_FACE_REMIND_IMAGE_TAKEN_TIME", AppUtils.formatImageTakenKey(2, 2000L));
        // invoke returns Object, hence the unchecked cast.
        List<FaceImage> after = (List<FaceImage>) filter.invoke(helper, gallery);
        assertEquals(2, after.size());
        assertEquals(3, after.get(0).imageId);
        assertEquals(4, after.get(1).imageId);

        // The saved photo was deleted: only photos both newer by id and taken later follow it.
        gallery.remove(2);
        Prefs.putString("KEY_FACE_REMIND_IMAGE_TAKEN_TIME", AppUtils.formatImageTakenKey(3, 3000L));
        after = (List<FaceImage>) filter.invoke(helper, gallery);
        // Only photo 4, with id 4 > 3 and taken at 4000 > 3000, comes after the missing photo 3.
        assertEquals(1, after.size());
        assertEquals(4, after.get(0).imageId);
    }

    private static FaceImage image(long id, long dateTaken) {
        FaceImage image = new FaceImage();
        image.imageId = id;
        image.dateTaken = dateTaken;
        image.path = "/sdcard/DCIM/" + id + ".jpg";
        return image;
    }
}
