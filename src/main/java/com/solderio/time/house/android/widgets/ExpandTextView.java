/*
 * Shows its text in contentText capped at showLines lines, with toggleText below it to flip
 * between capped and full. Every change to text, line limit or expanded state goes through
 * applyLines. That method sets the cap and label at once, then posts updateToggle to decide the
 * toggle's visibility after the next layout.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbetec.babybus.android.babytime.R;

/**
 * A text cut to a number of lines, with a toggle under it that shows the whole text and cuts it
 * again. The toggle shows only when the text is longer than those lines. No limit (0 lines) shows
 * the whole text.
 */
public class ExpandTextView extends LinearLayout {

    private final TextView contentText;
    private final TextView toggleText;
    /**
     * 0 or below means no cap; it starts at 0, so the text shows in full until setShowLines is
     * called.
     */
    private int showLines;
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentText.setTextColor(0xFF333333);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleText = new TextView(context);
        toggleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        toggleText.setTextColor(0xFF4A6FA5);
        toggleText.setVisibility(GONE);
        addView(toggleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        toggleText.setOnClickListener(v -> {
            expanded = !expanded;
            applyLines();
        });
    }

    public void setText(CharSequence text) {
        // New text always starts collapsed; setShowLines, by contrast, keeps the current state.
        expanded = false;
        contentText.setText(text);
        applyLines();
    }

    public void setShowLines(int showLines) {
        this.showLines = showLines;
        applyLines();
    }

    public void setContentTextClickListener(View.OnClickListener listener) {
        contentText.setOnClickListener(listener);
    }

    private void applyLines() {
        if (showLines <= 0 || expanded) {
            contentText.setMaxLines(Integer.MAX_VALUE);
        } else {
            contentText.setMaxLines(showLines);
        }
        // The label resource follows the state: expand_text_collapse while expanded,
        // expand_text_expand while capped.
        toggleText.setText(expanded ? R.string.expand_text_collapse : R.string.expand_text_expand);
        // The line count is known only after layout.
        contentText.post(this::updateToggle);
    }

    private void updateToggle() {
        if (showLines <= 0) {
            toggleText.setVisibility(GONE);
            return;
        }
        // True when the layout ellipsized part of its last line; false before any layout exists.
        boolean cut = contentText.getLayout() != null
            && contentText.getLayout().getLineCount() > 0
            && contentText.getLayout().getEllipsisCount(contentText.getLayout().getLineCount() - 1) > 0;
        boolean longer = contentText.getLineCount() > showLines;
        // Stays visible while expanded so the text can be collapsed again. For example, with
        // showLines 3 and contentText reporting 5 lines, longer is true and the toggle shows.
        toggleText.setVisibility(expanded || cut || longer ? VISIBLE : GONE);
    }
}
