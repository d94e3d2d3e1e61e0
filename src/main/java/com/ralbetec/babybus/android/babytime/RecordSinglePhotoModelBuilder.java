/*
 * Lists what a caller can set on a single-photo row without naming the model class: the bound
 * values, four lifecycle listeners, the layout, a span-size callback and six forms of id.
 * RecordSinglePhotoModel implements it and returns itself from each method.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.solderio.time.house.android.vo.RecordFile;

/**
 * Chainable setters for RecordSinglePhotoModel, each returning the builder. Listener callbacks are
 * typed to RecordSinglePhotoModel and the DataBindingHolder holder.
 */
public interface RecordSinglePhotoModelBuilder {
  RecordSinglePhotoModelBuilder setLayoutRes(@LayoutRes int layoutRes);

  RecordSinglePhotoModelBuilder setModelId(long id);

  /**
   * Passes both ends to the base id overload that takes a start and an end.
   */
  RecordSinglePhotoModelBuilder setModelIdRange(long idStart, long idEnd);

  /**
   * setClickListener and setClickListenerProvider write the same field in the model, so whichever
   * is called last wins, and a null provider clears the field.
   */
  RecordSinglePhotoModelBuilder setClickListener(View.OnClickListener clickListener);

  RecordSinglePhotoModelBuilder setBoundListener(
      OnModelBoundListener<RecordSinglePhotoModel, DataBindingEpoxyModel.DataBindingHolder> boundListener);

  RecordSinglePhotoModelBuilder setClickListenerProvider(
      OnModelClickListener<RecordSinglePhotoModel, DataBindingEpoxyModel.DataBindingHolder> clickListenerProvider);

  RecordSinglePhotoModelBuilder setUnboundListener(
      OnModelUnboundListener<RecordSinglePhotoModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener);

  RecordSinglePhotoModelBuilder setVisibilityChangedListener(
      OnModelVisibilityChangedListener<RecordSinglePhotoModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);

  RecordSinglePhotoModelBuilder setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<RecordSinglePhotoModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener);

  RecordSinglePhotoModelBuilder setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RecordSinglePhotoModelBuilder setRecordFile(RecordFile recordFile);

  /**
   * Takes a boxed Boolean, so null is accepted and stored as it is.
   */
  RecordSinglePhotoModelBuilder setDetailPage(Boolean detailpage);

  RecordSinglePhotoModelBuilder setModelIdString(@Nullable CharSequence id);

  RecordSinglePhotoModelBuilder setModelIdStringAndLong(@Nullable CharSequence id, long idNumber);

  RecordSinglePhotoModelBuilder setModelIdStrings(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds);

  /**
   * Varargs, so a call with no arguments passes an empty array on to the base id overload.
   */
  RecordSinglePhotoModelBuilder setModelIds(@Nullable Number... ids);
}
