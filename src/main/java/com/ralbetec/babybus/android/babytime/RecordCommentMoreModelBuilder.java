package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel.a_2;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.y;

/**
 * Chained setters for RecordCommentMoreModel, each returning the builder. In
 * RecordCommentMoreModel, setClickListener and setClickListenerModel write the same click field,
 * so the later call wins.
 */
public interface RecordCommentMoreModelBuilder {
  /**
   * The count is stored as given, with no range check. Negative values pass through to the
   * binding.
   */
  RecordCommentMoreModelBuilder setRecordCommentCount(int recordCommentCount);

  RecordCommentMoreModelBuilder setId(long id);

  RecordCommentMoreModelBuilder setIdRange(long id1, long id2);

  /**
   * 查看更多，点击事件
   */
  RecordCommentMoreModelBuilder setClickListener(View.OnClickListener listener);

  RecordCommentMoreModelBuilder setBoundListener(at<RecordCommentMoreModel, a_2> listener);

  /**
   * 查看更多，点击事件
   */
  RecordCommentMoreModelBuilder setClickListenerModel(av<RecordCommentMoreModel, a_2> listener);

  RecordCommentMoreModelBuilder setUnboundListener(ax<RecordCommentMoreModel, a_2> listener);

  RecordCommentMoreModelBuilder setVisibilityStateChangedListener(ay<RecordCommentMoreModel, a_2> listener);

  RecordCommentMoreModelBuilder setVisibilityChangedListener(az<RecordCommentMoreModel, a_2> listener);

  RecordCommentMoreModelBuilder setSpanConfig(@Nullable y.b_2 spanSizeOverride);

  RecordCommentMoreModelBuilder setText(@Nullable CharSequence text);

  RecordCommentMoreModelBuilder setTextWithId(@Nullable CharSequence text, long id);

  RecordCommentMoreModelBuilder setTextWithSequences(@Nullable CharSequence text,
      @Nullable CharSequence... formatArgs);

  RecordCommentMoreModelBuilder setNumbers(@Nullable Number... numbers);

  RecordCommentMoreModelBuilder setLayout(@LayoutRes int layout2);
}
