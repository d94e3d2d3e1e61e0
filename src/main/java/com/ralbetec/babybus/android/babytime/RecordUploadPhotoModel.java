/*
 * Epoxy list model that shows a photo grid. It holds an image list and a MultiGridAdapter, pushes
 * both into the data-binding layout model_record_upload_photo, and forwards bind, unbind and
 * visibility events to optional listeners. Calls from the MultiGridModelBuilder interface are
 * routed to the chainable setters, and each setter calls onMutation() first. addTo registers the
 * model's state so that the pre-bind and post-bind hooks can detect changes made after the model
 * joined a controller. All setters must therefore run before addTo. equals and hashCode cover the
 * two data fields and only whether each listener is set, and Epoxy's diffing and the partial
 * rebind rely on that.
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
import com.solderio.time.house.android.widgets.multigrid.MultiGridAdapter;

import java.util.List;

/**
 * Implements MultiGridModelBuilder through the configure* methods. Each one narrows its result to
 * the interface type, while the underlying setters keep returning this class for chaining.
 */
public class RecordUploadPhotoModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MultiGridModelBuilder {
  private OnModelBoundListener<RecordUploadPhotoModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<RecordUploadPhotoModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<RecordUploadPhotoModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RecordUploadPhotoModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * Compared with equals in equals() and in the partial rebind, so a new list whose contents equal
   * the old one counts as unchanged.
   */
  private List gridImageList;
  private MultiGridAdapter gridImageAdapter;

  /**
   * Every configure* method delegates to exactly one setter or id/layout/span overload below and
   * returns this same instance.
   */
  public MultiGridModelBuilder configureLayout(@LayoutRes int layoutRes) {
    return layout(layoutRes);
  }

  public MultiGridModelBuilder configureId(long id) {
    return id(id);
  }

  public MultiGridModelBuilder configureIdRange(long idStart, long idEnd) {
    return id(idStart, idEnd);
  }

  public MultiGridModelBuilder configureOnBindListener(OnModelBoundListener listener) {
    return setBoundListener(listener);
  }

  public MultiGridModelBuilder configureOnUnbindListener(OnModelUnboundListener listener) {
    return setUnboundListener(listener);
  }

  public MultiGridModelBuilder configureOnVisibilityChangedListener(OnModelVisibilityChangedListener listener) {
    return setVisibilityChangedListener(listener);
  }

  public MultiGridModelBuilder configureOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener listener) {
    return setVisibilityStateChangedListener(listener);
  }

  public MultiGridModelBuilder configureSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return spanSizeOverride(callback);
  }

  public MultiGridModelBuilder configureIdString(@Nullable CharSequence key) {
    return id(key);
  }

  public MultiGridModelBuilder configureIdAndLong(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  public MultiGridModelBuilder configureIdStrings(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  public MultiGridModelBuilder configureIds(@Nullable Number[] ids) {
    return id(ids);
  }

  public MultiGridModelBuilder configureGridImageList(List list) {
    return setGridImageList(list);
  }

  public MultiGridModelBuilder configureGridImageAdapter(MultiGridAdapter adapter) {
    return setGridImageAdapter(adapter);
  }

  @Override
  public RecordUploadPhotoModel show(boolean shown) {
    return setShown(shown);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo adds the model, and addWithDebugValidation then records its state so the bind
    // hooks can compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder bindingHolder, int position) {
    // Fails the bind if any setter changed the model between addTo and this bind, judged against
    // the state recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder bindingHolder, int position) {
    // The bound listener runs after the view is bound. The check that follows it also catches a
    // listener that changes the model during that call.
    if(boundListener != null) {
    	boundListener.onModelBound(this, bindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Every setter calls onMutation() before writing its field; a new setter should keep that order.
   */
  public RecordUploadPhotoModel setBoundListener(OnModelBoundListener<RecordUploadPhotoModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder bindingHolder) {
    // Base unbind runs before the unbound listener, so the listener is called only after the base
    // class has released the holder.
    super.unbind(bindingHolder);
    if(unboundListener != null) {
    	unboundListener.onModelUnbound(this, bindingHolder);
    }
  }

  public RecordUploadPhotoModel setUnboundListener(OnModelUnboundListener<RecordUploadPhotoModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder bindingHolder) {
    // The listener is notified before the base class handles the new visibility state. The same
    // order holds for onVisibilityChanged below.
    if(visibilityStateChangedListener != null) {
    	visibilityStateChangedListener.onVisibilityStateChanged(this, bindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, bindingHolder);
  }

  public RecordUploadPhotoModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordUploadPhotoModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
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

  public RecordUploadPhotoModel setVisibilityChangedListener(OnModelVisibilityChangedListener<RecordUploadPhotoModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    visibilityChangedListener = listener;
    return this;
  }

  /**
   * Keeps the caller's list itself, so any later edits to that list do not pass through
   * onMutation.
   */
  public RecordUploadPhotoModel setGridImageList(List list) {
    onMutation();
    gridImageList = list;
    return this;
  }

  public List getGridImageList() {
    return gridImageList;
  }

  public RecordUploadPhotoModel setGridImageAdapter(MultiGridAdapter adapter) {
    onMutation();
    gridImageAdapter = adapter;
    return this;
  }

  public MultiGridAdapter getGridImageAdapter() {
    return gridImageAdapter;
  }

  /**
   * These id, layout, span and show overloads only call the base EpoxyModel method and return this
   * class, so a chain keeps its concrete type.
   */
  public RecordUploadPhotoModel id(long id) {
    super.id(id);
    return this;
  }

  public RecordUploadPhotoModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public RecordUploadPhotoModel id(long idStart, long idEnd) {
    super.id(idStart, idEnd);
    return this;
  }

  public RecordUploadPhotoModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public RecordUploadPhotoModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public RecordUploadPhotoModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public RecordUploadPhotoModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public RecordUploadPhotoModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public RecordUploadPhotoModel hide() {
    super.hide();
    return this;
  }

  /**
   * show(boolean) above routes here, which passes the flag to the base class.
   */
  public RecordUploadPhotoModel setShown(boolean shown) {
    super.show(shown);
    return this;
  }

  public RecordUploadPhotoModel show() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used as the layout when no layout(...) call has set one.
    return R.layout.model_record_upload_photo;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: if the layout lacks either variable, setVariable returns false and binding stops
    // with IllegalStateException.
    if(!binding.setVariable(BR.gridImageList, gridImageList)) {
    	throw new IllegalStateException("The attribute gridImageList was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.gridImageAdapter, gridImageAdapter)) {
    	throw new IllegalStateException("The attribute gridImageAdapter was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Partial rebind: a previous model of another type gets the full bind. Otherwise only fields
    // that differ from the previous model are written again. For example, an equal list and an
    // equal adapter mean no setVariable call at all.
    if(!(previousModel instanceof RecordUploadPhotoModel)) {
    	setDataBindingVariables(binding);
    	return;
    }
    RecordUploadPhotoModel other = ((RecordUploadPhotoModel)previousModel);
    if(gridImageList != null) {
    	if(!gridImageList.equals(other.gridImageList)) {
    		binding.setVariable(BR.gridImageList, gridImageList);
    	}
    }
    else if(other.gridImageList != null) {
    	// The new value is null and the old one is not, so null is written to clear what the view
    	// showed.
    	binding.setVariable(BR.gridImageList, gridImageList);
    }
    if(gridImageAdapter != null) {
    	if(!gridImageAdapter.equals(other.gridImageAdapter)) {
    		binding.setVariable(BR.gridImageAdapter, gridImageAdapter);
    	}
    }
    else if(other.gridImageAdapter != null) {
    	binding.setVariable(BR.gridImageAdapter, gridImageAdapter);
    }
  }

  /**
   * Clears every field this class adds, then the base state, and returns this so the instance can
   * be reused.
   */
  public RecordUploadPhotoModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    gridImageList = null;
    gridImageAdapter = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in order: same instance, then type, then base fields, then this class's fields.
    // Two different listeners that are both set compare equal, so swapping one for another is not
    // seen as a change.
    if(o == this) {
    	return true;
    }
    if(!(o instanceof RecordUploadPhotoModel)) {
    	return false;
    }
    if(!super.equals(o)) {
    	return false;
    }
    RecordUploadPhotoModel other = ((RecordUploadPhotoModel)o);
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
    // Null-safe comparison: two nulls match, and null against non-null does not.
    if(gridImageList != null) {
    	if(!gridImageList.equals(other.gridImageList)) {
    		return false;
    	}
    }
    else if(other.gridImageList != null) {
    	return false;
    }
    if(gridImageAdapter != null) {
    	if(!gridImageAdapter.equals(other.gridImageAdapter)) {
    		return false;
    	}
    }
    else if(other.gridImageAdapter != null) {
    	return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 or 0 at its step. Example: if super.hashCode() is 0 and only
    // boundListener is set, the result is 31^5 = 28629151. Int overflow simply wraps.
    return (((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener != null ? 1 : 0)) * 31 + (this.visibilityStateChangedListener != null ? 1 : 0))
        * 31 + (this.visibilityChangedListener == null ? 0 : 1)) * 31 + (this.gridImageList != null ? this.gridImageList.hashCode() : 0)) * 31 + (this.gridImageAdapter != null ? this.gridImageAdapter.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Prints only the two data fields, then appends the base class text.
    return "ModelRecordUploadPhotoBindingModel_{gridImageList=" + this.gridImageList + ", gridImageAdapter=" + this.gridImageAdapter + "}" + super.toString();
  }
}
