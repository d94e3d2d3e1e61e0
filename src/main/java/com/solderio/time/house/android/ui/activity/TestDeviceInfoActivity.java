/*
 * Shows storage usage lines in a text field and copies all of them to the clipboard on tap.
 * onCreate starts a background thread that calls AppStorageUtils.logStorageUsage with this
 * activity as the StringCallback. Each onResult appends a line to deviceInfo and then updates the
 * view on the UI thread. deviceInfo is written by onResult and read by the click handler.
 */
package com.solderio.time.house.android.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.solderio.time.house.android.ui.base.ToolBarActivity;
import com.solderio.time.house.android.util.AppStorageUtils;
import com.solderio.time.house.android.util.StringCallback;
import com.solderio.time.house.android.util.ToastUtils;
import com.ralbetec.babybus.android.babytime.R;

public class TestDeviceInfoActivity extends ToolBarActivity implements StringCallback {

    EditText deviceInfoView;
    /**
     * Starts empty; each result adds a newline and then the text, so the shown text begins with a
     * blank line.
     */
    String deviceInfo = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned binding is not kept; the view is found by id below.
        DataBindingUtil.setContentView(this, R.layout.activity_test_device_info);
        deviceInfoView = findViewById(R.id.edt_test_device_info);
        deviceInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the whole text accumulated at the moment of the tap.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", deviceInfo));
                ToastUtils.showShortImmediateRes(R.string.toast_copy_success);
            }
        });

        // The storage work runs off the main thread, passing this activity as the callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppStorageUtils.logStorageUsage(getApplication(), TestDeviceInfoActivity.this);
            }
        }).start();
    }

    @Override
    public void onResult(String result) {
        // Guards against a null value, so concat below always has a string to work on.
        if (deviceInfo == null) deviceInfo = "";
        // Starting from "", results "A" then "B" give "\nA" and then "\nA\nB".
        deviceInfo = deviceInfo.concat("\n").concat(result);
        // onResult may be called from the worker thread, while views must be changed on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deviceInfoView.setText(deviceInfo);
            }
        });
    }
}
