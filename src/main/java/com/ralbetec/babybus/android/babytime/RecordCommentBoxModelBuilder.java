/*
 * Declares the chainable builder that RecordCommentBoxBindingModel implements. Each method returns
 * RecordCommentBoxModelBuilder, covering layout, ids, the comment click listener, lifecycle
 * listeners and span sizing.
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

public interface RecordCommentBoxModelBuilder {

    RecordCommentBoxModelBuilder layout(@LayoutRes int layoutRes);

    RecordCommentBoxModelBuilder id(long id);

    /**
     * In the implementation this routes to the base id(id1, id2) via setIds.
     */
    RecordCommentBoxModelBuilder ids(long id1, long id2);

    /**
     * Both commentClickListener overloads set one field in the implementation: a View listener is
     * kept as given, an OnModelClickListener is wrapped, and the later call wins.
     */
    RecordCommentBoxModelBuilder commentClickListener(View.OnClickListener onClickListener);

    /**
     * Listener callbacks are typed on RecordCommentBoxBindingModel with DataBindingHolder.
     */
    RecordCommentBoxModelBuilder boundListener(OnModelBoundListener<RecordCommentBoxBindingModel, DataBindingHolder> listener);

    RecordCommentBoxModelBuilder commentClickListener(OnModelClickListener<RecordCommentBoxBindingModel, DataBindingHolder> listener);

    RecordCommentBoxModelBuilder unboundListener(OnModelUnboundListener<RecordCommentBoxBindingModel, DataBindingHolder> listener);

    RecordCommentBoxModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<RecordCommentBoxBindingModel, DataBindingHolder> listener);

    RecordCommentBoxModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordCommentBoxBindingModel, DataBindingHolder> listener);

    RecordCommentBoxModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The id variants accept nullable text alone, text with a long, text with CharSequence extras,
     * or Number values.
     */
    RecordCommentBoxModelBuilder idText(@Nullable CharSequence text);

    RecordCommentBoxModelBuilder idTextWithLong(@Nullable CharSequence text, long digits);

    RecordCommentBoxModelBuilder idTextWithArray(@Nullable CharSequence text, @Nullable CharSequence... digits);

    RecordCommentBoxModelBuilder idNumbers(@Nullable Number... digits);
}
