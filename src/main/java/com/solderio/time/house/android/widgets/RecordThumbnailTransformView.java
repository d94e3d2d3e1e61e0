/*
 * Image view whose height is 1.3 times its measured width. For example, a 200-pixel width spec
 * gives a 260-pixel height spec, and the parent's height mode is kept.
 */
package com.solderio.time.house.android.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RecordThumbnailTransformView extends AppCompatImageView {
    public RecordThumbnailTransformView(Context context) {
        super(context);
    }

    public RecordThumbnailTransformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The int cast truncates, so a width of 201 yields a height of 261 rather than 261.3.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * 1.3), MeasureSpec.getMode(heightMeasureSpec)));
    }
}
