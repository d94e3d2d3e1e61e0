package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.at;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.m.a_2;
import com.airbnb.epoxy.y;

/**
 * Fluent builder whose methods each return the builder for chaining. Its listener callbacks are
 * typed to RecordLikeCommentDividerModel, so only listeners for that model type fit here.
 */
public interface RecordBindingModelBuilder {
    RecordBindingModelBuilder layout(@LayoutRes int layoutRes);

    RecordBindingModelBuilder id(long id);

    RecordBindingModelBuilder id(long id1, long id2);

    RecordBindingModelBuilder setBoundListener(at<RecordLikeCommentDividerModel, a_2> listener);

    RecordBindingModelBuilder setUnboundListener(ax<RecordLikeCommentDividerModel, a_2> listener);

    RecordBindingModelBuilder setVisibilityStateChangedListener(ay<RecordLikeCommentDividerModel, a_2> listener);

    RecordBindingModelBuilder setVisibilityChangedListener(az<RecordLikeCommentDividerModel, a_2> listener);

    RecordBindingModelBuilder spanSizeOverride(@Nullable y.b_2 callback);

    RecordBindingModelBuilder id(@Nullable CharSequence key);

    RecordBindingModelBuilder id(@Nullable CharSequence key, long id);

    RecordBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * The varargs parameter may be null or empty, as the annotation allows.
     */
    RecordBindingModelBuilder ids(@Nullable Number... ids);
}
