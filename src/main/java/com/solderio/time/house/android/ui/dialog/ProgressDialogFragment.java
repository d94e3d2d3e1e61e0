/*
 * Non-cancelable dialog fragment that shows a horizontal, determinate progress bar from 0 to 100
 * under the downloading title. setProgress forwards values to the ProgressDialog built in
 * onCreateDialog, and show and dismiss wrap the fragment calls so that failures are swallowed.
 */
package com.solderio.time.house.android.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ralbetec.babybus.android.babytime.R;

/**
 * 进度条
 */

public class ProgressDialogFragment extends DialogFragment {
    private ProgressDialog progressDialog;

    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The back button and outside touches cannot close it, so it ends only through dismiss.
        setCancelable(false);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        progressDialog = new ProgressDialog(getContext(), getTheme());
        progressDialog.setTitle(getString(R
                .string.lable_file_downloading));
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        return progressDialog;
    }

    /**
     * Values sent before onCreateDialog has run are dropped because progressDialog is still null;
     * afterwards, setProgress(45) fills 45 of the 100 steps.
     */
    public void setProgress(int progress) {
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }


    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this).commitAllowingStateLoss();
            super.show(manager,tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // The state-loss variant avoids a throw when dismissing after the host has saved its
        // state, and any other exception is ignored silently.
        try {
            super.dismissAllowingStateLoss();
        }catch (Exception e){}

    }
}
