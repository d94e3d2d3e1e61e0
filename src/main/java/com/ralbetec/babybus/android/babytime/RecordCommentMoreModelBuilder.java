/*
 * Declares the chained setters through which a RecordCommentMoreModel is set up: the comment
 * count, ids, click and lifecycle listeners, span sizing and layout. Each returns the builder so
 * calls can follow one another.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

public interface RecordCommentMoreModelBuilder {
  /**
   * Sets the value bound to the layout's recordCommentCount variable.
   */
  RecordCommentMoreModelBuilder recordCommentCount(int recordCommentCount);

  /**
   * setId through setNumbers give the model its identity in different forms.
   */
  RecordCommentMoreModelBuilder setId(long id);

  RecordCommentMoreModelBuilder setIdRange(long id1, long id2);

  /**
   * 查看更多，点击事件
   */
  RecordCommentMoreModelBuilder setClickListener(View.OnClickListener listener);

  /**
   * Bound, unbound and visibility listeners are typed to RecordCommentMoreModel and
   * DataBindingHolder, the types the model passes when it calls them.
   */
  RecordCommentMoreModelBuilder setBoundListener(OnModelBoundListener<RecordCommentMoreModel, DataBindingHolder> listener);

  /**
   * 查看更多，点击事件
   */
  RecordCommentMoreModelBuilder setClickListenerModel(OnModelClickListener<RecordCommentMoreModel, DataBindingHolder> listener);

  RecordCommentMoreModelBuilder setUnboundListener(OnModelUnboundListener<RecordCommentMoreModel, DataBindingHolder> listener);

  RecordCommentMoreModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<RecordCommentMoreModel, DataBindingHolder> listener);

  RecordCommentMoreModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordCommentMoreModel, DataBindingHolder> listener);

  RecordCommentMoreModelBuilder setSpanConfig(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RecordCommentMoreModelBuilder setText(@Nullable CharSequence text);

  RecordCommentMoreModelBuilder setTextWithId(@Nullable CharSequence text, long id);

  /**
   * Declared with varargs while the model's override takes an array; both compile to the same
   * array parameter.
   */
  RecordCommentMoreModelBuilder setTextWithSequences(@Nullable CharSequence text,
      @Nullable CharSequence... formatArgs);

  RecordCommentMoreModelBuilder setNumbers(@Nullable Number... numbers);

  /**
   * Replaces the model's default layout, which must still declare the bound variables.
   */
  RecordCommentMoreModelBuilder setLayout(@LayoutRes int layout2);
}
