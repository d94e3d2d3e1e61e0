/*
 * Registered with ARouter under "/web/web_browser_activity". It shows a web view fragment for the
 * title and URL taken from the WEB_TITLE and WEB_URL extras, and sets the window format to
 * translucent after base creation.
 */
package com.solderio.time.house.android.ui.activity;

import android.graphics.PixelFormat;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.common.CommonX5CoreWebViewFragment;

@Route(path = "/web/web_browser_activity")
public class X5CoreBrowserActivity extends ToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate; changes the window's pixel format to translucent.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    protected BaseFragment createContentFragment() {
        String title = getIntent().getStringExtra("WEB_TITLE");
        // Missing title or URL extras reach the fragment as null.
        String url = getIntent().getStringExtra("WEB_URL");
        return CommonX5CoreWebViewFragment.newInstance(title, url);
    }
}
