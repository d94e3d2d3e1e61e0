package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

/**
 * Chainable builder whose listener methods are typed with ViewFooterBindingModel, so an
 * implementing model must accept listeners typed for that model.
 */
public interface RecordBindingModelBuilder2 {
    RecordBindingModelBuilder2 layout(@LayoutRes int layoutRes);

    RecordBindingModelBuilder2 id(long id);

    RecordBindingModelBuilder2 id(long id, long offset);

    RecordBindingModelBuilder2 spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    RecordBindingModelBuilder2 id(@Nullable CharSequence key);

    RecordBindingModelBuilder2 id(@Nullable CharSequence key, long id);

    RecordBindingModelBuilder2 id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * The only method here that carries content; the others set the id, layout, span size and
     * listeners.
     */
    RecordBindingModelBuilder2 recordVideoLength(String s);

    RecordBindingModelBuilder2 id(@Nullable Number... otherIds);

  RecordBindingModelBuilder2 onBound(OnModelBoundListener<ViewFooterBindingModel, DataBindingHolder> p0);

  RecordBindingModelBuilder2 onUnbound(OnModelUnboundListener<ViewFooterBindingModel, DataBindingHolder> p0);

  RecordBindingModelBuilder2 onVisibilityStateChanged(OnModelVisibilityChangedListener<ViewFooterBindingModel, DataBindingHolder> p0);

  RecordBindingModelBuilder2 onVisibilityChanged(OnModelVisibilityStateChangedListener<ViewFooterBindingModel, DataBindingHolder> p0);

  RecordBindingModelBuilder2 idText(@Nullable CharSequence p0);

  RecordBindingModelBuilder2 idWithNumber(@Nullable CharSequence p0, long p1);

  RecordBindingModelBuilder2 idWithSuffixes(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  RecordBindingModelBuilder2 idNumbers(@Nullable Number... p0);
}
