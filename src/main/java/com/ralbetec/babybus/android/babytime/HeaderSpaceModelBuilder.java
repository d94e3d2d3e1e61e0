package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

/**
 * Builder interface for {@link HeaderSpaceBindingModel}.
 */
public interface HeaderSpaceModelBuilder {

  /**
   * Every method returns the builder so calls chain. The implementing model returns itself.
   */
  HeaderSpaceModelBuilder withLayoutRes(@LayoutRes int layoutRes);

  HeaderSpaceModelBuilder withId(long id);

  HeaderSpaceModelBuilder withIdRange(long firstId, long lastId);

  HeaderSpaceModelBuilder withOnModelBoundListener(
      com.airbnb.epoxy.at<HeaderSpaceBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  HeaderSpaceModelBuilder withOnModelUnboundListener(
      com.airbnb.epoxy.ax<HeaderSpaceBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  HeaderSpaceModelBuilder withOnModelVisibilityStateChangedListener(
      com.airbnb.epoxy.ay<HeaderSpaceBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  HeaderSpaceModelBuilder withOnModelVisibilityChangedListener(
      com.airbnb.epoxy.az<HeaderSpaceBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.a_2> listener);

  HeaderSpaceModelBuilder withSpanSizeOverride(@Nullable com.airbnb.epoxy.y.b_2 callback);

  HeaderSpaceModelBuilder withCharSequence(@Nullable CharSequence key);

  HeaderSpaceModelBuilder withCharSequenceId(@Nullable CharSequence key, long id);

  /**
   * key and otherKeys may both be null, as annotated. otherKeys is varargs, so it may also be
   * empty.
   */
  HeaderSpaceModelBuilder withCharSequences(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * ids is varargs and may be null. The implementing model passes the array on unchanged.
   */
  HeaderSpaceModelBuilder withNumbers(@Nullable Number... ids);
}
