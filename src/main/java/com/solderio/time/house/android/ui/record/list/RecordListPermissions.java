/*
 * Runs two fragment actions, adding a record and opening the cloud album, only once both external
 * storage permissions are held. Each request method runs the action at once when they are granted;
 * otherwise it stores a pending callback in a static field and has the fragment request them with
 * that action's code. The fragment must pass its permission result to onPermissionsResult, which
 * runs the pending action on a grant, reports a denial otherwise, and clears the pending callback.
 * Because pending state is static, a second request of one kind before its result replaces the
 * first one's view.
 */
package com.solderio.time.house.android.ui.record.list;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.GrantableRequest;

final class RecordListPermissions {
    private static final String[] ADD_RECORD_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    private static final String[] CLOUD_ALBUM_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * These codes link a result to its action; the request calls and the switch use the literals 5
     * and 6, so all of them must change together.
     */
    private static final int ADD_RECORD_REQUEST_CODE = 5;
    private static final int CLOUD_ALBUM_REQUEST_CODE = 6;

    /**
     * At most one pending request of each kind: set just before requesting and cleared in
     * onPermissionsResult whatever the outcome.
     */
    private static GrantableRequest pendingAddRecordCallback;
    private static GrantableRequest pendingCloudAlbumCallback;

    private RecordListPermissions() {
    }

    static void requestAddRecordWithPermission(RecordListFragment target, View view) {
        if (PermissionUtils.hasSelfPermissions((Context) target.getActivity(), ADD_RECORD_PERMISSIONS)) {
            target.onAddRecord(view);
        } else {
            pendingAddRecordCallback = new AddRecordPermissionCallback(target, view);
            target.requestPermissions(ADD_RECORD_PERMISSIONS, 5);
        }
    }

    static void requestCloudAlbumWithPermission(RecordListFragment target, View view) {
        if (PermissionUtils.hasSelfPermissions((Context) target.getActivity(), CLOUD_ALBUM_PERMISSIONS)) {
            target.onCloudAlbumClick(view);
        } else {
            pendingCloudAlbumCallback = new CloudAlbumPermissionCallback(target, view);
            target.requestPermissions(CLOUD_ALBUM_PERMISSIONS, 6);
        }
    }

    /**
     * verifyPermissions needs every entry in grantResults granted, so one granted and one denied
     * result goes down the denial path. On denial, if the system no longer offers a rationale the
     * code treats it as never ask again; otherwise it is a plain denial.
     */
    static void onPermissionsResult(RecordListFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 5:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // A result with no stored request runs nothing.
                    if (pendingAddRecordCallback != null) {
                        pendingAddRecordCallback.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), ADD_RECORD_PERMISSIONS)) {
                    target.onStoragePermissionNeverAskAgain();
                } else {
                    target.onStoragePermissionDenied();
                }
                pendingAddRecordCallback = null;
                break;
            case 6:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingCloudAlbumCallback != null) {
                        pendingCloudAlbumCallback.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), CLOUD_ALBUM_PERMISSIONS)) {
                    target.onStoragePermissionNeverAskAgain();
                } else {
                    target.onStoragePermissionDenied();
                }
                pendingCloudAlbumCallback = null;
            default:
                break;
        }

    }

    /**
     * Holds the fragment weakly so a pending request does not keep it alive, and each method does
     * nothing once it has been collected. grant runs the action with the view captured at request
     * time, proceed asks again with code 5, and cancel reports a denial.
     */
    private static final class AddRecordPermissionCallback implements GrantableRequest {
        private final WeakReference<RecordListFragment> fragmentRef;
        private final View view;

        private AddRecordPermissionCallback(RecordListFragment target, View view) {
            this.fragmentRef = new WeakReference<>(target);
            this.view = view;
        }

        @Override
        public void proceed() {
            RecordListFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.requestPermissions(ADD_RECORD_PERMISSIONS, 5);
        }

        @Override
        public void cancel() {
            RecordListFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.onStoragePermissionDenied();
        }

        @Override
        public void grant() {
            RecordListFragment fragment = this.fragmentRef.get();
            if (fragment == null) return;
            fragment.onAddRecord(view);
        }
    }

    /**
     * Same shape as AddRecordPermissionCallback, but grant opens the cloud album and proceed asks
     * again with code 6.
     */
    private static final class CloudAlbumPermissionCallback implements GrantableRequest {
        private final WeakReference<RecordListFragment> fragmentRef;
        private final View view;

        private CloudAlbumPermissionCallback(RecordListFragment target, View view) {
            this.fragmentRef = new WeakReference<>(target);
            this.view = view;
        }

        @Override
        public void proceed() {
            RecordListFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.requestPermissions(CLOUD_ALBUM_PERMISSIONS, 6);
        }

        @Override
        public void cancel() {
            RecordListFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.onStoragePermissionDenied();
        }

        @Override
        public void grant() {
            RecordListFragment fragment = this.fragmentRef.get();
            if (fragment == null) return;
            fragment.onCloudAlbumClick(view);
        }
    }
}
