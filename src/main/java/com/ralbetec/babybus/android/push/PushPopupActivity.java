/*
 * Shows a push message as a popup over the app and routes the user to whatever the message's
 * action URL asks for. handleIntentExtras builds or reads a PushPopupBean from the intent extras
 * and fills in the title and description. handlePushAction reads the URL's "songviewcode" query
 * parameter to pick a route. When the message came from a notification, it forwards at once;
 * otherwise it shows an action button or clickable content that forwards later. Every forward goes
 * through the PushModuleProvider's push provider after reportPushPlanClick, and most routes then
 * close the popup. popupBean is the state shared by the parsing, the reporting and the click
 * handlers.
 */
package com.ralbetec.babybus.android.push;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.push.bean.PushPopupBean;
import com.ralbetec.babybus.android.push.provider.PushModuleProvider;
import com.ralbetec.babybus.core.util.DeviceUtils;
import com.ralbetec.babybus.core.util.ImmersiveStatusBar;
import com.ralbetec.babybus.core.util.Logger;
import com.ralbetec.babybus.core.util.NetworkUtil;
import com.ralbetec.babybus.core.util.StatusBarCompat;
import com.ralbetec.babybus.core.service.util.ToastUtils;
import com.ralbetec.babybus.core.service.apk.ApkInstaller;
import com.ralbetec.babybus.core.service.app.InstalledAppCache;

/**
 * Registered as an ARouter route, so other modules open this popup by path rather than by class.
 */
@Route(path = "/push/popup")
public class PushPopupActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView titleView;
    private TextView descriptionView;
    private TextView actionButton;

    private View actionDivider;

    private LinearLayout contentLayout;
    private LinearLayout bottomActionLayout;
    /**
     * The message currently shown; it is replaced on every new intent, and reportPushPlanClick
     * reads its action URL.
     */
    private PushPopupBean popupBean;
    /**
     * Passed only to the provider's download flow, which can use it to close this popup or hide
     * its content.
     */
    private PushCallback pushCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist before handleIntentExtras, because that method sets their text,
        // visibility and click listeners.
        initViews();
        Bundle bundle = getIntent().getExtras();
        // With no extras the popup stays open on its empty layout; only handleIntentExtras can
        // close it for lack of a message.
        if (bundle != null) {
            handleIntentExtras(bundle);
        }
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

    /**
     * The status bar is coloured before setContentView, and the layout's views are cached in
     * fields for the parsing and click code.
     */
    private void initViews() {
        initStatusBar();
        setContentView(R.layout.push_activity_popup);
        titleView = ((TextView) findViewById(R.id.push_popup_title));
        descriptionView = ((TextView) findViewById(R.id.push_popup_description));
        actionButton = ((TextView) findViewById(R.id.push_popup_action));
        bottomActionLayout = ((LinearLayout) findViewById(R.id.push_popup_bottom_action));
        actionDivider = findViewById(R.id.push_popup_action_division);
        contentLayout = ((LinearLayout) findViewById(R.id.push_popup_content));

        // Both the cancel view and the backdrop close the popup through onClick; the content and
        // action views get their own listeners later.
        findViewById(R.id.push_popup_cancel).setOnClickListener(this);
        findViewById(R.id.push_popup_root).setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so getIntent returns the new push. This instance then reparses it,
        // overwriting popupBean and the texts.
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            handleIntentExtras(bundle);
        }
    }

    /**
     * The immersive colour is always applied; StatusBarCompat is applied on top only when
     * DeviceUtils does not report a special ROM.
     */
    private void initStatusBar() {
        //初始化沉浸式
        ImmersiveStatusBar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.common_black80));
        if (!DeviceUtils.isSpecialRom()) {
            StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.common_black80));
        }
    }

    /**
     * Three cases, decided by the "url" extra and the serialized bean. If both are missing, the
     * popup closes. If only a url is present, a bean is built from the loose title/content extras
     * and marked as from a notification and not running. If a bean is present, it is used and
     * marked as running, even when a url is also present.
     */
    private void handleIntentExtras(Bundle bundle) {
        Logger.d("PushPopupActivity", "url = " + bundle.getString("url"));

        String urlOnline = bundle.getString("url");

        popupBean = (PushPopupBean) bundle.getSerializable("push_popup_activity_msg");

        if (TextUtils.isEmpty(urlOnline) && popupBean == null) {
            Logger.d("PushPopupActivity", "no message");
            finish();
            return;
        }
        if (!TextUtils.isEmpty(urlOnline) && popupBean == null) {
            Logger.d("PushPopupActivity", "many factory");
            String title = bundle.getString("title");
            String description = bundle.getString("content");
            popupBean = new PushPopupBean();
            popupBean.setTitle(title);
            popupBean.setDescription(description);
            popupBean.setUrlAction(urlOnline);
            popupBean.setPushMsgNoDeal(false);
            popupBean.setFromNotification(true);
            popupBean.setRunning(false);
        } else {
            Logger.d("PushPopupActivity", "no factory");
            if (popupBean == null) {
                Logger.d("PushPopupActivity", "pushPopupBean =null");
            } else {
                Logger.d("PushPopupActivity", "pushPopupBean!=null");
            }
            // A bean delivered directly keeps its own fromNotification flag; only the running flag
            // is forced here.
            popupBean.setRunning(true);
        }

        // When the message asks for it, a marker is stored in PushDataHelper so the message can be
        // dealt with later.
        if (popupBean.isPushMsgNoDeal()) {
            PushDataHelper.getInstance().setPushMsgNoDeal("default_push_msg_no_deal");
        }
        // Exceptions from routing are swallowed, for example a non-numeric album id hitting
        // Integer.valueOf, so the title and description below are still shown.
        try {
            handlePushAction(popupBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleView.setText(popupBean.getTitle());
        descriptionView.setText(popupBean.getDescription());
    }

    /**
     * Reports the click to the app's own server using the PushPlanID query parameter of the action
     * URL. For "...?PushPlanID=42" it reports 42. If the parameter is missing, nothing is
     * reported. If it is not numeric, the exception is caught and nothing is reported.
     */
    private void reportPushPlanClick() {
        if (popupBean == null) {
            return;
        }
        try {
            Uri uri = Uri.parse(popupBean.getUrlAction());
            Logger.d("PushPopupActivity", "reportUrl" + popupBean.getUrlAction());
            String pushPlanIdStr = uri.getQueryParameter("PushPlanID");
            if (TextUtils.isEmpty(pushPlanIdStr)) {
                Logger.d("PushPopupActivity", "doReport pushPlanId is null");
                return;
            }
            int pushPlanId = Integer.valueOf(pushPlanIdStr).intValue();
            Logger.d("PushPopupActivity", "pushPlanId" + pushPlanId);
            PushModuleProvider.getInstance().getPushProvider().doPushClickReportOwnServer(pushPlanId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each branch follows one pattern. A message from a notification is forwarded immediately with
     * first=true, which skips the network check. Otherwise a button or content click forwards with
     * first=false. Without a songviewcode, the popup keeps only its title and description.
     */
    private void handlePushAction(PushPopupBean pushPopupBean) {
        String url = pushPopupBean.getUrlAction();
        boolean isFromNotification = pushPopupBean.isFromNotification();
        boolean isRunning = pushPopupBean.isRunning();
        Uri uri = Uri.parse(url);
        final String actionPush = uri.getQueryParameter("songviewcode");
        if (TextUtils.isEmpty(actionPush)) {
            Logger.d("PushPopupActivity", "actionPush is null ");
            return;
        }
        switch (actionPush) {
            case "wakeup":
                // Only a notification opens the splash screen; a wakeup message received any other
                // way just closes the popup.
                if (isFromNotification) {
                    goToSplash();
                } else {
                    finish();
                }
                break;
            case "targertInnerURL":
                String innerUrl = uri.getQueryParameter("url");
                if (isFromNotification) {
                    goToInnerWeb(innerUrl, true, isRunning);
                }
                // Web targets have no bottom button; tapping the content area opens the page
                // instead.
                bottomActionLayout.setVisibility(View.GONE);
                contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToInnerWeb(innerUrl, false, isRunning);
                    }
                });
                break;
            case "targertOutURL":
                String outUrl = uri.getQueryParameter("url");
                if (isFromNotification) {
                    goToOutWeb(outUrl, true);
                }
                bottomActionLayout.setVisibility(View.GONE);
                contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToOutWeb(outUrl, false);
                    }
                });
                break;
            case "songAlbum":
                // Both id and index are required. If either is missing, the branch returns before
                // any button is set up, leaving a plain popup. The push id passed on is 0.
                final String songAlbumId = uri.getQueryParameter("id");
                if (TextUtils.isEmpty(songAlbumId)) {
                    Logger.d("PushPopupActivity", "songAlbumId is null");
                    return;
                }
                Logger.d("PushPopupActivity", "songAlbumId" + songAlbumId);
                final String songAlbumIndex = uri.getQueryParameter("index");
                if (TextUtils.isEmpty(songAlbumIndex)) {
                    Logger.d("PushPopupActivity", "songAlbumIndex is null");
                    return;
                }
                Logger.d("PushPopupActivity", "songAlbumIndex" + songAlbumIndex);
                if (isFromNotification) {
                    Logger.d("PushPopupActivity", "---isFromNotification");
                    goToPlay(Integer.valueOf(songAlbumId), Integer.valueOf(songAlbumIndex), 0L, true, isRunning);
                }
                showActionText("播放");
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToPlay(Integer.valueOf(songAlbumId), Integer.valueOf(songAlbumIndex), 0L, false, isRunning);
                    }
                });

                break;
            // Same as songAlbum, but a PushID is also required and is passed on as a long.
            case "songAlbumUpdate":
                final String updateAlbumId = uri.getQueryParameter("id");
                final String updateAlbumIndex = uri.getQueryParameter("index");
                final String updatePushId = uri.getQueryParameter("PushID");
                if (TextUtils.isEmpty(updateAlbumId)) {
                    Logger.d("PushPopupActivity", "songAlbumUpdateId is null");
                    return;
                }
                if (TextUtils.isEmpty(updateAlbumIndex)) {
                    Logger.d("PushPopupActivity", "songAlbumUpdateIndex is null");
                    return;
                }
                if (TextUtils.isEmpty(updatePushId)) {
                    Logger.d("PushPopupActivity", "songAlbumUpdatePushId is null");
                    return;
                }
                if (isFromNotification) {
                    goToPlay(Integer.valueOf(updateAlbumId), Integer.valueOf(updateAlbumIndex),
                            Long.valueOf(updatePushId), true, isRunning);
                }
                showActionText("播放");
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToPlay(Integer.valueOf(updateAlbumId), Integer.valueOf(updateAlbumIndex),
                                Long.valueOf(updatePushId), false, isRunning);
                    }
                });
                break;
            // Audio albums need id and index like songs; goToAudio always passes a push id of 0.
            case "audioAlbum":
                final String audioAlbumId = uri.getQueryParameter("id");
                final String audioAlbumIndex = uri.getQueryParameter("index");
                if (TextUtils.isEmpty(audioAlbumId)) {
                    Logger.d("PushPopupActivity", "audioAlbumId is null");
                    return;
                }
                if (TextUtils.isEmpty(audioAlbumIndex)) {
                    Logger.d("PushPopupActivity", "audioAlbumIndex is null");
                    return;
                }
                Logger.d("PushPopupActivity", "audioAlbumIndex = " + audioAlbumIndex);
                if (isFromNotification) {
                    goToAudio(Integer.valueOf(audioAlbumId), Integer.valueOf(audioAlbumIndex), true, isRunning);
                }
                showActionText("播放");
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToAudio(Integer.valueOf(audioAlbumId), Integer.valueOf(audioAlbumIndex), false, isRunning);
                    }
                });
                break;
            case "AppDetail":
                // isconfirm is checked before appid and parsed with parseInt, so a non-numeric
                // value throws before anything is shown.
                final String appId = uri.getQueryParameter("appid");
                String isconfirm = uri.getQueryParameter("isconfirm");
                if (TextUtils.isEmpty(isconfirm)) {
                    Logger.d("PushPopupActivity", "confirm is null");
                    return;
                }
                if (TextUtils.isEmpty(appId)) {
                    Logger.d("PushPopupActivity", "appId is null");
                    return;
                }
                final int confirm = Integer.parseInt(isconfirm);
                if (isFromNotification) {
                    goToAppDetail(appId, true, isRunning, confirm, false);
                }
                // The button label is fixed once here, from the install cache at display time.
                boolean isInstall = InstalledAppCache.getInstance().isInstalled(appId);
                if (isInstall) {
                    showActionText("打开");
                } else {
                    showActionText("下载");
                }
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handler branches on the label rather than rechecking the cache. "打开"
                        // launches the installed app directly and closes the popup; otherwise the
                        // detail page opens with isFromBtn true.
                        if (actionButton.getText().toString().equals("打开")) {
                            ApkInstaller.launchApp(PushPopupActivity.this, appId);
                            finish();
                        } else {
                            goToAppDetail(appId, false, isRunning, confirm, true);
                        }
                    }
                });

                // Tapping the content always opens the detail page with isFromBtn false, whatever
                // the install state.
                contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToAppDetail(appId, false, isRunning, confirm, false);
                    }
                });
                break;
            case "softUpdate":
                final String urlUpdate = uri.getQueryParameter("url");
                // This branch keys on isRunning, not on isFromNotification. Not running means an
                // offline download: it skips the network check, passes the "/push/popupdown" route
                // with the title and description, and closes. Running means a button whose
                // download does require a network.
                if (!isRunning) {
                    goToDownload(urlUpdate, true, false, "/push/popupdown", pushPopupBean.getTitle(), pushPopupBean.getDescription());
                    finish();
                } else {
                    showActionText("下载");
                    actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goToDownload(urlUpdate, false, true, "", "", "");
                        }
                    });
                }
                break;
            default:
                // Any other code hands the whole action URL to the provider's generic click
                // handling, then closes.
                if (isFromNotification) {
                    pushClickAndFinish(url);
                }
                showActionText("前往");
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pushClickAndFinish(url);
                    }
                });
                break;
        }
    }

    /**
     * Makes the bottom bar, the button and the divider visible together, because the web branches
     * hide the bar.
     */
    private void showActionText(String text) {
        bottomActionLayout.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.VISIBLE);
        actionDivider.setVisibility(View.VISIBLE);
        actionButton.setText(text);
    }

    private void pushClickAndFinish(String url) {
        PushModuleProvider.getInstance().getPushProvider().onPushClick(url);
        finish();
    }

    private void goToAppDetail(String appId, boolean first, boolean isRunning, int confirm, boolean isFromBtn) {
        Logger.d("PushPopupActivity", "go2AppDetail");
        // first is true only for the automatic forward from a notification, so only user clicks
        // are blocked when offline. Offline, a toast is shown and the popup stays open so the user
        // can retry.
        if (!first && !NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showShort(this, getString(R.string.common_no_net));
            Logger.d("PushPopupActivity", "go2AppDetail no network");
            return;
        }
        // The click is reported before navigating; the popup closes only after the provider has
        // been called.
        reportPushPlanClick();
        PushModuleProvider.getInstance().getPushProvider().go2AppDetail(appId, first, isRunning, confirm, isFromBtn);
        finish();
    }

    private void goToSplash() {
        reportPushPlanClick();
        PushModuleProvider.getInstance().getPushProvider().go2SplashActivity();
        finish();
    }

    private void goToPlay(int albumId, int albumIndex, long pushId, boolean first, boolean isRunning) {
        // Same network rule as goToAppDetail; the provider receives isRunning before first.
        if (!first && !NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showShort(this, getString(R.string.common_no_net));
            return;
        }
        reportPushPlanClick();
        PushModuleProvider.getInstance().getPushProvider().go2Play(albumId, albumIndex, pushId, isRunning, first);
        finish();
    }

    private void goToAudio(int albumId, int albumIndex, boolean first, boolean isRunning) {
        // Audio is forwarded with a fixed push id of 0.
        if (!first && !NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showShort(this, getString(R.string.common_no_net));
            return;
        }
        reportPushPlanClick();
        PushModuleProvider.getInstance().getPushProvider().go2Audio(albumId, albumIndex, 0L, isRunning, first);
        finish();
    }

    private void goToInnerWeb(String innerUrl, boolean first, boolean isRunning) {
        // Same pattern as the other forwards: offline clicks are refused, and the automatic first
        // forward is not.
        if (!first && !NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showShort(this, getString(R.string.common_no_net));
            return;
        }
        reportPushPlanClick();
        PushModuleProvider.getInstance().getPushProvider().go2InnerWeb(innerUrl, isRunning, first);
        finish();
    }

    private void goToOutWeb(String outUrl, boolean first) {
        // Opens an external URL; unlike the inner web route, no running flag is passed.
        if (!first && !NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showShort(this, getString(R.string.common_no_net));
            return;
        }
        reportPushPlanClick();
        PushModuleProvider.getInstance().getPushProvider().go2OutWeb(outUrl);
        finish();
    }

    /**
     * Here isOffline plays the role of first in the other methods. Unlike them, this method does
     * not finish; the provider receives pushCallback, which can finish the popup or hide its
     * content.
     */
    private void goToDownload(String urlOnline, boolean isOffline, boolean isRunning, String actionPopDown, String title, String content) {
        if (!isOffline && !NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showShort(this, getString(R.string.common_no_net));
            return;
        }
        reportPushPlanClick();
        PushModuleProvider.getInstance().getPushProvider().go2DownloadBySystem(this, urlOnline, pushCallback, isOffline, isRunning, actionPopDown, title, content);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the cancel view and the backdrop are routed here; every other click has its own
        // listener.
        if (id == R.id.push_popup_cancel || id == R.id.push_popup_root) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the message reference when the activity is destroyed.
        if (popupBean != null) {
            popupBean = null;
        }
    }

}
