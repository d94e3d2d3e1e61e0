/*
 * Declares the chainable setters a caller uses to configure a RecordCommentCarouselModel; each
 * returns the builder, so calls can be strung together. The model implements each method by
 * delegating to its matching set method, which records the value in its flag set. models and
 * margins must both be supplied before the model is added to a controller. numViewsToShowOnScreen
 * and initialPrefetchItemCount exclude each other, and only the last of padding, paddingRes and
 * paddingDp takes effect.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.DimenRes;
import android.support.annotation.Dimension;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

/**
 * Builder for {@link RecordCommentCarouselModel}.
 */
public interface RecordCommentCarouselModelBuilder {

    /**
     * Replaces any earlier initialPrefetchItemCount, and initialPrefetchItemCount in turn replaces
     * this value.
     */
    RecordCommentCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    RecordCommentCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    RecordCommentCarouselModelBuilder id(long id);

    RecordCommentCarouselModelBuilder id(long id1, long id2);

    /**
     * Null is accepted and still selects the object form over paddingRes and paddingDp.
     */
    RecordCommentCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

    RecordCommentCarouselModelBuilder onBind(OnModelBoundListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener);

    RecordCommentCarouselModelBuilder onUnbind(OnModelUnboundListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener);

    RecordCommentCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener);

    RecordCommentCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener);

    RecordCommentCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    RecordCommentCarouselModelBuilder id(@Nullable CharSequence key);

    RecordCommentCarouselModelBuilder id(@Nullable CharSequence key, long id);

    RecordCommentCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Required together with margins; a null list throws IllegalArgumentException.
     */
    RecordCommentCarouselModelBuilder models(@NonNull List<? extends EpoxyModel<?>> models);

    RecordCommentCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    RecordCommentCarouselModelBuilder margins(@NonNull int[] margins);

    RecordCommentCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

    RecordCommentCarouselModelBuilder paddingDp(@Dimension(unit = 0) int paddingDp);

    RecordCommentCarouselModelBuilder id(@Nullable Number... ids);
}
