/*
 * Hosts the growth screen, giving a GrowUpFragment the launching intent's extras as its arguments
 * under the grow-up title.
 */
package com.solderio.time.house.android.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.record.grow.GrowUpFragment;
import com.ralbetec.babybus.android.babytime.R;

public class GrowUpActivity extends ToolBarActivity{
    private GrowUpFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // A new fragment is created on every call and kept in the field.
        fragment=GrowUpFragment.newInstance();
        // Extras may be null when the intent carries none, and the fragment then has no arguments.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected int getTitleResId() {
        return R.string.grow_up;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Defers entirely to the base implementation.
        return  super.onTouchEvent(event);
    }
}
