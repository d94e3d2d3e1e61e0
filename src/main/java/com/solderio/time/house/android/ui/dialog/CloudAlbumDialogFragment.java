/*
 * Offers a two-entry picker dialog, add photo or add video, and reports the chosen position to a
 * listener after dismissing; show first queues removal of this fragment and swallows any
 * exception.
 */
package com.solderio.time.house.android.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;

public class CloudAlbumDialogFragment extends DialogFragment {

    private OnAlbumOptionListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String[] items = {"添加照片", "添加视频"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismisses before notifying, so the listener runs while the picker is already
                // closing; which is 0 for the photo entry and 1 for the video entry, following
                // array order.
                dismiss();
                if (listener != null) {
                    listener.onAlbumOptionSelected(which);
                }
            }
        });
        return builder.create();
    }

    /**
     * Held only in a field, so it must be set before the user picks an entry.
     */
    public void setListener(OnAlbumOptionListener listener) {
        this.listener = listener;
    }

    public interface OnAlbumOptionListener {
        void onAlbumOptionSelected(int which);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
