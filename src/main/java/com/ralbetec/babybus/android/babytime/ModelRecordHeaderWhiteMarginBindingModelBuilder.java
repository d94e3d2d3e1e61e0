/*
 * Declares the setters for a header row model that carries no data of its own. Only layout, id,
 * span size and the bind, unbind and visibility listeners can be set, each returning the builder
 * so calls chain. All ids go through overloads of one name, setId, and the Java overload rules
 * pick which one a call reaches.
 */
package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Chainable setter interface where every method returns the builder. Its lifecycle listener
 * setters are typed on ModelRecordHeaderWhiteMarginBindingModel, so an implementer's listeners
 * receive that model type.
 */
public interface ModelRecordHeaderWhiteMarginBindingModelBuilder {

    ModelRecordHeaderWhiteMarginBindingModelBuilder setLayout(@LayoutRes int layoutRes);

    ModelRecordHeaderWhiteMarginBindingModelBuilder setId(long id);

    ModelRecordHeaderWhiteMarginBindingModelBuilder setId(long id, long id2);

    /**
     * setId(null) does not compile without a cast, because it fits both this CharSequence overload
     * and the Number[] form of setId(Number...).
     */
    ModelRecordHeaderWhiteMarginBindingModelBuilder setId(@Nullable CharSequence key);

    ModelRecordHeaderWhiteMarginBindingModelBuilder setId(@Nullable CharSequence key, long id2);

    /**
     * setId("a", "b") reaches here through varargs, giving otherKeys {"b"}. setId("a") stops at
     * setId(CharSequence) instead.
     */
    ModelRecordHeaderWhiteMarginBindingModelBuilder setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * setId(1) and setId(1, 2) pick the long overloads. setId(1, 2, 3) or setId(1.5, 2.5) box
     * their arguments into this array.
     */
    ModelRecordHeaderWhiteMarginBindingModelBuilder setId(@Nullable Number... ids);

    /**
     * Generics are invariant, so the listener must be declared with exactly these two type
     * arguments.
     */
    ModelRecordHeaderWhiteMarginBindingModelBuilder setOnModelBoundListener(OnModelBoundListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ModelRecordHeaderWhiteMarginBindingModelBuilder setOnModelUnboundListener(OnModelUnboundListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ModelRecordHeaderWhiteMarginBindingModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ModelRecordHeaderWhiteMarginBindingModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener);

    ModelRecordHeaderWhiteMarginBindingModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
