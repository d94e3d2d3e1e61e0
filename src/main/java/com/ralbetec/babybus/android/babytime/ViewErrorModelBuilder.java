/*
 * Chainable builder interface for the error-row model, in which each method sets one property or
 * listener and returns the builder. ViewErrorBindingModel implements it by forwarding each method
 * to its own set..., shown or unshow method. Several of its implementations return
 * ViewErrorBindingModel itself, a narrower type than the one declared here.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

public interface ViewErrorModelBuilder {

    ViewErrorModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * In ViewErrorBindingModel, each id overload passes its arguments to the matching base-class
     * id method.
     */
    ViewErrorModelBuilder id(long id);

    ViewErrorModelBuilder id(long id, long offset);

    /**
     * A plain click listener is stored directly, while the OnModelClickListener overload is
     * wrapped so that it also receives the model. A bare null needs a cast to pick one overload.
     */
    ViewErrorModelBuilder onClick(View.OnClickListener clickListener);

    ViewErrorModelBuilder onBind(OnModelBoundListener<ViewErrorBindingModel, DataBindingHolder> boundListener);

    ViewErrorModelBuilder onClick(OnModelClickListener<ViewErrorBindingModel, DataBindingHolder> clickListenerWrapper);

    ViewErrorModelBuilder onUnbind(OnModelUnboundListener<ViewErrorBindingModel, DataBindingHolder> unboundListener);

    ViewErrorModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ViewErrorBindingModel, DataBindingHolder> visibilityListener);

    ViewErrorModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ViewErrorBindingModel, DataBindingHolder> visibilityStateListener);

    ViewErrorModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ViewErrorModelBuilder id(@Nullable CharSequence key);

    ViewErrorModelBuilder id(@Nullable CharSequence key, long id);

    ViewErrorModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ViewErrorModelBuilder id(@Nullable Number... otherIds);

}
