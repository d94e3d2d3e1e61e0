/*
 * Builds a horizontal row in code: a count text filling the spare width and a state button on the
 * right. setState is the only way to change what is shown; it stores the state and counts and
 * updates both texts together. The click listener reads the stored state at click time, so it
 * always reports what the button showed.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;

/**
 * The bar over the upload queue: how many records remain of how many, and one button for all of
 * them. In state 1 the button offers to start every upload, in state 0 to pause them all; a click
 * reports the state the button was in.
 */
public class UploadStateLayout extends LinearLayout {

    public interface OnSateButtonClickListener {
        void onStateButtonClick(int state);
    }

    private final TextView countText;
    private final TextView stateButton;
    private int state;
    private int remainCount;
    private int totalCount;
    private OnSateButtonClickListener listener;

    public UploadStateLayout(Context context) {
        this(context, null);
    }

    public UploadStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp in pixels, with vertical padding at half of it, for example 24 px at the sides and
        // 12 px top and bottom at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding / 2, padding, padding / 2);
        countText = new TextView(context);
        countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countText.setTextColor(0xFF666666);
        addView(countText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        stateButton = new TextView(context);
        stateButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        stateButton.setTextColor(0xFFFF6A6A);
        stateButton.setPadding(padding, padding / 2, 0, padding / 2);
        addView(stateButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A click with no listener set does nothing.
        stateButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStateButtonClick(state);
            }
        });
        // Starts at state 0 with both counts at 0, so the button first offers pause-all.
        setState(0, 0, 0);
    }

    public void setState(int state, int remainCount, int totalCount) {
        this.state = state;
        this.remainCount = remainCount;
        this.totalCount = totalCount;
        // Both counts fill the upload_state_count string resource in the order remaining, then
        // total.
        countText.setText(getContext().getString(R.string.upload_state_count, remainCount, totalCount));
        // Any state other than 1 shows the pause-all label.
        stateButton.setText(state == 1 ? R.string.upload_state_start_all : R.string.upload_state_pause_all);
    }

    public int getRemainCount() {
        return remainCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setOnSateButtonClickListener(OnSateButtonClickListener listener) {
        this.listener = listener;
    }
}
