/*
 * Shows the record upload list for one baby, whose id comes from the BABY_ID extra, under a fixed
 * title. Every touch event is first offered to the upload fragment, looked up by its class-name
 * tag, and then dispatched normally.
 */
package com.solderio.time.house.android.ui.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.view.MotionEvent;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.list.upload.RecordUploadFragment;
import com.ralbetec.babybus.android.babytime.R;

import javax.inject.Inject;

/**
 * Activity for record upload
 */
public class RecordUploadActivity extends ToolBarActivity {

    /**
     * Intent extra key for the baby id; a missing value becomes 0.
     */
    public static final String BABY_ID_KEY = "BABY_ID";

    /**
     * Filled by the component injection in onCreate, which runs before super.onCreate.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        long babyId = getIntent().getLongExtra(BABY_ID_KEY, 0L);
        return RecordUploadFragment.newInstance(babyId);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_record_upload;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The lookup uses the fragment's class name as tag, so it returns null unless the fragment
        // was added under that tag.
        BaseFragment recordUploadFragment = (BaseFragment) fragmentManager.findFragmentByTag(RecordUploadFragment.class.getName());
        if (recordUploadFragment != null) {
            recordUploadFragment.dispatchTouchEvent(ev);
        }
        // The fragment's handling does not stop dispatch; the event always continues through the
        // normal path, which decides the returned value.
        return super.dispatchTouchEvent(ev);
    }
}
