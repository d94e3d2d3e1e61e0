/*
 * Declares the chainable setters of a RecordLikeCommentDividerModel: layout, id, span size, and
 * the bound, unbound and visibility listeners. Each setter returns the builder, so calls can be
 * chained. Unlike the record-content builder, its listeners are set through set-prefixed methods,
 * and its ids through overloads of id and ids.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;

public interface RecordLikeCommentDividerModelBuilder {
    RecordLikeCommentDividerModelBuilder layout(@LayoutRes int layoutRes);

    RecordLikeCommentDividerModelBuilder id(long id);

    RecordLikeCommentDividerModelBuilder id(long id1, long id2);

    RecordLikeCommentDividerModelBuilder setBoundListener(OnModelBoundListener<RecordLikeCommentDividerModel, DataBindingHolder> listener);

    RecordLikeCommentDividerModelBuilder setUnboundListener(OnModelUnboundListener<RecordLikeCommentDividerModel, DataBindingHolder> listener);

    RecordLikeCommentDividerModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<RecordLikeCommentDividerModel, DataBindingHolder> listener);

    RecordLikeCommentDividerModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordLikeCommentDividerModel, DataBindingHolder> listener);

    /**
     * The callback is marked nullable, so null may be passed.
     */
    RecordLikeCommentDividerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * These id overloads take a text key alone, a key with a number, a key with further nullable
     * keys, or a nullable list of numbers.
     */
    RecordLikeCommentDividerModelBuilder id(@Nullable CharSequence key);

    RecordLikeCommentDividerModelBuilder id(@Nullable CharSequence key, long id);

    RecordLikeCommentDividerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RecordLikeCommentDividerModelBuilder ids(@Nullable Number... ids);
}
