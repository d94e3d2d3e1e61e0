package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.guide.GuideCreateBabyFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Hosts the offline baby creation of the guide; KEY_AI_SKIP is set when the face detection was
 * skipped to come here.
 */
public class GuideCreateBabyActivity extends ToolBarActivity {

    public static final String KEY_AI_SKIP = "KEY_AI_SKIP";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        return GuideCreateBabyFragment.newInstanceForAiSkip(getIntent().getBooleanExtra(KEY_AI_SKIP, false));
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_create_baby;
    }
}
