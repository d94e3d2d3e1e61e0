/*
 * Entry screen for face recognition. It reuses an existing FaceDetectMainFragment when one is
 * already registered, or builds one from the intent extras. Leaving with back may report a
 * statistics event, depending on a stored preference.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.facedetect.FaceDetectMainFragment;
import com.solderio.time.house.android.util.StatsReporter;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 人脸识别首页。
 */
public class FaceDetectMainActivity extends ToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The lookup tag is the fragment's simple class name, so reuse depends on the fragment
        // having been added under that tag.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(FaceDetectMainFragment.class.getSimpleName());
        if (fragment != null) {
            return fragment;
        }
        fragment = FaceDetectMainFragment.newInstance();
        // Only a newly created fragment receives the intent extras; a reused one keeps the
        // arguments it already has.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_face_detect;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The preference defaults to true, so the event is reported whenever the flag was never
        // stored or is still true.
        if(Prefs.getBoolean("need_show_detect_main_page", true)){
            StatsReporter.reportFaceDetect(1,false,0,null);
        }
    }
}
