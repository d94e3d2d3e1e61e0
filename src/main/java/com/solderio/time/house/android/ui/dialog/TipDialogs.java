/*
 * Builds and shows three app dialogs through CommonDialogFragment: an offline-login prompt, a
 * relationship prompt and a comment input box. Each show method passes
 * CommonDialogFragment.newInstance a builder that inflates a layout, wires its views and returns
 * an AlertDialog. It then shows the fragment under a fixed tag built from the "h" prefix. Results
 * go back through ResultCallback: integer codes for the two prompts and a Bundle for the comment
 * text. The string fields are read from NineteenConfig's context when the class is first loaded.
 */
package com.solderio.time.house.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.hadcn.keyboard.ChatKeyboardLayout;

import com.solderio.time.house.android.util.ToastUtils;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;

public class TipDialogs {
    /**
     * Read once at class load, so NineteenConfig.getContext() must already return a context before
     * any TipDialogs member is first used.
     */
    private static final String cancelText = NineteenConfig.getContext().getString(R.string.cancel);

    private static final String tagPrefix = "h";
    private static final String confirmTag = tagPrefix + ":confirm";
    private static final String tipsTag = tagPrefix + ":tips";

    /**
     * Both buttons dismiss the dialog and then report a code: 0 for the login-now text, 1 for the
     * close image. A null callback just skips the report.
     */
    public static void showOfflineLoginDialog(FragmentManager fm, ResultCallback<Integer> resultCallback) {
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance(context -> {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_with_header_image, null);
            AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_transparent).setView(view).create();
            // Outside taps are ignored. Cancelling is left to the fragment, which gets true with
            // no cancel listener, so that path reports no code.
            dialog.setCanceledOnTouchOutside(false);
            view.findViewById(R.id.txv_offline_login_now).setOnClickListener(v -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (resultCallback != null) {
                    resultCallback.onResult(0);
                }
            });
            view.findViewById(R.id.imv_bttime_dialog_close).setOnClickListener(v -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (resultCallback != null) {
                    resultCallback.onResult(1);
                }
            });
            return dialog;
        }, true, null);
        // The tag lets other code find this fragment with findFragmentByTag. It resolves to
        // "h:OFFLINE_LOGIN_TIPS_TAG".
        commonDialogFragment.show(fm, offlineLoginTipsTag);
    }

    public static final String offlineLoginTipsTag = tagPrefix + ":OFFLINE_LOGIN_TIPS_TAG";

    public static void showPerfectRelationshipDialog(FragmentManager fm, boolean canCancel, ResultCallback<Integer> resultCallback) {
        // Works as a toggle: if a fragment under this tag is showing its dialog, the call
        // dismisses it and returns without showing a new one. dismissAllowingStateLoss lets this
        // run even after the host has saved its state.
        DialogFragment commonDialogFragment = (DialogFragment) fm.findFragmentByTag(perfectRelationshipTag);
        if (commonDialogFragment != null && commonDialogFragment.getDialog() != null
                && commonDialogFragment.getDialog().isShowing()) {
            commonDialogFragment.dismissAllowingStateLoss();
            return;
        }
        commonDialogFragment = CommonDialogFragment.newInstance((CommonDialogFragment.DialogBuilder) context -> {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_perfect_relationship, null);
            // Only reports 0 to the callback; the dialog itself is not dismissed here.
            view.findViewById(R.id.txv_perfect_relationship).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resultCallback != null) {
                        resultCallback.onResult(0);
                    }
                }
            });
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog_transparent);
            builder.setView(view);
            return builder.create();
        }, canCancel, null);
        commonDialogFragment.show(fm, perfectRelationshipTag);
    }

    public static final String perfectRelationshipTag = tagPrefix + ":PERFECT_RELATIONSHIP";

    private static final String okText = NineteenConfig.getContext().getString(R.string.ok);
    private static final int alertDialogStyle = R.style.Base_AlertDialog;

    /**
     * A non-empty replyMood becomes the input hint. The callback has no null check here, so it
     * must be non-null before the user can send.
     */
    public static void showRecordListCommentDialog(Activity activity, FragmentManager fm, ResultCallback<Bundle> callback,
                                                   boolean canCancel, CommonDialogFragment.CancelListener cancelListener, String replyMood) {
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance(new CommonDialogFragment.DialogBuilder() {
            @Override
            public Dialog create(Context context) {
                // Inflates and builds with the activity argument rather than the context passed to
                // create.
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_record_list_comment, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, alertDialogStyle);
                builder.setView(view);
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(true);
                // Tapping the layout's empty area closes the dialog, just like touching outside
                // it.
                View emptyView = view.findViewById(R.id.view_comment_input_empty);
                ChatKeyboardLayout chatKeyboardLayout = view.findViewById(R.id.kv_bar);
                if (!TextUtils.isEmpty(replyMood)) {
                    chatKeyboardLayout.getInputEditText().setHint("回复 " + replyMood);
                }
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Opens the soft keyboard right away so the user can type without first tapping
                // the field.
                if (!chatKeyboardLayout.isKeyboardPopped()) {
                    chatKeyboardLayout.popKeyboard();
                }
                chatKeyboardLayout.setOnChatKeyBoardListener(new ChatKeyboardLayout.OnChatKeyBoardListener() {
                    @Override
                    public boolean onLeftIconClicked(View view) {
                        return false;
                    }

                    @Override
                    public void onUserDefEmoticonClicked(String text, String replyMood) {

                    }

                    @Override
                    public void onInputTextChanged(String text) {

                    }

                    @Override
                    public boolean onRightIcon1Clicked(View view) {
                        return false;
                    }

                    @Override
                    public boolean onRightIcon2Clicked(View view) {
                        return false;
                    }

                    @Override
                    public void onSendBtnClick(String text) {
                        // Text that is blank after trimming, such as "   ", gets a toast and the
                        // dialog stays open.
                        if (TextUtils.isEmpty(text.trim())) {
                            ToastUtils.showShortImmediateRes(R.string.lable_say_sth);
                            return;
                        }
                        // The limit counts the untrimmed text, so 199 characters plus two trailing
                        // spaces (201) is rejected.
                        if (text.length() > 200) {
                            ToastUtils.showShortImmediateRes(R.string.toast_more_two_hundred_comments);
                            return;
                        }
                        // Clears the field before reporting, then hands the raw text to the
                        // callback under "KEY_COMMENT_CONTENT" and closes the dialog.
                        chatKeyboardLayout.clearInputArea();
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_COMMENT_CONTENT", text);
                        callback.onResult(bundle);
                        dialog.dismiss();
                    }

                    @Override
                    public void onRecordingAction(ChatKeyboardLayout.RecordingAction action) {
                    }

                    @Override
                    public void onKeyboardHeightChanged(int state) {
                    }

                });
                return dialog;
            }
        }, canCancel, cancelListener);
        commonDialogFragment.show(fm, recordListCommentTag);
    }

    public static final String recordListCommentTag = tagPrefix + ":BABY_RECORD_LIST_COMMENT";

}
