/*
 * Declares the chainable setup calls for one grid-carousel row in an Epoxy list. Each call returns
 * the builder so settings can be strung together. ModelGridCarouselModel implements it by
 * forwarding every call to its matching setter.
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

public interface ModelGridCarouselBuilder {

  /**
   * Shares a slot with withInitialPrefetchItemCount. In the implementing model, setting one clears
   * the other, so the last of the two calls decides what reaches the view.
   */
  ModelGridCarouselBuilder withNumViewsToShowOnScreen(float numViewsToShowOnScreen);

  ModelGridCarouselBuilder withSpanSize(int spanSize);

  /**
   * The id calls all set the one Epoxy model id, so a later id call replaces an earlier one.
   */
  ModelGridCarouselBuilder withId(long id);

  ModelGridCarouselBuilder withIdRange(long id1, long id2);

  /**
   * One of three padding calls, with withPaddingRes and withPaddingDp. Each clears the other two
   * in the implementing model, so only the most recent is applied to the view.
   */
  ModelGridCarouselBuilder withPadding(@Nullable Carousel.Padding padding);

  ModelGridCarouselBuilder withOnBoundListener(
      OnModelBoundListener<ModelGridCarouselModel, ModelGridCarousel> onBoundListener);

  ModelGridCarouselBuilder withOnUnboundListener(
      OnModelUnboundListener<ModelGridCarouselModel, ModelGridCarousel> onUnboundListener);

  ModelGridCarouselBuilder withOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<ModelGridCarouselModel, ModelGridCarousel> onVisibilityChangedListener);

  ModelGridCarouselBuilder withOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ModelGridCarouselModel, ModelGridCarousel> onVisibilityStateChangedListener);

  ModelGridCarouselBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ModelGridCarouselBuilder withIdText(@Nullable CharSequence s);

  ModelGridCarouselBuilder withTextId(@Nullable CharSequence key, long id);

  ModelGridCarouselBuilder withTextIds(@Nullable CharSequence s,
      @Nullable CharSequence... charSequences);

  /**
   * Required together with withCarouselPadding: the implementing model throws
   * IllegalStateException from addTo if either was never set. It also rejects a null list
   * immediately.
   */
  ModelGridCarouselBuilder withModels(@NonNull List<? extends EpoxyModel<?>> models);

  ModelGridCarouselBuilder withHasFixedSize(boolean hasFixedSize);

  ModelGridCarouselBuilder withCarouselPadding(@NonNull int[] carouselPadding);

  ModelGridCarouselBuilder withNumberIds(@Nullable Number... number);

  ModelGridCarouselBuilder withCarouselItemSpacing(int carouselItemSpacing);

  ModelGridCarouselBuilder withInitialPrefetchItemCount(int initialPrefetchItemCount);

  ModelGridCarouselBuilder withPaddingRes(@DimenRes int paddingRes);

  ModelGridCarouselBuilder withPaddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

}
