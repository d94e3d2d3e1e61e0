/*
 * An EditText limited to six digits that draws its input as six rounded boxes, one digit per box.
 * onDraw does not call super, so neither the usual text nor any background is drawn. The
 * constructor sets a number-only input type and a length filter of six, and hides the cursor. It
 * also adds a watcher that redraws after every edit and passes the text on once it reaches six
 * characters. onSelectionChanged pins the caret to the end, so edits only add or remove the last
 * digit, matching the left-to-right boxes.
 */
package com.solderio.time.house.android.widgets.verification;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * The six-box input of an SMS code: digits only, one per box, the box to fill next outlined in
 * the accent colour. The listener hears the code each time all six digits are in.
 */
public class VerificationInputView extends AppCompatEditText {

    public interface OnPasswordChangedListener {
        void onPasswordChanged(String password);
    }

    /**
     * This is both the number of boxes drawn and the maximum text length.
     */
    private static final int BOX_COUNT = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float boxGap;
    private OnPasswordChangedListener listener;

    public VerificationInputView(Context context) {
        this(context, null);
    }

    public VerificationInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // An 8dp gap between boxes, in pixels.
        boxGap = 8 * density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
        // scaledDensity makes the digit size follow the user's font scale.
        textPaint.setTextSize(22 * getResources().getDisplayMetrics().scaledDensity);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter cuts any input past six characters, pasted text included.
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(BOX_COUNT)});
        setCursorVisible(false);
        // Long presses are not handled.
        setLongClickable(false);
        setGravity(Gravity.CENTER);
        setBackground(null);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // Only a full code is reported; deleting back to five digits stays silent, and
                // each later six-digit text is reported again.
                if (listener != null && s.length() == BOX_COUNT) {
                    listener.onPasswordChanged(s.toString());
                }
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The code typed so far.
     */
    public String getCode() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last digit.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            // setSelection re-enters this method with both ends at the length, and that call
            // reaches super; returning here skips super for the stale values.
            setSelection(getText().length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String code = getCode();
        // The side of a box is the smaller of an equal share of the width after the gaps and the
        // full height. Example: width 360 at density 2 (gap 16) → (360 − 80) / 6 ≈ 46.7; with a
        // height of 60 the side is 46.7.
        float size = Math.min((getWidth() - boxGap * (BOX_COUNT - 1)) / BOX_COUNT, getHeight());
        // Centres the row: in the example, 360 − (280 + 80) = 0, so left is 0.
        float left = (getWidth() - (size * BOX_COUNT + boxGap * (BOX_COUNT - 1))) / 2f;
        float top = (getHeight() - size) / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < BOX_COUNT; i++) {
            float x = left + i * (size + boxGap);
            box.set(x, top, x + size, top + size);
            // The box at index code.length() is the next one to fill and gets the highlight colour
            // only while focused; with all six digits in, no box matches.
            boxPaint.setColor(i == code.length() && isFocused() ? 0xFFFF6A6A : 0xFFCCCCCC);
            canvas.drawRoundRect(box, size / 10f, size / 10f, boxPaint);
            if (i < code.length()) {
                // ascent is negative and descent positive, so subtracting their mean sets the
                // glyph's middle on the box centre.
                float baseline = box.centerY() - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(String.valueOf(code.charAt(i)), box.centerX(), baseline, textPaint);
            }
        }
    }
}
