package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Fluent builder whose methods each return the builder for chaining. Its listener callbacks are
 * typed to RecordLikeCommentDividerModel, so only listeners for that model type fit here.
 */
public interface RecordBindingModelBuilder {
    RecordBindingModelBuilder layout(@LayoutRes int layoutRes);

    RecordBindingModelBuilder id(long id);

    RecordBindingModelBuilder id(long id1, long id2);

    RecordBindingModelBuilder setBoundListener(OnModelBoundListener<RecordLikeCommentDividerModel, DataBindingHolder> listener);

    RecordBindingModelBuilder setUnboundListener(OnModelUnboundListener<RecordLikeCommentDividerModel, DataBindingHolder> listener);

    RecordBindingModelBuilder setVisibilityStateChangedListener(OnModelVisibilityChangedListener<RecordLikeCommentDividerModel, DataBindingHolder> listener);

    RecordBindingModelBuilder setVisibilityChangedListener(OnModelVisibilityStateChangedListener<RecordLikeCommentDividerModel, DataBindingHolder> listener);

    RecordBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    RecordBindingModelBuilder id(@Nullable CharSequence key);

    RecordBindingModelBuilder id(@Nullable CharSequence key, long id);

    RecordBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * The varargs parameter may be null or empty, as the annotation allows.
     */
    RecordBindingModelBuilder ids(@Nullable Number... ids);
}
