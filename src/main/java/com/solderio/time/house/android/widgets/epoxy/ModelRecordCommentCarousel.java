/*
 * Epoxy carousel that stacks its models as full-width rows in a one-column vertical grid. Margins
 * are the spacing prop: setMargins writes them into the view's existing margin layout params.
 * After all props are set, initFocusAndPadding turns off focus in touch mode and resets padding to
 * zero, so padding never carries over between binds.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.airbnb.epoxy.AfterPropsSet;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;

import java.util.List;

@ModelView(
        autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
public class ModelRecordCommentCarousel extends Carousel {

    public ModelRecordCommentCarousel(Context context) {
        super(context);
    }

    public ModelRecordCommentCarousel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ModelRecordCommentCarousel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @ModelProp
    @Override
    public void setModels(List<? extends EpoxyModel<?>> models) {
        super.setModels(models);
    }

    /**
     * Needs at least four entries, in the order left, top, right, bottom. The view must already
     * have margin layout params; otherwise the cast fails or the call fails on null.
     */
    @ModelProp
    public void setMargins(int[] margins) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
        // Setting the params again makes the view request a new layout, so the changed margins
        // take effect at once.
        setLayoutParams(layoutParams);
    }

    @AfterPropsSet
    public void initFocusAndPadding() {
        // Runs after every bind, so any padding applied earlier, by the base class or a previous
        // bind, is reset to zero dp each time.
        setFocusableInTouchMode(false);
        setPaddingDp(0);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // One span with GridLayoutManager's default vertical orientation gives each model a
        // full-width row, one below another.
        return new GridLayoutManager(getContext(), 1);
    }
}
