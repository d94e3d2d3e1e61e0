/*
 * Describes one Epoxy list row, using Android data binding, whose only value is an integer icon
 * copied into the uploadControllerIcon variable of R.layout.model_record_upload_controller. The
 * ModelRecordUploadControllerModelBuilder methods forward to the chainable setters and id helpers,
 * and each setter calls onMutation() before it writes. addTo registers debug validation, and the
 * pre and post bind hooks check that the model's state has not changed since it was added. equals
 * and hashCode cover the icon and whether each listener is set. The partial bind rewrites the icon
 * only when it differs from the previous model's.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy data binding model for the record upload controller icon.
 */
public class ModelRecordUploadControllerBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ModelRecordUploadControllerModelBuilder {
  /**
   * Optional callbacks, null by default and after reset(). Only their presence counts in equals
   * and hashCode, so two models with different non-null bound listeners still compare equal.
   */
  private OnModelBoundListener<ModelRecordUploadControllerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<ModelRecordUploadControllerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ModelRecordUploadControllerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ModelRecordUploadControllerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
  /**
   * The icon value is bound as it is. 0 is both its starting value and the value reset() restores,
   * and no range or resource check is made here.
   */
  private int uploadControllerIcon;

  public ModelRecordUploadControllerBindingModel() {
    super();
  }

  /**
   * Builder methods forward to the concrete setters and id helpers, so a value set through the
   * builder interface takes the same onMutation() path as a direct call.
   */
  @Override
  public ModelRecordUploadControllerModelBuilder uploadControllerIcon(int uploadControllerIcon) {
    return setUploadControllerIcon(uploadControllerIcon);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setModelId(long id) {
    return id(id);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setModelIdRange(long modelId, long modelStart) {
    return idRange(modelId, modelStart);
  }

  /**
   * Takes the raw listener type and passes it to the typed setter through an unchecked conversion.
   */
  @Override
  public ModelRecordUploadControllerModelBuilder setBoundListener(
      OnModelBoundListener listener) {
    return setOnModelBoundListener(listener);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setUnboundListener(
      OnModelUnboundListener listener) {
    return setOnModelUnboundListener(listener);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setVisibilityChangedListener(
      OnModelVisibilityChangedListener listener) {
    return setOnModelVisibilityChangedListener(listener);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener listener) {
    return setOnModelVisibilityStateChangedListener(listener);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setModelIdString(@Nullable CharSequence id) {
    return idString(id);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setModelIdStringAndLong(@Nullable CharSequence id,
      long endIdInclusive) {
    return idStringAndLong(id, endIdInclusive);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setModelIdStrings(@Nullable CharSequence id,
      @Nullable CharSequence[] others) {
    return idStrings(id, others);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setModelIds(@Nullable Number[] others) {
    return ids(others);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
  }

  /**
   * These overloads match the base-class id signatures but forward to the named helpers below, so
   * they return the concrete type.
   */
  @Override
  public ModelRecordUploadControllerBindingModel id(long modelId, long modelStart) {
    return idRange(modelId, modelStart);
  }

  @Override
  public ModelRecordUploadControllerBindingModel id(@Nullable CharSequence id) {
    return idString(id);
  }

  @Override
  public ModelRecordUploadControllerBindingModel id(@Nullable CharSequence id, long endIdInclusive) {
    return idStringAndLong(id, endIdInclusive);
  }

  @Override
  public ModelRecordUploadControllerBindingModel id(@Nullable CharSequence id, @Nullable CharSequence[] others
  ) {
    return idStrings(id, others);
  }

  @Override
  public ModelRecordUploadControllerBindingModel id(@Nullable Number[] others) {
    return ids(others);
  }

  @Override
  public ModelRecordUploadControllerBindingModel show(boolean shown) {
    return setShown(shown);
  }

  @Override
  public ModelRecordUploadControllerBindingModel layout(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
  }

  /**
   * Order matters here: the base addTo runs before addWithDebugValidation, which records the state
   * that the later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and fails with the given message when the model was changed
   * after addTo.
   */
  @Override public void handlePreBind(EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener is called first and the check second, so changes made inside the listener
   * are also caught.
   */
  @Override public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ModelRecordUploadControllerBindingModel setOnModelBoundListener(
      OnModelBoundListener<ModelRecordUploadControllerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    // As in every setter here, onMutation() runs before the field is written.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override public void unbind(DataBindingEpoxyModel.DataBindingHolder binding) {
    // The unbound listener runs only after super.unbind(binding) returns.
    super.unbind(binding);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, binding);
    }
  }

  public ModelRecordUploadControllerBindingModel setOnModelUnboundListener(
      OnModelUnboundListener<ModelRecordUploadControllerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  /**
   * The int, named position here, is passed unchanged as the listener's third argument and super's
   * first. The listener runs before the base class.
   */
  @Override public void onVisibilityStateChanged(int position, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  public ModelRecordUploadControllerBindingModel setOnModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ModelRecordUploadControllerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * The listener is called first, with the holder ahead of the four measurements, then super is
   * called with the holder last.
   */
  @Override public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ModelRecordUploadControllerBindingModel setOnModelVisibilityChangedListener(
      OnModelVisibilityChangedListener<ModelRecordUploadControllerBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Stores any int after calling onMutation(). The value only reaches the layout on the next bind.
   */
  public ModelRecordUploadControllerBindingModel setUploadControllerIcon(int uploadControllerIcon) {
    onMutation();
    this.uploadControllerIcon = uploadControllerIcon;
    return this;
  }

  public int getUploadControllerIcon() {
    return uploadControllerIcon;
  }

  /**
   * Sets the id of this model.
   */
  public ModelRecordUploadControllerBindingModel id(long id) {
    // Each id helper calls the matching EpoxyModel.id overload and returns this as the concrete
    // type, which the interface-facing id methods above rely on.
    super.id(id);
    return this;
  }

  /**
   * Like {@link #id(long)} but builds the id from several numbers.
   */
  public ModelRecordUploadControllerBindingModel ids(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Like {@link #id(long)} but builds the id from two longs.
   */
  public ModelRecordUploadControllerBindingModel idRange(long modelId, long modelStart) {
    super.id(modelId, modelStart);
    return this;
  }

  /**
   * Like {@link #id(long)} but allows a String.
   */
  public ModelRecordUploadControllerBindingModel idString(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Like {@link #id(long)} but allows several Strings.
   */
  public ModelRecordUploadControllerBindingModel idStrings(@Nullable CharSequence id,
      @Nullable CharSequence... others) {
    super.id(id, others);
    return this;
  }

  /**
   * Like {@link #id(long)} but allows a String and a long.
   */
  public ModelRecordUploadControllerBindingModel idStringAndLong(@Nullable CharSequence id,
      long endIdInclusive) {
    super.id(id, endIdInclusive);
    return this;
  }

  /**
   * Sets the layout resource of this model in place of the default one from {@link #getDefaultLayout()}.
   */
  public ModelRecordUploadControllerBindingModel setLayout(@LayoutRes int layoutRes) {
    // The chosen layout must still declare uploadControllerIcon, or the full bind throws.
    super.layout(layoutRes);
    return this;
  }

  public ModelRecordUploadControllerBindingModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The show and hide helpers delegate to the base class and return this for chaining.
   */
  public ModelRecordUploadControllerBindingModel hide() {
    super.hide();
    return this;
  }

  public ModelRecordUploadControllerBindingModel setShown(boolean shown) {
    super.show(shown);
    return this;
  }

  public ModelRecordUploadControllerBindingModel show() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes protected int getDefaultLayout() {
    return R.layout.model_record_upload_controller;
  }

  /**
   * Full bind: throws IllegalStateException when the layout has no uploadControllerIcon variable.
   * The int is boxed for setVariable.
   */
  @Override protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.uploadControllerIcon, this.uploadControllerIcon)) {
      throw new IllegalStateException("The attribute uploadControllerIcon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Sets only the variables that differ from the previously bound model.
   */
  @Override protected void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel previousModel) {
    // A null or other-class previous model takes the full bind path, which includes the existence
    // check that the partial path skips.
    if (!(previousModel instanceof ModelRecordUploadControllerBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ModelRecordUploadControllerBindingModel that = (ModelRecordUploadControllerBindingModel) previousModel;
    // Only a changed icon is written: a previous 3 and a current 7 sets 7, while equal values
    // leave the binding untouched. The setVariable result is not checked here.
    if (uploadControllerIcon != that.uploadControllerIcon) {
      dataBinding.setVariable(BR.uploadControllerIcon, uploadControllerIcon);
    }
  }

  public ModelRecordUploadControllerBindingModel reset() {
    // Listeners are cleared and the icon returns to 0 before super.reset(), matching a newly
    // constructed model.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    uploadControllerIcon = 0;
    // The fields are cleared directly, without onMutation(), before the base reset runs.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in this order: identity, type, base-class state, listener presence, then the
    // icon. The first mismatch returns false.
    if (o == this) return true;
    if (!(o instanceof ModelRecordUploadControllerBindingModel)) return false;
    if (!super.equals(o)) return false;
    ModelRecordUploadControllerBindingModel that = (ModelRecordUploadControllerBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (uploadControllerIcon != that.uploadControllerIcon) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the base hash, then 1 or 0 for each listener, then the icon, multiplying by
    // 31 at each step with int wraparound. With base hash h, no listeners and icon 5, the result
    // is 28629151*h + 5 before wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + uploadControllerIcon;
    return result;
  }

  @Override
  public String toString() {
    // The icon prints as its int value, followed by the base class's description.
    return "ModelRecordUploadControllerBindingModel_{"
        + "uploadControllerIcon=" + uploadControllerIcon
        + "}"
        + super.toString();
  }
}
