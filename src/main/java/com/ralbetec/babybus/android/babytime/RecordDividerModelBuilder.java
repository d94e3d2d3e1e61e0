/*
 * Declares the setup calls that RecordDividerModel implements. In that class, each call forwards
 * to setSpace, a listener setter, or a Compat helper and returns the same model instance, so a
 * chain changes one model in place.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

/**
 * Chainable setup for RecordDividerModel in which every method returns the builder. The listener
 * setters take listeners typed to RecordDividerModel with an DataBindingHolder holder, and space sets the only
 * data value, the divider's space flag.
 */
public interface RecordDividerModelBuilder {
  RecordDividerModelBuilder setLayoutRes(@LayoutRes int layoutRes);

  RecordDividerModelBuilder setId(long id);

  RecordDividerModelBuilder setIdRange(long id1, long id2);

  /**
   * Typed here, while the implementing override takes the raw listener type and converts it
   * unchecked.
   */
  RecordDividerModelBuilder onBind(OnModelBoundListener<RecordDividerModel, DataBindingHolder> listener);

  RecordDividerModelBuilder onUnbind(OnModelUnboundListener<RecordDividerModel, DataBindingHolder> listener);

  RecordDividerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecordDividerModel, DataBindingHolder> listener);

  RecordDividerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordDividerModel, DataBindingHolder> listener);

  RecordDividerModelBuilder setSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RecordDividerModelBuilder setIdString(@Nullable CharSequence key);

  RecordDividerModelBuilder setIdStringWithLong(@Nullable CharSequence key, long id);

  /**
   * Declared as varargs here; the implementation takes a plain CharSequence array, which is a
   * compatible override.
   */
  RecordDividerModelBuilder setIdStringWithSuffixes(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * The one data-carrying call, stored by the implementation through setSpace.
   */
  RecordDividerModelBuilder space(boolean space);

  /**
   * Varargs here too, matched by an array parameter in the implementation.
   */
  RecordDividerModelBuilder setIds(@Nullable Number... ids);
}
