/*
 * Runs the app's main screen: a bottom bar with three tabs (time, message, mine) that swaps
 * fragments inside one content frame through a FragmentTabController. onCreate injects
 * dependencies, builds three view models from one factory, registers observers, and handles any
 * push or upload-notification extras in the launch intent before starting popups, the
 * offline-login prompt, the sync of records made while logged out, and cache cleanup. currentTab
 * is shared state read by stats reporting, touch dispatch and message handling. The tab listener
 * and both switch methods update it, so it must stay in step with the bottom bar. Push intents run
 * after a one-second delay and are routed by the URL's client query parameter to a browser, the
 * message or time tab, or a screen opened through ActivityLauncher.
 */
package com.solderio.time.house.android.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.UrlOpener;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.entity.PushEntity;
import com.solderio.time.house.android.facedetect.FaceDetectManager;
import com.solderio.time.house.android.facedetect.FaceRemindHelper;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.gallery.FaceDataCallback;
import com.solderio.time.house.android.home.FragmentTabController;
import com.solderio.time.house.android.home.PopupManager;
import com.solderio.time.house.android.service.SyncService;
import com.solderio.time.house.android.ui.activity.viewmodel.MainActivityViewModel;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.ui.main.MainShareViewModel;
import com.solderio.time.house.android.ui.main.MainViewModel;
import com.solderio.time.house.android.ui.main.TimeHouseFragment;
import com.solderio.time.house.android.ui.message.MessageFragment;
import com.solderio.time.house.android.ui.record.list.RecordListFragment;
import com.solderio.time.house.android.util.AppConfigCache;
import com.solderio.time.house.android.util.AppStorageUtils;
import com.solderio.time.house.android.util.MediaPicker;
import com.solderio.time.house.android.util.SerializedCache;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.util.ToastUtils;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.FaceGroup;
import com.solderio.time.house.android.vo.FaceItem;
import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.Status;
import com.solderio.time.house.android.widgets.BabyBottomBar;
import com.solderio.time.house.facedetect.bean.FaceImage;
import com.jaeger.library.StatusBarUtil;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.network.NineteenBaseResponse;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements FaceDataCallback so faceRemindHelper can hand loaded faces back through onFacesLoaded
 * once startFaceDetectIfNeeded has set this activity as its listener.
 */
@Route(
        path = "/babytime/main"
)
public class BabyTimeActivity extends ToolBarActivity implements FaceDataCallback {

    /**
     * Tab indices are used both as bottom-bar positions and as FragmentTabController positions, so
     * each value must name the same tab in both.
     */
    private static final int TAB_TIME = 0;
    private static final int TAB_MESSAGE = 1;
    private static final int TAB_MINE = 2;

    /**
     * A second back press no more than 2000 ms after the previous one exits the app; see
     * handleBackPress.
     */
    private static final long DOUBLE_BACK_INTERVAL = 2000L;
    /**
     * Two clicks on the time tab less than 200 ms apart scroll the record list back to the top.
     */
    private static final long DOUBLE_TAP_INTERVAL = 200L;

    @BindView(R.id.bottom_bar)
    BabyBottomBar mBabyBottomBar;
    /**
     * Holds a FragmentTabController bound to frl_main_content; it stays null until onCreate builds
     * it, which is why onActivityResult checks it.
     */
    private FragmentTabController fragmentManager;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private MainViewModel mainViewModel;
    private MainActivityViewModel mainActivityViewModel;
    private MainShareViewModel shareViewModel;
    @Inject
    PopupManager popupManager;
    @Inject
    RecordUploader2 recordUploader;
    @Inject
    AppExecutors appExecutors;
    @Inject
    FaceRemindHelper faceRemindHelper;
    @Inject
    FaceDetectManager faceDetectManager;

    /**
     * Zero means no back press has been recorded yet, so the first press is always counted as one.
     */
    private long lastBackPressTime = 0L;
    private int backPressCount;
    /**
     * Reset to 0 whenever another tab is clicked, so the first time-tab click after that yields a
     * huge delta and never counts as a double tap.
     */
    private long lastTabClickTime = 0L;
    /**
     * The tab-change listener, switchToMessageTab and switchToTimeTab each update this to match
     * the bottom bar.
     */
    private int currentTab = TAB_TIME;
    private boolean isOfflineLoginShowing = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are already set while the
        // base class runs its own setup.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Binds mBabyBottomBar through BabyTimeActivity_ViewBinding; setupBottomBar and
        // initViewState need it, so this must come before them.
        ButterKnife.bind(this);
        fragmentManager = new FragmentTabController(this,
                R.id.frl_main_content);
        // onDestroy clears this static reference only if it still points at this instance, so a
        // newer instance keeps its own.
        MediaPicker.activity = this;
        initToolbar();

        mainActivityViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainActivityViewModel.class);
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        shareViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainShareViewModel.class);
        // Observers are registered before the intent handlers and startup tasks below, so results
        // those tasks trigger are not missed.
        observeLoginStatus();

        observeUserResult();
        observeBindLoginInfo();
        setupBottomBar();
        initViewState();
        // Both intent handlers run again from onNewIntent when an intent reaches an already
        // running instance.
        handlePushIntent(getIntent());
        handleUploadNotification(getIntent());

        popupManager.loadPopup(this);

        showOfflineLoginPrompt();
        mainViewModel.syncUnloginRecords();
        cleanCachesIfNeeded();
    }

    private void observeUserResult() {
        this.mainActivityViewModel.getUserResult().observe(this, nineteenBaseResponseResource -> {
        });
    }

    @Override
    protected void afterSetup() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    protected void onContentReady() {
        super.onContentReady();
        // Face detection waits until the base class reports the content ready instead of starting
        // in onCreate.
        startFaceDetectIfNeeded();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getCurrentFragment(-1) gives the visible page, descending into TimeHouseFragment, and
        // onPause reports the end for the same page, so the start and end events pair up.
        StatsReporter.onFragmentStart(getCurrentFragment(-1));
        // The download receiver is registered here and unregistered in onPause, so it is only
        // active while the screen is in the foreground.
        popupManager.registerDownloadReceiver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatsReporter.onFragmentEnd(getCurrentFragment(-1));
        popupManager.unregisterDownloadReceiver(this);
    }

    @Override
    protected void onDestroy() {
        stopService(new Intent(this, SyncService.class));

        UMShareAPI.get(this).release();
        ((BabyApp) application).getFaceDataStore().reset();

        faceDetectManager.cancelRemind();
        // Detaches the listener set in startFaceDetectIfNeeded so the helper no longer calls back
        // into this activity after it is destroyed.
        faceRemindHelper.setRemindListener(null);
        if (MediaPicker.activity == this) {
            MediaPicker.activity = null;
        }
        super.onDestroy();
    }

    /**
     * The unposted-file and orphan-picture cleanup runs once per install flag, for a logged-in
     * user only, and then sets the flag so it never repeats. The serialized-file cleanup and the size report run on every
     * launch, on the disk executor.
     */
    private void cleanCachesIfNeeded() {
        StatsReporter.reportEventWithKey(R.string.event_type_internal_file_size, "cleanCachedData", "1");
        // A user id above zero counts as logged in; showOfflineLoginPrompt uses the same test.
        boolean isLoggedIn = UserHelper.getUserId() > 0L;
        boolean hasClearedCache = Prefs.getBoolean("has_clear_cache_after_updated", false);
        if (isLoggedIn && !hasClearedCache) {
            mainActivityViewModel.cleanUnpostedFiles();
            mainActivityViewModel.deleteOrphanPictures();
            Prefs.putBoolean("has_clear_cache_after_updated", true);
        }
        // Deleting serialized cache files and measuring internal storage run on the disk executor
        // so the main thread does not wait on file I/O.
        appExecutors.getDiskIO().execute(() -> {
            StatsReporter.reportEventWithKey(R.string.event_type_internal_file_size, "cleanSerializedData", "1");
            SerializedCache.clearCacheFiles();
            String size = AppStorageUtils.getStorageSize(NineteenConfig.getContext());
            StatsReporter.reportEventWithKey(R.string.event_type_internal_file_size, "internalFileDirSize", size);
        });

    }

    /**
     * Only logged-out users reach the prompt: the current baby must exist with an id of 0 or below
     * and have at least 5 records, and the app config must allow login alerts. For example, a baby
     * with id 0 and 4 records stops at the count check, while 5 records shows the dialog if the
     * alert is enabled.
     */
    private void showOfflineLoginPrompt() {
        if (UserHelper.getUserId() > 0) return;
        // Baby lookup and the record count run on the disk executor; only the dialog is posted
        // back to the main thread, since it goes through the fragment manager.
        appExecutors.getDiskIO().execute(() -> {
            Baby baby = this.mainActivityViewModel.getCurrentBaby();
            if (baby == null || baby.getBabyID() > 0) {
                return;
            }
            int count = mainActivityViewModel.countRecords(baby.getBabyID());
            if (count < 5) {
                return;
            }
            appExecutors.getMainThread().execute(() -> {
                // The config check runs last, on the main thread, right before the dialog would be
                // shown.
                if (!AppConfigCache.isLoginAlert()) return;
                // Either button clears this flag; isOfflineLoginShowing() exposes it.
                this.isOfflineLoginShowing = true;
                new AlertDialogFragment.Builder(this)
                        .setTitle(R.string.lable_login_right_now)
                        .setContentRes(R.string.lable_login_offline_desc)
                        .setCancelable(false)
                        .setHeaderImage(R.drawable.img_alert_login)
                        .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                        .setPosButtonText(R.string.lable_login_now)
                        .setPosButtonClickListener(dialog -> {
                            this.isOfflineLoginShowing = false;
                            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "登录事件", "启动");
                            ActivityLauncher.launchLogin(this);
                        })
                        .setNegButtonClickListener(dialog -> {
                            this.isOfflineLoginShowing = false;
                            StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "关闭事件", "启动");
                        })
                        .showDialog(getSupportFragmentManager());
                // Reported once per display of the prompt; the button handlers report the user's
                // choice separately.
                StatsReporter.reportEventWithKey(R.string.event_type_offline_login, "提示入口", "启动");
            });
        });
    }

    public boolean isOfflineLoginShowing() {
        return isOfflineLoginShowing;
    }

    /**
     * Detection starts only if the config flag is non-zero, the manager's state is not 1, and a
     * last image-taken time has been stored; TextUtils.isEmpty treats a missing and an empty
     * stored value alike. Loaded faces come back through onFacesLoaded.
     */
    private void startFaceDetectIfNeeded() {
        boolean enableFaceDetect = AppConfigCache.getEnableFaceDetect() != 0;
        if (!enableFaceDetect) return;
        boolean isBusy = faceDetectManager.getState() == 1;
        if (isBusy) return;

        String lastImageTakenTime = Prefs.getString("KEY_FACE_DETECT_LAST_IMAGE_TAKEN_TIME", "");
        if (TextUtils.isEmpty(lastImageTakenTime)) return;

        faceRemindHelper.setRemindListener(this);
        faceRemindHelper.loadFaces(this);
    }

    /**
     * Needs a non-empty localPhotos and a non-null latestPhotos. diff is the latest count minus
     * the local count, so 12 latest and 10 local photos give 2, and it goes negative when fewer
     * latest photos come back. Groups and existing items are handed to the manager before
     * detection starts.
     */
    @Override
    public void onFacesLoaded(List<FaceGroup> groupList, List<FaceItem> itemList, List<FaceImage> localPhotos, List<FaceImage> latestPhotos) {
        if (localPhotos == null || localPhotos.size() == 0 || latestPhotos == null) return;

        int diff = latestPhotos.size() - localPhotos.size();
        faceDetectManager.setFaceGroups(groupList);
        faceDetectManager.setExistingItems(itemList);
        faceDetectManager.startDetection(diff, localPhotos, latestPhotos, 101);
    }

    /**
     * Only the LOGIN status acts: it toasts the server's message, or the relogin text when there
     * is no response body, and then opens the login screen. Every other status is ignored.
     */
    private void observeLoginStatus() {
        this.mainActivityViewModel.getRequestResult().observe(this, refreshUserInfoResultResource -> {
            if (refreshUserInfoResultResource == null) return;
            switch (refreshUserInfoResultResource.status) {
                case LOGIN:
                    if (refreshUserInfoResultResource.responseData != null) {
                        ToastUtils.showShortImmediate(refreshUserInfoResultResource.responseData.getResultMessage());
                    } else {
                        ToastUtils.showShortImmediateRes(R.string.toast_relogin);
                    }
                    ActivityLauncher.launchLogin(this);
                    break;
            }
        });
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Any position above -1 looks up the fragment for currentTab, not for position itself, while
     * -1 takes the controller's current fragment. In both cases a TimeHouseFragment is replaced by
     * its inner current fragment, so stats are reported for the page actually shown.
     */
    private BaseFragment getCurrentFragment(int position) {
        BaseFragment fragment;
        if (position > -1) {
            fragment = this.fragmentManager.getFragment(currentTab);
        } else {
            fragment = this.fragmentManager.getCurrentFragment();
        }
        if (fragment instanceof TimeHouseFragment) {
            TimeHouseFragment timeHouseFragment = (TimeHouseFragment) fragment;
            fragment = timeHouseFragment.getCurrentFragment();
        }
        return fragment;
    }

    private void setupBottomBar() {
        // Clicks on other tabs only reset the timer. For time-tab clicks at 1000 ms and 1150 ms
        // the delta is 150, under 200, so the list scrolls to the top; at 1000 ms and 1300 ms it
        // does not.
        mBabyBottomBar.setOnTabClickListener(position -> {
            if (position != TAB_TIME) {
                lastTabClickTime = 0;
                return;
            }
            long currentTime = System.currentTimeMillis();
            long delta = currentTime - lastTabClickTime;
            // 连续点击两次
            if (delta < DOUBLE_TAP_INTERVAL) {
                // The cast relies on the time-tab fragment being a TimeHouseFragment; the scroll
                // only happens if its visible page is a RecordListFragment.
                TimeHouseFragment fragment = (TimeHouseFragment) fragmentManager.getFragment(position);
                if (fragment.getCurrentFragment() instanceof RecordListFragment) {
                    ((RecordListFragment) fragment.getCurrentFragment()).scrollToTop();
                }
            }
            // Stored after the check, so a third quick tap is measured against the second one
            // rather than the first.
            lastTabClickTime = currentTime;
        });
        mBabyBottomBar.setOnTabChangeListener(position -> {
            // Runs before currentTab is updated, so the end event goes to the page being left; the
            // start event after the switch goes to the new page.
            StatsReporter.onFragmentEnd(getCurrentFragment(getCurrentTab()));
            fragmentManager.selectTab(position);
            currentTab = position;
            StatsReporter.onFragmentStart(getCurrentFragment(-1));
            switch (position) {
                case TAB_TIME:
                    StatsReporter.reportActionEvent(R.string.event_type_nav, R.string.event_name_nav_time);
                    break;
                case TAB_MESSAGE:
                    StatsReporter.reportActionEvent(R.string.event_type_nav, R.string.event_name_nav_msg);
                    break;
                case TAB_MINE:
                    StatsReporter.reportActionEvent(R.string.event_type_nav, R.string.event_name_nav_mine);
                    break;
                default:
                    StatsReporter.reportActionEvent(R.string.event_type_nav, R.string.event_name_nav_time);
                    break;
            }
            // The message tab is refreshed every time it becomes selected.
            if (position == TAB_MESSAGE) {
                MessageFragment fragment = (MessageFragment) fragmentManager.getFragment(position);
                if (fragment != null) fragment.onRefresh();
            }
        });
        // The time tab is the default, so its navigation event is reported once at setup, without
        // any tab change.
        StatsReporter.reportActionEvent(R.string.event_type_nav, R.string.event_name_nav_time);
        observeMessageBadge();
    }

    private void observeBindLoginInfo() {
        mainViewModel.getBindStatus().observe(this, new Observer<Resource<NineteenBaseResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<NineteenBaseResponse> resource) {
                if (resource == null) {
                    return;
                }
                // Only a successful result with a response body is stored, as the string form of
                // its data.
                if (resource.status == Status.SUCCESS && resource.responseData != null) {
                    Prefs.putString("KEY_BIND_LOGIN_INFO", resource.responseData.getData().toString());
                }
            }
        });
    }

    private void observeMessageBadge() {
        mainViewModel.getUnreadMessageGroupCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer unreadCount) {
                // A null count leaves the dot unchanged; any count above 0 shows it and 0 hides
                // it.
                if (unreadCount != null) {
                    if (unreadCount > 0) {
                        mBabyBottomBar.showTabDot(TAB_MESSAGE);
                    } else {
                        mBabyBottomBar.hideTabDot(TAB_MESSAGE);
                    }
                }
            }
        });

        shareViewModel.getSharedValue().observe(this, babyId -> {

        });
    }

    /**
     * Every touch is first passed to the current tab's visible fragment (the inner page for the
     * time tab), then dispatched normally; the fragment's return value is ignored and super's
     * result is returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int tab = getCurrentTab();

        if (tab == TAB_TIME) {
            ((TimeHouseFragment) fragmentManager.getFragment(TAB_TIME)).getCurrentFragment().dispatchTouchEvent(ev);
        } else {
            this.fragmentManager.getFragment(tab).dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages arriving while the activity is finishing are dropped.
        if (isFinishing()) return;
        // These three messages always go to the time-tab fragment, whichever tab is showing.
        if (msg.what == R.id.APP_MSG_SHOW_RECORD_LIST ||
                msg.what == R.id.APP_MSG_REFRESH_BABY_LIST ||
                msg.what == R.id.APP_MSG_SHOW_BABY_LIST) {
            TimeHouseFragment fragment = (TimeHouseFragment) fragmentManager.getFragment(TAB_TIME);
            if (fragment != null) fragment.handleMessage(msg);
        } else if (msg.what == R.id.MSG_MOB_STATUS_NETWORKINFO_CHANGE) {
            recordUploader.refreshNetworkState();
            recordUploader.startUploadTask();
            mainActivityViewModel.updateRecordFileOrder(0, 0);
            if (currentTab == TAB_TIME) {
                TimeHouseFragment fragment = (TimeHouseFragment) fragmentManager.getFragment(TAB_TIME);
                if (fragment != null) fragment.handleMessage(msg);
            }
        } else {
            super.handleMessage(msg);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the launch
        // intent.
        setIntent(intent);
        handlePushIntent(intent);
        handleUploadNotification(intent);
    }

    @Override
    public void onBackPressed() {
        BaseFragment fragment = this.fragmentManager.getCurrentFragment();
        // The visible fragment gets the first chance to consume back; only if it returns false
        // does the double-press exit logic run.
        if (!fragment.onBackPressed()) {
            handleBackPress();
        }
    }

    /**
     * For example, a press at 5000 ms sets the count to 1 and shows the toast; a press at 6500 ms
     * (gap 1500, within 2000) raises it to 2 and exits; a press at 7500 ms instead (gap 2500)
     * resets it to 1 and shows the toast again.
     */
    private void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastBackPressTime;
        if (lastBackPressTime != 0 && interval <= DOUBLE_BACK_INTERVAL) {
            backPressCount++;
        } else {
            backPressCount = 1;
        }
        lastBackPressTime = currentTime;
        // 点击两次
        if (backPressCount == 1) {
            Toast.makeText(this, R.string.toast_press_again_exit, Toast.LENGTH_SHORT).show();
        } else {
            exitApp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.fragmentManager != null) {
            BaseFragment[] fragments = this.fragmentManager.getFragments();
            if (fragments != null && fragments.length > 0) {
                // Every fragment the controller holds gets the result, not only the visible one,
                // so whichever fragment started the request can handle it.
                for (int i = 0; i < fragments.length; i++) {
                    BaseFragment fragment = fragments[i];
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }

        // The share SDK also receives every result so it can finish its own login or share flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void handleUploadNotification(Intent intent) {
        if (intent == null) return;
        // UPLOADING_NOTIFICATION_REQUEST_CODE marks a launch from the keep-uploading notification
        int flag = intent.getIntExtra("KEY_KEEP_UPLOADING_NOTIFICATION", 0);
        if (flag == UPLOADING_NOTIFICATION_REQUEST_CODE) {
            // Falls back to -1 when no baby id has been stored, and that value is passed on
            // unchanged.
            long babyId = Prefs.getLong("KEY_RECENT_VISIT_BABY_ID", -1L);
            ActivityLauncher.launchRecordUpload(this, babyId);
        }
    }

    private void handlePushIntent(Intent intent) {
        if (intent == null) return;
        try {
            final PushEntity pushEntity = intent.getParcelableExtra("KEY_PUSH_ENTITY");
            final String pushId = intent.getStringExtra("KEY_PUSH_ID");
            if (pushEntity != null) {
                // The handler is bound to the calling thread's looper; onCreate and onNewIntent
                // run on the main thread, so handlePushEntity runs there after 1000 ms.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing grouptype or babyid in handlePushEntity can throw
                        // NumberFormatException, including for a missing parameter, since parseInt
                        // and parseLong reject null; only that exception is caught on this delayed
                        // path.
                        try {
                            handlePushEntity(BabyTimeActivity.this, pushEntity, pushId);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The trimmed push URL is parsed, and its client query parameter picks the action. Every
     * client other than message, a missing one included, is reported here with message type -1;
     * message pushes are reported later in loadMessageGroup with the resolved type.
     */
    public void handlePushEntity(Context context, PushEntity entity, String pushId) {
        if (context == null || entity == null) return;
        String url = entity.getUrl().trim();
        Uri uri = Uri.parse(url);
        String client = uri.getQueryParameter("client");
        if (!"message".equals(client)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("Action", client);
            map.put("MessageType", "-1");
            StatsReporter.reportEventMap(R.string.event_type_push, map);
        }
        // safari and outapp both open the URL through UrlOpener; web opens it in the in-app
        // browser with an empty title.
        if ("safari".equals(client)) {
            UrlOpener.openUrl(this, url);
        } else if ("outapp".equals(client)) {
            UrlOpener.openUrl(this, url);
        } else if ("inapp".equals(client)) {

        } else if ("web".equals(client)) {
            ActivityLauncher.launchWebBrowser(this, "", url);
        } else if ("message".equals(client)) {
            String grouptype = uri.getQueryParameter("grouptype");
            String objectid = uri.getQueryParameter("objectid");
            loadMessageGroup(Integer.parseInt(grouptype), objectid);
        } else if ("babylist".equals(client)) {
            switchToTimeTab();
        } else if ("baby".equals(client)) {
            String babyID = uri.getQueryParameter("babyid");
            ActivityLauncher.launchBabyDetail(this, Long.parseLong(babyID));
        }
    }

    /**
     * The group is fetched on the io scheduler and handled on the main thread. A null group falls
     * back to the message tab; otherwise a MessageGroup carrying the requested type and object id
     * plus the fetched group id opens the system-message screen for type 1 or the baby-message
     * screen for type 2.
     */
    public void loadMessageGroup(final int groupType, final String objectId) {
        Long userID = UserHelper.getUserId();
        mainActivityViewModel.fetchMessageGroup(
                userID, objectId, groupType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageGroup>() {
                    @Override
                    public void accept(MessageGroup group) throws Exception {
                        if (group == null) {
                            switchToMessageTab();
                            return;
                        }
                        MessageGroup data = new MessageGroup();
                        data.setGroupType(groupType);
                        data.setObjectID(objectId);
                        data.setGroupID(group.getGroupID());
                        // Starts as the group type as text, such as "2", and becomes "-1" when the
                        // type is neither 1 nor 2.
                        String messageType = groupType + "";
                        if (groupType == 1) {
                            ActivityLauncher.launchSystemMessage(BabyTimeActivity.this, data);
                        } else if (groupType == 2) {
                            ActivityLauncher.launchBabyMessage(BabyTimeActivity.this, data, "");
                        } else {
                            messageType = "-1";
                            switchToMessageTab();
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("Action", "message");
                        map.put("MessageType", messageType);
                        StatsReporter.reportEventMap(R.string.event_type_push, map);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Switches to the message tab if it is not already selected and always refreshes it.
     */
    public void switchToMessageTab() {
        // The check reads the bottom bar's selected index, not currentTab; the controller,
        // currentTab and the bar are then updated together so they agree.
        if (mBabyBottomBar.getSelectedTabEntity().getIndex() != TAB_MESSAGE) {
            fragmentManager.selectTab(TAB_MESSAGE);
            currentTab = TAB_MESSAGE;
            mBabyBottomBar.setSelectTabPosition(TAB_MESSAGE);
        }
        // The cast assumes the message-tab fragment is a MessageFragment; it is refreshed even
        // when the tab was already selected.
        MessageFragment messageFragment = (MessageFragment)
                fragmentManager.getFragment(TAB_MESSAGE);
        messageFragment.onRefresh();
    }

    /**
     * Unlike switchToMessageTab, the time tab is not refreshed when it is already selected.
     */
    public void switchToTimeTab() {
        if (mBabyBottomBar.getSelectedTabEntity().getIndex() != TAB_TIME) {
            fragmentManager.selectTab(TAB_TIME);
            currentTab = TAB_TIME;
            mBabyBottomBar.setSelectTabPosition(TAB_TIME);
        }
    }


    @Override
    public boolean enableSwipeBack() {
        return false;
    }
}
