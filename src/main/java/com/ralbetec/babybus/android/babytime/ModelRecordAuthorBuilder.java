package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.aw;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;

/**
 * A builder interface for creating {@link RecordCommentBindingModel}.
 */
public interface ModelRecordAuthorBuilder {

  /**
   * Layout Int for this model
   */
  ModelRecordAuthorBuilder layout(@LayoutRes int layoutRes);

  /**
   * Every method returns the builder so calls can be chained.
   */
  ModelRecordAuthorBuilder id(long id);

  ModelRecordAuthorBuilder ids(long id1, long id2);

  ModelRecordAuthorBuilder shareClickListener(View.OnClickListener shareClickListener);

  ModelRecordAuthorBuilder longClickListener(View.OnLongClickListener longPressListener);

  ModelRecordAuthorBuilder boundListener(
      at<RecordCommentBindingModel, com.airbnb.epoxy.m.a_2> boundListener);

  /**
   * This overloads shareClickListener(View.OnClickListener). A bare null argument fits both
   * overloads and will not compile unless it is cast.
   */
  ModelRecordAuthorBuilder shareClickListener(
      av<RecordCommentBindingModel, com.airbnb.epoxy.m.a_2> shareClickListener);

  ModelRecordAuthorBuilder clickListener(
      aw<RecordCommentBindingModel, com.airbnb.epoxy.m.a_2> clickListener);

  ModelRecordAuthorBuilder unboundListener(
      ax<RecordCommentBindingModel, com.airbnb.epoxy.m.a_2> unboundListener);

  ModelRecordAuthorBuilder visibilityChangedListener(
      ay<RecordCommentBindingModel, com.airbnb.epoxy.m.a_2> visibilityChangedListener);

  ModelRecordAuthorBuilder visibilityStateChangedListener(
      az<RecordCommentBindingModel, com.airbnb.epoxy.m.a_2> visibilityStateChangedListener);

  ModelRecordAuthorBuilder spanSizeOverride(
      @Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride);

  ModelRecordAuthorBuilder idText(@Nullable CharSequence id);

  ModelRecordAuthorBuilder idTextWithLong(@Nullable CharSequence idPrefix,
      long idSuffix);

  /**
   * Varargs allow a call with only the prefix, which passes an empty suffix array.
   */
  ModelRecordAuthorBuilder idTextWithArray(@Nullable CharSequence idPrefix,
      @Nullable CharSequence... idSuffixes);

  ModelRecordAuthorBuilder date(String date);

  ModelRecordAuthorBuilder visible(boolean visible);

  /**
   * May be called with no arguments, which passes an empty array, or with null elements, since the
   * array is marked Nullable.
   */
  ModelRecordAuthorBuilder idNumbers(@Nullable Number... ids);

}
