/*
 * Shows face-recognition grouping results in a fragment that receives the launching intent's
 * extras. The screen removes the toolbar's navigation icon and inflates the same menu as the
 * preview screen.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;
import android.view.Menu;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.facedetect.FaceDetectGroupResultFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 人脸识别分组结果
 */
public class FaceDetectGroupResultActivity extends ToolBarActivity {
    private FaceDetectGroupResultFragment fragment;

    @Override
    protected BaseFragment createContentFragment() {
        // The same extras bundle goes to the factory and is then set again as the fragment's
        // arguments.
        fragment = FaceDetectGroupResultFragment.newInstance(getIntent().getExtras());
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // A null navigation icon removes the toolbar's up button, which leaves no toolbar way back
        // from this screen.
        getCommonToolbar().setNavigationIcon(null);
    }

    @Override
    protected int getTitleResId() {
        return R.string.face_detect_menu_item_1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.face_detect_preview_menu, menu);
        return true;
    }

}
