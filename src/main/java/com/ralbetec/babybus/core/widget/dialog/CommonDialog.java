/*
 * Builds an AlertDialog whose message is either plain text or parsed HTML, with an optional cancel
 * button and a confirm button. Both buttons forward to an optional CommonDialogListener, and on
 * show the dialog resizes its window to widthRatio of the screen width.
 */
package com.ralbetec.babybus.core.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;

/**
 * A message with a cancel and a confirm button, sized to a share of the screen width.
 */
public class CommonDialog extends AlertDialog {

    private final float widthRatio;

    public CommonDialog(Context context, String cancelText, String confirmText, String message,
                        final CommonDialogListener listener, boolean cancelable, boolean canceledOnTouchOutside,
                        boolean singleButton, boolean htmlMessage, float widthRatio) {
        super(context);
        this.widthRatio = widthRatio;
        setMessage(htmlMessage ? Html.fromHtml(message) : message);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        // With singleButton only the confirm button is added, so no button ever calls onCancel.
        // With a null listener both buttons still just dismiss the dialog.
        if (!singleButton) {
            setButton(BUTTON_NEGATIVE, cancelText, new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        }
        setButton(BUTTON_POSITIVE, confirmText, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    @Override
    public void show() {
        // The width is set only after super.show(), and only when a window exists and the ratio is
        // above 0; a ratio of 0 or less keeps the default width. For example, a 1080 px wide
        // screen with a ratio of 0.8 gives 864 px, truncated toward zero.
        super.show();
        Window window = getWindow();
        if (window != null && widthRatio > 0) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
            window.setAttributes(params);
        }
    }
}
