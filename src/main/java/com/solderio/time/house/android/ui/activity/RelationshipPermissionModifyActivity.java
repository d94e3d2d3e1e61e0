/*
 * Edits a relationship's permission level read from the KEY_POWER extra. The fragment's save runs
 * whenever finish is called, so leaving through any path that finishes the activity stores the
 * choice.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.relationship.RelationshipPermissionModifyFragment;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Activity for relationship power modify.
 */
public class RelationshipPermissionModifyActivity extends ToolBarActivity {

    /**
     * Kept so finish can reach the fragment it created.
     */
    private RelationshipPermissionModifyFragment permissionFragment;

    @Override
    protected BaseFragment createContentFragment() {
        // -1 is what the fragment receives when the extra is missing.
        int power = getIntent().getIntExtra("KEY_POWER", -1);
        permissionFragment = RelationshipPermissionModifyFragment.newInstance(power);
        return permissionFragment;
    }

    @Override
    protected int getTitleResId() {
        return R.string.title_relationship_modify;
    }

    @Override
    public void finish() {
        if (permissionFragment != null) {
            // Saving runs before super.finish, so it happens before the activity starts closing.
            permissionFragment.save();
        }
        super.finish();
    }
}
