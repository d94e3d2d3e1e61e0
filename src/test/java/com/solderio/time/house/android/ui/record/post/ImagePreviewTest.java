/*
 * Opens the image preview screen on the second of three picked photos and checks the pager and the
 * title. It then deletes the shown photo: it calls the delete handler, finds the bottom sheet
 * among the activity's fragments and clicks its delete text. Closing must finish the activity with
 * a result bundle that holds the two remaining photos in their original order. A recursive view
 * search finds the sheet's delete row by its visible text.
 */
package com.solderio.time.house.android.ui.record.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miraclehen.monkey.entity.MediaItem;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.ImagePreviewBinding;
import com.ralbetec.babybus.bbtime.android.MainApp;
import com.solderio.time.house.android.ui.activity.ImagePreviewActivity;
import com.solderio.time.house.android.ui.record.RecordServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * Image preview: the preview of the picked photos opens on the tapped one, deleting it
 * through the bottom sheet moves the count on, and closing hands the remaining photos back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class ImagePreviewTest {

    @Before
    public void newProcess() throws Exception {
        RecordServer.newProcess();
    }

    /**
     * Only the path is set, because the test identifies photos by path alone.
     */
    private static MediaItem photo(String path) {
        MediaItem item = new MediaItem();
        item.setPath(path);
        return item;
    }

    @Test
    public void deletedPhotoLeavesTheListHandedBack() {
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(photo("/sdcard/DCIM/a.jpg"));
        picked.add(photo("/sdcard/DCIM/b.jpg"));
        picked.add(photo("/sdcard/DCIM/c.jpg"));
        // Position 1 is zero-based, so the preview opens on b.jpg.
        Activity preview = Robolectric.buildActivity(ImagePreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                        .putExtra("KEY_IMAGE_PREVIEW_POSITION", 1)
                        .putExtra("KEY_IMAGE_PREVIEW_LIST", picked)).setup().get();
        // The screen's first fragment holds the preview layout whose binding is read below.
        Fragment content = ((FragmentActivity) preview).getSupportFragmentManager().getFragments().get(0);
        ImagePreviewBinding binding = DataBindingUtil.getBinding(content.getView());
        // Pager item 1 appears as "2/3": the binding's count holds the one-based 2 and its
        // position holds the total 3.
        assertEquals(1, binding.previewPager.getCurrentItem());
        assertEquals(2, binding.getCount());
        assertEquals(3, binding.getPosition());
        assertEquals("2/3", binding.titleText.getText().toString());

        // The delete button's handler, then "delete" in the bottom sheet it opens.
        ((ImagePreviewFragment) content).onDelete(content.getView());
        // Lets the bottom sheet's fragment transaction run so the sheet can be found below.
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = null;
        // When more than one dialog fragment is present, the last one in the list is kept.
        for (Fragment f : ((FragmentActivity) preview).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                sheet = (DialogFragment) f;
            }
        }
        assertNotNull(sheet);
        Dialog dialog = sheet.getDialog();
        // The delete row is found by the text of the delete string resource.
        TextView delete = find(dialog.getWindow().getDecorView(), preview.getString(R.string.bottom_sheet_delete));
        assertNotNull(delete);
        delete.performClick();
        ShadowLooper.idleMainLooper();
        // With one photo fewer, the position value drops from 3 to 2.
        assertEquals(2, binding.getPosition());

        ((ImagePreviewFragment) content).onClose(content.getView());
        assertTrue(preview.isFinishing());
        // The result intent carries the list inside a bundle under KEY_RESULT_BUNDLE, not as a
        // direct extra.
        Bundle result = shadowOf(preview).getResultIntent().getBundleExtra("KEY_RESULT_BUNDLE");
        ArrayList<MediaItem> left = result.getParcelableArrayList("KEY_IMAGE_PREVIEW_LIST");
        // b.jpg, the photo shown when delete was pressed, is gone, and a.jpg and c.jpg keep their
        // order.
        assertEquals(2, left.size());
        assertEquals("/sdcard/DCIM/a.jpg", left.get(0).getPath());
        assertEquals("/sdcard/DCIM/c.jpg", left.get(1).getPath());
    }

    /**
     * A depth-first search that returns the first TextView whose trimmed text equals the given
     * text, or null when none matches. Trimming lets a label with surrounding spaces still match.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
