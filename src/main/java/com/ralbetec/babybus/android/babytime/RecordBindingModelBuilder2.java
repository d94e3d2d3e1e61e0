package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.at;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.m.a_2;
import com.airbnb.epoxy.y.b_2;

/**
 * Chainable builder whose listener methods are typed with ViewFooterBindingModel, so an
 * implementing model must accept listeners typed for that model.
 */
public interface RecordBindingModelBuilder2 {

    RecordBindingModelBuilder2 layout(@LayoutRes int layoutRes);

    RecordBindingModelBuilder2 id(long id);

    RecordBindingModelBuilder2 id(long id, long offset);

    RecordBindingModelBuilder2 boundListener(at<ViewFooterBindingModel, a_2> boundListener);

    RecordBindingModelBuilder2 unboundListener(ax<ViewFooterBindingModel, a_2> unboundListener);

    RecordBindingModelBuilder2 visibilityChangedListener(ay<ViewFooterBindingModel, a_2> visibilityListener);

    RecordBindingModelBuilder2 visibilityStateChangedListener(az<ViewFooterBindingModel, a_2> visibilityStateListener);

    RecordBindingModelBuilder2 spanSizeOverride(@Nullable b_2 spanSizeOverride);

    RecordBindingModelBuilder2 id(@Nullable CharSequence key);

    RecordBindingModelBuilder2 id(@Nullable CharSequence key, long id);

    RecordBindingModelBuilder2 id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * The only method here that carries content; the others set the id, layout, span size and
     * listeners.
     */
    RecordBindingModelBuilder2 recordVideoLength(String s);

    RecordBindingModelBuilder2 id(@Nullable Number... otherIds);

}
