/*
 * Launch screen: it starts the config service and asks for the storage permission. A grant leads
 * to a free-space check in the view model, whose status arrives through LiveData; a denial goes
 * straight on. Every branch ends in startApp, which decides between home and guide on a disk
 * thread and then finishes this activity on the main thread.
 */
package com.solderio.time.house.android.ui.activity;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;
import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.BabyApp;
import com.solderio.time.house.android.component.AppInitializer;
import com.solderio.time.house.android.service.LoadAppConfigService;
import com.solderio.time.house.android.ui.activity.viewmodel.LaunchActivityViewModel;
import com.solderio.time.house.android.ui.base.BaseActivity;
import com.velravan.android.helper.UserHelper;
import com.ralbetec.babybus.android.babytime.R;

import javax.inject.Inject;

/**
 * The launcher: loads the app config, asks for the storage permission, warns when the free space
 * runs low, then opens the home screen when a baby is stored (a local one, or the logged-in
 * user's) and the guide otherwise.
 */
public class LaunchActivity extends BaseActivity {

    /**
     * Filled by the injection in onCreate; it builds the LaunchActivityViewModel.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AppExecutors appExecutors;

    /**
     * Set in onCreate before any permission callback can arrive; onStoragePermissionGranted and
     * startApp use it.
     */
    private LaunchActivityViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before the factory is used to get the view model a few lines below.
        AppInitializer.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_launch);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LaunchActivityViewModel.class);
        // Observing before the permission request means a status posted by checkStorage is always
        // delivered to onSpaceStatus.
        viewModel.getSpaceStatus().observe(this, this::onSpaceStatus);
        startService(new Intent(this, LoadAppConfigService.class));
        // The result comes back through onRequestPermissionsResult, which passes it to the helper
        // and on to one of the three callbacks below.
        LaunchPermissionHelper.requestStoragePermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper picks which callback to call: granted, denied or never ask again.
        LaunchPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Storage granted: the free space is checked next.
     */
    void onStoragePermissionGranted() {
        // Does not start the app itself; startApp runs later through onSpaceStatus.
        viewModel.checkStorage();
    }

    void onStoragePermissionDenied() {
        // A denial skips the space check and starts the app at once.
        Toast.makeText(this, R.string.permission_rationale_storage, Toast.LENGTH_SHORT).show();
        startApp();
    }

    void onStoragePermissionNeverAskAgain() {
        Toast.makeText(this, R.string.launch_storage_permission_forever, Toast.LENGTH_SHORT).show();
        startApp();
    }

    /**
     * The null check comes first, so comparing the Integer with the constants never unboxes a
     * null. Both dialogs cannot be cancelled, and every button calls startApp, so each branch
     * still leads into the app.
     */
    private void onSpaceStatus(Integer status) {
        if (status == null || status == LaunchActivityViewModel.STATE_OK) {
            startApp();
        } else if (status == LaunchActivityViewModel.STATE_TIP_LOW_SPACE) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.launch_space_tip_title)
                    .setMessage(R.string.launch_space_tip_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.launch_space_ok, (dialog, which) -> startApp())
                    .setNegativeButton(R.string.launch_space_not_tip, (dialog, which) -> {
                        // Saves the user's choice not to be warned about low space again.
                        Prefs.putBoolean("KEY_NOT_TIP_MOBILE_SPACE_LACK", true);
                        startApp();
                    })
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.launch_space_low_title)
                    .setMessage(R.string.launch_space_low_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.launch_space_ok, (dialog, which) -> startApp())
                    .show();
        }
    }

    /**
     * Initialises the SDKs that wait for the start, then looks the baby up off the main thread
     * and opens the home screen or the guide.
     */
    private void startApp() {
        ((BabyApp) getApplication()).initDeferredSdks();
        // The baby lookup may read storage, so it runs on the disk executor rather than the main
        // thread.
        appExecutors.getDiskIO().execute(() -> {
            // A logged-in user (id above 0) counts as having a baby even when no local baby is
            // stored.
            boolean hasBaby = UserHelper.getUserId() > 0 || viewModel.getCurrentBaby() != null;
            appExecutors.getMainThread().execute(() -> {
                // The activity may have been closed while the lookup ran; in that case nothing is
                // launched.
                if (isFinishing()) {
                    return;
                }
                if (hasBaby) {
                    ActivityLauncher.launchBabyTimeHome(this);
                } else {
                    ActivityLauncher.launchGuidance(this, false);
                }
                // Finishes the launcher so that Back from the next screen does not return here.
                finish();
            });
        });
    }
}
