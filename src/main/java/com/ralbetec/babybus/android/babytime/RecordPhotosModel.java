package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.solderio.time.house.android.ui.adapter.NineGridItem;

import java.util.List;

/**
 * Data-binding model for the record photo grid, drawn with layout model_record_photo. It
 * implements RecordListModelBuilder, and its setters return RecordPhotosModel so calls can be
 * chained.
 */
public class RecordPhotosModel extends com.airbnb.epoxy.m implements com.airbnb.epoxy.ah<com.airbnb.epoxy.m.a_2>, RecordListModelBuilder {
  private com.airbnb.epoxy.at<RecordPhotosModel, com.airbnb.epoxy.m.a_2> boundListener;

  private com.airbnb.epoxy.ax<RecordPhotosModel, com.airbnb.epoxy.m.a_2> unboundListener;

  private com.airbnb.epoxy.az<RecordPhotosModel, com.airbnb.epoxy.m.a_2> visibilityChangedListener;

  private com.airbnb.epoxy.ay<RecordPhotosModel, com.airbnb.epoxy.m.a_2> visibilityStateChangedListener;

  private NineGridItem recordPhotosAdapter;

  /**
   * Raw List. Equality and hashing follow List.equals and List.hashCode, so element order matters.
   */
  private List recordPhotos;

  @Override
  public RecordPhotosModel setRecordPhotosAdapter(NineGridItem recordPhotosAdapter) {
    u();
    this.recordPhotosAdapter = recordPhotosAdapter;
    return this;
  }

  public NineGridItem getRecordPhotosAdapter() {
    return recordPhotosAdapter;
  }

  @Override
  public RecordPhotosModel setRecordPhotos(List recordPhotos) {
    u();
    this.recordPhotos = recordPhotos;
    return this;
  }

  public List getRecordPhotos() {
    return recordPhotos;
  }

  @Override
  public RecordPhotosModel setModelId(long id) {
    // Calls super.c, not c. The c overrides below route back into these setters, so calling them
    // here would recurse.
    super.c(id);
    return this;
  }

  @Override
  public RecordPhotosModel setModelIds(@Nullable Number... ids) {
    super.c(ids);
    return this;
  }

  @Override
  public RecordPhotosModel setModelIdRange(long idStart, long idEnd) {
    super.c(idStart, idEnd);
    return this;
  }

  @Override
  public RecordPhotosModel setModelIdString(@Nullable CharSequence id) {
    super.c(id);
    return this;
  }

  @Override
  public RecordPhotosModel setModelIdStrings(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds) {
    super.c(id, otherIds);
    return this;
  }

  @Override
  public RecordPhotosModel setModelIdStringAndLong(@Nullable CharSequence id,
      long idNumber) {
    super.c(id, idNumber);
    return this;
  }

  @Override
  public RecordPhotosModel setLayoutRes(@LayoutRes int layoutRes) {
    super.h(layoutRes);
    return this;
  }

  @Override
  public RecordPhotosModel setSpanSizeOverride(
      @Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride) {
    super.c(spanSizeOverride);
    return this;
  }

  public RecordPhotosModel showModel() {
    super.o();
    return this;
  }

  public RecordPhotosModel setShown(boolean shown) {
    super.d(shown);
    return this;
  }

  public RecordPhotosModel hideModel() {
    super.n();
    return this;
  }

  // Base model entry points, routed through this model's own setters
  @Override
  public com.airbnb.epoxy.y c(long id) {
    return setModelId(id);
  }

  @Override
  public com.airbnb.epoxy.y c(long idStart, long idEnd) {
    return setModelIdRange(idStart, idEnd);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable com.airbnb.epoxy.y.b_2 spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable CharSequence id) {
    return setModelIdString(id);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable CharSequence id, long idNumber) {
    return setModelIdStringAndLong(id, idNumber);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable CharSequence id, @Nullable CharSequence[] otherIds) {
    return setModelIdStrings(id, otherIds);
  }

  @Override
  public com.airbnb.epoxy.y c(@Nullable Number[] ids) {
    return setModelIds(ids);
  }

  @Override
  public com.airbnb.epoxy.y d(boolean shown) {
    return setShown(shown);
  }

  @Override
  public com.airbnb.epoxy.y h(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public com.airbnb.epoxy.y n() {
    return hideModel();
  }

  @Override
  public com.airbnb.epoxy.y o() {
    return showModel();
  }

  // Resetting through the base model also clears this model's listeners and attributes
  @Override
  public com.airbnb.epoxy.y p() {
    return resetState();
  }

  @LayoutRes
  @Override
  protected int k() {
    return R.layout.model_record_photo;
  }

  /**
   * Full bind. A false return for either attribute ends the bind with IllegalStateException. The
   * adapter is checked first, so a layout lacking both variables reports recordPhotosAdapter.
   */
  @Override
  protected void a(ViewDataBinding binding) {
    if (!binding.a(BindingVariables.recordPhotosAdapter, recordPhotosAdapter)) {
      throw new IllegalStateException("The attribute recordPhotosAdapter was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.a(BindingVariables.recordPhotos, recordPhotos)) {
      throw new IllegalStateException("The attribute recordPhotos was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind against the model last bound to this view. A previous model of any other type
   * gets a full bind. Otherwise only attributes whose equals differs are pushed, so a new list
   * holding the same photos in the same order (List.equals) is not rebound.
   */
  @Override
  protected void a(ViewDataBinding binding, com.airbnb.epoxy.y previousModel) {
    if (!(previousModel instanceof RecordPhotosModel)) {
      a(binding);
      return;
    }
    RecordPhotosModel that = (RecordPhotosModel) previousModel;
    if (recordPhotosAdapter != null ? !recordPhotosAdapter.equals(that.recordPhotosAdapter) : that.recordPhotosAdapter != null) {
      binding.a(BindingVariables.recordPhotosAdapter, recordPhotosAdapter);
    }
    if (recordPhotos != null ? !recordPhotos.equals(that.recordPhotos) : that.recordPhotos != null) {
      binding.a(BindingVariables.recordPhotos, recordPhotos);
    }
  }

  /**
   * Clears every field before handing on to the base reset. It calls super.p() directly because
   * p() here routes back into this method and would loop forever.
   */
  public RecordPhotosModel resetState() {
    boundListener = null;
    unboundListener = null;
    visibilityChangedListener = null;
    visibilityStateChangedListener = null;
    recordPhotosAdapter = null;
    recordPhotos = null;
    super.p();
    return this;
  }

  @Override
  public void a(EpoxyViewHolder holder, a_2 object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the call that carries the bind-time message. It receives this
   * model, the holder and the position.
   */
  @Override
  public void a(a_2 object, int position) {
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public RecordPhotosModel setBoundListener(
      com.airbnb.epoxy.at<RecordPhotosModel, a_2> boundListener) {
    u();
    this.boundListener = boundListener;
    return this;
  }

  /**
   * Both holder overloads cast to a_2, so a holder of any other type throws ClassCastException
   * here.
   */
  @Override
  public void a(com.airbnb.epoxy.x holder) {
    b((com.airbnb.epoxy.m.a_2) holder);
  }

  @Override
  public void a(Object holder) {
    b((com.airbnb.epoxy.m.a_2) holder);
  }

  /**
   * The base unbind runs first, and the unbound listener is called after it.
   */
  @Override
  public void b(a_2 object) {
    super.b(object);
    if (unboundListener != null) {
      unboundListener.a(this, object);
    }
  }

  @Override
  public RecordPhotosModel setUnboundListener(
      com.airbnb.epoxy.ax<RecordPhotosModel, a_2> unboundListener) {
    u();
    this.unboundListener = unboundListener;
    return this;
  }

  /**
   * The listener sees the value before the base handler does.
   */
  @Override
  public void a(int visibleHeight, com.airbnb.epoxy.m.a_2 object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, object, visibleHeight);
    }
    super.a(visibleHeight, object);
  }

  @Override
  public RecordPhotosModel setVisibilityChangedListener(
      com.airbnb.epoxy.az<RecordPhotosModel, a_2> visibilityChangedListener) {
    u();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void a(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, a_2 object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.a(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RecordPhotosModel setVisibilityStateChangedListener(
      com.airbnb.epoxy.ay<RecordPhotosModel, a_2> visibilityStateChangedListener) {
    u();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void a(com.airbnb.epoxy.t controller) {
    super.a(controller);
    b(controller);
  }

  /**
   * Listeners count only by presence: two models with different non-null listeners are equal, but
   * one with a listener and one without are not. The adapter and the photo list compare by value,
   * and null equals null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordPhotosModel)) return false;
    if (!super.equals(o)) return false;
    RecordPhotosModel that = (RecordPhotosModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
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

  /**
   * Mirrors equals, adding 1 or 0 per listener so equal models hash alike. Example: super hash 1
   * with only boundListener set gives 32, then 992, 30752, 953312, 29552672 and finally 916132832.
   * Larger values wrap as int.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (recordPhotosAdapter != null ? recordPhotosAdapter.hashCode() : 0);
    result = 31 * result + (recordPhotos != null ? recordPhotos.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ModelRecordPhotoBindingModel_{"
        + "recordPhotosAdapter=" + recordPhotosAdapter
        + ", recordPhotos=" + recordPhotos
        + "}" + super.toString();
  }
}
