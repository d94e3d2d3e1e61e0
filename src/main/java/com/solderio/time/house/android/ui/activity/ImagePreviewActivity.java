/*
 * Opens the photo preview screen by building its fragment from the intent's start position and
 * photo list.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.post.ImagePreviewFragment;

/**
 * Hosts the preview of the picked photos; the fragment sets the result (the list left) itself.
 */
public class ImagePreviewActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so whatever the base class does while it is being
        // created already sees the injected members.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // The position defaults to 0 when the extra is missing, and the list is null when no list
        // extra was given.
        return ImagePreviewFragment.newInstance(getIntent().getIntExtra("KEY_IMAGE_PREVIEW_POSITION", 0),
                getIntent().getParcelableArrayListExtra("KEY_IMAGE_PREVIEW_LIST"));
    }
}
