/*
 * Shows the photo-recognition preview, where the user checks or unchecks detected photos. The
 * fragment is built from a from-type and a from-check flag in the intent. Check and cancel
 * messages refresh it and re-evaluate the finish menu item, and tapping finish saves the
 * fragment's result before closing.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.facedetect.FaceDetectGalleryFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 照片识别预览
 */
public class FaceDetectGalleryActivity extends ToolBarActivity {
    /**
     * Intent keys callers use to pass the from-type int (default 0) and the from-check boolean
     * (default false).
     */
    public static final String FROM_TYPE_KEY = "KEY_FROM_TYPE";
    public static final String FROM_CHECK_KEY = "KEY_FROM_CHECK";
    private FaceDetectGalleryFragment galleryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // A new fragment is built every time, with no tag lookup, and the reference is kept for
        // the menu and message handlers.
        galleryFragment = FaceDetectGalleryFragment.newInstance(getIntent().getIntExtra(FROM_TYPE_KEY, 0), getIntent().getBooleanExtra(FROM_CHECK_KEY,
                false));
        return galleryFragment;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Finish stays disabled while there is no fragment or while the fragment reports the
        // selection unchanged.
        MenuItem menuItem = menu.findItem(R.id.finish);
        if (galleryFragment != null) {
            if (galleryFragment.isSelectionUnchanged()) {
                menuItem.setEnabled(false);
            } else {
                menuItem.setEnabled(true);
            }
        } else {
            menuItem.setEnabled(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.face_detect_preview_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.finish) {
            // The result is saved first, so finishing without a fragment closes the screen without
            // saving.
            if (galleryFragment != null) {
                galleryFragment.saveResult();
            }
            finish();
        }
        return false;
    }

    @Override
    public void handleMessage(Message msg) {
        if (isFinishing()) {
            return;
        }
        // invalidateOptionsMenu makes onPrepareOptionsMenu run again, so the finish item's enabled
        // state follows the refreshed selection.
        if (msg.what == R.id.MSG_ACTION_DETECT_PHOTO_CHECK_CHANGE || msg.what == R.id.MSG_ACTION_DETECT_PHOTO_CANCEL_CHANGE) {
            if (galleryFragment != null) {
                galleryFragment.refresh();
            }
            invalidateOptionsMenu();
        } else {
            super.handleMessage(msg);
        }
    }
}
