/*
 * Shows the relationship customization fragment under a fixed title; nothing is read from the
 * intent and no injection is done.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.relationship.RelationshipCustomize;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Activity for customizing a relationship.
 */
public class RelationshipCustomizeActivity extends ToolBarActivity {

    @Override
    protected BaseFragment createContentFragment() {
        // A new fragment instance is built each time this is called.
        return RelationshipCustomize.newInstance();
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_relationship_customize;
    }
}
