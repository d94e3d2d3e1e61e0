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
import com.solderio.time.house.android.ui.record.list.upload.UploadState;

/**
 * Epoxy data-binding model for the upload-status row; it binds one UploadState into
 * model_record_upload_status. Its own setters are named setId, setLayout and so on, and the
 * builder-named methods forward to them.
 */
public class RecordUploadStatusModel extends DataBindingEpoxyModel implements ah<DataBindingEpoxyModel.a_2>, RecordUploadStatusModelBuilder {
  /**
   * Listeners count in equals and hashCode only by being null or not.
   */
  private at<RecordUploadStatusModel, DataBindingEpoxyModel.a_2> boundListener;
  private ax<RecordUploadStatusModel, DataBindingEpoxyModel.a_2> unboundListener;
  private az<RecordUploadStatusModel, DataBindingEpoxyModel.a_2> visibilityStateChangedListener;
  private ay<RecordUploadStatusModel, DataBindingEpoxyModel.a_2> visibilityChangedListener;
  /**
   * Compared with equals during diffing; the view is rebound only when equals reports a change.
   */
  private UploadState recordStatusInfo;

  @Override
  public RecordUploadStatusModelBuilder layout(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
  }

  @Override
  public RecordUploadStatusModelBuilder id(long id) {
    return setId(id);
  }

  @Override
  public RecordUploadStatusModelBuilder id(long idStart, long idEnd) {
    return setId(idStart, idEnd);
  }

  @Override
  public RecordUploadStatusModelBuilder boundListener(at listener) {
    return setBoundListener(listener);
  }

  @Override
  public RecordUploadStatusModelBuilder unboundListener(ax listener) {
    return setUnboundListener(listener);
  }

  @Override
  public RecordUploadStatusModelBuilder visibilityChangedListener(ay listener) {
    return setVisibilityChangedListener(listener);
  }

  @Override
  public RecordUploadStatusModelBuilder visibilityStateChangedListener(az listener) {
    return setVisibilityStateChangedListener(listener);
  }

  @Override
  public RecordUploadStatusModelBuilder spanSizeOverride(@Nullable y.b_2 callback) {
    return setSpanSizeOverride(callback);
  }

  @Override
  public RecordUploadStatusModelBuilder recordStatusInfo(UploadState statusInfo) {
    return setRecordStatusInfo(statusInfo);
  }

  @Override
  public RecordUploadStatusModelBuilder id(@Nullable CharSequence key) {
    return setId(key);
  }

  @Override
  public RecordUploadStatusModelBuilder id(@Nullable CharSequence key, long id) {
    return setId(key, id);
  }

  @Override
  public RecordUploadStatusModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return setId(key, otherKeys);
  }

  @Override
  public RecordUploadStatusModelBuilder id(@Nullable Number[] ids) {
    return setId(ids);
  }

  /**
   * Both overloads cast to DataBindingEpoxyModel.a_2 and forward to b. Any other holder type
   * throws ClassCastException.
   */
  @Override
  public void a(x holder) {
    b((DataBindingEpoxyModel.a_2) holder);
  }

  @Override
  public void a(Object holder) {
    b((DataBindingEpoxyModel.a_2) holder);
  }

  @Override
  public y c(long id) {
    return setId(id);
  }

  @Override
  public y c(long idStart, long idEnd) {
    return setId(idStart, idEnd);
  }

  @Override
  public y c(@Nullable y.b_2 callback) {
    return setSpanSizeOverride(callback);
  }

  @Override
  public y c(@Nullable CharSequence key) {
    return setId(key);
  }

  @Override
  public y c(@Nullable CharSequence key, long id) {
    return setId(key, id);
  }

  @Override
  public y c(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return setId(key, otherKeys);
  }

  @Override
  public y c(@Nullable Number[] ids) {
    return setId(ids);
  }

  @Override
  public y d(boolean shown) {
    return setShown(shown);
  }

  @Override
  public y h(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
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
   * As in every setter here, u() runs before the field is written.
   */
  public RecordUploadStatusModel setBoundListener(at<RecordUploadStatusModel, DataBindingEpoxyModel.a_2> listener) {
    u();
    boundListener = listener;
    return this;
  }

  /**
   * Base handling runs before the unbound listener. The visibility callbacks run the listener
   * first, then the base.
   */
  @Override
  public void b(DataBindingEpoxyModel.a_2 bindingHolder) {
    super.b(bindingHolder);
    if(unboundListener != null) {
    	unboundListener.a(this, bindingHolder);
    }
  }

  public RecordUploadStatusModel setUnboundListener(ax<RecordUploadStatusModel, DataBindingEpoxyModel.a_2> listener) {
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

  public RecordUploadStatusModel setVisibilityStateChangedListener(az<RecordUploadStatusModel, DataBindingEpoxyModel.a_2> listener) {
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

  public RecordUploadStatusModel setVisibilityChangedListener(ay<RecordUploadStatusModel, DataBindingEpoxyModel.a_2> listener) {
    u();
    visibilityChangedListener = listener;
    return this;
  }

  public RecordUploadStatusModel setRecordStatusInfo(UploadState statusInfo) {
    u();
    recordStatusInfo = statusInfo;
    return this;
  }

  public UploadState getRecordStatusInfo() {
    return recordStatusInfo;
  }

  public RecordUploadStatusModel setId(long id) {
    super.c(id);
    return this;
  }

  public RecordUploadStatusModel setId(@Nullable Number... ids) {
    super.c(ids);
    return this;
  }

  public RecordUploadStatusModel setId(long idStart, long idEnd) {
    super.c(idStart, idEnd);
    return this;
  }

  public RecordUploadStatusModel setId(@Nullable CharSequence key) {
    super.c(key);
    return this;
  }

  public RecordUploadStatusModel setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.c(key, otherKeys);
    return this;
  }

  public RecordUploadStatusModel setId(@Nullable CharSequence key, long id) {
    super.c(key, id);
    return this;
  }

  public RecordUploadStatusModel setLayout(@LayoutRes int layoutRes) {
    super.h(layoutRes);
    return this;
  }

  public RecordUploadStatusModel setSpanSizeOverride(@Nullable y.b_2 callback) {
    super.c(callback);
    return this;
  }

  public RecordUploadStatusModel hide() {
    super.o();
    return this;
  }

  public RecordUploadStatusModel setShown(boolean shown) {
    super.d(shown);
    return this;
  }

  public RecordUploadStatusModel show() {
    super.n();
    return this;
  }

  /**
   * The layout must declare a recordStatusInfo data variable, or the full bind throws.
   */
  @Override
  @LayoutRes
  protected int k() {
    return R.layout.model_record_upload_status;
  }

  /**
   * Fails with IllegalStateException when the layout has no recordStatusInfo variable.
   */
  @Override
  protected void a(ViewDataBinding binding) {
    if(!binding.setVariable(BR.recordStatusInfo, recordStatusInfo)) {
    	throw new IllegalStateException("The attribute recordStatusInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Rebinds recordStatusInfo only when it differs by equals from the previous model's value, with
   * null versus non-null counting as a change. A previous model of another type gets the full
   * bind.
   */
  @Override
  protected void a(ViewDataBinding binding, y previousModel) {
    if(!(previousModel instanceof RecordUploadStatusModel)) {
    	a(binding);
    	return;
    }
    RecordUploadStatusModel other = ((RecordUploadStatusModel)previousModel);
    if(recordStatusInfo != null) {
    	if(!recordStatusInfo.equals(other.recordStatusInfo)) {
    		binding.setVariable(BR.recordStatusInfo, recordStatusInfo);
    	}
    }
    else if(other.recordStatusInfo != null) {
    	// This value is null and the old one was not, so null is pushed to clear the view.
    	binding.setVariable(BR.recordStatusInfo, recordStatusInfo);
    }
  }

  /**
   * Clears the listeners and the status before the base reset.
   */
  public RecordUploadStatusModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    recordStatusInfo = null;
    super.p();
    return this;
  }

  @Override
  public boolean equals(Object o) {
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

  /**
   * Example: no listeners and a null status give super.hashCode()*31^5 =
   * super.hashCode()*28629151. Setting only the bound listener adds 31^4 = 923521.
   */
  @Override
  public int hashCode() {
    return ((((super.hashCode() * 31 + (this.boundListener != null ? 1 : 0)) * 31 + (this.unboundListener != null ? 1 : 0)) * 31 + (this.visibilityStateChangedListener != null ? 1 : 0))
        * 31 + (this.visibilityChangedListener == null ? 0 : 1)) * 31 + (this.recordStatusInfo != null ? this.recordStatusInfo.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ModelRecordUploadStatusBindingModel_{recordStatusInfo=" + this.recordStatusInfo + "}" + super.toString();
  }
}
