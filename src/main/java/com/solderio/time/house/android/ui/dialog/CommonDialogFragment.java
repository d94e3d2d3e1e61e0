/*
 * Wraps any Dialog produced by a caller-supplied DialogBuilder in a DialogFragment, then adjusts
 * its look in onStart. Button colors are set for AlertDialogs, an older-platform background fix is
 * applied to progress and date dialogs, and the tag passed to show picks one of three window
 * layouts: bottom sheet, wrap-content, or a centered fixed-width box. Cancellation is forwarded to
 * an optional CancelListener.
 */
package com.solderio.time.house.android.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;

import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.R;

/**
 * DialogFragment
 */
public class CommonDialogFragment extends DialogFragment {

    private CancelListener cancelListener;
    /**
     * Kept in a field rather than in arguments; when the framework recreates the fragment through
     * its empty constructor this stays null, and onCreateDialog falls back to the plain
     * DialogFragment dialog.
     */
    private CommonDialogFragment.DialogBuilder dialogBuilder;
    public static CommonDialogFragment newInstance(DialogBuilder builder, boolean cancelable) {
        return newInstance(builder, cancelable, null);
    }
    public static CommonDialogFragment newInstance(DialogBuilder builder, boolean cancelable, CancelListener cancelListener) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        // Cancelable is applied to the fragment, which DialogFragment passes on to the dialog it
        // shows.
        fragment.setCancelable(cancelable);
        fragment.cancelListener = cancelListener;
        fragment.dialogBuilder = builder;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if(dialogBuilder == null)
            return super.onCreateDialog(savedInstanceState);
        // The builder is asked for a dialog each time the fragment creates one, with the host
        // activity as context.
        return dialogBuilder.create(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            if( dialog instanceof AlertDialog ){
                final AlertDialog ad = ((AlertDialog) dialog);
                // Button lookups are null-checked because a dialog may have no positive or
                // negative button.
                if(ad.getButton(Dialog.BUTTON_POSITIVE) != null)
                    ad.getButton(Dialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.red_title));
                if(ad.getButton(Dialog.BUTTON_NEGATIVE) != null)
                    ad.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.gray_1));
            }
            if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT && ((dialog instanceof ProgressDialog)  || (dialog instanceof DatePickerDialog))) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            Window window = getDialog().getWindow();
            // The tag given to show is dereferenced directly, so this fragment must be shown with
            // a non-null tag; tags matching none of the three TipDialogs constants keep the
            // default window.
            String tag = getTag();
            if (tag.equals(TipDialogs.recordListCommentTag)){
                applyBottomStyle(window);
            }
            if (tag.equals(TipDialogs.perfectRelationshipTag)){
                applyWrapStyle(window);
            }
            if (tag.equals(TipDialogs.offlineLoginTipsTag)){
                applyCenterStyle(window);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    private void applyCenterStyle(Window window){
        if (window==null){
            return;
        }
        // getAttributes returns the window's own attribute object, so wlBackup and params are the
        // same instance; the second setAttributes applies the dim change on top of the size.
        WindowManager.LayoutParams wlBackup = window.getAttributes();
        // 设置背景昏暗度
        WindowManager.LayoutParams params = window.getAttributes();
        int widthScreen = DeviceUtils.getScreenWidth();
        // Width is 65/94 of the screen using integer math; for example, 1080 px gives 1080 * 65 =
        // 70200, and 70200 / 94 = 746 px.
        params.width = widthScreen * 65 / 94;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        wlBackup.dimAmount = 0.5f;
        window.setAttributes(wlBackup);
    }

    private void applyBottomStyle(Window window){
        if (window==null){
            return;
        }
        WindowManager.LayoutParams wlBackup = window.getAttributes();
        // A full-size window anchored at the bottom with a rising animation; zero decor padding
        // lets the content reach the screen edges.
        window.setWindowAnimations(R.style.Animation_Bottom_Rising);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        wlBackup.dimAmount = 0.5f;
        // Asks for the soft keyboard to be shown whenever this window gains input focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setAttributes(wlBackup);
    }

    // 设置宽高为wrapcontent的对话框的样式
    private void applyWrapStyle(Window window){
        if (window==null){
            return;
        }
        WindowManager.LayoutParams wlBackup = window.getAttributes();
        // Removing the decor padding makes the wrap-content size follow the content view alone.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LayoutParams.WRAP_CONTENT;
        params.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Dims slightly more than the other two styles, 0.6 against 0.5.
        wlBackup.dimAmount = 0.6f;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(wlBackup);
    }


    /**
     * Supplies the actual Dialog; CommonDialogFragment adds only styling and cancel forwarding.
     */
    public interface DialogBuilder {
        Dialog create(Context context);
    }

    public interface CancelListener {
        void onCancel();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Queues removal of this fragment before the add; any exception, for example from showing
        // after state is saved, is printed and swallowed.
        try {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
