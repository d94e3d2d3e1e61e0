/*
 * onCreateView builds the web view in code and routes every link click back into it. onViewCreated
 * reads the title and address from the fragment arguments and hands the address to the subclass's
 * loadContent. onDestroyView detaches and destroys the view.
 */
package com.solderio.time.house.android.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.widgets.OursX5CoreWebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * A page showing the web address given under WEB_URL, titled with WEB_TITLE. Links open in the
 * same view, and back goes back in its history first.
 */
public abstract class BaseX5CoreWebViewFragment extends BaseFragment {

    protected WebView webView;

    /**
     * Subclasses decide how the address is loaded; it is called only from onViewCreated, and only
     * with a non-empty address.
     */
    protected abstract void loadContent(WebView webView, String url);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new OursX5CoreWebView(getContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage stay off in the web view unless they are switched on here.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this view and returning true keeps navigation inside it,
                // which builds the history that onBackPressed walks.
                view.loadUrl(url);
                return true;
            }
        });
        return webView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // With no arguments both values are null, so the title is left alone and nothing loads.
        String title = args == null ? null : args.getString("WEB_TITLE");
        String url = args == null ? null : args.getString("WEB_URL");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (!TextUtils.isEmpty(url)) {
            loadContent(webView, url);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // The view is removed from its parent before destroy(), and the field is cleared so that a
        // back press after the view is gone returns false.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
