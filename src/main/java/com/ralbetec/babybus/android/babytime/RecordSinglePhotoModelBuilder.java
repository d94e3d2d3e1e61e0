package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.solderio.time.house.android.vo.RecordFile;

/**
 * Chainable setters for RecordSinglePhotoModel, each returning the builder. Listener callbacks are
 * typed to RecordSinglePhotoModel and the a_2 holder.
 */
public interface RecordSinglePhotoModelBuilder {
  RecordSinglePhotoModelBuilder setLayoutRes(@LayoutRes int layoutRes);

  RecordSinglePhotoModelBuilder setModelId(long id);

  RecordSinglePhotoModelBuilder setModelIdRange(long idStart, long idEnd);

  RecordSinglePhotoModelBuilder setClickListener(View.OnClickListener clickListener);

  RecordSinglePhotoModelBuilder setBoundListener(
      com.airbnb.epoxy.at<RecordSinglePhotoModel, com.airbnb.epoxy.m.a_2> boundListener);

  /**
   * This is an alternative to setClickListener. In RecordSinglePhotoModel both write the same
   * field, so the last call wins.
   */
  RecordSinglePhotoModelBuilder setClickListenerProvider(
      com.airbnb.epoxy.av<RecordSinglePhotoModel, com.airbnb.epoxy.m.a_2> clickListenerProvider);

  RecordSinglePhotoModelBuilder setUnboundListener(
      com.airbnb.epoxy.ax<RecordSinglePhotoModel, com.airbnb.epoxy.m.a_2> unboundListener);

  RecordSinglePhotoModelBuilder setVisibilityStateChangedListener(
      com.airbnb.epoxy.ay<RecordSinglePhotoModel, com.airbnb.epoxy.m.a_2> visibilityStateChangedListener);

  RecordSinglePhotoModelBuilder setVisibilityChangedListener(
      com.airbnb.epoxy.az<RecordSinglePhotoModel, com.airbnb.epoxy.m.a_2> visibilityChangedListener);

  RecordSinglePhotoModelBuilder setSpanSizeOverride(
      @Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride);

  RecordSinglePhotoModelBuilder setRecordFile(RecordFile recordFile);

  /**
   * Takes a boxed Boolean, so null is accepted as a third state.
   */
  RecordSinglePhotoModelBuilder setDetailPage(Boolean detailpage);

  RecordSinglePhotoModelBuilder setModelIdString(@Nullable CharSequence id);

  RecordSinglePhotoModelBuilder setModelIdStringAndLong(@Nullable CharSequence id, long idNumber);

  RecordSinglePhotoModelBuilder setModelIdStrings(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds);

  RecordSinglePhotoModelBuilder setModelIds(@Nullable Number... ids);
}
