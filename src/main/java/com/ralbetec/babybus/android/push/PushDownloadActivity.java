/*
 * Shows a push popup, routed at "/push/popupdown", that offers a single download action. The
 * title, description and url come from the launching intent's extras. onNewIntent runs the same
 * handling again, so a reused instance shows the newest message. Tapping the action checks the
 * network and then hands the url to the push provider's system download. It passes a PushCallback
 * along, which lets that code finish this activity or hide its content view.
 */
package com.ralbetec.babybus.android.push;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.push.provider.PushModuleProvider;
import com.ralbetec.babybus.core.util.DeviceUtils;
import com.ralbetec.babybus.core.util.ImmersiveStatusBar;
import com.ralbetec.babybus.core.util.Logger;
import com.ralbetec.babybus.core.util.NetworkUtil;
import com.ralbetec.babybus.core.util.StatusBarCompat;
import com.ralbetec.babybus.core.service.util.ToastUtils;

@Route(path = "/push/popupdown")
public class PushDownloadActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView          titleView;
    private TextView          descriptionView;
    private TextView          actionView;
    private View              actionDivisionView;
    private LinearLayout      bottomActionLayout;
    private LinearLayout      contentLayout;
    private PushCallback      pushCallback;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews must run before handleIntent, because handleIntent writes into the view fields
        // found there and would otherwise hit null fields.
        initViews();

        handleIntent(getIntent());

        // The callback is only read when the download action is tapped, so creating it after
        // handleIntent still sets it in time.
        initCallback();
    }

    private void initCallback() {
        pushCallback = new PushCallback() {
            @Override
            public void finishPushPopupActivity() {
                finish();
            }

            @Override
            public void hidePushPopupContent() {
                contentLayout.setVisibility(View.GONE);
            }
        };
    }

    private void initViews() {
        // Sets the status bar colour before the layout is inflated; phones also get
        // StatusBarCompat, while tablets get only ImmersiveStatusBar.
        initStatusBar();
        setContentView(R.layout.push_activity_popup);

        titleView = (TextView) findViewById(R.id.push_popup_title);
        descriptionView = (TextView) findViewById(R.id.push_popup_description);
        actionView = (TextView) findViewById(R.id.push_popup_action);
        actionDivisionView = findViewById(R.id.push_popup_action_division);
        bottomActionLayout = (LinearLayout) findViewById(R.id.push_popup_bottom_action);
        contentLayout = (LinearLayout) findViewById(R.id.push_popup_content);

        findViewById(R.id.push_popup_cancel).setOnClickListener(this);
        findViewById(R.id.push_popup_root).setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void initStatusBar() {
        ImmersiveStatusBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.common_black80));
        if(!DeviceUtils.isTablet()){
            StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.common_black80));
        }
    }

    private void handleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        // With no extras there is nothing to show, so the popup closes at once.
        if (bundle == null) {
            Logger.d("PushDownloadActivity", "bundle is null");
            finish();
            return;
        }
        // A missing key gives null here, and the null is passed on unchanged to the download call.
        final String url = bundle.getString("url");
        String title = bundle.getString("title");
        String description = bundle.getString("description");
        Logger.d("PushDownloadActivity", "title" + title);
        Logger.d("PushDownloadActivity", "description" + description);
        Logger.d("PushDownloadActivity", "url" + url);

        showDownloadButton();

        // Each call replaces the previous listener, so after onNewIntent the action downloads the
        // newest url, not the first one.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDownload(url);
            }
        });
        titleView.setText(title);
        descriptionView.setText(description);
    }

    private void showDownloadButton() {
        bottomActionLayout.setVisibility(View.VISIBLE);
        actionView.setVisibility(View.VISIBLE);
        actionDivisionView.setVisibility(View.VISIBLE);
        actionView.setText("下载");
    }

    private void startDownload(String url){
        // Without a network the popup shows a toast and stays open, so the user can tap again
        // later.
        if(!NetworkUtil.isNetworkAvailable(this)){
            ToastUtils.showShort(this,getString(R.string.common_no_net));
            return;
        }
        // Hands over this activity's pushCallback so the download code can close or hide this
        // popup; the remaining flags and empty strings are the same for every call made from here.
        PushModuleProvider.getInstance().getPushProvider().go2DownloadBySystem(this,url,pushCallback,false,true,"","","");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A click that reaches the root view or the cancel view closes the popup; clicks with any
        // other id are ignored.
        if (id == R.id.push_popup_cancel || id == R.id.push_popup_root) {
            finish();
        }
    }
}
