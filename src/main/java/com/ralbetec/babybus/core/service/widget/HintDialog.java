/*
 * Shows a one-button hint dialog whose message is plain text or, after setUseHtml(true), HTML.
 * onCreate adjusts the window attributes first and then inflates the layout. That order means the
 * window and its layout params are ready when a task posted after layout shifts a centered dialog
 * sideways. Tapping the confirm button calls onConfirm and then dismisses, and each path through
 * dismiss() ends in onDismiss on the callback. The transparent flag picks both the dialog theme
 * and the background drawable.
 */
package com.ralbetec.babybus.core.service.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;

/**
 * 公共弹窗
 */
public class HintDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;

    private Button confirmButton;

    private Context context;

    private String message;

    private HintDialogCallback callback;

    /**
     * Window and attributes stored by initWindow for the layout task posted in initViews; both
     * stay null if getWindow() returned null.
     */
    private Window window;

    private WindowManager.LayoutParams layoutParams;
    /**
     * Read only in initViews, so setUseHtml must be called before the dialog is first shown for it
     * to affect the message.
     */
    private Boolean useHtml = false;

    private boolean transparent;
    private boolean centered;

    /**
     * Opaque theme, not transparent and not centered.
     */
    public HintDialog(Context context, String message, HintDialogCallback callback) {
        super(context, R.style.common_flow_check_dialog);
        this.context = context;
        this.message = message;
        this.callback = callback;
        this.transparent = false;
        this.centered = false;
    }

    public HintDialog(Context context, String message, boolean transparent, boolean centered, HintDialogCallback callback) {
        // The theme is fixed here by the superclass constructor, so transparency cannot be
        // switched after construction.
        super(context, transparent ? R.style.common_flow_check_dialog_transparent : R.style.common_flow_check_dialog);
        this.context = context;
        this.message = message;
        this.callback = callback;
        this.transparent = transparent;
        this.centered = centered;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initWindow stores window and layoutParams, which the runnable posted in
        // initViews reads.
        initWindow();
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.common_hint_dialog);
        titleView = (TextView) findViewById(R.id.hint_tv_title);
        confirmButton = (Button) findViewById(R.id.hint_btn_sure);

        if (useHtml) {
            titleView.setText(Html.fromHtml(message));
        } else {
            titleView.setText(message);
        }
        confirmButton.setOnClickListener(this);
        // Back presses and outside taps cancel the dialog, and Dialog.cancel() goes through
        // dismiss(), so onDismiss still fires.
        setCanceledOnTouchOutside(true);

        setCancelable(true);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl_layout);
        layout.setBackgroundResource(transparent ? R.drawable.common_hint_dialog_bg_trans : R.drawable.common_hint_dialog_bg);
        // Posted so it runs after layout, when layout.getWidth() has a real value.
        layout.post(new Runnable() {
            @Override
            public void run() {
                if (centered && layoutParams != null) {
                    // Example: a 1920 px wide screen gives 1440; with a 600 px wide layout x
                    // becomes (1440 - 600) / 2 = 420. In landscape the gravity is RIGHT, so x is
                    // measured from the right edge.
                    float widthPixels = context.getResources().getDisplayMetrics().widthPixels * 0.75f;
                    layoutParams.x = (int) ((widthPixels - layout.getWidth()) / 2.0f);
                    Log.i("HintDialog", " widthPixels = " + widthPixels + " width = " + layoutParams.x);
                    layoutParams.y = 0;
                    window.setAttributes(layoutParams);
                }
            }
        });

    }


    private void initWindow() {
        int orientation = context.getResources().getConfiguration().orientation;

        window = getWindow();
        if (window == null) {
            return;
        }
        layoutParams = window.getAttributes();
        // Only a centered dialog in landscape is anchored right and stretched to fill the window;
        // otherwise the theme's gravity and size are kept.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && centered) {
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // With no callback the button does nothing, not even dismiss.
        if (v == confirmButton && null != callback) {
            // onConfirm runs before dismiss, so the callback sees onConfirm and then onDismiss.
            callback.onConfirm();
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // onDismiss follows the superclass dismiss on every path that ends here, cancels included.
        super.dismiss();
        if (null != callback) {
            callback.onDismiss();
        }
    }

    public interface HintDialogCallback {
        void onConfirm();

        void onDismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public Boolean getUseHtml() {
        return useHtml;
    }

    /**
     * Returns this for chaining, e.g. new HintDialog(...).setUseHtml(true).show().
     */
    public HintDialog setUseHtml(Boolean useHtml) {
        this.useHtml = useHtml;
        return this;
    }

    /**
     * Outside means beyond the decor view's bounds by more than the window touch slop; with slop
     * 16 and width 500, x = 520 is outside but x = 510 is not.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decor = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decor.getWidth() + slop)) || (y > (decor.getHeight() + slop));
    }
}
