package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

/**
 * Chainable setters for a text record model, each returning the builder. Listener callbacks are
 * typed to ModelRecordTimelineBindingModel, so that is the model type they receive along with the
 * a_2 holder.
 */
public interface RecordTextModelBuilder {
  RecordTextModelBuilder setLayoutRes(int layoutRes);

  RecordTextModelBuilder setModelId(long id);

  RecordTextModelBuilder setModelIdRange(long idStart, long idEnd);

  RecordTextModelBuilder setBoundListener(
      com.airbnb.epoxy.at<ModelRecordTimelineBindingModel, com.airbnb.epoxy.m.a_2> boundListener);

  RecordTextModelBuilder setUnboundListener(
      com.airbnb.epoxy.ax<ModelRecordTimelineBindingModel, com.airbnb.epoxy.m.a_2> unboundListener);

  RecordTextModelBuilder setVisibilityStateChangedListener(
      com.airbnb.epoxy.ay<ModelRecordTimelineBindingModel, com.airbnb.epoxy.m.a_2> visibilityStateChangedListener);

  RecordTextModelBuilder setVisibilityChangedListener(
      com.airbnb.epoxy.az<ModelRecordTimelineBindingModel, com.airbnb.epoxy.m.a_2> visibilityChangedListener);

  RecordTextModelBuilder setSpanSizeOverride(
      @Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride);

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
