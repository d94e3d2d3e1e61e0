/*
 * Epoxy carousel that lays its child models out in a vertical grid instead of a horizontal row.
 * createLayoutManager supplies a three-column GridLayoutManager, and the generated model props can
 * later replace the models and change the column count, the item spacing and the padding.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;

import java.util.List;

/**
 * 以宫格方式排列的 Carousel
 */
@ModelView(
        autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true
)
public class ModelGridCarousel extends Carousel {

    /**
     * Column count used only when the layout manager is first created; setSpanSize can replace it
     * on every bind.
     */
    private static final int SPAN_COUNT = 3;

    public ModelGridCarousel(Context context) {
        super(context);
    }

    @ModelProp
    @Override
    public void setModels(List<? extends EpoxyModel<?>> models) {
        super.setModels(models);
    }

    @ModelProp
    public void setSpanSize(int span) {
        // The cast holds because createLayoutManager below only ever returns a GridLayoutManager;
        // the null check skips the change while no manager is attached.
        final GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager();
        if (layoutManager != null) {
            layoutManager.setSpanCount(span);
        }
    }

    @ModelProp
    public void setCarouselItemSpacing(int itemSpacingDp) {
        setItemSpacingDp(itemSpacingDp);
    }

    @ModelProp
    public void setCarouselPadding(int[] paddingDp) {
        // The array is read as left, top, right, bottom and needs at least four entries. The
        // values reach View.setPadding unchanged, so they are applied as pixels.
        setPadding(paddingDp[0], paddingDp[1], paddingDp[2], paddingDp[3]);
    }

    @NonNull
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), SPAN_COUNT, GridLayoutManager.VERTICAL, false);
    }
}
