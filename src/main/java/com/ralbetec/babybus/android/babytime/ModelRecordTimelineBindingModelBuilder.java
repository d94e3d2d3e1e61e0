/*
 * Declares the setters that configure a timeline marker row: day, month and year strings, a marker
 * height, and the usual layout, id, span size and lifecycle listeners. Each returns the builder
 * for chaining. Ids are set through separately named setModelId methods rather than overloads of
 * one name. Because of that, null or literal arguments never become ambiguous between them.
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
 * Chainable setters for a text record model, each returning the builder. Listener callbacks are
 * typed to ModelRecordTimelineBindingModel, so that is the model type they receive along with the
 * DataBindingHolder holder.
 */
public interface ModelRecordTimelineBindingModelBuilder {
  /**
   * The height is a bare int with no resource or unit annotation, unlike setLayoutRes.
   */
  ModelRecordTimelineBindingModelBuilder markerHeight(int markerHeight);

  ModelRecordTimelineBindingModelBuilder setModelId(long id);

  ModelRecordTimelineBindingModelBuilder setModelIdRange(long idStart, long idEnd);

  /**
   * Generics are invariant, so the listener must be declared exactly for
   * ModelRecordTimelineBindingModel and DataBindingHolder.
   */
  ModelRecordTimelineBindingModelBuilder setBoundListener(
      OnModelBoundListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

  ModelRecordTimelineBindingModelBuilder setUnboundListener(
      OnModelUnboundListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);

  ModelRecordTimelineBindingModelBuilder setVisibilityChangedListener(
      OnModelVisibilityChangedListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);

  ModelRecordTimelineBindingModelBuilder setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener);

  ModelRecordTimelineBindingModelBuilder setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ModelRecordTimelineBindingModelBuilder setModelIdString(@Nullable CharSequence id);

  /**
   * setModelIdStrings("a") passes an empty otherIds array, while setModelIdStrings("a",
   * (CharSequence[]) null) passes null.
   */
  ModelRecordTimelineBindingModelBuilder setModelIdStrings(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds);

  ModelRecordTimelineBindingModelBuilder setModelIdStringAndLong(@Nullable CharSequence id, long idNumber);

  /**
   * Day, year and month are plain Strings with no nullability annotation.
   */
  ModelRecordTimelineBindingModelBuilder markerDay(String markerDay);

  /**
   * setModelIds(1, 2L, 3.5) is accepted, and each argument is boxed to its own Number subclass:
   * Integer, Long and Double.
   */
  ModelRecordTimelineBindingModelBuilder setModelIds(@Nullable Number... ids);

  ModelRecordTimelineBindingModelBuilder setLayoutRes(@LayoutRes int layoutRes);

  ModelRecordTimelineBindingModelBuilder markerYear(String markerYear);

  ModelRecordTimelineBindingModelBuilder markerMonth(String markerMonth);
}
