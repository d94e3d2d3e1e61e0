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
public interface RecordTextModelBuilder {
  RecordTextModelBuilder setLayoutRes(int layoutRes);

  RecordTextModelBuilder setModelId(long id);

  RecordTextModelBuilder setModelIdRange(long idStart, long idEnd);

  RecordTextModelBuilder setBoundListener(
      OnModelBoundListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

  RecordTextModelBuilder setUnboundListener(
      OnModelUnboundListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);

  RecordTextModelBuilder setVisibilityStateChangedListener(
      OnModelVisibilityChangedListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener);

  RecordTextModelBuilder setVisibilityChangedListener(
      OnModelVisibilityStateChangedListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);

  RecordTextModelBuilder setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RecordTextModelBuilder setModelIdString(@Nullable CharSequence id);

  RecordTextModelBuilder setModelIdStrings(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds);

  RecordTextModelBuilder setModelIdStringAndLong(@Nullable CharSequence id, long idNumber);

  /**
   * Text, label and caption are plain Strings with no nullability annotation.
   */
  RecordTextModelBuilder setText(String text);

  RecordTextModelBuilder setModelIds(@Nullable Number... ids);

  RecordTextModelBuilder setLayoutResAlt(@LayoutRes int layoutRes);

  RecordTextModelBuilder setLabel(String label);

  RecordTextModelBuilder setCaption(String caption);
}
