/*
 * Epoxy list model that binds a single UploadState into the data-binding layout
 * model_record_upload_status. It forwards bind, unbind and visibility events to optional
 * listeners. The RecordUploadStatusModelBuilder methods each delegate to a set* method on the same
 * instance, so a chain of builder calls configures this model. Setters call onMutation() before
 * writing, and addTo plus the pre-bind and post-bind checks detect changes made after the model
 * was added to a controller. equals and hashCode compare recordStatusInfo by value and listeners
 * only by presence. This decides whether Epoxy rebinds and whether the partial bind rewrites the
 * variable.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.solderio.time.house.android.ui.record.list.upload.UploadState;

/**
 * The builder overrides are the public entry points, while the set* methods do the work and return
 * this concrete type.
 */
public class RecordUploadStatusModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RecordUploadStatusModelBuilder {
  private OnModelBoundListener<RecordUploadStatusModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<RecordUploadStatusModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<RecordUploadStatusModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RecordUploadStatusModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * The only data field. It is compared with equals, so an UploadState equal to the previous one
   * leaves the bound view untouched.
   */
  private UploadState recordStatusInfo;

  @Override
  public RecordUploadStatusModel layout(@LayoutRes int layoutRes) {
    // Each builder override forwards to its matching set* method, so every property has exactly
    // one code path.
    return setLayout(layoutRes);
  }

  @Override
  public RecordUploadStatusModel id(long id) {
    return setId(id);
  }

  @Override
  public RecordUploadStatusModel id(long idStart, long idEnd) {
    return setId(idStart, idEnd);
  }

  @Override
  public RecordUploadStatusModelBuilder boundListener(OnModelBoundListener listener) {
    return setBoundListener(listener);
  }

  @Override
  public RecordUploadStatusModelBuilder unboundListener(OnModelUnboundListener listener) {
    return setUnboundListener(listener);
  }

  @Override
  public RecordUploadStatusModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener listener) {
    return setVisibilityChangedListener(listener);
  }

  @Override
  public RecordUploadStatusModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener listener) {
    return setVisibilityStateChangedListener(listener);
  }

  @Override
  public RecordUploadStatusModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return setSpanSizeOverride(callback);
  }

  @Override
  public RecordUploadStatusModelBuilder recordStatusInfo(UploadState statusInfo) {
    return setRecordStatusInfo(statusInfo);
  }

  @Override
  public RecordUploadStatusModel id(@Nullable CharSequence key) {
    return setId(key);
  }

  @Override
  public RecordUploadStatusModel id(@Nullable CharSequence key, long id) {
    return setId(key, id);
  }

  @Override
  public RecordUploadStatusModel id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return setId(key, otherKeys);
  }

  @Override
  public RecordUploadStatusModel id(@Nullable Number[] ids) {
    return setId(ids);
  }

  @Override
  public RecordUploadStatusModel show(boolean shown) {
    return setShown(shown);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at the moment of adding, which the bind hooks below check against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder bindingHolder, int position) {
    // Throws if anything changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder bindingHolder, int position) {
    // The listener runs once the view is bound, and the check after it catches changes made inside
    // the listener.
    if(boundListener != null) {
    	boundListener.onModelBound(this, bindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * As in every setter here, onMutation() runs before the field is written.
   */
  public RecordUploadStatusModel setBoundListener(OnModelBoundListener<RecordUploadStatusModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder bindingHolder) {
    // The unbound listener is called only after the base unbind finishes.
    super.unbind(bindingHolder);
    if(unboundListener != null) {
    	unboundListener.onModelUnbound(this, bindingHolder);
    }
  }

  public RecordUploadStatusModel setUnboundListener(OnModelUnboundListener<RecordUploadStatusModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder bindingHolder) {
    // The listener is notified first, then the base class, and onVisibilityChanged uses the same
    // order.
    if(visibilityStateChangedListener != null) {
    	visibilityStateChangedListener.onVisibilityStateChanged(this, bindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, bindingHolder);
  }

  public RecordUploadStatusModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordUploadStatusModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float heightPercent, float widthPercent, int height, int width, DataBindingEpoxyModel.DataBindingHolder bindingHolder) {
    if(visibilityChangedListener != null) {
    	visibilityChangedListener.onVisibilityChanged(this, bindingHolder, heightPercent, widthPercent, height, width);
    }
    super.onVisibilityChanged(heightPercent, widthPercent, height, width, bindingHolder);
  }

  public RecordUploadStatusModel setVisibilityChangedListener(OnModelVisibilityChangedListener<RecordUploadStatusModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    visibilityChangedListener = listener;
    return this;
  }

  /**
   * Marks the model as mutated before storing the new state, which the debug checks depend on.
   */
  public RecordUploadStatusModel setRecordStatusInfo(UploadState statusInfo) {
    onMutation();
    recordStatusInfo = statusInfo;
    return this;
  }

  public UploadState getRecordStatusInfo() {
    return recordStatusInfo;
  }

  /**
   * The setId overloads pass straight to the base id methods and return this class.
   */
  public RecordUploadStatusModel setId(long id) {
    super.id(id);
    return this;
  }

  public RecordUploadStatusModel setId(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public RecordUploadStatusModel setId(long idStart, long idEnd) {
    super.id(idStart, idEnd);
    return this;
  }

  public RecordUploadStatusModel setId(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public RecordUploadStatusModel setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public RecordUploadStatusModel setId(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public RecordUploadStatusModel setLayout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public RecordUploadStatusModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public RecordUploadStatusModel hide() {
    super.hide();
    return this;
  }

  public RecordUploadStatusModel setShown(boolean shown) {
    super.show(shown);
    return this;
  }

  public RecordUploadStatusModel show() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout used when setLayout has not been called.
    return R.layout.model_record_upload_status;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind throws IllegalStateException if the layout declares no recordStatusInfo variable.
    if(!binding.setVariable(BR.recordStatusInfo, recordStatusInfo)) {
    	throw new IllegalStateException("The attribute recordStatusInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gets the full bind. Otherwise the variable is rewritten
    // only when the value differs. For example, a non-null value equal to the old one causes no
    // write.
    if(!(previousModel instanceof RecordUploadStatusModel)) {
    	setDataBindingVariables(binding);
    	return;
    }
    RecordUploadStatusModel other = ((RecordUploadStatusModel)previousModel);
    if(recordStatusInfo != null) {
    	if(!recordStatusInfo.equals(other.recordStatusInfo)) {
    		binding.setVariable(BR.recordStatusInfo, recordStatusInfo);
    	}
    }
    else if(other.recordStatusInfo != null) {
    	// Going from a set value to null writes null so the view is cleared.
    	binding.setVariable(BR.recordStatusInfo, recordStatusInfo);
    }
  }

  /**
   * Clears the listeners and the status, then the base state, so a reused instance starts empty.
   */
  public RecordUploadStatusModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    recordStatusInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listener instances never affect the result, only whether each listener is set.
    // recordStatusInfo is compared null-safely by equals.
    if(o == this) {
    	return true;
    }
    if(!(o instanceof RecordUploadStatusModel)) {
    	return false;
    }
    if(!super.equals(o)) {
    	return false;
    }
    RecordUploadStatusModel other = ((RecordUploadStatusModel)o);
    // listeners are compared only by whether they are set
    if((boundListener == null) != (other.boundListener == null)) {
    	return false;
    }
    if((unboundListener == null) != (other.unboundListener == null)) {
    	return false;
    }
    if((visibilityStateChangedListener == null) != (other.visibilityStateChangedListener == null)) {
    	return false;
    }
    if((visibilityChangedListener == null) != (other.visibilityChangedListener == null)) {
    	return false;
    }
    if(recordStatusInfo != null) {
    	if(!recordStatusInfo.equals(other.recordStatusInfo)) {
    		return false;
    	}
    }
    else if(other.recordStatusInfo != null) {
    	return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Listener presence adds 1 or 0 at each step. With super.hashCode() at 0 and only
    // boundListener set, the result is 31^4 = 923521, and the status hash is then added last.
    return ((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener != null ? 1 : 0)) * 31 + (this.visibilityStateChangedListener != null ? 1 : 0))
        * 31 + (this.visibilityChangedListener == null ? 0 : 1)) * 31 + (this.recordStatusInfo != null ? this.recordStatusInfo.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Shows only recordStatusInfo before the base class text.
    return "ModelRecordUploadStatusBindingModel_{recordStatusInfo=" + this.recordStatusInfo + "}" + super.toString();
  }
}
