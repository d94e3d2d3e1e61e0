package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.DimenRes;
import android.support.annotation.Dimension;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.y;

import java.util.List;

/**
 * Builder for {@link RecordCommentCarouselModel}.
 */
public interface RecordCommentCarouselModelBuilder {

    /**
     * Each setter returns this builder, so calls can be chained. In the model, this setter and
     * initialPrefetchItemCount replace one another. Only the one called last is applied, and the
     * other is reset to 0.
     */
    RecordCommentCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    RecordCommentCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    RecordCommentCarouselModelBuilder id(long id);

    RecordCommentCarouselModelBuilder id(long id1, long id2);

    RecordCommentCarouselModelBuilder padding(@Nullable Carousel.a_2 padding);

    RecordCommentCarouselModelBuilder onBind(at<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener);

    RecordCommentCarouselModelBuilder onUnbind(ax<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener);

    RecordCommentCarouselModelBuilder onVisibilityChanged(ay<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener);

    RecordCommentCarouselModelBuilder onVisibilityStateChanged(az<RecordCommentCarouselModel, ModelRecordCommentCarousel> listener);

    RecordCommentCarouselModelBuilder spanSizeOverride(@Nullable y.b_2 spanSizeOverride);

    RecordCommentCarouselModelBuilder id(@Nullable CharSequence key);

    RecordCommentCarouselModelBuilder id(@Nullable CharSequence key, long id);

    RecordCommentCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RecordCommentCarouselModelBuilder models(@NonNull List<? extends y<?>> models);

    RecordCommentCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * Required, as models is. Binding throws IllegalStateException if either was never set, and
     * null is rejected at once.
     */
    RecordCommentCarouselModelBuilder margins(@NonNull int[] margins);

    /**
     * paddingRes, paddingDp and padding replace one another, and only the one called last is
     * applied.
     */
    RecordCommentCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

    RecordCommentCarouselModelBuilder paddingDp(@Dimension(unit = 0) int paddingDp);

    RecordCommentCarouselModelBuilder id(@Nullable Number... ids);
}
