/*
 * Lets the user pick a relationship from a list shaped by three extras: a type, a list of
 * relationships to remove, and the currently checked one. The type is kept in a field so the title
 * can depend on it.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.entity.RelationshipEntity;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.relationship.RelationshipListFragment;
import com.ralbetec.babybus.android.babytime.R;

import java.util.ArrayList;

/**
 * Activity for select relationship.
 */
public class RelationshipListActivity extends ToolBarActivity {

    /**
     * Set in createContentFragment and read by getTitleResId, so the fragment must be created
     * before the title is looked up for the matching title to show.
     */
    private int relationshipType;

    @Override
    protected BaseFragment createContentFragment() {
        // relationship type
        relationshipType = getIntent().getIntExtra("KEY_RELATIONSHIP_TYPE", 0);
        // relationship to remove
        ArrayList<RelationshipEntity> remove = getIntent().getParcelableArrayListExtra("KEY_RELATIONSHIP_REMOVE");
        // relationship checked
        RelationshipEntity checked = getIntent().getParcelableExtra("KEY_RELATIONSHIP_CHECKED");
        // The removal list and the checked entry are null when their extras are absent.
        return RelationshipListFragment.newInstance(relationshipType, remove, checked);
    }

    @Override
    protected int getTitleResId() {
        // Type 0, which is also the default for a missing extra, shows the with-baby title; any
        // other value, such as 1, shows the general relationship title.
        if (relationshipType == 0) {
            return R.string.title_relationship_with_baby;
        }
        return R.string.title_relationship;
    }
}
