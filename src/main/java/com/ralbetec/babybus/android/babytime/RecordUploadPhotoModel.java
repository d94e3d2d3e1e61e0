package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.ah;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x;
import com.airbnb.epoxy.y;
import com.solderio.time.house.android.widgets.multigrid.MultiGridAdapter;

import java.util.List;

/**
 * Epoxy data-binding model for the upload-photo row. It binds a grid image list and a grid adapter
 * into model_record_upload_photo. It serves both its own fluent setters and the
 * MultiGridModelBuilder interface.
 */
public class RecordUploadPhotoModel extends DataBindingEpoxyModel implements ah<DataBindingEpoxyModel.a_2>, MultiGridModelBuilder {
  /**
   * Listeners count in equals and hashCode only by being null or not, so replacing one listener
   * with another does not make two models differ.
   */
  private at<RecordUploadPhotoModel, DataBindingEpoxyModel.a_2> boundListener;
  private ax<RecordUploadPhotoModel, DataBindingEpoxyModel.a_2> unboundListener;
  private az<RecordUploadPhotoModel, DataBindingEpoxyModel.a_2> visibilityStateChangedListener;
  private ay<RecordUploadPhotoModel, DataBindingEpoxyModel.a_2> visibilityChangedListener;
  /**
   * Diffing compares this with equals, so list contents rather than identity decide whether the
   * view is rebound.
   */
  private List gridImageList;
  private MultiGridAdapter gridImageAdapter;

  /**
   * Each configure method only forwards to the matching setter, so both call styles change the
   * same fields the same way.
   */
  @Override
  public MultiGridModelBuilder configureLayout(@LayoutRes int layoutRes) {
    return layout(layoutRes);
  }

  @Override
  public MultiGridModelBuilder configureId(long id) {
    return id(id);
  }

  @Override
  public MultiGridModelBuilder configureIdRange(long idStart, long idEnd) {
    return id(idStart, idEnd);
  }

  @Override
  public MultiGridModelBuilder configureOnBindListener(at listener) {
    return setBoundListener(listener);
  }

  @Override
  public MultiGridModelBuilder configureOnUnbindListener(ax listener) {
    return setUnboundListener(listener);
  }

  @Override
  public MultiGridModelBuilder configureOnVisibilityChangedListener(ay listener) {
    return setVisibilityChangedListener(listener);
  }

  @Override
  public MultiGridModelBuilder configureOnVisibilityStateChangedListener(az listener) {
    return setVisibilityStateChangedListener(listener);
  }

  @Override
  public MultiGridModelBuilder configureSpanSizeOverride(@Nullable y.b_2 callback) {
    return spanSizeOverride(callback);
  }

  @Override
  public MultiGridModelBuilder configureIdString(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public MultiGridModelBuilder configureIdAndLong(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  @Override
  public MultiGridModelBuilder configureIdStrings(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public MultiGridModelBuilder configureIds(@Nullable Number[] ids) {
    return id(ids);
  }

  @Override
  public MultiGridModelBuilder configureGridImageList(List list) {
    return setGridImageList(list);
  }

  @Override
  public MultiGridModelBuilder configureGridImageAdapter(MultiGridAdapter adapter) {
    return setGridImageAdapter(adapter);
  }

  /**
   * Both overloads cast the holder to DataBindingEpoxyModel.a_2 and forward to b. A holder of any
   * other type throws ClassCastException.
   */
  @Override
  public void a(x holder) {
    b((DataBindingEpoxyModel.a_2) holder);
  }

  @Override
  public void a(Object holder) {
    b((DataBindingEpoxyModel.a_2) holder);
  }

  /**
   * These base-type overrides return this same instance through the typed setters, so chaining
   * through either type acts on one model.
   */
  @Override
  public y c(long id) {
    return id(id);
  }

  @Override
  public y c(long idStart, long idEnd) {
    return id(idStart, idEnd);
  }

  @Override
  public y c(@Nullable y.b_2 callback) {
    return spanSizeOverride(callback);
  }

  @Override
  public y c(@Nullable CharSequence key) {
    return id(key);
  }

  @Override
  public y c(@Nullable CharSequence key, long id) {
    return id(key, id);
  }

  @Override
  public y c(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return id(key, otherKeys);
  }

  @Override
  public y c(@Nullable Number[] ids) {
    return id(ids);
  }

  @Override
  public y d(boolean shown) {
    return setShown(shown);
  }

  @Override
  public y h(@LayoutRes int layoutRes) {
    return layout(layoutRes);
  }

  @Override
  public y n() {
    return show();
  }

  @Override
  public y o() {
    return hide();
  }

  @Override
  public y p() {
    return reset();
  }

  @Override
  public void a(t controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(EpoxyViewHolder holder, DataBindingEpoxyModel.a_2 bindingHolder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(DataBindingEpoxyModel.a_2 bindingHolder, int position) {
    if(boundListener != null) {
    	boundListener.a(this, bindingHolder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  /**
   * Every setter calls u() before writing its field; a new setter should keep that order.
   */
  public RecordUploadPhotoModel setBoundListener(at<RecordUploadPhotoModel, DataBindingEpoxyModel.a_2> listener) {
    u();
    boundListener = listener;
    return this;
  }

  @Override
  public void b(DataBindingEpoxyModel.a_2 bindingHolder) {
    super.b(bindingHolder);
    if(unboundListener != null) {
    	unboundListener.a(this, bindingHolder);
    }
  }

  public RecordUploadPhotoModel setUnboundListener(ax<RecordUploadPhotoModel, DataBindingEpoxyModel.a_2> listener) {
    u();
    unboundListener = listener;
    return this;
  }

  @Override
  public void a(int visibilityState, DataBindingEpoxyModel.a_2 bindingHolder) {
    if(visibilityStateChangedListener != null) {
    	visibilityStateChangedListener.a(this, bindingHolder, visibilityState);
    }
    super.a(visibilityState, bindingHolder);
  }

  public RecordUploadPhotoModel setVisibilityStateChangedListener(az<RecordUploadPhotoModel, DataBindingEpoxyModel.a_2> listener) {
    u();
    visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void a(float heightPercent, float widthPercent, int height, int width, DataBindingEpoxyModel.a_2 bindingHolder) {
    if(visibilityChangedListener != null) {
    	visibilityChangedListener.a(this, bindingHolder, heightPercent, widthPercent, height, width);
    }
    super.a(heightPercent, widthPercent, height, width, bindingHolder);
  }

  public RecordUploadPhotoModel setVisibilityChangedListener(ay<RecordUploadPhotoModel, DataBindingEpoxyModel.a_2> listener) {
    u();
    visibilityChangedListener = listener;
    return this;
  }

  public RecordUploadPhotoModel setGridImageList(List list) {
    u();
    gridImageList = list;
    return this;
  }

  public List getGridImageList() {
    return gridImageList;
  }

  public RecordUploadPhotoModel setGridImageAdapter(MultiGridAdapter adapter) {
    u();
    gridImageAdapter = adapter;
    return this;
  }

  public MultiGridAdapter getGridImageAdapter() {
    return gridImageAdapter;
  }

  public RecordUploadPhotoModel id(long id) {
    super.c(id);
    return this;
  }

  public RecordUploadPhotoModel id(@Nullable Number... ids) {
    super.c(ids);
    return this;
  }

  public RecordUploadPhotoModel id(long idStart, long idEnd) {
    super.c(idStart, idEnd);
    return this;
  }

  public RecordUploadPhotoModel id(@Nullable CharSequence key) {
    super.c(key);
    return this;
  }

  public RecordUploadPhotoModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.c(key, otherKeys);
    return this;
  }

  public RecordUploadPhotoModel id(@Nullable CharSequence key, long id) {
    super.c(key, id);
    return this;
  }

  public RecordUploadPhotoModel layout(@LayoutRes int layoutRes) {
    super.h(layoutRes);
    return this;
  }

  public RecordUploadPhotoModel spanSizeOverride(@Nullable y.b_2 callback) {
    super.c(callback);
    return this;
  }

  public RecordUploadPhotoModel hide() {
    super.o();
    return this;
  }

  public RecordUploadPhotoModel setShown(boolean shown) {
    super.d(shown);
    return this;
  }

  public RecordUploadPhotoModel show() {
    super.n();
    return this;
  }

  /**
   * The bound layout must declare both gridImageList and gridImageAdapter as data variables, or
   * the full bind throws.
   */
  @Override
  @LayoutRes
  protected int k() {
    return R.layout.model_record_upload_photo;
  }

  /**
   * Full bind sets every variable. A layout missing either one fails with IllegalStateException
   * rather than leaving the view partly bound.
   */
  @Override
  protected void a(ViewDataBinding binding) {
    if(!binding.setVariable(BR.gridImageList, gridImageList)) {
    	throw new IllegalStateException("The attribute gridImageList was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.gridImageAdapter, gridImageAdapter)) {
    	throw new IllegalStateException("The attribute gridImageAdapter was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind against the previously bound model. A variable is reset only when its value
   * differs by equals, and null versus non-null counts as a difference. A previous model of any
   * other type falls back to the full bind.
   */
  @Override
  protected void a(ViewDataBinding binding, y previousModel) {
    if(!(previousModel instanceof RecordUploadPhotoModel)) {
    	a(binding);
    	return;
    }
    RecordUploadPhotoModel other = ((RecordUploadPhotoModel)previousModel);
    if(gridImageList != null) {
    	if(!gridImageList.equals(other.gridImageList)) {
    		binding.setVariable(BR.gridImageList, gridImageList);
    	}
    }
    else if(other.gridImageList != null) {
    	// Reached only when this value is null and the old one was not, so null is pushed to clear
    	// the view.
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
   * Clears the listeners and both bound values before the base reset, leaving every field of this
   * class null.
   */
  public RecordUploadPhotoModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    gridImageList = null;
    gridImageAdapter = null;
    super.p();
    return this;
  }

  /**
   * Equality covers base state, listener presence and the two bound values. hashCode folds in the
   * same fields, so equal models hash alike.
   */
  @Override
  public boolean equals(Object o) {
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
    // Each step computes h*31 + term with int wraparound, and a set listener adds 1. Example: no
    // listeners and a null list and adapter give super.hashCode()*31^6, that is
    // super.hashCode()*887503681.
    return (((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener != null ? 1 : 0)) * 31 + (this.visibilityStateChangedListener != null ? 1 : 0))
        * 31 + (this.visibilityChangedListener == null ? 0 : 1)) * 31 + (this.gridImageList != null ? this.gridImageList.hashCode() : 0)) * 31 + (this.gridImageAdapter != null ? this.gridImageAdapter.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ModelRecordUploadPhotoBindingModel_{gridImageList=" + this.gridImageList + ", gridImageAdapter=" + this.gridImageAdapter + "}" + super.toString();
  }
}
