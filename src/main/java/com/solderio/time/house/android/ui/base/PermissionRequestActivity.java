/*
 * Each permission's steps go through package-private methods: do...Task forwards to a protected
 * hook that is empty here, show...Rationale puts up a dialog that lets the pending request proceed
 * or be cancelled, and the denied and never-ask-again methods only show a toast. Results of the
 * system request reach PermissionHelper through onRequestPermissionsResult.
 */
package com.solderio.time.house.android.ui.base;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.ralbetec.babybus.android.babytime.R;

import permissions.dispatcher.PermissionRequest;

/**
 * Asks for the storage, location, phone-state and camera permissions through PermissionHelper and
 * runs the matching task once a permission is granted. Subclasses do their work in the
 * on...Task() hooks.
 */
public class PermissionRequestActivity extends BaseActivity {

    /**
     * Storage is the only permission with a public request method in this class.
     */
    public void requestStoragePermission() {
        PermissionHelper.requestStoragePermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base handler runs first; PermissionHelper then gets the request code and the grant
        // results, but not the permission names.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Being package-private, this can be called only from code in this package; it forwards to the
     * overridable hook.
     */
    void doStorageTask() {
        onStorageTask();
    }

    void doLocationTask() {
        onLocationTask();
    }

    void doPhoneStateTask() {
        onPhoneStateTask();
    }

    void doCameraTask() {
        onCameraTask();
    }

    /**
     * These hooks are empty here, so a subclass that overrides none of them does nothing once a
     * permission is granted.
     */
    protected void onStorageTask() { }

    protected void onLocationTask() { }

    protected void onPhoneStateTask() { }

    protected void onCameraTask() { }

    void showStorageRationale(PermissionRequest request) {
        showRationale(R.string.permission_rationale_storage, request);
    }

    void showLocationRationale(PermissionRequest request) {
        showRationale(R.string.permission_rationale_location, request);
    }

    void showCameraRationale(PermissionRequest request) {
        showRationale(R.string.permission_rationale_camera, request);
    }

    private void showRationale(int messageRes, final PermissionRequest request) {
        // The dialog is not cancelable, so it closes only through a button: OK proceeds with the
        // request and Cancel cancels it.
        new AlertDialog.Builder(this)
            .setMessage(messageRes)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, (dialog, which) -> request.proceed())
            .setNegativeButton(R.string.cancel, (dialog, which) -> request.cancel())
            .show();
    }

    /**
     * A denial only informs the user; no task hook runs.
     */
    void onStorageDenied() {
        Toast.makeText(this, R.string.denied_storage_permission, Toast.LENGTH_SHORT).show();
    }

    void onStorageNeverAskAgain() {
        Toast.makeText(this, R.string.denied_storage_permission_forever, Toast.LENGTH_SHORT).show();
    }

    void onLocationDenied() {
        Toast.makeText(this, R.string.denied_location_permission, Toast.LENGTH_SHORT).show();
    }

    void onPhoneStateDenied() {
        Toast.makeText(this, R.string.denied_phone_state_permission, Toast.LENGTH_SHORT).show();
    }

    void onCameraDenied() {
        Toast.makeText(this, R.string.denied_camera_permission, Toast.LENGTH_SHORT).show();
    }

    void onCameraNeverAskAgain() {
        Toast.makeText(this, R.string.denied_camera_permission_forever, Toast.LENGTH_SHORT).show();
    }
}
