/*
 * Holds the two values a photo-grid row binds, a NineGridItem and a raw List, and pushes them into
 * a data-binding layout as its two variables. Every setter returns this model so calls can be
 * chained, and the attribute and listener setters call onMutation first so the base model can
 * catch changes made after the model joins a controller. On a first bind, setDataBindingVariables
 * sets both variables and throws if the layout lacks either. When the previous model is of this
 * class, the other overload resets only the values that differ. equals and hashCode cover both
 * values but only the null-ness of the four listeners, and that decides when a row counts as
 * changed.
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
import com.solderio.time.house.android.ui.adapter.NineGridItem;

import java.util.List;

/**
 * Data-binding model for the record photo grid, drawn with layout model_record_photo. It
 * implements RecordPhotosModelBuilder, and its setters return RecordPhotosModel so calls can be
 * chained.
 */
public class RecordPhotosModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RecordPhotosModelBuilder {
  /**
   * Optional lifecycle callbacks. Only whether each is null enters equals and hashCode, so
   * replacing one non-null listener with another does not make the model compare as changed.
   */
  private OnModelBoundListener<RecordPhotosModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<RecordPhotosModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<RecordPhotosModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<RecordPhotosModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * Compared with its own equals when diffing against a previous model, so that equals decides
   * whether a rebind pushes a new value.
   */
  private NineGridItem recordPhotosAdapter;

  /**
   * Raw List compared with List.equals, element by element in order, so a new list holding the
   * same elements counts as unchanged and is not pushed again.
   */
  private List recordPhotos;

  @Override
  public RecordPhotosModel setRecordPhotosAdapter(NineGridItem recordPhotosAdapter) {
    // onMutation runs before the field changes, so the base model is told while the old state is
    // still in place; the other attribute and listener setters follow the same order.
    onMutation();
    this.recordPhotosAdapter = recordPhotosAdapter;
    return this;
  }

  public NineGridItem getRecordPhotosAdapter() {
    return recordPhotosAdapter;
  }

  @Override
  public RecordPhotosModel setRecordPhotos(List recordPhotos) {
    onMutation();
    this.recordPhotos = recordPhotos;
    return this;
  }

  public List getRecordPhotos() {
    return recordPhotos;
  }

  @Override
  public RecordPhotosModel setModelId(long id) {
    // The id setters hand straight to the base id overloads and, unlike the attribute setters, do
    // not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public RecordPhotosModel setModelIds(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecordPhotosModel setModelIdRange(long idStart, long idEnd) {
    super.id(idStart, idEnd);
    return this;
  }

  @Override
  public RecordPhotosModel setModelIdString(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RecordPhotosModel setModelIdStrings(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public RecordPhotosModel setModelIdStringAndLong(@Nullable CharSequence id,
      long idNumber) {
    super.id(id, idNumber);
    return this;
  }

  @Override
  public RecordPhotosModel setLayoutRes(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecordPhotosModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * These three wrap the base show and hide calls so the result is typed as this model; show() and
   * hide() below route back into them.
   */
  public RecordPhotosModel showModel() {
    super.show();
    return this;
  }

  public RecordPhotosModel setShown(boolean shown) {
    super.show(shown);
    return this;
  }

  public RecordPhotosModel hideModel() {
    super.hide();
    return this;
  }

  // Base model entry points, routed through this model's own setters
  @Override
  public RecordPhotosModel id(long id) {
    return setModelId(id);
  }

  @Override
  public RecordPhotosModel id(long idStart, long idEnd) {
    return setModelIdRange(idStart, idEnd);
  }

  @Override
  public RecordPhotosModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);
  }

  @Override
  public RecordPhotosModel id(@Nullable CharSequence id) {
    return setModelIdString(id);
  }

  @Override
  public RecordPhotosModel id(@Nullable CharSequence id, long idNumber) {
    return setModelIdStringAndLong(id, idNumber);
  }

  @Override
  public RecordPhotosModel id(@Nullable CharSequence id, @Nullable CharSequence[] otherIds) {
    return setModelIdStrings(id, otherIds);
  }

  @Override
  public RecordPhotosModel id(@Nullable Number[] ids) {
    return setModelIds(ids);
  }

  @Override
  public RecordPhotosModel show(boolean shown) {
    return setShown(shown);
  }

  @Override
  public RecordPhotosModel layout(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public RecordPhotosModel show() {
    return showModel();
  }

  @Override
  public RecordPhotosModel hide() {
    return hideModel();
  }

  // Resetting through the base model also clears this model's listeners and attributes
  @Override
  public RecordPhotosModel reset() {
    return resetState();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used when no setLayoutRes call has chosen another layout.
    return R.layout.model_record_photo;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for this BR id. A layout
    // missing recordPhotosAdapter or recordPhotos therefore fails here, and a missing adapter
    // variable stops the method before recordPhotos is set.
    if (!binding.setVariable(BR.recordPhotosAdapter, recordPhotosAdapter)) {
      throw new IllegalStateException("The attribute recordPhotosAdapter was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.recordPhotos, recordPhotos)) {
      throw new IllegalStateException("The attribute recordPhotos was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previous model, or one of another class, has no comparable fields, so everything is
    // bound as on first use; instanceof is false for null.
    if (!(previousModel instanceof RecordPhotosModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecordPhotosModel that = (RecordPhotosModel) previousModel;
    // Each value is pushed only when it differs from the previous model's, with two nulls counting
    // as equal. For example, a previous adapter of null and a new non-null adapter takes the first
    // branch, equals(null) is false, and the variable is set.
    if (recordPhotosAdapter != null ? !recordPhotosAdapter.equals(that.recordPhotosAdapter) : that.recordPhotosAdapter != null) {
      binding.setVariable(BR.recordPhotosAdapter, recordPhotosAdapter);
    }
    if (recordPhotos != null ? !recordPhotos.equals(that.recordPhotos) : that.recordPhotos != null) {
      binding.setVariable(BR.recordPhotos, recordPhotos);
    }
  }

  /**
   * Clears every field before handing on to the base reset. It calls super.reset() directly because
   * reset() here routes back into this method and would loop forever.
   */
  public RecordPhotosModel resetState() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    recordPhotosAdapter = null;
    recordPhotos = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    // Runs before binding and fails with this message if the model's state changed after it was
    // added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // the bind is caught by it.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecordPhotosModel setBoundListener(
      OnModelBoundListener<RecordPhotosModel, DataBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, then the listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public RecordPhotosModel setUnboundListener(
      OnModelUnboundListener<RecordPhotosModel, DataBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibleHeight, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener hears the change before the base model handles it; onVisibilityChanged below
    // keeps the same order.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibleHeight);
    }
    super.onVisibilityStateChanged(visibleHeight, object);
  }

  @Override
  public RecordPhotosModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<RecordPhotosModel, DataBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RecordPhotosModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<RecordPhotosModel, DataBindingHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add happens first, and addWithDebugValidation then runs against the model as added,
    // which is the state the pre-bind and post-bind checks compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordPhotosModel)) return false;
    // The base model's own state is compared first, and only then this model's fields.
    if (!super.equals(o)) return false;
    RecordPhotosModel that = (RecordPhotosModel) o;
    // Listeners are matched only on null-ness, the same rule hashCode uses, so models that are
    // equal always hash alike.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (recordPhotosAdapter != null ? !recordPhotosAdapter.equals(that.recordPhotosAdapter) : that.recordPhotosAdapter != null) {
      return false;
    }
    if (recordPhotos != null ? !recordPhotos.equals(that.recordPhotos) : that.recordPhotos != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A 31-multiplier fold over six terms, where each listener adds 1 when set and 0 when null.
    // With base hash h and only boundListener set, the result is h*887503681 + 28629151 (h*31^6 +
    // 31^5), wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (recordPhotosAdapter != null ? recordPhotosAdapter.hashCode() : 0);
    result = 31 * result + (recordPhotos != null ? recordPhotos.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the two bound values, leaving out the listeners, and the base model's text
    // follows.
    return "ModelRecordPhotoBindingModel_{"
        + "recordPhotosAdapter=" + recordPhotosAdapter
        + ", recordPhotos=" + recordPhotos
        + "}" + super.toString();
  }
}
