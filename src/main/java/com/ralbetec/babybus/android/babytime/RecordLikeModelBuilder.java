package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.at;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.m.a_2;
import com.airbnb.epoxy.y;

import java.util.List;

/**
 * Fluent builder for RecordLikeBindingModel. Every method returns the builder so calls chain, and
 * the listener callbacks are typed to RecordLikeBindingModel.
 */
public interface RecordLikeModelBuilder {
    RecordLikeModelBuilder layout(@LayoutRes int layoutRes);

    RecordLikeModelBuilder id(long id);

    RecordLikeModelBuilder id(long id1, long id2);

    RecordLikeModelBuilder setBoundListener(at<RecordLikeBindingModel, a_2> listener);

    RecordLikeModelBuilder setUnboundListener(ax<RecordLikeBindingModel, a_2> listener);

    RecordLikeModelBuilder setVisibilityStateChangedListener(ay<RecordLikeBindingModel, a_2> listener);

    RecordLikeModelBuilder setVisibilityChangedListener(az<RecordLikeBindingModel, a_2> listener);

    RecordLikeModelBuilder spanSizeOverride(@Nullable y.b_2 callback);

    RecordLikeModelBuilder id(@Nullable CharSequence key);

    RecordLikeModelBuilder id(@Nullable CharSequence key, long id);

    RecordLikeModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Takes a raw List. The implementation stores it as given, with no copy and no null check.
     */
    RecordLikeModelBuilder recordLikes(List recordLikes);

    RecordLikeModelBuilder ids(@Nullable Number... ids);
}
