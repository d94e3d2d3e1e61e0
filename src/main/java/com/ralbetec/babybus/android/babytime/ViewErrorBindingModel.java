/*
 * Describes an error row for an Epoxy list whose only bound value is a click listener, passed to
 * the view_error layout through data binding. The ViewErrorModelBuilder methods forward to set...
 * methods, each of which calls onMutation() before storing its value, and the model is then added
 * to an EpoxyController with debug validation. At bind time setDataBindingVariables passes
 * clickListener to the layout. When rebinding over a previous model of this class, it does so only
 * if the listener appeared or disappeared. equals and hashCode look only at whether the click and
 * lifecycle listeners are set, never at which objects they are.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

// @formatter:off
public class ViewErrorBindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, ViewErrorModelBuilder {

    /**
     * Holds either a plain View.OnClickListener from setClickListener or a
     * WrappedEpoxyModelClickListener from setClickListenerWrapper. Both methods write this one
     * field, so the last call wins.
     */
    private View.OnClickListener clickListener;

    /**
     * Lifecycle callbacks invoked from handlePostBind, unbind and the two visibility methods. Null
     * means no callback is made.
     */
    private OnModelBoundListener<ViewErrorBindingModel, DataBindingHolder> boundListener;
    private OnModelUnboundListener<ViewErrorBindingModel, DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ViewErrorBindingModel, DataBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<ViewErrorBindingModel, DataBindingHolder> visibilityListener;

    /**
     * The builder-interface methods from here on forward to the matching set..., shown or unshow
     * method and return this model so calls can be chained.
     */
    @Override
    public ViewErrorBindingModel layout(@LayoutRes int layoutRes) {
        return setLayout(layoutRes);
    }

    @Override
    public ViewErrorBindingModel id(long id) {
        return setId(id);
    }

    @Override
    public ViewErrorBindingModel id(long id, long offset) {
        return setId(id, offset);
    }

    /**
     * The two onClick overloads differ only in parameter type, so a bare null argument needs a
     * cast to choose one. This overload stores the listener as it is.
     */
    @Override
    public ViewErrorModelBuilder onClick(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    @Override
    public ViewErrorModelBuilder onBind(OnModelBoundListener<ViewErrorBindingModel, DataBindingHolder> boundListener) {
        return setBoundListener(boundListener);
    }

    /**
     * Routes to setClickListenerWrapper, which wraps the model-aware listener before storing it in
     * clickListener.
     */
    @Override
    public ViewErrorModelBuilder onClick(OnModelClickListener<ViewErrorBindingModel, DataBindingHolder> clickListenerWrapper) {
        return setClickListenerWrapper(clickListenerWrapper);
    }

    @Override
    public ViewErrorModelBuilder onUnbind(OnModelUnboundListener<ViewErrorBindingModel, DataBindingHolder> unboundListener) {
        return setUnboundListener(unboundListener);
    }

    @Override
    public ViewErrorModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ViewErrorBindingModel, DataBindingHolder> visibilityListener) {
        return setVisibilityListener(visibilityListener);
    }

    @Override
    public ViewErrorModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ViewErrorBindingModel, DataBindingHolder> visibilityStateListener) {
        return setVisibilityStateListener(visibilityStateListener);
    }

    @Override
    public ViewErrorBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return setSpanSizeOverride(spanSizeOverride);
    }

    @Override
    public ViewErrorBindingModel id(@Nullable CharSequence key) {
        return setId(key);
    }

    @Override
    public ViewErrorBindingModel id(@Nullable CharSequence key, long id) {
        return setId(key, id);
    }

    @Override
    public ViewErrorBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        return setId(key, otherKeys);
    }

    @Override
    public ViewErrorBindingModel id(@Nullable Number... otherIds) {
        return setId(otherIds);
    }

    @Override public ViewErrorBindingModel show(boolean z) {
        return shown(z);
    }

    @Override public ViewErrorBindingModel show() {
        return unshow();
    }

    /**
     * Adds the model first and then registers it for debug validation, which is what lets
     * handlePreBind and handlePostBind detect later changes.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder viewHolder, int position) {
        // Catches setter calls made between addTo and binding by comparing the model's current
        // state with its state when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DataBindingHolder viewHolder, int position) {
        // The bound listener runs before the validation, so any change it makes to the model is
        // reported by the check that follows.
        if (boundListener != null) {
            boundListener.onModelBound(this, viewHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public ViewErrorBindingModel setBoundListener(
            OnModelBoundListener<ViewErrorBindingModel, DataBindingHolder> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder viewHolder) {
        // The base class unbinds first, and the unbound listener runs afterwards.
        super.unbind(viewHolder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, viewHolder);
        }
    }

    public ViewErrorBindingModel setUnboundListener(
            OnModelUnboundListener<ViewErrorBindingModel, DataBindingHolder> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int position, DataBindingHolder viewHolder) {
        // The listener hears about the new visibility state before the base class handles it.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, viewHolder, position);
        }
        super.onVisibilityStateChanged(position, viewHolder);
    }

    public ViewErrorBindingModel setVisibilityStateListener(
            OnModelVisibilityStateChangedListener<ViewErrorBindingModel, DataBindingHolder> visibilityStateListener) {
        onMutation();
        this.visibilityStateListener = visibilityStateListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top, int bottom, DataBindingHolder viewHolder) {
        // Passes the visible percentages and the top and bottom edges to the listener, then to the
        // base class.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, top, bottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, bottom, viewHolder);
    }

    public ViewErrorBindingModel setVisibilityListener(
            OnModelVisibilityChangedListener<ViewErrorBindingModel, DataBindingHolder> visibilityListener) {
        onMutation();
        this.visibilityListener = visibilityListener;
        return this;
    }

    /**
     * Null clears the click listener. A non-null OnModelClickListener is stored inside a new WrappedEpoxyModelClickListener, replacing any
     * listener set through setClickListener.
     */
    public ViewErrorBindingModel setClickListenerWrapper(
            OnModelClickListener<ViewErrorBindingModel, DataBindingHolder> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    /**
     * Replaces any wrapped listener set earlier, and null clears the field.
     */
    public ViewErrorBindingModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * The setId overloads hand their values to the base id methods and, unlike the field setters,
     * do not call onMutation() themselves.
     */
    public ViewErrorBindingModel setId(long id) {
        super.id(id);
        return this;
    }

    public ViewErrorBindingModel setId(@Nullable Number... presetIntegralValues) {
        super.id(presetIntegralValues);
        return this;
    }

    public ViewErrorBindingModel setId(long presetIntegralValue1, long presetIntegralValue2) {
        super.id(presetIntegralValue1, presetIntegralValue2);
        return this;
    }

    public ViewErrorBindingModel setId(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ViewErrorBindingModel setId(@Nullable CharSequence id1,
            @Nullable CharSequence... otherIds) {
        super.id(id1, otherIds);
        return this;
    }

    public ViewErrorBindingModel setId(@Nullable CharSequence charSequence, long i) {
        super.id(charSequence, i);
        return this;
    }

    public ViewErrorBindingModel setLayout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public ViewErrorBindingModel setSpanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public ViewErrorBindingModel hide() {
        super.hide();
        return this;
    }

    public ViewErrorBindingModel shown(boolean visible) {
        super.show(visible);
        return this;
    }

    public ViewErrorBindingModel unshow() {
        super.show();
        return this;
    }

    @Override
    @LayoutRes protected int getDefaultLayout() {
        // Used when no layout was given through layout(int) or setLayout.
        return R.layout.view_error;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no clickListener variable, and that
        // is turned into an IllegalStateException at bind time.
        if (!binding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding "
                    + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name "
                    + "was not found in the layout.");
        }
    }

    /**
     * A previous model of another class gets the full bind. Otherwise the listener is pushed only
     * when its presence changed: going from listener A to null pushes null, but going from
     * non-null A to non-null B leaves both sides of the test false, so setVariable is not called.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ViewErrorBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ViewErrorBindingModel that = (ViewErrorBindingModel) previousModel;

        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(BR.clickListener, clickListener);
        }
    }

    /**
     * Clears all five listener fields before the base reset, without calling onMutation().
     */
    public ViewErrorBindingModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        clickListener = null;
        super.reset();
        return this;
    }

    /**
     * After the base-class check, all five listeners are compared by presence alone, so two error
     * rows with different non-null click listeners are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ViewErrorBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ViewErrorBindingModel that = (ViewErrorBindingModel) o;

        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 when set and 0 when null after the running value is multiplied by
        // 31. With every listener set, each of the five steps adds 1, and with none set, each adds
        // 0.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the click listener, followed by the base class's own description.
        return "ViewErrorBindingModel_{"
                + "clickListener=" + clickListener
                + "}"
                + super.toString();
    }
}
// @formatter:on
