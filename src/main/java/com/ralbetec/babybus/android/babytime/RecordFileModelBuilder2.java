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
public interface RecordFileModelBuilder2 {
  RecordFileModelBuilder2 layout(@LayoutRes int layoutRes);

  RecordFileModelBuilder2 id(long id);

  RecordFileModelBuilder2 id(long idStart, long idEnd);

  RecordFileModelBuilder2 boundListener(OnModelBoundListener<ModelRecordUploadVideoBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordFileModelBuilder2 unboundListener(OnModelUnboundListener<ModelRecordUploadVideoBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordFileModelBuilder2 visibilityChangedListener(OnModelVisibilityChangedListener<ModelRecordUploadVideoBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordFileModelBuilder2 visibilityStateChangedListener(OnModelVisibilityStateChangedListener<ModelRecordUploadVideoBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

  RecordFileModelBuilder2 spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  RecordFileModelBuilder2 recordFile(RecordFile file);

  RecordFileModelBuilder2 id(@Nullable CharSequence key);

  RecordFileModelBuilder2 id(@Nullable CharSequence key, long id);

  RecordFileModelBuilder2 id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Takes a String path given separately from the RecordFile passed to recordFile.
   */
  RecordFileModelBuilder2 path(String path);

  RecordFileModelBuilder2 id(@Nullable Number... ids);
}
