/*
 * Progress dialog fragment created through newInstance, with its message kept in the arguments.
 * onCreateDialog reads the message back when it builds an indeterminate ProgressDialog. A user
 * cancel is passed to the listener that DialogManager sets.
 */
package com.ralbetec.babybus.core.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

/**
 * A progress dialog with a message; its host hears when it goes away.
 */
public class BaseDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";

    /**
     * Told when the dialog is cancelled by the user.
     */
    public interface DialogListener {
        void onDialogCancel(BaseDialogFragment dialog);
    }

    private DialogListener listener;

    public static BaseDialogFragment newInstance(String message, boolean cancelable) {
        BaseDialogFragment fragment = new BaseDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        // Cancelable is set on the fragment, which controls whether back or an outside touch can
        // dismiss the dialog.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    /**
     * Package-private, so only the dialog package, in practice DialogManager, wires the listener.
     */
    void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        // With no arguments, the dialog shows no message.
        dialog.setMessage(getArguments() == null ? null : getArguments().getString(ARG_MESSAGE));
        dialog.setIndeterminate(true);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The listener is not saved with the fragment. After recreation it is null until
        // DialogManager.attach sets it again.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onDialogCancel(this);
        }
    }
}
