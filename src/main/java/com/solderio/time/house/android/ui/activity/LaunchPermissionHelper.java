/*
 * Runs the storage-permission flow for LaunchActivity. requestStoragePermission either reports
 * success at once or asks the system for permission. handlePermissionResult then turns the
 * system's answer into a granted, denied or never-ask-again callback on the activity.
 */
package com.solderio.time.house.android.ui.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LaunchPermissionHelper {
    /**
     * handlePermissionResult acts only on this code, so it must match the code passed to
     * requestPermissions.
     */
    private static final int storageRequestCode = 0;
    private static final String[] storagePermissions = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
    private LaunchPermissionHelper() {
    }

    static void requestStoragePermission(final LaunchActivity target) {
        // If both permissions are already held, the granted callback runs right away and no dialog
        // is shown.
        if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.onStoragePermissionGranted();
        } else {
            ActivityCompat.requestPermissions(target, storagePermissions, storageRequestCode);
        }
    }

    static void handlePermissionResult(LaunchActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case storageRequestCode:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onStoragePermissionGranted();
                } else {
                    // After a denial, Android returns false here when the user chose not to be
                    // asked again, so that case goes to the never-ask-again callback.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                        target.onStoragePermissionNeverAskAgain();
                    } else {
                        target.onStoragePermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }
}
