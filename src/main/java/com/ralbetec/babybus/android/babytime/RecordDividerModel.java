/*
 * Builds a divider row for a record list on Epoxy's data-binding model, with a single boolean as
 * its data. The builder methods delegate to setSpace, to the listener setters, or to Compat
 * helpers that call the superclass and return this class. Epoxy drives it in a set order: addTo
 * registers the model, handlePreBind checks it was not changed since then, setDataBindingVariables
 * writes space, and handlePostBind calls the bound listener and checks again. equals and hashCode
 * treat the four listeners only as set or unset, and compare the space flag by value.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;

/**
 * Data-binding list model for a record divider. Its one data value, space, is written into the
 * space variable of model_record_divider. Every setter calls onMutation() before storing its value and
 * returns this.
 */
public class RecordDividerModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, RecordDividerModelBuilder {
  /**
   * Optional hook that handlePostBind calls after binding; null skips it.
   */
  private OnModelBoundListener<RecordDividerModel, DataBindingHolder> modelBoundListener_epoxyGeneratedModel;
  /**
   * Called from unbind after super.unbind returns.
   */
  private OnModelUnboundListener<RecordDividerModel, DataBindingHolder> modelUnboundListener_epoxyGeneratedModel;
  /**
   * Forwarded before super.onVisibilityStateChanged runs.
   */
  private OnModelVisibilityStateChangedListener<RecordDividerModel, DataBindingHolder> modelVisibilityStateListener_epoxyGeneratedModel;
  /**
   * Forwarded with the visible percentages and sizes before the superclass sees them.
   */
  private OnModelVisibilityChangedListener<RecordDividerModel, DataBindingHolder> modelVisibilityListener_epoxyGeneratedModel;
  /**
   * Defaults to false, both at construction and after resetModel, and is boxed with
   * Boolean.valueOf when bound.
   */
  private boolean space_Boolean;

  @Override
  public RecordDividerModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
      return this.setLayoutResCompat(layoutRes);
  }

  /**
   * The id overloads route through the Compat helpers below, which call the matching super.id and
   * return this.
   */
  @Override
  public RecordDividerModelBuilder setId(long id) {
      return this.setIdCompat(id);
  }

  @Override
  public RecordDividerModelBuilder setIdRange(long id1, long id2) {
      return this.setIdRangeCompat(id1, id2);
  }

  /**
   * Accepts a raw listener and passes it to the typed setter as an unchecked conversion.
   */
  @Override
  public RecordDividerModelBuilder onBind(OnModelBoundListener listener) {
      return this.setModelBoundListener(listener);
  }

  @Override
  public RecordDividerModelBuilder onUnbind(OnModelUnboundListener listener) {
      return this.setModelUnboundListener(listener);
  }

  @Override
  public RecordDividerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener) {
      return this.setModelVisibilityListener(listener);
  }

  @Override
  public RecordDividerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
      return this.setModelVisibilityStateListener(listener);
  }

  @Override
  public RecordDividerModelBuilder setSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      return this.setSpanSizeCompat(spanSizeCallback);
  }

  @Override
  public RecordDividerModelBuilder setIdString(@Nullable CharSequence key) {
      return this.setIdStringCompat(key);
  }

  @Override
  public RecordDividerModelBuilder setIdStringWithLong(@Nullable CharSequence key, long id) {
      return this.setIdStringWithLongCompat(key, id);
  }

  @Override
  public RecordDividerModelBuilder setIdStringWithSuffixes(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
      return this.setIdStringWithSuffixesCompat(key, otherKeys);
  }

  @Override
  public RecordDividerModelBuilder space(boolean space) {
      // The builder's space maps onto setSpace, so both paths call onMutation() and store the same flag.
      return this.setSpace(space);
  }

  @Override
  public RecordDividerModelBuilder setIds(@Nullable Number[] ids) {
      return this.setIdsCompat(ids);
  }

  @Override
  public RecordDividerModel id(long id) {
      return this.setIdCompat(id);
  }

  @Override
  public RecordDividerModel id(long id1, long id2) {
      return this.setIdRangeCompat(id1, id2);
  }

  @Override
  public RecordDividerModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      return this.setSpanSizeCompat(spanSizeCallback);
  }

  @Override
  public RecordDividerModel id(@Nullable CharSequence key) {
      return this.setIdStringCompat(key);
  }

  @Override
  public RecordDividerModel id(@Nullable CharSequence key, long id) {
      return this.setIdStringWithLongCompat(key, id);
  }

  @Override
  public RecordDividerModel id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
      return this.setIdStringWithSuffixesCompat(key, otherKeys);
  }

  @Override
  public RecordDividerModel id(@Nullable Number[] ids) {
      return this.setIdsCompat(ids);
  }

  /**
   * Routes to visibleCompat, which calls super.show with the flag.
   */
  @Override
  public RecordDividerModel show(boolean visible) {
      return this.visibleCompat(visible);
  }

  @Override
  public RecordDividerModel layout(@LayoutRes int layoutRes) {
      return this.setLayoutResCompat(layoutRes);
  }

  @Override
  public RecordDividerModel show() {
      return this.showModel();
  }

  @Override
  public RecordDividerModel hide() {
      return this.hideModel();
  }

  /**
   * Routes to resetModel, which clears this class's fields before the base reset.
   */
  @Override
  public RecordDividerModel reset() {
      return this.resetModel();
  }

  /**
   * super.addTo registers the model first, then addWithDebugValidation runs; the validation calls
   * in handlePreBind and handlePostBind check against the state at that point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    this.addWithDebugValidation(controller);
  }

  /**
   * Throws through the validation call if a setter such as setSpace ran after the model was added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The listener runs before the second validation, so a listener that changes this model causes
    // the "during the bind call" failure.
    if(this.modelBoundListener_epoxyGeneratedModel != null) {
      this.modelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public RecordDividerModel setModelBoundListener(OnModelBoundListener<RecordDividerModel, DataBindingHolder> listener) {
    this.onMutation();
    this.modelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the holder only after the base unbind has run.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if(this.modelUnboundListener_epoxyGeneratedModel != null) {
      this.modelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }

  }

  public RecordDividerModel setModelUnboundListener(OnModelUnboundListener<RecordDividerModel, DataBindingHolder> listener) {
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

  public RecordDividerModel setModelVisibilityStateListener(OnModelVisibilityStateChangedListener<RecordDividerModel, DataBindingHolder> listener) {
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

  public RecordDividerModel setModelVisibilityListener(OnModelVisibilityChangedListener<RecordDividerModel, DataBindingHolder> listener) {
    this.onMutation();
    this.modelVisibilityListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Builder-side space(boolean) arrives here, and onMutation runs before the flag changes.
   */
  public RecordDividerModel setSpace(boolean space) {
    this.onMutation();
    this.space_Boolean = space;
    return this;
  }

  public boolean isSpace() {
    return this.space_Boolean;
  }

  public RecordDividerModel setIdCompat(long id) {
    super.id(id);
    return this;
  }

  /**
   * The cast passes the array itself as the varargs argument of super.id, and a null array stays
   * null.
   */
  public RecordDividerModel setIdsCompat(@Nullable Number... ids) {
    super.id((Number[])ids);
    return this;
  }

  public RecordDividerModel setIdRangeCompat(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public RecordDividerModel setIdStringCompat(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public RecordDividerModel setIdStringWithSuffixesCompat(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public RecordDividerModel setIdStringWithLongCompat(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public RecordDividerModel setLayoutResCompat(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public RecordDividerModel setSpanSizeCompat(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The hide and show helpers call the superclass and return this class, so chains keep this type.
   */
  public RecordDividerModel hideModel() {
    super.hide();
    return this;
  }

  public RecordDividerModel visibleCompat(boolean visible) {
    super.show(visible);
    return this;
  }

  public RecordDividerModel showModel() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used unless a layout is set through setLayoutRes or layout.
    return R.layout.model_record_divider;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Throws when the layout declares no space variable, because setVariable returns false in that
    // case.
    if(!binding.setVariable(BR.space, Boolean.valueOf(this.space_Boolean))) {
      throw new IllegalStateException("The attribute space was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous RecordDividerModel allows a partial rebind that writes space only when it
    // changed: previous true and this false writes false, while equal flags write nothing. This
    // branch does not check the setVariable result.
    if(previousModel instanceof RecordDividerModel) {
      RecordDividerModel previous = (RecordDividerModel)previousModel;
      if(this.space_Boolean != previous.space_Boolean) {
        binding.setVariable(BR.space, Boolean.valueOf(this.space_Boolean));
      }

    } else {
      // Any other previous model type gets the full bind, including the missing-variable check.
      this.setDataBindingVariables(binding);
    }
  }

  /**
   * Clears the four listeners and sets space back to false before super.reset() resets the base state.
   */
  public RecordDividerModel resetModel() {
    this.modelBoundListener_epoxyGeneratedModel = null;
    this.modelUnboundListener_epoxyGeneratedModel = null;
    this.modelVisibilityStateListener_epoxyGeneratedModel = null;
    this.modelVisibilityListener_epoxyGeneratedModel = null;
    this.space_Boolean = false;
    super.reset();
    return this;
  }

  /**
   * Order of checks: identity, type, base state through super.equals, the four listeners by
   * nullness, then space.
   */
  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof RecordDividerModel)) {
      return false;
    } else if(!super.equals(other)) {
      return false;
    } else {
      RecordDividerModel that = (RecordDividerModel)other;
      if((this.modelBoundListener_epoxyGeneratedModel == null) != (that.modelBoundListener_epoxyGeneratedModel == null)) {
        return false;
      } else if((this.modelUnboundListener_epoxyGeneratedModel == null) != (that.modelUnboundListener_epoxyGeneratedModel == null)) {
        return false;
      } else if((this.modelVisibilityStateListener_epoxyGeneratedModel == null) != (that.modelVisibilityStateListener_epoxyGeneratedModel == null)) {
        return false;
      } else if((this.modelVisibilityListener_epoxyGeneratedModel == null) != (that.modelVisibilityListener_epoxyGeneratedModel == null)) {
        return false;
      } else {
        // Gives true only when both space flags match.
        return this.space_Boolean != that.space_Boolean?false:true;
      }
    }
  }

  /**
   * Follows equals: each set listener adds 1, and space adds 1 when true, with int overflow
   * wrapping. For example, base hash h, no listeners and space true gives h*31^5 + 1.
   */
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.modelBoundListener_epoxyGeneratedModel != null?1:0);
    result = 31 * result + (this.modelUnboundListener_epoxyGeneratedModel != null?1:0);
    result = 31 * result + (this.modelVisibilityStateListener_epoxyGeneratedModel != null?1:0);
    result = 31 * result + (this.modelVisibilityListener_epoxyGeneratedModel != null?1:0);
    result = 31 * result + (this.space_Boolean?1:0);
    return result;
  }

  /**
   * Prints only the space flag, under a label that differs from the class name, followed by the
   * superclass string.
   */
  public String toString() {
    return "ModelRecordDividerBindingModel_{space=" + this.space_Boolean + "}" + super.toString();
  }
}
