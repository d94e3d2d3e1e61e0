package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.m.a_2;
import com.airbnb.epoxy.y.b_2;

/**
 * Chainable builder for ViewErrorBindingModel; each call returns the builder so calls can be
 * chained.
 */
public interface ViewErrorModelBuilder {

    ViewErrorModelBuilder layout(@LayoutRes int layoutRes);

    ViewErrorModelBuilder id(long id);

    ViewErrorModelBuilder id(long id, long offset);

    ViewErrorModelBuilder onClick(View.OnClickListener clickListener);

    ViewErrorModelBuilder onBind(at<ViewErrorBindingModel, a_2> boundListener);

    /**
     * In ViewErrorBindingModel this overload sets the click listener rather than an unbind
     * callback. It only shares its name with the ax overload below.
     */
    ViewErrorModelBuilder onUnbind(av<ViewErrorBindingModel, a_2> clickListenerWrapper);

    ViewErrorModelBuilder onUnbind(ax<ViewErrorBindingModel, a_2> unboundListener);

    ViewErrorModelBuilder onVisibilityChanged(ay<ViewErrorBindingModel, a_2> visibilityListener);

    ViewErrorModelBuilder onVisibilityStateChanged(az<ViewErrorBindingModel, a_2> visibilityStateListener);

    ViewErrorModelBuilder spanSizeOverride(@Nullable b_2 spanSizeOverride);

    ViewErrorModelBuilder id(@Nullable CharSequence key);

    ViewErrorModelBuilder id(@Nullable CharSequence key, long id);

    ViewErrorModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ViewErrorModelBuilder id(@Nullable Number... otherIds);

}
