package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.y;
import com.solderio.time.house.android.vo.RecordFile;

/**
 * Fluent builder whose listener parameters are typed to ModelRecordUploadVideoBindingModel. Every
 * method returns the builder so calls chain.
 */
public interface RecordFileModelBuilder2 {
  RecordFileModelBuilder2 layout(@LayoutRes int layoutRes);

  RecordFileModelBuilder2 id(long id);

  RecordFileModelBuilder2 id(long idStart, long idEnd);

  RecordFileModelBuilder2 boundListener(at<ModelRecordUploadVideoBindingModel, DataBindingEpoxyModel.a_2> listener);

  RecordFileModelBuilder2 unboundListener(ax<ModelRecordUploadVideoBindingModel, DataBindingEpoxyModel.a_2> listener);

  RecordFileModelBuilder2 visibilityChangedListener(ay<ModelRecordUploadVideoBindingModel, DataBindingEpoxyModel.a_2> listener);

  RecordFileModelBuilder2 visibilityStateChangedListener(az<ModelRecordUploadVideoBindingModel, DataBindingEpoxyModel.a_2> listener);

  RecordFileModelBuilder2 spanSizeOverride(@Nullable y.b_2 callback);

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
