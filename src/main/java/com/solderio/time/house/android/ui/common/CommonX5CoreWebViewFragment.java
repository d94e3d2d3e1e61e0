/*
 * Hosts web content in an X5 web view: the factory packs a title and a URL into the fragment
 * arguments, and loading simply passes the given URL straight to the web view.
 */
package com.solderio.time.house.android.ui.common;

import android.os.Bundle;

import com.solderio.time.house.android.ui.base.BaseX5CoreWebViewFragment;
import com.tencent.smtt.sdk.WebView;

public class CommonX5CoreWebViewFragment extends BaseX5CoreWebViewFragment {
    public static CommonX5CoreWebViewFragment newInstance(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("WEB_TITLE", title);
        bundle.putString("WEB_URL", url);
        CommonX5CoreWebViewFragment fragment = new CommonX5CoreWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadContent(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
