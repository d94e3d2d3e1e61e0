/*
 * Hosts the face preview fragment inside a toolbar screen, passes the launching intent's extras on
 * as the fragment's arguments, and adds a delete menu.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.os.Bundle;
import android.view.Menu;

import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.ralbetec.babybus.android.babytime.R;

public class FaceImagePreviewActivity extends ToolBarActivity {

    private FaceImagePreviewFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are in place before any
        // setup the base class does there.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment createContentFragment() {
        // The fragment is kept so that back handling can ask it whether a face was deleted.
        fragment = FaceImagePreviewFragment.newInstance(getIntent().getExtras());
        return fragment;
    }

    //菜单事件相应
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //设置删除回调
        if (fragment != null && fragment.isAdded() && fragment.isDataChanged()) {
            setResult(RESULT_OK);
        }
    }

}
