/*
 * Invite screen for a baby relationship: builds RelationshipInviteFragment from the intent's Baby
 * parcelable, baby id and RelationshipEntity parcelable.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.relationship.RelationshipInviteFragment;
import com.solderio.time.house.android.vo.Baby;

public class BabyInviteActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // The keys are literal strings that callers must match; a missing parcelable arrives as
        // null and a missing id as 0.
        return RelationshipInviteFragment.newInstance((Baby) getIntent().getParcelableExtra("KEY_BABY_ENTITY"),
                getIntent().getLongExtra("KEY_BABY_ID", 0),
                (RelationshipEntity) getIntent().getParcelableExtra("KEY_RELATIONSHIP_ENTITY"));
    }
}
