/*
 * Builds a confirmation dialog in one of two looks: a standard AlertDialog, or a custom
 * InputDialog that can show an input field, a close control and a header image. The nested Builder
 * resolves string resources and passes everything to newInstance, which puts the plain values into
 * the argument bundle and attaches the two click listeners directly to fields. onCreate reads the
 * bundle back into fields, and onCreateDialog chooses the look from the style value. Showing goes
 * through an overridden show that first queues removal of any earlier entry for this fragment.
 */
package com.solderio.time.house.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/**
 * Dialog 弹窗
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * Values for KEY_DIALOG_STYLE; any other value falls through to the default AlertDialog.
     */
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_CUSTOM = 1;

    /**
     * Argument keys; because the values live in the fragment arguments, the settings are rebuilt
     * from them when the framework recreates the fragment.
     */
    public static final String KEY_TITLE = "BUNDLE_KEY_TITLE";
    public static final String KEY_CONTENT = "BUNDLE_KEY_CONTENT";
    public static final String KEY_CANCELABLE = "BUNDLE_KEY_CANCLEABLE";
    public static final String KEY_CLOSEABLE = "BUNDLE_KEY_CLOSEABLE";
    public static final String KEY_EDITABLE = "BUNDLE_KEY_EDITABLE";
    public static final String KEY_ONLY_EDIT = "BUNDLE_KEY_ISONLYEDIT";
    public static final String KEY_POS_BUTTON_TEXT = "BUNDLE_KEY_POS_BUTTON_TEXT";
    public static final String KEY_NEG_BUTTON_TEXT = "BUNDLE_KEY_NEG_BUTTON_TEXT";
    public static final String KEY_DIALOG_STYLE = "BUNDLE_KEY_DIALOG_STYLE";
    public static final String KEY_HEADER_IMAGE = "BUNDLE_KEY_HEADER_IMAGE";

    private String title;
    private String content;
    /**
     * Field defaults apply only when the fragment has no arguments; otherwise onCreate overwrites
     * each of these.
     */
    private boolean cancelable;
    private boolean closeable = true;
    private boolean editable;
    private boolean onlyEdit;
    private int style = STYLE_DEFAULT;
    private int headerImage;

    private String posButtonText;
    private String negButtonText;

    /**
     * Listeners are held only in fields, not in the bundle, so they are not restored from the
     * arguments.
     */
    private OnPositiveButtonClickListener posButtonListener;
    private OnNegativeButtonClickListener negButtonListener;

    /**
     * Private so that instances are made through Builder; every value is written to the bundle,
     * including null strings and a zero image id.
     */
    private static AlertDialogFragment newInstance(String title, String content, boolean cancelable,
                                                   boolean closeable, boolean editable,
                                                   String posButtonText, String negButtonText, int dialogStyle,
                                                   int imageResource, OnPositiveButtonClickListener posButtonListener,
                                                   OnNegativeButtonClickListener negButtonListener, boolean isOnlyEdit) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_CONTENT, content);
        bundle.putBoolean(KEY_CANCELABLE, cancelable);
        bundle.putBoolean(KEY_CLOSEABLE, closeable);
        bundle.putBoolean(KEY_EDITABLE, editable);
        bundle.putBoolean(KEY_ONLY_EDIT, isOnlyEdit);
        bundle.putInt(KEY_DIALOG_STYLE, dialogStyle);
        bundle.putString(KEY_POS_BUTTON_TEXT, posButtonText);
        bundle.putString(KEY_NEG_BUTTON_TEXT, negButtonText);
        bundle.putInt(KEY_HEADER_IMAGE, imageResource);
        AlertDialogFragment fragment = new AlertDialogFragment();

        fragment.setArguments(bundle);
        fragment.setPosButtonClickListener(posButtonListener);
        fragment.setNegButtonClickListener(negButtonListener);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString(KEY_TITLE);
            content = bundle.getString(KEY_CONTENT);
            // Because newInstance always writes every key, these defaults matter only for
            // arguments built elsewhere; the string getters also return the default when the
            // stored value is null, so an unset button text becomes an empty string.
            cancelable = bundle.getBoolean(KEY_CANCELABLE, true);
            closeable = bundle.getBoolean(KEY_CLOSEABLE, true);
            editable = bundle.getBoolean(KEY_EDITABLE, false);
            onlyEdit = bundle.getBoolean(KEY_ONLY_EDIT, false);
            posButtonText = bundle.getString(KEY_POS_BUTTON_TEXT, "");
            negButtonText = bundle.getString(KEY_NEG_BUTTON_TEXT, "");
            style = bundle.getInt(KEY_DIALOG_STYLE, STYLE_DEFAULT);
            headerImage = bundle.getInt(KEY_HEADER_IMAGE, 0);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        // Example: style 1 builds the InputDialog; style 0, or an unknown value such as 7, reaches
        // the default label and builds an AlertDialog.
        switch (style) {
            case STYLE_CUSTOM:
                dialog = createCustomDialog();
                break;

            default:
            case STYLE_DEFAULT:
                dialog = createDefaultDialog();
                break;
        }
        return dialog;
    }

    private Dialog createDefaultDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The title is set only when it is non-empty, so a missing title leaves the builder's
        // title unset.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton(posButtonText, (dialog, which) -> {
                    if (posButtonListener != null) {
                        posButtonListener.onClick(dialog);
                    }
                })
                .setNegativeButton(negButtonText, (dialog, which) -> {
                    if (negButtonListener != null) {
                        negButtonListener.onClick(dialog);
                    }
                });
        AlertDialog dialog = builder.create();
        // DialogFragment applies its own cancelable flag to the dialog it shows, so the fragment
        // flag is set to match the builder; closing on an outside touch is controlled separately
        // on the dialog.
        setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);

        return dialog;
    }

    private Dialog createCustomDialog() {
        // Unlike the default path, the listeners are handed over at build time, so reassigning
        // them on the fragment afterwards does not reach this dialog.
        InputDialog.Builder builder = new InputDialog.Builder(getActivity());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setDescription(content)
                .setCancelable(cancelable)
                .setShowInput(editable)
                .setInputAsDescription(onlyEdit)
                .setShowClose(closeable)
                .setCoverResId(headerImage)
                .setPositiveText(posButtonText)
                .setPositiveListener(posButtonListener)
                .setNegativeText(negButtonText)
                .setNegativeListener(negButtonListener);

        // Set on the fragment for the same reason as in the default path; no outside-touch setting
        // is made here.
        setCancelable(cancelable);
        return builder.build();
    }

    /**
     * Uses the class simple name as the fragment tag.
     */
    public void showDialog(FragmentManager manager) {
        show(manager, AlertDialogFragment.class.getSimpleName());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Queues removal of this fragment before super.show queues the add; exceptions such as the
        // state-already-saved error from commit are printed and swallowed, so a failed show is
        // silent.
        try {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPosButtonClickListener(OnPositiveButtonClickListener listener) {
        posButtonListener = listener;
    }

    public void setNegButtonClickListener(OnNegativeButtonClickListener listener) {
        negButtonListener = listener;
    }

    public interface OnPositiveButtonClickListener {
        void onClick(DialogInterface dialog);
    }

    public interface OnNegativeButtonClickListener {
        void onClick(DialogInterface dialog);
    }

    /**
     * Builder
     */
    public static class Builder {
        /**
         * Builder defaults differ from the fragment fields: cancelable starts as true here.
         */
        private String title;
        private String content;
        private boolean cancelable = true;
        private boolean closeable = true;
        private boolean editable = false;
        private boolean onlyEdit = false;
        private String posButtonText;
        private String negButtonText;
        private int headerImage;
        private int style = STYLE_DEFAULT;

        private OnPositiveButtonClickListener posButtonListener;
        private OnNegativeButtonClickListener negButtonListener;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The title can only be set from a string resource, formatted with the given arguments at
         * call time.
         */
        public Builder setTitle(@StringRes int stringId, Object... format) {
            title = context.getString(stringId, format);
            return this;
        }

        public Builder setContentRes(@StringRes int strRes, Object... format) {
            content = context.getString(strRes, format);
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        public Builder setOnlyEdit(boolean onlyEdit) {
            this.onlyEdit = onlyEdit;
            return this;
        }

        /**
         * Button labels are resolved immediately; leaving one unset passes null, which onCreate
         * turns into an empty string.
         */
        public Builder setPosButtonText(@StringRes int strRes) {
            posButtonText = context.getString(strRes);
            return this;
        }

        public Builder setNegButtonText(@StringRes int strRes) {
            negButtonText = context.getString(strRes);
            return this;
        }

        public Builder setHeaderImage(@DrawableRes int imageRes) {
            headerImage = imageRes;
            return this;
        }

        public Builder setPosButtonClickListener(OnPositiveButtonClickListener listener) {
            posButtonListener = listener;
            return this;
        }

        public Builder setNegButtonClickListener(OnNegativeButtonClickListener listener) {
            negButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCloseable(boolean closeable) {
            this.closeable = closeable;
            return this;
        }

        /**
         * Expects STYLE_DEFAULT or STYLE_CUSTOM.
         */
        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public AlertDialogFragment build() {
            // The argument order must match newInstance's parameter list, where onlyEdit comes
            // last, after the listeners.
            return newInstance(title, content, cancelable, closeable, editable, posButtonText, negButtonText, style, headerImage, posButtonListener, negButtonListener, onlyEdit);
        }

        /**
         * Creates a fresh fragment on each call.
         */
        public void showDialog(FragmentManager manager) {
            build().showDialog(manager);
        }
    }

}
