/*
 * Describes one Epoxy list item that inflates the model_record_header_space layout through data
 * binding and sets no binding variables on it. Callers configure it either through the chainable
 * with* methods of HeaderSpaceModelBuilder or through the overridden base id, layout and show
 * methods. Both routes end in the set* methods, which call the EpoxyModel superclass and return
 * this. Four optional listeners are held in fields and fired from the bind, unbind and visibility
 * hooks. Listener setters call onMutation() first, and addTo plus the pre- and post-bind hooks run
 * Epoxy's debug validation, so any change must happen before the model is added to a controller.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Carries no data of its own besides the four listener fields, so its equality and hashing depend
 * on the base model's state plus which listeners are set.
 */
public class HeaderSpaceBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeaderSpaceModelBuilder {
  /**
   * Called from handlePostBind after binding; null means no callback.
   */
  private OnModelBoundListener<HeaderSpaceBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  /**
   * Called from unbind after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<HeaderSpaceBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  /**
   * Receives each visibility state change before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<HeaderSpaceBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
  /**
   * Receives visible size and percentage updates before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<HeaderSpaceBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

  /**
   * Each with* method delegates to the matching set* method, which returns this typed as
   * HeaderSpaceBindingModel, so the result also satisfies the narrower builder return type.
   */
  @Override
  public HeaderSpaceModelBuilder withLayoutRes(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public HeaderSpaceModelBuilder withId(long id) {
    return setId(id);
  }

  @Override
  public HeaderSpaceModelBuilder withIdRange(long firstId, long lastId) {
    return setIdRange(firstId, lastId);
  }

  /**
   * Takes the raw listener type and passes it unchanged to the typed setter, so its generic
   * parameters are not checked at this call.
   */
  @Override
  public HeaderSpaceModelBuilder withOnModelBoundListener(
      OnModelBoundListener listener) {
    return setOnModelBoundListener(listener);
  }

  @Override
  public HeaderSpaceModelBuilder withOnModelUnboundListener(
      OnModelUnboundListener listener) {
    return setOnModelUnboundListener(listener);
  }

  @Override
  public HeaderSpaceModelBuilder withOnModelVisibilityChangedListener(
      OnModelVisibilityChangedListener listener) {
    return setOnModelVisibilityChangedListener(listener);
  }

  @Override
  public HeaderSpaceModelBuilder withOnModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener listener) {
    return setOnModelVisibilityStateChangedListener(listener);
  }

  @Override
  public HeaderSpaceModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return setSpanSizeOverride(callback);
  }

  @Override
  public HeaderSpaceModelBuilder withCharSequence(@Nullable CharSequence key) {
    return setCharSequence(key);
  }

  @Override
  public HeaderSpaceModelBuilder withCharSequenceId(@Nullable CharSequence key, long id) {
    return setCharSequenceId(key, id);
  }

  @Override
  public HeaderSpaceModelBuilder withCharSequences(@Nullable CharSequence key,
      @Nullable CharSequence[] otherKeys) {
    return setCharSequences(key, otherKeys);
  }

  /**
   * The array is passed straight to the varargs setNumbers, so null and empty arrays reach
   * super.id(Number...) as they are.
   */
  @Override
  public HeaderSpaceModelBuilder withNumbers(@Nullable Number[] ids) {
    return setNumbers(ids);
  }

  // Base model builder methods forward to the typed setters
  @Override
  public HeaderSpaceBindingModel id(long id) {
    return setId(id);
  }

  @Override
  public HeaderSpaceBindingModel id(long firstId, long lastId) {
    return setIdRange(firstId, lastId);
  }

  @Override
  public HeaderSpaceBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return setSpanSizeOverride(callback);
  }

  @Override
  public HeaderSpaceBindingModel id(@Nullable CharSequence key) {
    return setCharSequence(key);
  }

  @Override
  public HeaderSpaceBindingModel id(@Nullable CharSequence key, long id) {
    return setCharSequenceId(key, id);
  }

  @Override
  public HeaderSpaceBindingModel id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return setCharSequences(key, otherKeys);
  }

  @Override
  public HeaderSpaceBindingModel id(@Nullable Number[] ids) {
    return setNumbers(ids);
  }

  @Override
  public HeaderSpaceBindingModel show(boolean shown) {
    return setShown(shown);
  }

  @Override
  public HeaderSpaceBindingModel layout(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public HeaderSpaceBindingModel show() {
    return showModel();
  }

  @Override
  public HeaderSpaceBindingModel hide() {
    return hideModel();
  }

  /**
   * Delegates to resetModel, which clears the listener fields before the base reset.
   */
  @Override
  public HeaderSpaceBindingModel reset() {
    return resetModel();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the model's hashCode at add time; the bind hooks later
    // compare against it, so setting a listener after adding flips one hashCode term from 0 to 1
    // and is reported.
    super.addTo(controller);
    // super.addTo(controller) runs before addWithDebugValidation(controller).
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding; because hashCode covers whether each listener is set, setting or clearing
   * a listener after addTo counts as a change here.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and validation second, so a listener that mutates this model
   * during its callback is caught by the check that follows.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public HeaderSpaceBindingModel setOnModelBoundListener(
      OnModelBoundListener<HeaderSpaceBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation() is called before the field is assigned, here and in every listener setter of this class.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  /**
   * The superclass unbinds first, so the listener sees the holder after the base unbind has run.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  public HeaderSpaceBindingModel setOnModelUnboundListener(
      OnModelUnboundListener<HeaderSpaceBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * The listener is notified before the superclass handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public HeaderSpaceBindingModel setOnModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<HeaderSpaceBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight,
          visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public HeaderSpaceBindingModel setOnModelVisibilityChangedListener(
      OnModelVisibilityChangedListener<HeaderSpaceBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Each id setter forwards to the matching EpoxyModel.id overload and returns this, so calls keep
   * chaining with the concrete type.
   */
  public HeaderSpaceBindingModel setId(long id) {
    super.id(id);
    return this;
  }

  public HeaderSpaceBindingModel setNumbers(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public HeaderSpaceBindingModel setIdRange(long firstId, long lastId) {
    super.id(firstId, lastId);
    return this;
  }

  public HeaderSpaceBindingModel setCharSequence(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public HeaderSpaceBindingModel setCharSequences(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public HeaderSpaceBindingModel setCharSequenceId(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the layout that getDefaultLayout would supply, for this instance only.
   */
  public HeaderSpaceBindingModel setLayoutRes(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public HeaderSpaceBindingModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public HeaderSpaceBindingModel hideModel() {
    super.hide();
    return this;
  }

  public HeaderSpaceBindingModel setShown(boolean shown) {
    super.show(shown);
    return this;
  }

  public HeaderSpaceBindingModel showModel() {
    super.show();
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used when no layout was chosen through setLayoutRes or layout().
    return R.layout.model_record_header_space;
  }

  /**
   * The layout gets no variables from this model, so a full bind writes nothing into the binding.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
  }

  /**
   * When the previous model is of another type the full bind runs; when it is also a
   * HeaderSpaceBindingModel there are no fields to compare, so nothing is set either way.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    if (!(previousModel instanceof HeaderSpaceBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HeaderSpaceBindingModel that = (HeaderSpaceBindingModel) previousModel;
  }

  /**
   * Resets all fields so the model can be reused.
   */
  public HeaderSpaceBindingModel resetModel() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // super.reset() runs after the listener fields are cleared, so the base model's own state is
    // reset as well.
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether each is null, so two models whose bound listeners are
   * different non-null objects still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderSpaceBindingModel)) return false;
    if (!super.equals(o)) return false;
    HeaderSpaceBindingModel that = (HeaderSpaceBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not. With super.hashCode() = 7 and only
   * the bound listener set: 31*7+1 = 218, then 218*31 = 6758, 6758*31 = 209498, 209498*31 =
   * 6494438.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints an empty field list followed by the base model's toString.
   */
  @Override
  public String toString() {
    return "ModelRecordHeaderSpaceBindingModel_{"
        + "}"
        + super.toString();
  }
}
