/*
 * Runs the baby face-recognition screen. The launching intent supplies a baby id, a last record
 * date and an entry type, which go to a FaceDetectFragment. Once storage permission is granted,
 * the injected FaceRemindHelper loads face data and reports back through onFacesSynced, which
 * either hands the results to the fragment or shows its empty state. A skip menu item, a refresh
 * message and several fragment-bound messages share the same fragment reference.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import com.solderio.time.house.android.gallery.FaceDataListener;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.facedetect.FaceRemindHelper;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.facedetect.FaceDetectFragment;
import com.solderio.time.house.android.ui.facedetect.FaceRecordManager;
import com.solderio.time.house.android.util.AppConfigCache;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.facedetect.bean.FaceImage;
import com.ralbetec.babybus.android.babytime.R;

import java.util.List;

import javax.inject.Inject;

/**
 * 识别宝宝
 */
public class FaceDetectActivity extends ToolBarActivity implements FaceDataListener {
    /**
     * Used by both onFacesSynced and handleMessage, so it must be set in createContentFragment
     * before face data or messages arrive.
     */
    private FaceDetectFragment fragment;
    private FragmentManager fragmentManager;
    /**
     * A value of 0 means no baby id was passed, which onPrepareOptionsMenu treats as the condition
     * for offering skip.
     */
    private long babyId;
    private long lastRecordDate;
    private int fromType;
    private static final String FRAGMENT_TAG = "fragment_face_detect";

    @Inject
    FaceRemindHelper faceRemindHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so faceRemindHelper is already set before any
        // base-class setup runs.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        babyId = getIntent().getLongExtra("KEY_BABY_ID", 0);
        lastRecordDate = getIntent().getLongExtra("KEY_RECROD_LAST_DATE", 0);
        fromType = getIntent().getIntExtra("KEY_FACE_DETECT_FROM", 0);
        // Requested before the fragment exists; loading itself waits for onStorageTask.
        requestStoragePermission();
        fragmentManager = getSupportFragmentManager();
        // A fragment already registered under FRAGMENT_TAG is reused, so the stored fragment field
        // points at the live instance rather than a duplicate.
        fragment = (FaceDetectFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = FaceDetectFragment.newInstance(babyId, lastRecordDate, fromType);
        }
        return fragment;
    }


    @Override
    protected void onStorageTask() {
        super.onStorageTask();
        // The callback is registered before startLoad so a load that reports back is delivered to
        // onFacesSynced.
        faceRemindHelper.setCallback(this);
        faceRemindHelper.startLoad(this);
    }


    @Override
    public void onFacesSynced(List<FaceGroup> galleryGroup, List<FaceItem> currentMonthFaceItems, List<FaceImage> selectedFaceList, List<FaceImage> noBabyFaceList) {
        // The no-baby-face list alone decides the outcome: if it is null or empty, the empty state
        // is shown even when galleryGroup or the other lists hold items.
        if (noBabyFaceList != null && noBabyFaceList.size() > 0) {
            fragment.onFaceGroupsLoaded(galleryGroup, currentMonthFaceItems, selectedFaceList, noBabyFaceList);
        } else {
            fragment.showEmptyState();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.face_detect_skip, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem skip = menu.findItem(R.id.skip);
        // Skip shows only when the cached setting equals 1 and no baby id was passed; for example,
        // setting 1 with babyId 0 shows it, while setting 1 with babyId 42 or setting 0 hides it.
        if (AppConfigCache.getAllowSkipFace() == 1) {
            skip.setVisible(babyId == 0);
        } else {
            skip.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.skip) {
            StatsReporter.reportActionEvent(R.string.event_type_offline_use, R.string.event_name_offline_use_ai_skip); //识别宝宝跳过的点击数据采集
            // Clearing recorded faces before leaving means the AI-assisted baby creation starts
            // without this screen's selections.
            FaceRecordManager.getInstance().clear();
            ActivityLauncher.launchGuideCreateBabyWithAi(this, true);
        }

        // Returns false for every item, the skip item included.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_face_detect;
    }

    @Override
    public void handleMessage(Message msg) {
        if (isFinishing()) {
            return;
        }
        // Preview-check results and photo-create changes go straight to the fragment and are not
        // passed to the base class.
        if (msg.what == R.id.MSG_FACE_DETECT_ACTION_PREVIEW_CHECK_RESULT) {
            fragment.handleMessage(msg);
            return;
        }
        if (msg.what == R.id.MSG_ACTION_DETECT_PHOTO_CREATE_CHANGE) {
            fragment.handleMessage(msg);
            return;
        }
        // A refresh request reloads faces through the face remind helper and keeps the current fragment.
        if (msg.what == R.id.APP_MSG_ACTION_REFRESH_FACE_DETECT_REMIND) {
            faceRemindHelper.startLoad(this);
            return;
        }
        // This message closes the screen.
        if (msg.what == R.id.APP_MSG_ACTION_FACE_DETECT) {
            finish();
            return;
        }
        super.handleMessage(msg);
    }

}
