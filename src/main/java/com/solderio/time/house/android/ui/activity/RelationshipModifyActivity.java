/*
 * Edits one relationship of a baby, identified by the KEY_BABY_ID and KEY_RELATIONSHIP_ID extras.
 * It reuses the relationship info title and injects dependencies before super.onCreate.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.relationship.RelationshipModifyFragment;
import com.ralbetec.babybus.android.babytime.R;

public class RelationshipModifyActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // The primitive result of getLongExtra is boxed into Long; missing extras give 0.
        Long babyId = getIntent().getLongExtra("KEY_BABY_ID", 0);
        Long relationshipId = getIntent().getLongExtra("KEY_RELATIONSHIP_ID", 0);
        return RelationshipModifyFragment.newInstance(babyId, relationshipId);
    }

    @Override
    protected int getTitleResId() {
        // Same title resource as the relationship info screen.
        return R.string.title_relationship_info;
    }
}
