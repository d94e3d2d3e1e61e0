/*
 * Declares the chainable configuration calls for HeaderSpaceBindingModel, which implements each
 * with* method by forwarding to its matching set* setter. Every method returns the builder so
 * calls can be chained, covering layout, several id forms, span size and the four lifecycle and
 * visibility listeners.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link HeaderSpaceBindingModel}.
 */
public interface HeaderSpaceModelBuilder {

  HeaderSpaceModelBuilder withLayoutRes(@LayoutRes int layoutRes);

  HeaderSpaceModelBuilder withId(long id);

  HeaderSpaceModelBuilder withIdRange(long firstId, long lastId);

  /**
   * Listeners are typed to HeaderSpaceBindingModel and its DataBindingHolder, so callbacks receive
   * the concrete model.
   */
  HeaderSpaceModelBuilder withOnModelBoundListener(
      OnModelBoundListener<HeaderSpaceBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  HeaderSpaceModelBuilder withOnModelUnboundListener(
      OnModelUnboundListener<HeaderSpaceBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  HeaderSpaceModelBuilder withOnModelVisibilityChangedListener(
      OnModelVisibilityChangedListener<HeaderSpaceBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  HeaderSpaceModelBuilder withOnModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<HeaderSpaceBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  HeaderSpaceModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  HeaderSpaceModelBuilder withCharSequence(@Nullable CharSequence key);

  HeaderSpaceModelBuilder withCharSequenceId(@Nullable CharSequence key, long id);

  /**
   * Declared as varargs here; an implementation may declare the same parameter as an array, which
   * Java treats as the same signature.
   */
  HeaderSpaceModelBuilder withCharSequences(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  HeaderSpaceModelBuilder withNumbers(@Nullable Number... ids);
}
