/*
 * Hosts the send fragment and exposes the launching intent to it through getShareIntent. After
 * super.onCreate, onCreate sets a title and a close icon on the common toolbar view.
 */
package com.solderio.time.house.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.send.SendFragment;
import com.velravan.android.widget.TitleCenterToolbar;
import com.ralbetec.babybus.android.babytime.R;

public class SendActivity extends ToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The lookup follows super.onCreate; findViewById returns null if the layout holding
        // common_toolbar has not been set by then.
        TitleCenterToolbar toolbar = findViewById(R.id.common_toolbar);
        toolbar.setTitle(R.string.title_send);
        toolbar.setNavigationIcon(R.drawable.ic_nav_btn_close);
    }

    @Override
    protected BaseFragment createContentFragment() {
        return new SendFragment();
    }

    /**
     * Returns the intent that started this activity, so the fragment can read what was sent to it.
     */
    public Intent getShareIntent() {
        return getIntent();
    }
}
