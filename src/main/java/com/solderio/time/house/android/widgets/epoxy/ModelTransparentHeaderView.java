package com.solderio.time.house.android.widgets.epoxy;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.epoxy.ao;
import com.airbnb.epoxy.aq;

@aq(a = aq.a_2.MATCH_WIDTH_WRAP_HEIGHT)
public class ModelTransparentHeaderView extends RelativeLayout {

    public ModelTransparentHeaderView(Context context) {
        super(context);
    }

    public ModelTransparentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModelTransparentHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @ao
    public void setHeight(int height) {
        // This needs layout params that have already been assigned; getLayoutParams() is null
        // before that. setLayoutParams then asks for a new layout with the new height.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    /**
     * 触摸模式下不可获取焦点
     */
    @com.airbnb.epoxy.a_2
    public void disableTouchFocus() {
        setFocusableInTouchMode(false);
    }

    /**
     * This forwards to the view's own setOnClickListener under another name. Passing null removes
     * the current listener.
     */
    @com.airbnb.epoxy.g_2
    public void onClickListener(@Nullable OnClickListener l) {
        setOnClickListener(l);
    }
}
