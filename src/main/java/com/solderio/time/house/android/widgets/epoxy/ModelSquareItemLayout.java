/*
 * An Epoxy row view, laid out horizontally, whose props arrive through annotated setters that only
 * store them. addPositionView runs after the props are applied and rebuilds the row's children
 * from scratch. It shows the first entry of imagePositions as red text, or leaves the row empty
 * when that array is null or empty.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.content.Context;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.solderio.time.house.android.glide.RecordDetailThumbnailTransform;
import com.solderio.time.house.android.vo.RecordFile;
import com.velravan.android.device.DeviceUtils;
import com.ralbetec.babybus.android.babytime.R;

/**
 * Epoxy creates this view in code from these annotations and gives it match-parent width and
 * wrap-content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
public class ModelSquareItemLayout extends LinearLayout {

    /**
     * 一行最多几列
     */
    public static final int SPAN_COUNT = 3;

    private int[] imagePositions;

    private RecordFile[] recordFiles;

    private View.OnClickListener clickListener;

    private com.bumptech.glide.request.RequestOptions requestOptions;

    private com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transitionOptions;

    private int itemWidth;
    private int itemPadding;

    public ModelSquareItemLayout(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * Sets the horizontal orientation and a bottom padding of 3dp converted to pixels. It also
     * prepares Glide options: a loading placeholder, full disk caching and a cross-fade.
     */
    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        this.setPadding(0, 0, 0, DeviceUtils.dpToPx(3.0F));
        itemWidth = DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(20.0F);
        itemPadding = DeviceUtils.dpToPx(3.0F);

        requestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.ic_gray_light_loading)
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transform(new RecordDetailThumbnailTransform(getContext()));

        transitionOptions = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions()
                .crossFade();
    }

    /**
     * Keeps the listener in a field instead of handing it to the superclass, so this call alone
     * does not register a click handler on the layout.
     */
    @com.airbnb.epoxy.CallbackProp
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.clickListener = l;
    }

    @ModelProp
    public void setRecordFiles(@Nullable RecordFile[] recordFiles) {
        this.recordFiles = recordFiles;
    }

    @ModelProp
    public void setImagePositions(@Nullable int[] imagePositions) {
        this.imagePositions = imagePositions;
    }

    /**
     * Reads both props into locals, then removes every existing child first, so a rebind never
     * stacks views from an earlier bind.
     */
    @com.airbnb.epoxy.AfterPropsSet
    public void addPositionView() {
        final RecordFile[] localRecordFiles = this.recordFiles;
        final int[] localImagePositions = this.imagePositions;
        removeAllViews();
        if (localImagePositions == null || localImagePositions.length == 0) {
            return;
        }
        TextView childView = new TextView(getContext());
        // The 600 here is in pixels, because LayoutParams sizes are not converted from dp.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 600);

        childView.setLayoutParams(layoutParams);
        childView.setTextColor(Color.RED);
        childView.setText(localImagePositions[0] + "");
        addView(childView);
        timber.log.Timber.e("00000>>>>>" + localImagePositions[0]);
    }


    private int clampSpan(int span) {
        return span < SPAN_COUNT ? span : (span == SPAN_COUNT + 1 ? SPAN_COUNT - 1 : SPAN_COUNT);
    }

}
