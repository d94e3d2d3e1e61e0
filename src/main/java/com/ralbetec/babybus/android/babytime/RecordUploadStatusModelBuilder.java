package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.y;
import com.solderio.time.house.android.ui.record.list.upload.UploadState;

/**
 * Fluent builder for RecordUploadStatusModel. Every method returns the builder so calls chain, and
 * the model forwards each one to its matching setX method.
 */
public interface RecordUploadStatusModelBuilder {
  RecordUploadStatusModelBuilder layout(@LayoutRes int layoutRes);

  RecordUploadStatusModelBuilder id(long id);

  RecordUploadStatusModelBuilder id(long idStart, long idEnd);

  RecordUploadStatusModelBuilder boundListener(at<RecordUploadStatusModel, DataBindingEpoxyModel.a_2> listener);

  RecordUploadStatusModelBuilder unboundListener(ax<RecordUploadStatusModel, DataBindingEpoxyModel.a_2> listener);

  RecordUploadStatusModelBuilder visibilityChangedListener(ay<RecordUploadStatusModel, DataBindingEpoxyModel.a_2> listener);

  RecordUploadStatusModelBuilder visibilityStateChangedListener(az<RecordUploadStatusModel, DataBindingEpoxyModel.a_2> listener);

  RecordUploadStatusModelBuilder spanSizeOverride(@Nullable y.b_2 callback);

  /**
   * The UploadState given here is the only value the model binds into its layout.
   */
  RecordUploadStatusModelBuilder recordStatusInfo(UploadState statusInfo);

  RecordUploadStatusModelBuilder id(@Nullable CharSequence key);

  RecordUploadStatusModelBuilder id(@Nullable CharSequence key, long id);

  RecordUploadStatusModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  RecordUploadStatusModelBuilder id(@Nullable Number... ids);
}
