/*
 * Opens the screen where one's relationship to a baby is completed, building its fragment from two
 * long extras and setting the toolbar title.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.relationship.PerfectRelationshipFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Hosts the completion of one's own relationship to a baby (KEY_BABY_ID, KEY_RELATIONSHIP_ID).
 */
public class PerfectRelationShipActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the base class setup already sees the injected
        // members.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // The relationship id is passed first and the baby id second; each defaults to 0 when its
        // extra is missing.
        return PerfectRelationshipFragment.newInstance(getIntent().getLongExtra("KEY_RELATIONSHIP_ID", 0),
                getIntent().getLongExtra("KEY_BABY_ID", 0));
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_perfect_relationship;
    }
}
