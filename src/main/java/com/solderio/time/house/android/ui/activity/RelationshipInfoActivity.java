/*
 * Shows relationship details for one baby, one relationship and one account, each id read from its
 * own long extra, under a fixed title, after injection.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.relationship.RelationshipInfoFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Activity for relationship information.
 */
public class RelationshipInfoActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        long babyId = getIntent().getLongExtra("KEY_BABY_ID", 0);
        // Each id defaults to 0 when its extra is missing; no check is made here, so the fragment
        // gets the values exactly as read.
        long relationshipId = getIntent().getLongExtra("KEY_RELATIONSHIP_ID", 0);
        long accountId = getIntent().getLongExtra("KEY_ACCOUNT_ID", 0);
        return RelationshipInfoFragment.newInstance(babyId, relationshipId, accountId);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_relationship_info;
    }

}
