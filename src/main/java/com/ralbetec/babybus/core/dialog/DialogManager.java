/*
 * Controls the single progress dialog of a host through its FragmentManager, finding it by a fixed
 * tag. showDialog dismisses any dialog already shown and adds a new one. attach takes the host as
 * the cancel listener and rewires a dialog that the FragmentManager restored. The listener lives
 * in CallbackHolder, so new dialogs and restored ones get the same one.
 */
package com.ralbetec.babybus.core.dialog;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Shows and hides the one progress dialog of an activity or fragment and keeps the host's
 * dialog callback across recreation.
 */
public class DialogManager {

    /**
     * The one tag lets showDialog, dismissDialog and attach all find the same dialog.
     */
    private static final String TAG = "core_progress_dialog";

    public final CallbackHolder callbackHolder;
    private final FragmentManager fragmentManager;

    public DialogManager(FragmentManager fragmentManager, Bundle savedInstanceState) {
        this.fragmentManager = fragmentManager;
        this.callbackHolder = new CallbackHolder(savedInstanceState);
    }

    /**
     * Uses the host as the dialog callback when it is one.
     */
    public void attach(Object host) {
        if (host instanceof BaseDialogFragment.DialogListener) {
            callbackHolder.setCallback((BaseDialogFragment.DialogListener) host);
        }
        // A dialog restored after recreation has no listener, so it gets the holder's callback
        // here.
        Fragment shown = fragmentManager.findFragmentByTag(TAG);
        if (shown instanceof BaseDialogFragment) {
            ((BaseDialogFragment) shown).setDialogListener(callbackHolder.getCallback());
        }
    }

    public void showDialog(String message, boolean cancelable) {
        // Runs pending adds first, so a dialog added just before is found by the tag and
        // dismissed.
        fragmentManager.executePendingTransactions();
        // Keeps at most one dialog under the tag.
        dismissDialog();
        BaseDialogFragment dialog = BaseDialogFragment.newInstance(message, cancelable);
        dialog.setDialogListener(callbackHolder.getCallback());
        // State loss is allowed, so showing after the host has saved its state does not throw.
        fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
    }

    public void dismissDialog() {
        Fragment shown = fragmentManager.findFragmentByTag(TAG);
        if (shown instanceof BaseDialogFragment) {
            ((BaseDialogFragment) shown).dismissAllowingStateLoss();
        }
    }

    /**
     * The dialog callback of the host.
     */
    public static class CallbackHolder {

        private static final String KEY_HAS_CALLBACK = "dialog_manager_has_callback";

        private BaseDialogFragment.DialogListener callback;

        CallbackHolder(Bundle savedInstanceState) {
        }

        public BaseDialogFragment.DialogListener getCallback() {
            return callback;
        }

        public void setCallback(BaseDialogFragment.DialogListener callback) {
            this.callback = callback;
        }

        /**
         * Only whether a callback existed is written; the callback object itself is not saved.
         */
        public void saveState(Bundle outState) {
            outState.putBoolean(KEY_HAS_CALLBACK, callback != null);
        }
    }
}
