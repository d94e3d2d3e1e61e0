/*
 * Declares the chaining calls that configure a recordLikes row; each returns the builder.
 * RecordLikeBindingModel implements every method here by forwarding to its matching setter.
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

import java.util.List;

public interface RecordLikeModelBuilder {
    /**
     * Implemented by setLayout, which passes the resource to the base layout method.
     */
    RecordLikeModelBuilder layout(@LayoutRes int layoutRes);

    RecordLikeModelBuilder id(long id);

    RecordLikeModelBuilder id(long id1, long id2);

    /**
     * The listener setters take listeners typed to RecordLikeBindingModel and its holder.
     */
    RecordLikeModelBuilder setBoundListener(OnModelBoundListener<RecordLikeBindingModel, DataBindingHolder> listener);

    RecordLikeModelBuilder setUnboundListener(OnModelUnboundListener<RecordLikeBindingModel, DataBindingHolder> listener);

    RecordLikeModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<RecordLikeBindingModel, DataBindingHolder> listener);

    RecordLikeModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordLikeBindingModel, DataBindingHolder> listener);

    RecordLikeModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    RecordLikeModelBuilder id(@Nullable CharSequence key);

    RecordLikeModelBuilder id(@Nullable CharSequence key, long id);

    RecordLikeModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Implemented by setRecordLikes, which calls onMutation() and stores the list without copying.
     */
    RecordLikeModelBuilder recordLikes(List recordLikes);

    /**
     * Implemented by setIds, which hands the Number array to the base id(Number...).
     */
    RecordLikeModelBuilder ids(@Nullable Number... ids);
}
