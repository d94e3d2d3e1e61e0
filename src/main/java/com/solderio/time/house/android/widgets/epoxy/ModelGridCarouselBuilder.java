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
 * This is the chainable form of ModelGridCarouselModel; every method returns the builder. The
 * model forwards each with* call to its matching set* method.
 */
public interface ModelGridCarouselBuilder {

  /**
   * numViewsToShowOnScreen and initialPrefetchItemCount exclude each other. Setting one clears the
   * other.
   */
  ModelGridCarouselBuilder withNumViewsToShowOnScreen(float numViewsToShowOnScreen);

  ModelGridCarouselBuilder withSpanSize(int spanSize);

  ModelGridCarouselBuilder withId(long id);

  ModelGridCarouselBuilder withIdRange(long id, long idAndRange);

  /**
   * padding, paddingRes and paddingDp exclude each other; the last one set wins.
   */
  ModelGridCarouselBuilder withPadding(@Nullable Carousel.a_2 padding);

  ModelGridCarouselBuilder withOnBoundListener(
      at<ModelGridCarouselModel, ModelGridCarousel> onBoundListener);

  ModelGridCarouselBuilder withOnUnboundListener(
      ax<ModelGridCarouselModel, ModelGridCarousel> onUnboundListener);

  ModelGridCarouselBuilder withOnVisibilityStateChangedListener(
      ay<ModelGridCarouselModel, ModelGridCarousel> onVisibilityStateChangedListener);

  ModelGridCarouselBuilder withOnVisibilityChangedListener(
      az<ModelGridCarouselModel, ModelGridCarousel> onVisibilityChangedListener);

  ModelGridCarouselBuilder withSpanSizeOverride(@Nullable y.b_2 spanSizeOverride);

  ModelGridCarouselBuilder withIdText(@Nullable CharSequence s);

  ModelGridCarouselBuilder withTextId(@Nullable CharSequence s, long larg2);

  ModelGridCarouselBuilder withTextIds(@Nullable CharSequence s,
      @Nullable CharSequence... charSequences);

  /**
   * models and carouselPadding are required, and both reject null. Binding throws if either was
   * never set.
   */
  ModelGridCarouselBuilder withModels(@NonNull List<? extends y<?>> models);

  ModelGridCarouselBuilder withHasFixedSize(boolean hasFixedSize);

  ModelGridCarouselBuilder withCarouselPadding(@NonNull int[] carouselPadding);

  ModelGridCarouselBuilder withNumberIds(@Nullable Number... number);

  ModelGridCarouselBuilder withCarouselItemSpacing(int carouselItemSpacing);

  ModelGridCarouselBuilder withInitialPrefetchItemCount(int initialPrefetchItemCount);

  ModelGridCarouselBuilder withPaddingRes(@DimenRes int paddingRes);

  ModelGridCarouselBuilder withPaddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

}
