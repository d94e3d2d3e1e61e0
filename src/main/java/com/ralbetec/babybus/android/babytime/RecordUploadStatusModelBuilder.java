/*
 * Chainable configuration interface for RecordUploadStatusModel, where each method sets one
 * property and returns the builder. RecordUploadStatusModel implements it by forwarding every call
 * to its own set* method and returning itself, so the builder and the model are the same object.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.solderio.time.house.android.ui.record.list.upload.UploadState;

public interface RecordUploadStatusModelBuilder {
  RecordUploadStatusModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The id overloads cover a number, a range, a string key, a key plus number, several keys, and
   * several numbers.
   */
  RecordUploadStatusModelBuilder id(long id);

  RecordUploadStatusModelBuilder id(long idStart, long idEnd);

  /**
   * Listener types are fixed to RecordUploadStatusModel, so callbacks receive the concrete model.
   */
  RecordUploadStatusModelBuilder boundListener(OnModelBoundListener<RecordUploadStatusModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordUploadStatusModelBuilder unboundListener(OnModelUnboundListener<RecordUploadStatusModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordUploadStatusModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<RecordUploadStatusModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordUploadStatusModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordUploadStatusModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordUploadStatusModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Sets the value bound into the layout's recordStatusInfo variable.
   */
  RecordUploadStatusModelBuilder recordStatusInfo(UploadState statusInfo);

  RecordUploadStatusModelBuilder id(@Nullable CharSequence key);

  RecordUploadStatusModelBuilder id(@Nullable CharSequence key, long id);

  RecordUploadStatusModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RecordUploadStatusModelBuilder id(@Nullable Number... ids);
}
