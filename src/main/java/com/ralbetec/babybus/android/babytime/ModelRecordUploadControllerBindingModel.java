package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * Epoxy data binding model for the record upload controller icon.
 */
public class ModelRecordUploadControllerBindingModel extends com.airbnb.epoxy.m
    implements com.airbnb.epoxy.ah<com.airbnb.epoxy.m.a_2>, ModelRecordUploadControllerModelBuilder {
  /**
   * Listeners are compared by presence only in equals and hashCode.
   */
  private com.airbnb.epoxy.at<ModelRecordUploadControllerBindingModel, com.airbnb.epoxy.m.a_2> onModelBoundListener;
  private com.airbnb.epoxy.ax<ModelRecordUploadControllerBindingModel, com.airbnb.epoxy.m.a_2> onModelUnboundListener;
  private com.airbnb.epoxy.az<ModelRecordUploadControllerBindingModel, com.airbnb.epoxy.m.a_2> onModelVisibilityChangedListener;
  private com.airbnb.epoxy.ay<ModelRecordUploadControllerBindingModel, com.airbnb.epoxy.m.a_2> onModelVisibilityStateChangedListener;
  /**
   * This is the single data value bound to the layout. It is 0 when newly constructed or after
   * reset.
   */
  private int uploadControllerIcon;

  public ModelRecordUploadControllerBindingModel() {
    super();
  }

  /**
   * The int goes to uploadControllerIcon and no layout resource is set.
   */
  @Override
  public ModelRecordUploadControllerModelBuilder setLayoutRes(int uploadControllerIcon) {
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

  @Override
  public ModelRecordUploadControllerModelBuilder setBoundListener(
      com.airbnb.epoxy.at listener) {
    return setOnModelBoundListener(listener);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setUnboundListener(
      com.airbnb.epoxy.ax listener) {
    return setOnModelUnboundListener(listener);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setVisibilityStateChangedListener(
      com.airbnb.epoxy.ay listener) {
    return setOnModelVisibilityStateChangedListener(listener);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setVisibilityChangedListener(
      com.airbnb.epoxy.az listener) {
    return setOnModelVisibilityChangedListener(listener);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setSpanSizeOverride(
      @Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride) {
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

  /**
   * Both overloads cast to m.a_2 without a check, so another holder type throws
   * ClassCastException.
   */
  @Override
  public void a(com.airbnb.epoxy.x holder) {
    b((com.airbnb.epoxy.m.a_2)holder);
  }

  @Override
  public void a(Object holder) {
    b((com.airbnb.epoxy.m.a_2)holder);
  }

  @Override
  public ModelRecordUploadControllerModelBuilder setLayoutResAlt(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
  }

  /**
   * These single-letter overrides forward to the chained setters below, so both entry points run
   * the same code.
   */
  @Override
  public com.airbnb.epoxy.y c(long id) {
    return id(id);
  }

  @Override
  public com.airbnb.epoxy.y c(long modelId, long modelStart) {
    return idRange(modelId, modelStart);
  }

  @Override
  public com.airbnb.epoxy.y c(
      @Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable CharSequence id) {
    return idString(id);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable CharSequence id, long endIdInclusive) {
    return idStringAndLong(id, endIdInclusive);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable CharSequence id, @Nullable CharSequence[] others
  ) {
    return idStrings(id, others);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable Number[] others) {
    return ids(others);
  }

  @Override
  public com.airbnb.epoxy.y d(boolean hide) {
    return setHidden(hide);
  }

  @Override
  public com.airbnb.epoxy.y h(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
  }

  @Override
  public com.airbnb.epoxy.y n() {
    return show();
  }

  @Override
  public com.airbnb.epoxy.y o() {
    return hide();
  }

  @Override
  public com.airbnb.epoxy.y p() {
    return reset();
  }

  @Override
  public void a(com.airbnb.epoxy.t controller) {
    super.a(controller);
    b(controller);
  }

  @Override public void a(EpoxyViewHolder holder,
      com.airbnb.epoxy.m.a_2 object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override public void a(com.airbnb.epoxy.m.a_2 object, int position) {
    // The bound listener is called before the a(...) call with the "changed during the bind call"
    // message.
    if (onModelBoundListener != null) {
      onModelBoundListener.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  public ModelRecordUploadControllerBindingModel setOnModelBoundListener(
      com.airbnb.epoxy.at<ModelRecordUploadControllerBindingModel, com.airbnb.epoxy.m.a_2> onModelBoundListener) {
    // As in every setter here, u() runs before the field is written.
    u();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override public void b(com.airbnb.epoxy.m.a_2 binding) {
    // The unbound listener runs only after super.b(binding) returns.
    super.b(binding);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.a(this, binding);
    }
  }

  public ModelRecordUploadControllerBindingModel setOnModelUnboundListener(
      com.airbnb.epoxy.ax<ModelRecordUploadControllerBindingModel, com.airbnb.epoxy.m.a_2> onModelUnboundListener) {
    u();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override public void a(int position, com.airbnb.epoxy.m.a_2 object) {
    // The listener is called before super, the reverse of the unbind order.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.a(this, object, position);
    }
    super.a(position, object);
  }

  public ModelRecordUploadControllerBindingModel setOnModelVisibilityChangedListener(
      com.airbnb.epoxy.az<ModelRecordUploadControllerBindingModel, com.airbnb.epoxy.m.a_2> onModelVisibilityChangedListener) {
    u();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override public void a(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      com.airbnb.epoxy.m.a_2 object) {
    // The visibility state listener receives the same four measurements before super sees them.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.a(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ModelRecordUploadControllerBindingModel setOnModelVisibilityStateChangedListener(
      com.airbnb.epoxy.ay<ModelRecordUploadControllerBindingModel, com.airbnb.epoxy.m.a_2> onModelVisibilityStateChangedListener) {
    u();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  public ModelRecordUploadControllerBindingModel setUploadControllerIcon(int uploadControllerIcon) {
    u();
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
    super.c(id);
    return this;
  }

  /**
   * Like {@link #id(long)} but builds the id from several numbers.
   */
  public ModelRecordUploadControllerBindingModel ids(@Nullable Number... ids) {
    super.c(ids);
    return this;
  }

  /**
   * Like {@link #id(long)} but builds the id from two longs.
   */
  public ModelRecordUploadControllerBindingModel idRange(long modelId, long modelStart) {
    super.c(modelId, modelStart);
    return this;
  }

  /**
   * Like {@link #id(long)} but allows a String.
   */
  public ModelRecordUploadControllerBindingModel idString(@Nullable CharSequence id) {
    super.c(id);
    return this;
  }

  /**
   * Like {@link #id(long)} but allows several Strings.
   */
  public ModelRecordUploadControllerBindingModel idStrings(@Nullable CharSequence id,
      @Nullable CharSequence... others) {
    super.c(id, others);
    return this;
  }

  /**
   * Like {@link #id(long)} but allows a String and a long.
   */
  public ModelRecordUploadControllerBindingModel idStringAndLong(@Nullable CharSequence id,
      long endIdInclusive) {
    super.c(id, endIdInclusive);
    return this;
  }

  /**
   * Sets the layout resource of this model in place of the default one from {@link #k()}.
   */
  public ModelRecordUploadControllerBindingModel setLayout(@LayoutRes int layoutRes) {
    super.h(layoutRes);
    return this;
  }

  public ModelRecordUploadControllerBindingModel spanSizeOverride(
      @Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride) {
    super.c(spanSizeOverride);
    return this;
  }

  public ModelRecordUploadControllerBindingModel hide() {
    super.o();
    return this;
  }

  public ModelRecordUploadControllerBindingModel setHidden(boolean hidden) {
    super.d(hidden);
    return this;
  }

  public ModelRecordUploadControllerBindingModel show() {
    super.n();
    return this;
  }

  @Override
  @LayoutRes protected int k() {
    return R.layout.model_record_upload_controller;
  }

  @Override protected void a(ViewDataBinding dataBinding) {
    // A false result from dataBinding.a is treated as the layout lacking this variable and throws
    // IllegalStateException.
    if (!dataBinding.a(BindingVariables.bq, this.uploadControllerIcon)) {
      throw new IllegalStateException("The attribute uploadControllerIcon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Sets only the variables that differ from the previously bound model.
   */
  @Override protected void a(ViewDataBinding dataBinding,
      com.airbnb.epoxy.y previousModel) {
    // A previous model of another class, or null, gets the full, checked bind.
    if (!(previousModel instanceof ModelRecordUploadControllerBindingModel)) {
      a(dataBinding);
      return;
    }
    ModelRecordUploadControllerBindingModel that = (ModelRecordUploadControllerBindingModel) previousModel;
    // The icon is rewritten only when it differs from the previous model's value. An equal value,
    // including 0 against 0, is skipped.
    if (uploadControllerIcon != that.uploadControllerIcon) {
      dataBinding.a(BindingVariables.bq, uploadControllerIcon);
    }
  }

  public ModelRecordUploadControllerBindingModel reset() {
    // Listeners are cleared and the icon returns to 0 before super.p(), matching a newly
    // constructed model.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityChangedListener = null;
    onModelVisibilityStateChangedListener = null;
    uploadControllerIcon = 0;
    super.p();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModelRecordUploadControllerBindingModel)) return false;
    // Base-class equality is checked before this class's own fields.
    if (!super.equals(o)) return false;
    ModelRecordUploadControllerBindingModel that = (ModelRecordUploadControllerBindingModel) o;
    // Two different non-null listeners still count as equal here.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if (uploadControllerIcon != that.uploadControllerIcon) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This covers the same fields in the same order as equals. With super hash h, no listeners and
    // icon 5, the result is 28629151*h + 5.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + uploadControllerIcon;
    return result;
  }

  @Override
  public String toString() {
    // Only the icon is listed. Listeners are not printed.
    return "ModelRecordUploadControllerBindingModel_{"
        + "uploadControllerIcon=" + uploadControllerIcon
        + "}"
        + super.toString();
  }
}
