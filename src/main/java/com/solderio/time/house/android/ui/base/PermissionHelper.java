/*
 * Runs the Android runtime-permission flow for four groups (storage, location, phone state and
 * camera) for a PermissionRequestActivity. Each request method first checks whether the group is
 * already held and, if so, runs the task at once. Otherwise it shows the activity's rationale
 * (phone state has none) or asks the system directly. The system's answer must be forwarded to
 * onRequestPermissionsResult, which matches the request code to the group and picks the task, a
 * denied callback or a never-ask-again callback. Rationale dialogs receive small PermissionRequest
 * objects whose proceed and cancel continue the same flow.
 */
package com.solderio.time.house.android.ui.base;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PermissionHelper {

    /**
     * Request codes route a system answer back to its group in onRequestPermissionsResult, so each
     * must stay distinct.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_LOCATION = 2;
    private static final int REQUEST_PHONE_STATE = 3;
    private static final int REQUEST_STORAGE = 4;

    /**
     * Shared static arrays passed to every check and request for their group; they are not copied,
     * so they must not be modified.
     */
    private static final String[] CAMERA_PERMISSIONS;
    private static final String[] LOCATION_PERMISSIONS;
    private static final String[] PHONE_STATE_PERMISSIONS;
    private static final String[] STORAGE_PERMISSIONS;

    static {
        CAMERA_PERMISSIONS = new String[] {Manifest.permission.CAMERA};
        // Location covers both coarse and fine permissions, so the check and the request always
        // treat them as one group.
        LOCATION_PERMISSIONS =
            new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        PHONE_STATE_PERMISSIONS = new String[] {Manifest.permission.READ_PHONE_STATE};
        STORAGE_PERMISSIONS =
            new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    }

    /**
     * Static helpers only; no instances.
     */
    private PermissionHelper() { }

    /**
     * Example: storage already granted leads straight to doStorageTask. If a rationale is due,
     * showStorageRationale gets a request object. Otherwise the system dialog opens with
     * REQUEST_STORAGE, and the answer arrives later in onRequestPermissionsResult.
     */
    static void requestStoragePermission(PermissionRequestActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.doStorageTask();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
            target.showStorageRationale(new StoragePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }
    }

    static void requestLocationPermission(PermissionRequestActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
            target.doLocationTask();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
            target.showLocationRationale(new LocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, REQUEST_LOCATION);
        }
    }

    /**
     * Phone state skips the rationale step, so a missing permission always goes straight to the
     * system dialog.
     */
    static void requestPhoneStatePermission(PermissionRequestActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PHONE_STATE_PERMISSIONS)) {
            target.doPhoneStateTask();
        } else {
            ActivityCompat.requestPermissions(target, PHONE_STATE_PERMISSIONS, REQUEST_PHONE_STATE);
        }
    }

    static void requestCameraPermission(PermissionRequestActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS)) {
            target.doCameraTask();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
            target.showCameraRationale(new CameraPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, REQUEST_CAMERA);
        }
    }

    /**
     * grantResults comes from the system callback and must belong to requestCode;
     * verifyPermissions decides whether the whole group counts as granted.
     */
    static void onRequestPermissionsResult(PermissionRequestActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.doStorageTask();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                    target.onStorageNeverAskAgain();
                } else {
                    target.onStorageDenied();
                }
                break;
            // Location and phone state do not distinguish never-ask-again: every refusal goes to
            // their denied callback.
            case REQUEST_LOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.doLocationTask();
                } else {
                    target.onLocationDenied();
                }
                break;
            case REQUEST_PHONE_STATE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.doPhoneStateTask();
                } else {
                    target.onPhoneStateDenied();
                }
                break;
            case REQUEST_CAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.doCameraTask();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
                    target.onCameraNeverAskAgain();
                } else {
                    target.onCameraDenied();
                }
                break;
            // Codes from other requests are ignored, so the activity can forward every result
            // here.
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending rationale dialog does not keep it alive. If it has
     * been collected, proceed and cancel do nothing.
     */
    private static final class CameraPermissionRequest implements PermissionRequest {
        private final WeakReference<PermissionRequestActivity> weakTarget;

        private CameraPermissionRequest(PermissionRequestActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionRequestActivity target = weakTarget.get();
            if (target == null) return;
            // Uses the same request code as a direct request, so the answer lands in the camera
            // branch of onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, REQUEST_CAMERA);
        }

        @Override
        public void cancel() {
            PermissionRequestActivity target = weakTarget.get();
            if (target == null) return;
            // Declining the rationale counts as a plain denial, never as never-ask-again.
            target.onCameraDenied();
        }
    }

    /**
     * Same weak-reference pattern as the camera request; proceed asks the system with
     * REQUEST_LOCATION, and cancel reports onLocationDenied.
     */
    private static final class LocationPermissionRequest implements PermissionRequest {
        private final WeakReference<PermissionRequestActivity> weakTarget;

        private LocationPermissionRequest(PermissionRequestActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionRequestActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, REQUEST_LOCATION);
        }

        @Override
        public void cancel() {
            PermissionRequestActivity target = weakTarget.get();
            if (target == null) return;
            target.onLocationDenied();
        }
    }

    /**
     * Same pattern for storage; the answer to proceed is routed through the REQUEST_STORAGE
     * branch.
     */
    private static final class StoragePermissionRequest implements PermissionRequest {
        private final WeakReference<PermissionRequestActivity> weakTarget;

        private StoragePermissionRequest(PermissionRequestActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionRequestActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }

        @Override
        public void cancel() {
            PermissionRequestActivity target = weakTarget.get();
            if (target == null) return;
            target.onStorageDenied();
        }
    }
}
