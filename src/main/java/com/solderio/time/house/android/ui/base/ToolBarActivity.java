/*
 * Base for screens that host a content fragment, optionally under a centred-title toolbar, and
 * that react to mobile-network upload events. onCreate picks a layout, runs one of three setup
 * paths, then calls afterSetup and setupWindow, and subclasses steer this through overridable
 * hooks. The injected RecordRepository and RecordUploader2 serve both the mobile-upload dialog and
 * the uploading notification. currentFragmentTag remembers the fragment last placed, so
 * onBackPressed can offer it the back key first.
 */
package com.solderio.time.house.android.ui.base;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.solderio.time.house.android.ui.dialog.AlertDialogFragment;
import com.solderio.time.house.android.util.NotificationBuilder;
import com.solderio.time.house.ui.fragments.AFragment;
import com.velravan.android.device.ActivityHelper;
import com.velravan.android.helper.NineteenConfig;
import com.velravan.android.widget.TitleCenterToolbar;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;

import java.util.Vector;

import javax.inject.Inject;

public abstract class ToolBarActivity extends PermissionRequestActivity implements ToolbarHost {

    /**
     * Extra put into the notification's intent, with the request code as its value, so
     * BabyTimeActivity can tell it was opened from the uploading notification.
     */
    public static final String KEEP_UPLOADING_NOTIFICATION_KEY = "KEY_KEEP_UPLOADING_NOTIFICATION";
    /**
     * Passed to NotificationBuilder and also used as the PendingIntent request code.
     */
    public static final int UPLOADING_NOTIFICATION_REQUEST_CODE = 9999;

    /**
     * onCreate compares the chosen layout id with these two constants to pick a setup path.
     */
    public static final int WHITE_TOOL_BAR_LAYOUT = R.layout.activity_white_tool_bar_view;
    public static final int NO_TOOL_BAR_LAYOUT = R.layout.common_no_toolbar_view;

    private int contentLayoutId;
    /**
     * Assigned only on the white-toolbar path; on any other layout it stays null, and
     * getCommonToolbar, getTitleView and setTitle2 depend on it.
     */
    private TitleCenterToolbar toolbar;

    /**
     * Class name of the fragment last placed by replaceFragment or addFragments; used as the
     * lookup tag in onBackPressed.
     */
    private String currentFragmentTag;

    @Inject RecordRepository dataManager;
    @Inject RecordUploader2 uploadManager;

    /**
     * Keeps at most one mobile-upload dialog open; either dialog button clears it, so a later
     * network message can prompt again.
     */
    private boolean uploadPromptShown = false;

    @Override public Toolbar getToolbar() {
        return getCommonToolbar();
    }

    /**
     * Returning false forces NO_TOOL_BAR_LAYOUT whatever getLayoutId returns.
     */
    protected boolean hasToolbar() {
        return true;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contentLayoutId = getLayoutId();
        if (!hasToolbar()) {
            contentLayoutId = NO_TOOL_BAR_LAYOUT;
        }
        setContentView(contentLayoutId);

        // Example: with the default getLayoutId the white-toolbar path runs. A subclass returning
        // its own layout id gets only initContent, with no toolbar and no content fragment.
        if (contentLayoutId == WHITE_TOOL_BAR_LAYOUT) {
            setupToolbarLayout();
        } else if (contentLayoutId == NO_TOOL_BAR_LAYOUT) {
            setupNoToolbarLayout();
        } else {
            initContent();
        }
        // Runs after the setup path, so a subclass can rely on the toolbar and content fragment
        // already being set.
        afterSetup();

        setupWindow();
    }

    @Override public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages that arrive while the activity is finishing are dropped, so no dialog opens on
        // a closing screen.
        if (isFinishing()) return;
        if (msg.what == R.id.APP_MSG_ACTION_MOBILE_NETWORK) {
            if (uploadManager != null) {
                uploadManager.refreshNetworkState();
            }
            // The last element of the stack is taken as the foreground activity. Only the activity
            // whose class simple name matches it shows the dialog, which keeps background screens
            // from prompting.
            Vector<Activity> activityList = getActivityStack();
            if (activityList != null && !activityList.isEmpty()) {
                Activity currentActivity = activityList.elementAt(activityList.size() - 1);
                if (currentActivity.getClass()
                    .getSimpleName()
                    .equals(this.getClass().getSimpleName())) {
                    showMobileNetworkUploadDialog();
                }
            }
        }
    }

    /**
     * Show mobile network upload permission request dialog.
     * */
    public void showMobileNetworkUploadDialog() {
        if (!uploadPromptShown) {
            uploadPromptShown = true;
            new AlertDialogFragment.Builder(this).setTitle(
                    R.string.dialog_title_record_file_upload)
                .setContentRes(R.string.dialog_message_no_wifi_upload_tips)
                .setHeaderImage(R.drawable.img_alert_change_nickname)
                .setStyle(AlertDialogFragment.STYLE_CUSTOM)
                .setCancelable(false)
                .setCloseable(false)
                .setPosButtonText(R.string.dont_use_mobile_network_upload)
                .setNegButtonText(R.string.use_mobile_network_upload)
                .setPosButtonClickListener(dialog -> disallowMobileUpload())
                .setNegButtonClickListener(dialog -> allowMobileUpload())
                .showDialog(getSupportFragmentManager());
        }
    }

    /**
     * The positive button means "don't use mobile data". It stores false and leaves the uploader
     * untouched.
     */
    private void disallowMobileUpload() {
        uploadPromptShown = false;
        Prefs.putBoolean("KEY_USE_MOBILE_NETWORK_UPLOAD_FILE", false);
    }

    /**
     * Stores the choice, restarts the uploader, runs the file-order update for order 0, and then queues the
     * pending records again.
     */
    private void allowMobileUpload() {
        uploadPromptShown = false;
        Prefs.putBoolean("KEY_USE_MOBILE_NETWORK_UPLOAD_FILE", true);
        uploadManager.refreshNetworkState();
        uploadManager.startUploadTask();
        dataManager.updateRecordFileOrder(0, 0);
        dataManager.resetWaitingStatusToUnpost();
    }

    /**
     * Nothing is shown when no record has files waiting to upload. The fixed request code with
     * FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and refresh its extras.
     */
    public void showUploadingNotification() {
        // Called from onWindowSetup during onCreate, so this count is read when the screen is
        // created.
        long pendingCount = dataManager.getRecordWithFileNotYetUploadedCount();
        if (pendingCount != 0) {
            NotificationBuilder nb = new NotificationBuilder(NineteenConfig.getContext(), UPLOADING_NOTIFICATION_REQUEST_CODE);
            String title = getString(R.string.app_name);
            String content = getString(R.string.label_uploading_notification);
            Intent resultIntent = new Intent(this, BabyTimeActivity.class);
            resultIntent.putExtra(KEEP_UPLOADING_NOTIFICATION_KEY, UPLOADING_NOTIFICATION_REQUEST_CODE);
            PendingIntent pending = PendingIntent.getActivity(NineteenConfig.getContext(), UPLOADING_NOTIFICATION_REQUEST_CODE, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            nb.showNotification(pending, R.mipmap.ic_launcher, content, title, content, false, false, false);
        }
    }

    /**
     * The toolbar must be found before setupActionBar, which sets its icon and title and installs
     * it as the support action bar.
     */
    private void setupToolbarLayout() {
        toolbar = findViewById(R.id.common_toolbar);
        replaceFragment(R.id.common_container_content, createContentFragment());
        ActivityHelper.initWindow(this);
        setupActionBar();
        ActivityHelper.initStatusBar(this);
    }

    private void setupNoToolbarLayout() {
        replaceFragment(R.id.common_container_content, createContentFragment());
    }

    @Override public @Nullable View getFooterView() {
        return null;
    }

    @LayoutRes public int getLayoutId() {
        return WHITE_TOOL_BAR_LAYOUT;
    }

    protected void initContent() { }

    /**
     * Runs last in onCreate. The uploading notification appears only for subclasses that return
     * true from needsUploadNotification.
     */
    private void setupWindow() {
        applyNavigationBarColor();
        if (needsUploadNotification()) {
            onWindowSetup();
        }
    }

    protected boolean needsUploadNotification() {
        return false;
    }

    protected void onWindowSetup() {
        showUploadingNotification();
    }

    private void applyNavigationBarColor() {
        //setting for navigation bar color in lolipop
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.WHITE);
        }
    }

    /**
     * The default null makes replaceFragment return early, so the content container stays empty
     * unless a subclass overrides this.
     */
    protected BaseFragment createContentFragment() {
        return null;
    }

    protected void replaceFragment(@IdRes int containerId, AFragment fragment) {
        if (fragment == null) return;
        // The class name serves as the fragment tag and as currentFragmentTag, so onBackPressed
        // finds the fragment by that same string.
        fragmentManager.beginTransaction().replace(containerId, fragment, fragment.getClass().getName()).commit();
        currentFragmentTag = fragment.getClass().getName();
    }

    /**
     * Every fragment is added and hidden, then the one at showIndex is shown and made the primary
     * navigation fragment. showIndex must be a valid index into a non-empty array. Example: three
     * fragments with showIndex 1 leave only the second visible.
     */
    protected void addFragments(@IdRes int containerId, int showIndex, AFragment... fragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            AFragment fragment = fragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            transaction.hide(fragment);
        }
        transaction.show(fragments[showIndex]).setPrimaryNavigationFragment(fragments[showIndex]);
        transaction.commit();
        currentFragmentTag = fragments[showIndex].getClass().getName();
    }

    private void setupActionBar() {
        toolbar.setNavigationIcon(getNavigationIconResId());
        toolbar.setTitle(getTitleResId());
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override public void onBackPressed() {
        // The tagged fragment is cast to BaseFragment, so fragments placed by this class must be
        // BaseFragment instances. A true result from its onBackPressed consumes the key; otherwise
        // default back handling runs.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(currentFragmentTag);
        if (fragment != null && fragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @StringRes
    protected int getTitleResId() {
        return R.string.app_name;
    }

    @Override public TextView getTitleView() {
        return toolbar.getTitleView();
    }

    @Override public void setTitle2(String title) {
        toolbar.setTitle(title);
    }

    @DrawableRes
    protected int getNavigationIconResId() {
        return R.drawable.nav_back_black;
    }

    public TitleCenterToolbar getCommonToolbar() {
        return toolbar;
    }

    /**
     * Hook that runs once after layout and content setup and before window setup.
     */
    protected void afterSetup() { }
}
