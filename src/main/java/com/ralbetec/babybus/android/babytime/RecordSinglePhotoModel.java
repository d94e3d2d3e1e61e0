/*
 * Binds one photo entry, made of a RecordFile, a click listener and a Boolean page flag, into a
 * data-binding layout as three variables. Setters return this model for chaining, and the
 * attribute and listener setters call onMutation first. The click listener can be set directly or
 * built from a model-aware listener; both write the same field, so the last call wins. A first
 * bind throws when the layout lacks a variable. A rebind against a previous model of this class
 * resets only the values that changed. equals and hashCode follow the same per-field rules,
 * comparing the listeners only by null-ness.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.solderio.time.house.android.vo.RecordFile;

public class RecordSinglePhotoModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RecordSinglePhotoModelBuilder {
  /**
   * Optional lifecycle callbacks. Only their null-ness enters equals and hashCode, so swapping one
   * non-null listener for another is not seen as a change.
   */
  private OnModelBoundListener<RecordSinglePhotoModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<RecordSinglePhotoModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<RecordSinglePhotoModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<RecordSinglePhotoModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * Like the listeners above, only whether it is null counts in equals, hashCode and the rebind,
   * so one non-null click listener replacing another is not treated as a change.
   */
  private View.OnClickListener clickListener;

  /**
   * Compared with RecordFile's equals when diffing, so that equals decides whether a rebind resets
   * it.
   */
  private RecordFile recordFile;

  /**
   * Boxed Boolean, so null is passed to the binding as-is. The setter's parameter feeds
   * BR.detailpage, the lowercase name the layout must declare.
   */
  private Boolean detailPage;

  // Wraps the model-aware listener into a plain click listener
  @Override
  public RecordSinglePhotoModel setClickListenerProvider(
      OnModelClickListener<RecordSinglePhotoModel, DataBindingHolder> modelClickListener) {
    // Called before the field changes, as in every attribute setter here.
    onMutation();
    // A null provider clears the listener. Otherwise a new WrappedEpoxyModelClickListener is stored around the provider, so
    // getClickListener returns that wrapper, never the provider. Each call also yields a distinct
    // object.
    if (modelClickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(modelClickListener);
    }
    return this;
  }

  @Override
  public RecordSinglePhotoModel setClickListener(View.OnClickListener clickListener) {
    // Overwrites whatever setClickListenerProvider stored, and the reverse also holds.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Override
  public RecordSinglePhotoModel setRecordFile(RecordFile recordFile) {
    onMutation();
    this.recordFile = recordFile;
    return this;
  }

  public RecordFile getRecordFile() {
    return recordFile;
  }

  @Override
  public RecordSinglePhotoModel setDetailPage(Boolean detailpage) {
    onMutation();
    this.detailPage = detailpage;
    return this;
  }

  public Boolean getDetailPage() {
    return detailPage;
  }

  @Override
  public RecordSinglePhotoModel setModelId(long id) {
    // The id setters pass straight to the base overloads without calling onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setModelIds(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setModelIdRange(long idStart, long idEnd) {
    super.id(idStart, idEnd);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setModelIdString(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setModelIdStrings(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setModelIdStringAndLong(@Nullable CharSequence id,
      long idNumber) {
    super.id(id, idNumber);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setLayoutRes(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecordSinglePhotoModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Wrap the base show and hide calls so the result is typed as this model; show() and hide()
   * below route back into them.
   */
  public RecordSinglePhotoModel showModel() {
    super.show();
    return this;
  }

  public RecordSinglePhotoModel setShown(boolean shown) {
    super.show(shown);
    return this;
  }

  public RecordSinglePhotoModel hideModel() {
    super.hide();
    return this;
  }

  // Base model entry points, routed through this model's own setters
  @Override
  public RecordSinglePhotoModel id(long id) {
    return setModelId(id);
  }

  @Override
  public RecordSinglePhotoModel id(long idStart, long idEnd) {
    return setModelIdRange(idStart, idEnd);
  }

  @Override
  public RecordSinglePhotoModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);
  }

  @Override
  public RecordSinglePhotoModel id(@Nullable CharSequence id) {
    return setModelIdString(id);
  }

  @Override
  public RecordSinglePhotoModel id(@Nullable CharSequence id, long idNumber) {
    return setModelIdStringAndLong(id, idNumber);
  }

  @Override
  public RecordSinglePhotoModel id(@Nullable CharSequence id, @Nullable CharSequence[] otherIds) {
    return setModelIdStrings(id, otherIds);
  }

  @Override
  public RecordSinglePhotoModel id(@Nullable Number[] ids) {
    return setModelIds(ids);
  }

  @Override
  public RecordSinglePhotoModel show(boolean shown) {
    return setShown(shown);
  }

  @Override
  public RecordSinglePhotoModel layout(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public RecordSinglePhotoModel show() {
    return showModel();
  }

  @Override
  public RecordSinglePhotoModel hide() {
    return hideModel();
  }

  // Resetting through the base model also clears this model's listeners and attributes
  @Override
  public RecordSinglePhotoModel reset() {
    return resetModel();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used when no setLayoutRes call has chosen another layout.
    return R.layout.model_record_single_photo;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no such variable. The three are checked
    // in order, so the first missing one throws and the later ones are not set.
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.recordFile, recordFile)) {
      throw new IllegalStateException("The attribute recordFile was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.detailpage, detailPage)) {
      throw new IllegalStateException("The attribute detailpage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previous model, or one of another class, gives nothing to compare, so all three
    // variables are bound as on first use.
    if (!(previousModel instanceof RecordSinglePhotoModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecordSinglePhotoModel that = (RecordSinglePhotoModel) previousModel;
    // The click listener is pushed only when it switches between null and non-null, the same rule
    // equals uses, so a different non-null listener does not trigger setVariable.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
    // recordFile and detailPage are pushed only when they differ by equals, with two nulls
    // counting as equal. For example, a previous detailPage of TRUE and a new null skip the first
    // branch, that.detailPage != null is true, and null is bound.
    if (recordFile != null ? !recordFile.equals(that.recordFile) : that.recordFile != null) {
      binding.setVariable(BR.recordFile, recordFile);
    }
    if (detailPage != null ? !detailPage.equals(that.detailPage) : that.detailPage != null) {
      binding.setVariable(BR.detailpage, detailPage);
    }
  }

  /**
   * Clears every field before the base reset. It calls super.reset() because reset() here routes back into
   * this method.
   */
  public RecordSinglePhotoModel resetModel() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    clickListener = null;
    recordFile = null;
    detailPage = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    // Runs before binding and fails with this message if the model changed after it was added to
    // the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    if (boundListener != null) {
      // The bound listener runs before the second check, so a change it makes during the bind is
      // caught.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecordSinglePhotoModel setBoundListener(
      OnModelBoundListener<RecordSinglePhotoModel, DataBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, then the unbound listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public RecordSinglePhotoModel setUnboundListener(
      OnModelUnboundListener<RecordSinglePhotoModel, DataBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibleHeight, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener hears the change before the base model; onVisibilityChanged below uses the same
    // order.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibleHeight);
    }
    super.onVisibilityStateChanged(visibleHeight, object);
  }

  @Override
  public RecordSinglePhotoModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<RecordSinglePhotoModel, DataBindingHolder> visibilityStateChangedListener) {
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
  public RecordSinglePhotoModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<RecordSinglePhotoModel, DataBindingHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add comes first, and addWithDebugValidation then runs on the model as added, which
    // is the state the bind-time checks compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordSinglePhotoModel)) return false;
    // The base model's state is compared before any field of this model.
    if (!super.equals(o)) return false;
    RecordSinglePhotoModel that = (RecordSinglePhotoModel) o;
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
    // As with the lifecycle listeners, only null-ness of the click listener is compared, which
    // matches hashCode.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (recordFile != null ? !recordFile.equals(that.recordFile) : that.recordFile != null) {
      return false;
    }
    if (detailPage != null ? !detailPage.equals(that.detailPage) : that.detailPage != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A 31-multiplier fold over seven terms, with each listener, the click listener included,
    // adding 1 when set and 0 when null. With base hash h and only boundListener set, the result
    // is h*31^7 + 887503681, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (recordFile != null ? recordFile.hashCode() : 0);
    result = 31 * result + (detailPage != null ? detailPage.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the click listener and both values but not the lifecycle listeners, and the base
    // model's text follows.
    return "ModelRecordSinglePhotoBindingModel_{"
        + "clickListener=" + clickListener
        + ", recordFile=" + recordFile
        + ", detailpage=" + detailPage
        + "}" + super.toString();
  }
}
