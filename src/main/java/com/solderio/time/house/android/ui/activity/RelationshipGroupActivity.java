/*
 * Shows the relationship group for a baby whose id comes from the KEY_BABY_ID extra, under a fixed
 * title, with dependencies injected before super.onCreate.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.relationship.RelationshipGroupFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Activity for relationship group.
 */
public class RelationshipGroupActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // A missing extra yields 0, which is passed to the fragment unchanged.
        long babyId = getIntent().getLongExtra("KEY_BABY_ID", 0);
        return RelationshipGroupFragment.newInstance(babyId);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_relationship_group;
    }

}
