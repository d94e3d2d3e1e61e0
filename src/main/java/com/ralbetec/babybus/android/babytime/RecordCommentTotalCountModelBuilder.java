package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel.a_2;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.y;

/**
 * Chained setters for RecordCommentTotalCountModel, each returning the builder so that calls can
 * be strung together.
 */
public interface RecordCommentTotalCountModelBuilder {
  /**
   * Takes a plain int, and the signature declares no range.
   */
  RecordCommentTotalCountModelBuilder setTotalCount(int totalCount);

  RecordCommentTotalCountModelBuilder id(long id);

  RecordCommentTotalCountModelBuilder idPair(long id1, long id2);

  RecordCommentTotalCountModelBuilder setOnBindListener(
      at<RecordCommentTotalCountModel, a_2> onModelBoundListener);

  RecordCommentTotalCountModelBuilder setOnUnbindListener(
      ax<RecordCommentTotalCountModel, a_2> onModelUnboundListener);

  RecordCommentTotalCountModelBuilder setOnVisibilityChangedListener(
      ay<RecordCommentTotalCountModel, a_2> onModelVisibilityChangedListener);

  RecordCommentTotalCountModelBuilder setOnVisibilityStateChangedListener(
      az<RecordCommentTotalCountModel, a_2> onModelVisibilityStateChangedListener);

  RecordCommentTotalCountModelBuilder spanSizeOverride(@Nullable y.b_2 spanSizeOverride);

  RecordCommentTotalCountModelBuilder idText(@Nullable CharSequence text);

  RecordCommentTotalCountModelBuilder idWithNumber(@Nullable CharSequence text, long id);

  /**
   * formatArgs is a nullable vararg, so passing no arguments or an explicit null both compile.
   */
  RecordCommentTotalCountModelBuilder idWithSuffixes(@Nullable CharSequence text,
      @Nullable CharSequence... formatArgs);

  /**
   * The numbers vararg is nullable as well.
   */
  RecordCommentTotalCountModelBuilder idNumbers(@Nullable Number... numbers);

  RecordCommentTotalCountModelBuilder layout(@LayoutRes int layoutRes);
}
