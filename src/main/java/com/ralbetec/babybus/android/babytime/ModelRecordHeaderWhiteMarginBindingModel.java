/*
 * Describes one list row that inflates a fixed layout and binds no data of its own, so all it
 * carries is identity (ids, layout, span size, shown state) and four optional lifecycle listeners.
 * The fluent methods write through the base class and return this for chaining, and the listener
 * setters call onMutation() before storing. The controller calls addTo, then handlePreBind, the
 * bind itself and handlePostBind, and later unbind and the visibility callbacks. Each callback
 * hands this model to its listener when one is set. equals and hashCode mix in only whether each
 * listener is null.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

/**
 * The setX and overloaded id methods serve the builder interface by forwarding to the fluent
 * methods further down, which return this class's own type.
 */
public class ModelRecordHeaderWhiteMarginBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, ModelRecordHeaderWhiteMarginBindingModelBuilder {
    /**
     * Invoked from handlePostBind with the holder and adapter position after every bind; equals
     * and hashCode look only at whether it is null, not at which listener it is.
     */
    private OnModelBoundListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingHolder> boundListener;

    /**
     * Invoked from unbind only after the base class has unbound the holder.
     */
    private OnModelUnboundListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingHolder> unboundListener;

    /**
     * Receives the raw visibility state int before the base class handles it.
     */
    private OnModelVisibilityStateChangedListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingHolder> visibilityStateChangedListener;

    /**
     * Receives the visible fractions and pixel sizes before the base class handles them.
     */
    private OnModelVisibilityChangedListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingHolder> visibilityChangedListener;

    /**
     * The builder-facing setters from here down only forward, widening the concrete return type to
     * the builder interface.
     */
    @Override
    public ModelRecordHeaderWhiteMarginBindingModelBuilder setLayout(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public ModelRecordHeaderWhiteMarginBindingModelBuilder setId(long id) {
        return id(id);
    }

    @Override
    public ModelRecordHeaderWhiteMarginBindingModelBuilder setId(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public ModelRecordHeaderWhiteMarginBindingModelBuilder setOnModelBoundListener(OnModelBoundListener listener) {
        return setBoundListener(listener);
    }

    @Override
    public ModelRecordHeaderWhiteMarginBindingModelBuilder setOnModelUnboundListener(OnModelUnboundListener listener) {
        return setUnboundListener(listener);
    }

    @Override
    public ModelRecordHeaderWhiteMarginBindingModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener listener) {
        return setVisibilityChangedListener(listener);
    }

    @Override
    public ModelRecordHeaderWhiteMarginBindingModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener listener) {
        return setVisibilityStateChangedListener(listener);
    }

    @Override
    public ModelRecordHeaderWhiteMarginBindingModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    @Override
    public ModelRecordHeaderWhiteMarginBindingModelBuilder setId(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public ModelRecordHeaderWhiteMarginBindingModelBuilder setId(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public ModelRecordHeaderWhiteMarginBindingModelBuilder setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public ModelRecordHeaderWhiteMarginBindingModelBuilder setId(@Nullable Number... ids) {
        // Java picks this overload only when no fixed-arity one fits: setId(1, 2) widens both ints
        // to long and calls setId(long, long), while setId(1, 2, 3) boxes into a Number[] and
        // reaches ids.
        return ids(ids);
    }

    @Override
    public ModelRecordHeaderWhiteMarginBindingModel id(@Nullable Number... ids) {
        // Shares the ids path, so id(...) and ids(...) with the same Number arguments set the same
        // id.
        return this.ids(ids);
    }

    @Override
    public ModelRecordHeaderWhiteMarginBindingModel show(boolean shown) {
        return this.setShown(shown);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add goes first, then the model is registered for the state checks that
        // handlePreBind and handlePostBind run against the controller it was added to.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Runs before the bind so that a change made between addTo and this bind is reported with
        // this message and the adapter position.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        // The listener runs before the check on the next step, so a listener that changes this
        // model is reported as a change during the bind call.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, holder, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Like every setter here, this calls onMutation() before the field is written. New properties should
     * keep that order.
     */
    public ModelRecordHeaderWhiteMarginBindingModel setBoundListener(OnModelBoundListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingHolder> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // Base unbind runs first; the listener sees the holder after the base class is done with
        // it.
        super.unbind(holder);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, holder);
        }

    }

    public ModelRecordHeaderWhiteMarginBindingModel setUnboundListener(OnModelUnboundListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingHolder> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        // The listener is told before the base class, and gets this model as well as the holder.
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public ModelRecordHeaderWhiteMarginBindingModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingHolder> listener) {
        this.onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        // Same order as onVisibilityStateChanged: listener first, then the base class.
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public ModelRecordHeaderWhiteMarginBindingModel setVisibilityChangedListener(OnModelVisibilityChangedListener<ModelRecordHeaderWhiteMarginBindingModel, DataBindingHolder> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * The fluent id overloads forward to the base id of the same shape and return this; they call
     * no onMutation() of their own.
     */
    public ModelRecordHeaderWhiteMarginBindingModel id(long id) {
        super.id(id);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel ids(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * hide, setShown and show all go through the base show methods and return this for chaining.
     */
    public ModelRecordHeaderWhiteMarginBindingModel hide() {
        super.hide();
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel setShown(boolean shown) {
        super.show(shown);
        return this;
    }

    public ModelRecordHeaderWhiteMarginBindingModel show() {
        super.show();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout resource for this row, returned from the getDefaultLayout override.
        return R.layout.model_record_header_white_margin;
    }

    // The layout has no data variables to set.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }

    /**
     * Both branches leave the binding untouched, because setDataBindingVariables(ViewDataBinding) sets nothing and there
     * is no field to compare with the previous model.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // instanceof is false for null too, so a missing previous model also takes the full path.
        if (!(previousModel instanceof ModelRecordHeaderWhiteMarginBindingModel)) {
            this.setDataBindingVariables(binding);
        } else {
            ModelRecordHeaderWhiteMarginBindingModel that = (ModelRecordHeaderWhiteMarginBindingModel) previousModel;
        }
    }

    /**
     * Clears every listener this class adds before super.reset(). After that, these fields no longer
     * make it differ from a fresh instance in equals or hashCode.
     */
    public ModelRecordHeaderWhiteMarginBindingModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity, then type, then base state, and only then each listener's nullness. Two
        // models with the same id and different non-null bound listeners are equal; one with a
        // bound listener and one without are not.
        if (other == this) {
            return true;
        } else if (!(other instanceof ModelRecordHeaderWhiteMarginBindingModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            ModelRecordHeaderWhiteMarginBindingModel that = (ModelRecordHeaderWhiteMarginBindingModel) other;
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else {
                return (this.visibilityChangedListener == null) == (that.visibilityChangedListener == null);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each listener counts as 0 or 1. With superHash S and all four set: 1, then (31S+1)*31+1
        // = 961S+32, then 29791S+993, then 923521S+30784; int arithmetic wraps silently.
        int superHash = super.hashCode();
        int result = this.boundListener != null ? 1 : 0;
        result = (superHash * 31 + result) * 31 + (this.unboundListener != null ? 1 : 0);
        result = result * 31 + (this.visibilityStateChangedListener != null ? 1 : 0);
        return result * 31 + (this.visibilityChangedListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // The braces are empty because this class has no data fields to print; the base
        // description follows.
        return "ModelRecordHeaderWhiteMarginBindingModel_{}" + super.toString();
    }
}
