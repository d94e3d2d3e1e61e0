/*
 * Declares a fluent builder contract in which every method returns CommentModelBuilder, so an
 * implementation can be set up in one chained expression covering layout, ids, click and lifecycle
 * listeners, span sizing, and text or number values.
 */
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

public interface CommentModelBuilder {
    CommentModelBuilder setLayout(@LayoutRes int layoutRes);

    CommentModelBuilder setId(long id);

    CommentModelBuilder setIds(long id1, long id2);

    CommentModelBuilder setClickListener(View.OnClickListener onClickListener);

    /**
     * The lifecycle and click callbacks are typed on RecordCommentEmptyModel and
     * DataBindingHolder, so listeners passed here must accept that model type.
     */
    CommentModelBuilder setBoundListener(OnModelBoundListener<RecordCommentEmptyModel, DataBindingHolder> listener);

    CommentModelBuilder setClickListenerCallback(OnModelClickListener<RecordCommentEmptyModel, DataBindingHolder> listener);

    CommentModelBuilder setUnboundListener(OnModelUnboundListener<RecordCommentEmptyModel, DataBindingHolder> listener);

    CommentModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<RecordCommentEmptyModel, DataBindingHolder> listener);

    CommentModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordCommentEmptyModel, DataBindingHolder> listener);

  CommentModelBuilder setSpanConfig(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CommentModelBuilder setText(@Nullable CharSequence text);

  CommentModelBuilder setTextWithId(@Nullable CharSequence text, long id);

  /**
   * formatArgs is a plain array rather than varargs, so callers build the CharSequence[]
   * themselves; either argument may be null.
   */
  CommentModelBuilder setTextWithSequences(@Nullable CharSequence text, @Nullable CharSequence[] formatArgs);

  /**
   * numbers is likewise a plain, nullable array.
   */
  CommentModelBuilder setNumbers(@Nullable Number[] numbers);
}
