/*
 * A RelativeLayout used as an Epoxy row that adds no children of its own. Its props are a pixel
 * height and a click listener, and once they are applied it turns off focus in touch mode.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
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

    /**
     * Changes the height on the layout params the view already holds. It then sets them back so
     * that the view is laid out again with the new height.
     */
    @ModelProp
    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    /**
     * 触摸模式下不可获取焦点
     */
    @com.airbnb.epoxy.AfterPropsSet
    public void disableTouchFocus() {
        setFocusableInTouchMode(false);
    }

    /**
     * Passes the listener to the view's own setOnClickListener, so a null argument removes the
     * click handler.
     */
    @com.airbnb.epoxy.CallbackProp
    public void onClickListener(@Nullable OnClickListener l) {
        setOnClickListener(l);
    }
}
