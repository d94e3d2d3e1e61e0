/*
 * Declares the setters that configure an uploaded-video record row: the RecordFile, a separate
 * video length string, plus layout, id, span size and four lifecycle listeners. Each setter
 * returns the builder. Ids use one overloaded name, id, so the Java overload rules decide which
 * form a call reaches.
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
import com.solderio.time.house.android.vo.RecordFile;

/**
 * Fluent builder whose listener parameters are typed to ModelRecordUploadVideoBindingModel. Every
 * method returns the builder so calls chain.
 */
public interface ModelRecordUploadVideoBindingModelBuilder {
  ModelRecordUploadVideoBindingModelBuilder layout(@LayoutRes int layoutRes);

  ModelRecordUploadVideoBindingModelBuilder id(long id);

  ModelRecordUploadVideoBindingModelBuilder id(long idStart, long idEnd);

  ModelRecordUploadVideoBindingModelBuilder boundListener(OnModelBoundListener<ModelRecordUploadVideoBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModelRecordUploadVideoBindingModelBuilder unboundListener(OnModelUnboundListener<ModelRecordUploadVideoBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModelRecordUploadVideoBindingModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<ModelRecordUploadVideoBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModelRecordUploadVideoBindingModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<ModelRecordUploadVideoBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  ModelRecordUploadVideoBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  ModelRecordUploadVideoBindingModelBuilder recordFile(RecordFile file);

  /**
   * A bare id(null) needs a cast, because it fits both this overload and the Number[] form of
   * id(Number...).
   */
  ModelRecordUploadVideoBindingModelBuilder id(@Nullable CharSequence key);

  /**
   * id("v", 7) resolves here because it has a fixed-arity match.
   */
  ModelRecordUploadVideoBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * id("v", "a", "b") arrives here with otherKeys {"a", "b"}. id("v") stops at id(CharSequence).
   */
  ModelRecordUploadVideoBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Takes the video length text, given separately from the RecordFile passed to recordFile.
   */
  ModelRecordUploadVideoBindingModelBuilder recordVideoLength(String recordVideoLength);

  /**
   * id(1, 2) still picks id(long, long). Three numbers, as in id(1, 2, 3), box into this array.
   */
  ModelRecordUploadVideoBindingModelBuilder id(@Nullable Number... ids);
}
