/*
 * Builds a dialog with a header image, a title, a description, an optional text input and either
 * one or two buttons. Builder creates the InputDialog and adds its content view at once, the
 * setters only record values, and build applies those values to the views and wires the clicks.
 * Button and close clicks go through onPositiveClick and onNegativeClick, which decide whether to
 * dismiss and then call the AlertDialogFragment listeners with the dialog. Callers read the
 * trimmed input with getInputText and can check isDismissedByClose to tell the close icon apart
 * from the negative button.
 */
package com.solderio.time.house.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 带输入框
 */
public class InputDialog extends Dialog {
    /**
     * In the shown code only the close icon sets this, always to true and before the negative path
     * runs.
     */
    private boolean dismissedByClose;

    public InputDialog(Context context) {
        super(context);
    }

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private InputDialog dialog;
        private View        contentView;
        private boolean cancelable    = true;
        private boolean showClose     = true;
        private boolean showInput     = false;

        /**
         * 输入框替换描述，描述不显示
         */
        private boolean inputAsDescription = false;
        private Context context;
        private String  title;
        private String  description;
        @DrawableRes
        private int coverResId;

        private String                                      positiveText;
        private String                                      negativeText;
        private AlertDialogFragment.OnPositiveButtonClickListener positiveListener;


        private AlertDialogFragment.OnNegativeButtonClickListener negativeListener;

        public Builder(Context context) {
            // The layout is attached in the constructor rather than in build, so build only fills
            // and wires views that already exist.
            dialog = new InputDialog(context, R.style.dialog_transparent);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.dialog_with_header_image, null);
            int width = DeviceUtils.getScreenWidth();
            // The width is 65/94 of the screen width in integer math; a 1080 px screen gives 1080
            // * 65 / 94 = 746 px.
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(width * 65 / 94, ViewGroup.LayoutParams
                    .WRAP_CONTENT));
        }


        public InputDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public InputDialog.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * 设置是否显示输入框
         */
        public InputDialog.Builder setShowInput(boolean showInput) {
            this.showInput = showInput;
            return this;
        }

        /**
         * 输入框替换描述
         */
        public InputDialog.Builder setInputAsDescription(boolean inputAsDescription) {
            this.inputAsDescription = inputAsDescription;
            return this;
        }

        public InputDialog.Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public InputDialog.Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public InputDialog.Builder setPositiveListener(AlertDialogFragment
                .OnPositiveButtonClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }


        public InputDialog.Builder setNegativeListener(AlertDialogFragment
                .OnNegativeButtonClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public InputDialog.Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public InputDialog.Builder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }


        public InputDialog.Builder setCoverResId(@DrawableRes int coverResId) {
            this.coverResId = coverResId;
            return this;
        }


        public Dialog build() {
            TextView titleTv = contentView.findViewById(R.id.imv_bttime_dialog_title);
            TextView descriptionTv = contentView.findViewById(R.id.imv_bttime_dialog_desc);
            EditText inputEt = contentView.findViewById(R.id.edt_bbtime_dialog_input);
            // An empty title or description leaves whatever text the layout already holds.
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(title);
            }
            if (!TextUtils.isEmpty(description)) {
                descriptionTv.setText(description);
            }


            if (showInput) {
                inputEt.setVisibility(View.VISIBLE);
            } else {
                inputEt.setVisibility(View.GONE);
            }

            // In this mode the description is hidden and copied into the input with the cursor at
            // its end, and the hint is cleared. description must be non-null here because its
            // length is read. The margin reset is caught in case the input's layout params are not
            // LinearLayout ones.
            if (inputAsDescription) {
                descriptionTv.setVisibility(View.GONE);
                try {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout
                            .LayoutParams) inputEt.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                inputEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                inputEt.setText(description);
                inputEt.setSelection(description.length());
                inputEt.setHint("");
            }

            ImageView coverIv = contentView.findViewById(R.id.imv_bttime_dialog_cover);
            coverIv.setImageResource(coverResId);
            // close
            contentView.findViewById(R.id.imv_bttime_dialog_close).setOnClickListener((v) -> {
                dialog.setDismissedByClose(true);
                onNegativeClick();
            });

            contentView.findViewById(R.id.imv_bttime_dialog_close).setVisibility(showClose ?
                    View.VISIBLE : View.GONE);

            //button
            if (!TextUtils.isEmpty(positiveText) && positiveListener != null && !TextUtils
                    .isEmpty(negativeText) && negativeListener != null) {
                contentView.findViewById(R.id.viewstub_pos_neg_button).setVisibility(View.VISIBLE);

                TextView positiveBtn = contentView.findViewById(R.id.dialog_pos_button);
                TextView negativeBtn = contentView.findViewById(R.id.dialog_neg_button);
                positiveBtn.setText(positiveText);
                negativeBtn.setText(negativeText);

                positiveBtn.setOnClickListener((v) -> {
                    onPositiveClick();
                });

                negativeBtn.setOnClickListener((v) -> {
                    onNegativeClick();
                });

            } else {
                contentView.findViewById(R.id.viewstub_pos_button).setVisibility(View.VISIBLE);

                TextView loginButton = contentView.findViewById(R.id.txv_offline_login_now);
                loginButton.setText(positiveText);
                loginButton.setOnClickListener((v) -> {
                    onPositiveClick();
                });
            }


            // Applied only here, so calling setCancelable on the Builder after build does not
            // change this dialog.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        // utils
        private String getInputText() {
            // The text is trimmed, so input made only of spaces counts as empty in
            // onPositiveClick.
            EditText inputEt = contentView.findViewById(R.id.edt_bbtime_dialog_input);

            return inputEt.getText().toString().trim();
        }


        /**
         * Dismisses only when the input is hidden or non-empty and the input is not replacing the
         * description, then calls the positive listener in every case. For example, with showInput
         * true and blank text the dialog stays open but the listener is still notified, and it can
         * read getInputText to decide what to do.
         */
        private void onPositiveClick() {
            if (dialog != null) {
                if (!showInput || !TextUtils.isEmpty(getInputText())) {
                    //输入的时候不允许为空
                    if (!inputAsDescription) {
                        //替代描述时，不允许取消
                        dialog.dismiss();
                    }
                }

            }
            if (positiveListener != null) {
                positiveListener.onClick(dialog);
            }
        }

        /**
         * Always dismisses first and then notifies the negative listener, so the listener runs
         * with the dialog already dismissed.
         */
        private void onNegativeClick() {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (negativeListener != null) {
                negativeListener.onClick(dialog);
            }
        }
    }

    /**
     * Finds the field through the window and returns an empty string when there is no window; the
     * result is trimmed like the Builder's copy of this method.
     */
    public String getInputText() {
        if (getWindow() != null) {
            EditText inputEt = getWindow().findViewById(R.id.edt_bbtime_dialog_input);
            return inputEt.getText().toString().trim();
        }

        return "";
    }

    public boolean isDismissedByClose() {
        return dismissedByClose;
    }

    public void setDismissedByClose(boolean dismissedByClose) {
        this.dismissedByClose = dismissedByClose;
    }
}
