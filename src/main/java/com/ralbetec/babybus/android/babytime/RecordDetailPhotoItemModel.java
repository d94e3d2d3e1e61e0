/*
 * Builds the list row for one photo of a record detail on top of Epoxy's data-binding model. The
 * builder methods at the top each delegate to a chaining setter or to a Compat helper that calls
 * the matching superclass method and returns this class. Epoxy's lifecycle calls run in this
 * order: addTo registers the model, handlePreBind checks it was not changed after being added,
 * setDataBindingVariables writes the three variables into the binding, and handlePostBind calls
 * the bound listener and checks again. unbind and the two visibility callbacks forward to their
 * optional listeners. equals and hashCode look at listeners only as set or unset, while recordFile
 * and position are compared by value.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.solderio.time.house.android.vo.RecordFile;

/**
 * Data-binding list model for one photo entry of a record detail. It carries a click listener, a
 * RecordFile and a position, and writes them into the variables of model_record_detail_photo_item.
 * Every setter calls onMutation() before storing its value and returns this, so calls chain.
 */
public class RecordDetailPhotoItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, RecordDetailPhotoItemModelBuilder {
  /**
   * Optional callback that handlePostBind runs after the variables are bound; null means no call.
   */
  private OnModelBoundListener<RecordDetailPhotoItemModel, DataBindingHolder> modelBoundListener_epoxyGeneratedModel;
  /**
   * Run from unbind only after super.unbind has finished with the holder.
   */
  private OnModelUnboundListener<RecordDetailPhotoItemModel, DataBindingHolder> modelUnboundListener_epoxyGeneratedModel;
  /**
   * Called before super.onVisibilityStateChanged, so the listener sees the state before the base
   * class reacts.
   */
  private OnModelVisibilityStateChangedListener<RecordDetailPhotoItemModel, DataBindingHolder> modelVisibilityStateListener_epoxyGeneratedModel;
  /**
   * Called with the height and width percentages and pixel sizes before super.onVisibilityChanged
   * runs.
   */
  private OnModelVisibilityChangedListener<RecordDetailPhotoItemModel, DataBindingHolder> modelVisibilityListener_epoxyGeneratedModel;
  /**
   * setClickListener and setClickListenerCallback share this field, so whichever of the two runs
   * last decides the listener.
   */
  private View.OnClickListener clickListener_OnClickListener;
  /**
   * Compared through RecordFile.equals both in equals and in the partial rebind, so that equals
   * decides whether the binding's recordFile variable is written again.
   */
  private RecordFile recordFile_RecordFile;
  /**
   * Row index stored for the layout's position variable, boxed with Integer.valueOf when bound; it
   * is separate from the position argument that Epoxy passes to handlePreBind and handlePostBind,
   * and defaults to 0.
   */
  private int position_Int;

  /**
   * Forwards to position(int), which calls onMutation and stores the value.
   */
  @Override
  public RecordDetailPhotoItemModelBuilder setPosition(int position) {
      return this.position(position);
  }

  /**
   * The id overloads from here on call the Compat helpers, which pass the arguments to the
   * matching super.id overload and return this.
   */
  @Override
  public RecordDetailPhotoItemModelBuilder setId(long id) {
      return this.setIdCompat(id);
  }

  @Override
  public RecordDetailPhotoItemModelBuilder setIdRange(long id1, long id2) {
      return this.setIdRangeCompat(id1, id2);
  }

  /**
   * Stores the plain View.OnClickListener unchanged; the OnModelClickListener overload further
   * down goes through the wrapping setter instead.
   */
  @Override
  public RecordDetailPhotoItemModelBuilder clickListener(View.OnClickListener listener) {
      return this.setClickListener(listener);
  }

  /**
   * The raw listener type is accepted here and passed on to the typed setter as an unchecked
   * conversion.
   */
  @Override
  public RecordDetailPhotoItemModelBuilder onBind(OnModelBoundListener listener) {
      return this.setModelBoundListener(listener);
  }

  @Override
  public RecordDetailPhotoItemModelBuilder clickListener(OnModelClickListener listener) {
      return this.setClickListenerCallback(listener);
  }

  @Override
  public RecordDetailPhotoItemModelBuilder onUnbind(OnModelUnboundListener listener) {
      return this.setModelUnboundListener(listener);
  }

  @Override
  public RecordDetailPhotoItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener) {
      return this.setModelVisibilityListener(listener);
  }

  @Override
  public RecordDetailPhotoItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
      return this.setModelVisibilityStateListener(listener);
  }

  @Override
  public RecordDetailPhotoItemModelBuilder setSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      return this.setSpanSizeCompat(spanSizeCallback);
  }

  @Override
  public RecordDetailPhotoItemModelBuilder recordFile(RecordFile recordFile) {
      return this.setRecordFile(recordFile);
  }

  @Override
  public RecordDetailPhotoItemModelBuilder setIdString(@Nullable CharSequence key) {
      return this.setIdStringCompat(key);
  }

  @Override
  public RecordDetailPhotoItemModelBuilder setIdStringWithLong(@Nullable CharSequence key, long id) {
      return this.setIdStringWithLongCompat(key, id);
  }

  @Override
  public RecordDetailPhotoItemModelBuilder setIdStringWithSuffixes(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
      return this.setIdStringWithSuffixesCompat(key, otherKeys);
  }

  @Override
  public RecordDetailPhotoItemModelBuilder setIds(@Nullable Number[] ids) {
      return this.setIdsCompat(ids);
  }

  @Override
  public RecordDetailPhotoItemModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
      return this.setLayoutResCompat(layoutRes);
  }

  @Override
  public RecordDetailPhotoItemModel id(long id) {
      return this.setIdCompat(id);
  }

  @Override
  public RecordDetailPhotoItemModel id(long id1, long id2) {
      return this.setIdRangeCompat(id1, id2);
  }

  @Override
  public RecordDetailPhotoItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      return this.setSpanSizeCompat(spanSizeCallback);
  }

  @Override
  public RecordDetailPhotoItemModel id(@Nullable CharSequence key) {
      return this.setIdStringCompat(key);
  }

  @Override
  public RecordDetailPhotoItemModel id(@Nullable CharSequence key, long id) {
      return this.setIdStringWithLongCompat(key, id);
  }

  @Override
  public RecordDetailPhotoItemModel id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
      return this.setIdStringWithSuffixesCompat(key, otherKeys);
  }

  @Override
  public RecordDetailPhotoItemModel id(@Nullable Number[] ids) {
      return this.setIdsCompat(ids);
  }

  /**
   * Goes through visible(boolean), which calls super.show with the same flag.
   */
  @Override
  public RecordDetailPhotoItemModel show(boolean visible) {
      return this.visible(visible);
  }

  @Override
  public RecordDetailPhotoItemModel layout(@LayoutRes int layoutRes) {
      return this.setLayoutResCompat(layoutRes);
  }

  @Override
  public RecordDetailPhotoItemModel show() {
      return this.showModel();
  }

  @Override
  public RecordDetailPhotoItemModel hide() {
      return this.hideModel();
  }

  @Override
  public RecordDetailPhotoItemModel reset() {
      return this.resetModel();
  }

  /**
   * super.addTo registers the model with the controller first, then addWithDebugValidation runs;
   * the validation calls in the bind hooks compare the model with its state at that point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    this.addWithDebugValidation(controller);
  }

  /**
   * Throws through the validation call if any setter ran after addTo, for example setRecordFile on
   * a model that has already been added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The listener runs before the second check, so a listener that calls a setter on this model
    // trips the "changed during the bind call" message.
    if(this.modelBoundListener_epoxyGeneratedModel != null) {
      this.modelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public RecordDetailPhotoItemModel setModelBoundListener(OnModelBoundListener<RecordDetailPhotoItemModel, DataBindingHolder> listener) {
    this.onMutation();
    this.modelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if(this.modelUnboundListener_epoxyGeneratedModel != null) {
      this.modelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }

  }

  public RecordDetailPhotoItemModel setModelUnboundListener(OnModelUnboundListener<RecordDetailPhotoItemModel, DataBindingHolder> listener) {
    this.onMutation();
    this.modelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if(this.modelVisibilityStateListener_epoxyGeneratedModel != null) {
      this.modelVisibilityStateListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public RecordDetailPhotoItemModel setModelVisibilityStateListener(OnModelVisibilityStateChangedListener<RecordDetailPhotoItemModel, DataBindingHolder> listener) {
    this.onMutation();
    this.modelVisibilityStateListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if(this.modelVisibilityListener_epoxyGeneratedModel != null) {
      this.modelVisibilityListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, holder);
  }

  public RecordDetailPhotoItemModel setModelVisibilityListener(OnModelVisibilityChangedListener<RecordDetailPhotoItemModel, DataBindingHolder> listener) {
    this.onMutation();
    this.modelVisibilityListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A null callback clears the listener, including one set earlier through setClickListener. A
   * non-null callback is stored wrapped in a new WrappedEpoxyModelClickListener, so getClickListener then returns the wrapper,
   * not the callback.
   */
  public RecordDetailPhotoItemModel setClickListenerCallback(OnModelClickListener<RecordDetailPhotoItemModel, DataBindingHolder> listener) {
    this.onMutation();
    // Passing null is the only way this method clears the listener; any other value is wrapped.
    if(listener == null) {
      this.clickListener_OnClickListener = null;
    } else {
      this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener(listener);
    }

    return this;
  }

  /**
   * Replaces whatever setClickListenerCallback stored, including a wrapper.
   */
  public RecordDetailPhotoItemModel setClickListener(View.OnClickListener listener) {
    this.onMutation();
    this.clickListener_OnClickListener = listener;
    return this;
  }

  public View.OnClickListener getClickListener() {
    return this.clickListener_OnClickListener;
  }

  public RecordDetailPhotoItemModel setRecordFile(RecordFile recordFile) {
    this.onMutation();
    this.recordFile_RecordFile = recordFile;
    return this;
  }

  public RecordFile getRecordFile() {
    return this.recordFile_RecordFile;
  }

  /**
   * Builder-side setPosition lands here; onMutation runs before the value is stored.
   */
  public RecordDetailPhotoItemModel position(int position) {
    this.onMutation();
    this.position_Int = position;
    return this;
  }

  public int getPosition() {
    return this.position_Int;
  }

  /**
   * These helpers call no onMutation of their own and rely on the superclass id, layout, span and
   * show methods for their effect.
   */
  public RecordDetailPhotoItemModel setIdCompat(long id) {
    super.id(id);
    return this;
  }

  /**
   * The cast passes the whole array as the varargs argument of super.id; a null array is passed on
   * as null.
   */
  public RecordDetailPhotoItemModel setIdsCompat(@Nullable Number... ids) {
    super.id((Number[])ids);
    return this;
  }

  public RecordDetailPhotoItemModel setIdRangeCompat(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public RecordDetailPhotoItemModel setIdStringCompat(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public RecordDetailPhotoItemModel setIdStringWithSuffixesCompat(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public RecordDetailPhotoItemModel setIdStringWithLongCompat(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public RecordDetailPhotoItemModel setLayoutResCompat(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public RecordDetailPhotoItemModel setSpanSizeCompat(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public RecordDetailPhotoItemModel hideModel() {
    super.hide();
    return this;
  }

  public RecordDetailPhotoItemModel visible(boolean visible) {
    super.show(visible);
    return this;
  }

  public RecordDetailPhotoItemModel showModel() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when no layout is set through setLayoutRes or layout.
    return R.layout.model_record_detail_photo_item;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable of that name. The checks run in
    // order (clickListener, recordFile, position), so the first missing variable throws and the
    // ones after it are not written.
    if(!binding.setVariable(BR.clickListener, this.clickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    } else if(!binding.setVariable(BR.recordFile, this.recordFile_RecordFile)) {
      throw new IllegalStateException("The attribute recordFile was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    } else if(!binding.setVariable(BR.position, Integer.valueOf(this.position_Int))) {
      throw new IllegalStateException("The attribute position was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Partial rebind: only variables whose value differs from the previous model are written. A
    // previous model of any other type falls back to the full bind, which also checks for missing
    // variables; this branch ignores the setVariable results.
    if(previousModel instanceof RecordDetailPhotoItemModel) {
      RecordDetailPhotoItemModel previous = (RecordDetailPhotoItemModel)previousModel;
      // The listener is compared only by null or non-null, so swapping one non-null listener for
      // another writes nothing here and the binding keeps the earlier one.
      if((this.clickListener_OnClickListener == null) != (previous.clickListener_OnClickListener == null)) {
        binding.setVariable(BR.clickListener, this.clickListener_OnClickListener);
      }

      // Covers the four null cases: both null writes nothing; this null with previous non-null
      // writes null; this non-null writes only when equals reports a difference.
      if(this.recordFile_RecordFile != null) {
        if(!this.recordFile_RecordFile.equals(previous.recordFile_RecordFile)) {
          binding.setVariable(BR.recordFile, this.recordFile_RecordFile);
        }
      } else if(previous.recordFile_RecordFile != null) {
        binding.setVariable(BR.recordFile, this.recordFile_RecordFile);
      }

      // For example, 3 against 3 writes nothing, while 3 against 4 writes Integer 3.
      if(this.position_Int != previous.position_Int) {
        binding.setVariable(BR.position, Integer.valueOf(this.position_Int));
      }

    } else {
      this.setDataBindingVariables(binding);
    }
  }

  /**
   * Returns every field to its default: listeners and file become null and position becomes 0,
   * after which super.reset() resets the base state.
   */
  public RecordDetailPhotoItemModel resetModel() {
    this.modelBoundListener_epoxyGeneratedModel = null;
    this.modelUnboundListener_epoxyGeneratedModel = null;
    this.modelVisibilityStateListener_epoxyGeneratedModel = null;
    this.modelVisibilityListener_epoxyGeneratedModel = null;
    this.clickListener_OnClickListener = null;
    this.recordFile_RecordFile = null;
    this.position_Int = 0;
    super.reset();
    return this;
  }

  /**
   * Checks run from cheapest to most specific: identity, type, base state through super.equals,
   * listeners by nullness, recordFile by equals, then position.
   */
  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof RecordDetailPhotoItemModel)) {
      return false;
    } else if(!super.equals(other)) {
      return false;
    } else {
      RecordDetailPhotoItemModel that = (RecordDetailPhotoItemModel)other;
      if((this.modelBoundListener_epoxyGeneratedModel == null) != (that.modelBoundListener_epoxyGeneratedModel == null)) {
        return false;
      } else if((this.modelUnboundListener_epoxyGeneratedModel == null) != (that.modelUnboundListener_epoxyGeneratedModel == null)) {
        return false;
      } else if((this.modelVisibilityStateListener_epoxyGeneratedModel == null) != (that.modelVisibilityStateListener_epoxyGeneratedModel == null)) {
        return false;
      } else if((this.modelVisibilityListener_epoxyGeneratedModel == null) != (that.modelVisibilityListener_epoxyGeneratedModel == null)) {
        return false;
      } else if((this.clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
        return false;
      } else {
        if(this.recordFile_RecordFile != null) {
          if(!this.recordFile_RecordFile.equals(that.recordFile_RecordFile)) {
            return false;
          }
        } else if(that.recordFile_RecordFile != null) {
          return false;
        }

        // Only matching positions give true, since every other field has already matched by this
        // point.
        return this.position_Int != that.position_Int?false:true;
      }
    }
  }

  /**
   * Mirrors equals: each listener adds 1 or 0, recordFile adds its hash or 0, and position adds
   * its value, with int overflow wrapping. For example, with base hash h, no listeners, no file
   * and position 2, the result is h*31^7 + 2.
   */
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.modelBoundListener_epoxyGeneratedModel != null?1:0);
    result = 31 * result + (this.modelUnboundListener_epoxyGeneratedModel != null?1:0);
    result = 31 * result + (this.modelVisibilityStateListener_epoxyGeneratedModel != null?1:0);
    result = 31 * result + (this.modelVisibilityListener_epoxyGeneratedModel != null?1:0);
    result = 31 * result + (this.clickListener_OnClickListener != null?1:0);
    result = 31 * result + (this.recordFile_RecordFile != null?this.recordFile_RecordFile.hashCode():0);
    result = 31 * result + this.position_Int;
    return result;
  }

  /**
   * Prints only the three data fields, under a label that differs from the class name, followed by
   * the superclass string.
   */
  public String toString() {
    return "ModelRecordDetailPhotoItemBindingModel_{clickListener=" + this.clickListener_OnClickListener + ", recordFile=" + this.recordFile_RecordFile + ", position=" + this.position_Int + "}" + super.toString();
  }
}
