/*
 * Guards the fragment's photo and video pickers behind the external-storage write and read
 * permissions. Each request method opens its picker at once when every listed permission is
 * already held; otherwise it asks the system under its own request code. The answer arrives later,
 * and the fragment must pass it to onPermissionsResult. That method uses the code to choose
 * between opening the matching picker and calling the fragment's denied or never-ask-again
 * handler.
 */
package com.solderio.time.house.android.ui.record.post;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class RecordPostPermissions {
    /**
     * Both arrays hold the same permissions, so the request code (7 for photos, 8 for videos) is
     * the only thing that tells the result handler which picker to open.
     */
    private static final int REQUEST_CODE_PRIMARY = 7;
    private static final String[] STORAGE_PERMISSIONS_PRIMARY = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private static final int REQUEST_CODE_SECONDARY = 8;
    private static final String[] STORAGE_PERMISSIONS_SECONDARY = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private RecordPostPermissions() {
    }

    static void requestPrimaryPermissions(RecordPostFragment targert) {
        // hasSelfPermissions is true only when every permission in the array is granted, so
        // holding just one of the two still leads to a request.
        if (PermissionUtils.hasSelfPermissions(targert.getActivity(),
                STORAGE_PERMISSIONS_PRIMARY)) {
            targert.openPhotoPicker();
        } else {
            // Nothing opens here; the picker opens only once onPermissionsResult is called with
            // code 7 and every permission granted.
            targert.requestPermissions(
                    STORAGE_PERMISSIONS_PRIMARY, REQUEST_CODE_PRIMARY);
        }
    }

    static void requestSecondaryPermissions(RecordPostFragment targert) {
        if (PermissionUtils.hasSelfPermissions(targert.getActivity(),
                STORAGE_PERMISSIONS_SECONDARY)) {
            targert.openVideoPicker();
        } else {
            targert.requestPermissions(
                    STORAGE_PERMISSIONS_SECONDARY, REQUEST_CODE_SECONDARY);
        }
    }


    static void onPermissionsResult(RecordPostFragment target, int requestCode,
                                    int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PRIMARY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openPhotoPicker();
                } else {
                    // After a refusal, a false rationale flag means the system will not ask again,
                    // so the never-ask-again handler runs; a true flag means a plain denial that
                    // can be asked again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(),
                            STORAGE_PERMISSIONS_PRIMARY)) {
                        target.onStoragePermissionNeverAskAgain();
                    } else {
                        target.onStoragePermissionDenied();
                    }
                }
                break;
            case REQUEST_CODE_SECONDARY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openVideoPicker();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(),
                            STORAGE_PERMISSIONS_SECONDARY)) {
                        target.onStoragePermissionNeverAskAgain();
                    } else {
                        target.onStoragePermissionDenied();
                    }
                }
                break;
            // Codes other than 7 and 8 are ignored, so the fragment can forward every permission
            // result here without first filtering them.
            default:
                break;
        }
    }


}
