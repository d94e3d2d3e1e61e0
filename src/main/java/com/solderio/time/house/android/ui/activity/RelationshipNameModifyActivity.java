/*
 * Edits a relationship nickname under a fixed title; the current nickname from the KEY_RS_NICKNAME
 * extra is handed to the fragment.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.relationship.RelationshipNameModifyFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Activity for relationship name modify.
 */
public class RelationshipNameModifyActivity extends ToolBarActivity {

    @Override
    protected BaseFragment createContentFragment() {
        // Null when the extra is missing.
        String nickname = getIntent().getStringExtra("KEY_RS_NICKNAME");
        return RelationshipNameModifyFragment.newInstance(nickname);
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_relationship_name_modify;
    }
}
