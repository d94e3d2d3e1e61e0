/*
 * Runs the storage permission flow for SendFragment. checkStoragePermission loads the babies at
 * once when write and read are both granted and otherwise asks for both, and
 * onStoragePermissionResult sends the answer to loadBabyOrders, onStoragePermissionNeverAskAgain
 * or onStoragePermissionDenied. The fragment must forward onRequestPermissionsResult here for the
 * result half to run.
 */
package com.solderio.time.house.android.ui.send;

import android.Manifest;
import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class SendFragmentPermissions {
  private static final String[] STORAGE_PERMISSIONS = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

  /**
   * The same code must be used for the request and for matching the result; results with any other
   * code are ignored.
   */
  private static final int REQUEST_CODE_STORAGE= 9;

  static void checkStoragePermission(@NonNull SendFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), STORAGE_PERMISSIONS)) {
      target.loadBabyOrders();
    } else {
      target.requestPermissions(STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
    }
  }

  static void onStoragePermissionResult(@NonNull SendFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CODE_STORAGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.loadBabyOrders();
        } else {
          // After a refusal, a false rationale answer means the system will not show the dialog
          // again, so the never-ask path runs instead of the denied one.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), STORAGE_PERMISSIONS)) {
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

  private SendFragmentPermissions() {
  }
}
