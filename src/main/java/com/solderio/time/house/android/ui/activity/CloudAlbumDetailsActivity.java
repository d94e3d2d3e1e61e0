/*
 * Shows one cloud album's details by passing five launching-intent extras straight into a
 * CloudAlbumDetailsFragment.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.album.CloudAlbumDetailsFragment;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.vo.AlbumStatInfoEntity;

public class CloudAlbumDetailsActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // A missing baby id arrives as 0, and missing string, parcelable or bundle extras arrive
        // as null, so the fragment must cope with both defaults.
        return CloudAlbumDetailsFragment.newInstance(
                getIntent().getLongExtra("BUNDLE_KEY_BABY_ID", 0),
                (AlbumStatInfoEntity) getIntent().getParcelableExtra("BUNDLE_KEY_ALBUM_STAT_INFO_ENTITY"),
                getIntent().getStringExtra("BUNDLE_KEY_DATA_TYPE"),
                getIntent().getStringExtra("BUNDLE_KEY_TITLE"),
                getIntent().getBundleExtra("BUNDLE_KEY_EXTRAS"));
    }

}
