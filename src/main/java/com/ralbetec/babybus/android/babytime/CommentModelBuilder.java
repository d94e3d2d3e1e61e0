package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder whose listener types are parameterized on RecordCommentEmptyModel, and every method
 * returns the builder so calls chain.
 */
public interface CommentModelBuilder {
  CommentModelBuilder setLayout(@LayoutRes int layout2);

  CommentModelBuilder setId(long id);

  CommentModelBuilder setIds(long id1, long id2);

  CommentModelBuilder setClickListener(View.OnClickListener listener);

  CommentModelBuilder setBoundListener(OnModelBoundListener listener);

  CommentModelBuilder setClickListenerCallback(OnModelClickListener listener);

  CommentModelBuilder setUnboundListener(OnModelUnboundListener listener);

  CommentModelBuilder setVisibilityStateChangedListener(OnModelVisibilityChangedListener listener);

  CommentModelBuilder setVisibilityChangedListener(OnModelVisibilityStateChangedListener listener);

  CommentModelBuilder setSpanConfig(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CommentModelBuilder setText(@Nullable CharSequence text);

  CommentModelBuilder setTextWithId(@Nullable CharSequence text, long id);

  CommentModelBuilder setTextWithSequences(@Nullable CharSequence text, @Nullable CharSequence[] formatArgs);

  CommentModelBuilder setNumbers(@Nullable Number[] numbers);
}
