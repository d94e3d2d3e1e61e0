/*
 * Bottom sheet that shows the share container layout and relays lifecycle events to listeners
 * supplied by the caller. setupDialog inflates the layout and binds it with ButterKnife, which
 * attaches onShareClick to the five share views. onCancel and onDismiss forward to the listeners
 * set through setOnCancelListener and setOnDismissListener.
 */
package com.solderio.time.house.android.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbetec.babybus.android.babytime.R;

public class ShareBottomSheetDialogFragment extends BottomSheetDialogFragment implements
        View.OnClickListener {


    public interface ShareListener {
        void onShare(String shareType);
    }

    private ShareListener                       shareListener;
    private DialogInterface.OnCancelListener    cancelListener;
    private DialogInterface.OnDismissListener   dismissListener;

    public static ShareBottomSheetDialogFragment newInstance() {

        Bundle args = new Bundle();

        ShareBottomSheetDialogFragment fragment = new ShareBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Called when the sheet is canceled, for example by the back button or an outside touch, and
     * before onDismiss; it forwards to the caller's listener if one is set.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout
                .view_share_sheet_dialog_container, null);
        // Binding attaches the click handlers of the five share views through the ViewBinding
        // class before the content is set on the dialog.
        ButterKnife.bind(this, contentView);

        dialog.setContentView(contentView);
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Receives the clicks of all five share views through the binding.
     */
    @OnClick({R.id.share_1, R.id.share_2, R.id.share_3, R.id.share_4, R.id.share_5})
    public void onShareClick(View view) {

    }

    /**
     * Forwards the clicked view's String tag to the share listener when both exist, then dismisses
     * in every case.
     */
    @Override
    public void onClick(View view) {
        if (view.getTag() != null && shareListener != null) {
            shareListener.onShare((String) view.getTag());

        }
        dismiss();
    }
}
