package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.ah;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.m.a_2;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x;
import com.airbnb.epoxy.y;
import com.airbnb.epoxy.y.b_2;

/**
 * Data-binding list model for a record divider. Its one data value, space, is written into the
 * space variable of model_record_divider. Every setter calls u() before storing its value and
 * returns this.
 */
public class RecordDividerModel extends m implements ah<a_2>, RecordDividerModelBuilder {
  private at<RecordDividerModel, a_2> modelBoundListener_epoxyGeneratedModel;
  private ax<RecordDividerModel, a_2> modelUnboundListener_epoxyGeneratedModel;
  private az<RecordDividerModel, a_2> modelVisibilityListener_epoxyGeneratedModel;
  private ay<RecordDividerModel, a_2> modelVisibilityStateListener_epoxyGeneratedModel;
  private boolean space_Boolean;

  @Override
  public RecordDividerModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
      return this.setLayoutResCompat(layoutRes);
  }

  @Override
  public RecordDividerModelBuilder setId(long id) {
      return this.setIdCompat(id);
  }

  @Override
  public RecordDividerModelBuilder setIdRange(long id1, long id2) {
      return this.setIdRangeCompat(id1, id2);
  }

  @Override
  public RecordDividerModelBuilder setModelBoundListener(at listener) {
      return this.setModelBoundListener2(listener);
  }

  @Override
  public RecordDividerModelBuilder setModelUnboundListener(ax listener) {
      return this.setModelUnboundListener2(listener);
  }

  @Override
  public RecordDividerModelBuilder setModelVisibilityStateListener(ay listener) {
      return this.setModelVisibilityStateListener2(listener);
  }

  @Override
  public RecordDividerModelBuilder setModelVisibilityListener(az listener) {
      return this.setModelVisibilityListener2(listener);
  }

  @Override
  public RecordDividerModelBuilder setSpanSize(@Nullable b_2 spanSizeCallback) {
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
      // The builder's space maps onto setSpace, so both paths call u() and store the same flag.
      return this.setSpace(space);
  }

  @Override
  public RecordDividerModelBuilder setIds(@Nullable Number[] ids) {
      return this.setIdsCompat(ids);
  }

  @Override
  public void a(x holder) {
    // The holder is cast to a_2, and any other holder type throws ClassCastException before b
    // runs.
    this.b((a_2)holder);
  }

  @Override
  public void a(Object holder) {
    this.b((a_2)holder);
  }

  @Override
  public y c(long id) {
      return this.setIdCompat(id);
  }

  @Override
  public y c(long id1, long id2) {
      return this.setIdRangeCompat(id1, id2);
  }

  @Override
  public y c(@Nullable b_2 spanSizeCallback) {
      return this.setSpanSizeCompat(spanSizeCallback);
  }

  @Override
  public y c(@Nullable CharSequence key) {
      return this.setIdStringCompat(key);
  }

  @Override
  public y c(@Nullable CharSequence key, long id) {
      return this.setIdStringWithLongCompat(key, id);
  }

  @Override
  public y c(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
      return this.setIdStringWithSuffixesCompat(key, otherKeys);
  }

  @Override
  public y c(@Nullable Number[] ids) {
      return this.setIdsCompat(ids);
  }

  @Override
  public y d(boolean visible) {
      // Visibility is routed through visibleCompat, this class's setter name for it.
      return this.visibleCompat(visible);
  }

  @Override
  public y h(@LayoutRes int layoutRes) {
      return this.setLayoutResCompat(layoutRes);
  }

  @Override
  public y n() {
      return this.showModel();
  }

  @Override
  public y o() {
      return this.hideModel();
  }

  @Override
  public y p() {
      return this.resetModel();
  }

  @Override
  public void a(t controller) {
    super.a(controller);
    this.b(controller);
  }

  @Override
  public void a(EpoxyViewHolder viewHolder, a_2 holder, int position) {
    // This call differs from the one at the end of the bind method below only in its message,
    // which names the stage from being added to the controller up to binding.
    this.a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(a_2 holder, int position) {
    // The bound listener runs before the call carrying the "during the bind call" message.
    if(this.modelBoundListener_epoxyGeneratedModel != null) {
      this.modelBoundListener_epoxyGeneratedModel.a(this, holder, position);
    }

    this.a("The model was changed during the bind call.", position);
  }

  public RecordDividerModel setModelBoundListener2(at<RecordDividerModel, a_2> listener) {
    this.u();
    this.modelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void b(a_2 holder) {
    // The base unbind runs first, then the unbound listener with this model and the same holder.
    super.b(holder);
    if(this.modelUnboundListener_epoxyGeneratedModel != null) {
      this.modelUnboundListener_epoxyGeneratedModel.a(this, holder);
    }

  }

  public RecordDividerModel setModelUnboundListener2(ax<RecordDividerModel, a_2> listener) {
    this.u();
    this.modelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void a(int visibilityState, a_2 holder) {
    // The listener sees the state before the base class handles it.
    if(this.modelVisibilityListener_epoxyGeneratedModel != null) {
      this.modelVisibilityListener_epoxyGeneratedModel.a(this, holder, visibilityState);
    }

    super.a(visibilityState, holder);
  }

  public RecordDividerModel setModelVisibilityListener2(az<RecordDividerModel, a_2> listener) {
    this.u();
    this.modelVisibilityListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void a(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth, a_2 holder) {
    // The listener gets the sizes and percentages before the base class handles them.
    if(this.modelVisibilityStateListener_epoxyGeneratedModel != null) {
      this.modelVisibilityStateListener_epoxyGeneratedModel.a(this, holder, visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth);
    }

    super.a(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, holder);
  }

  public RecordDividerModel setModelVisibilityStateListener2(ay<RecordDividerModel, a_2> listener) {
    this.u();
    this.modelVisibilityStateListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The flag is false until set, and resetModel sets it back to false.
   */
  public RecordDividerModel setSpace(boolean space) {
    this.u();
    this.space_Boolean = space;
    return this;
  }

  public boolean isSpace() {
    return this.space_Boolean;
  }

  public RecordDividerModel setIdCompat(long id) {
    super.c(id);
    return this;
  }

  public RecordDividerModel setIdsCompat(@Nullable Number... ids) {
    super.c((Number[])ids);
    return this;
  }

  public RecordDividerModel setIdRangeCompat(long id1, long id2) {
    super.c(id1, id2);
    return this;
  }

  public RecordDividerModel setIdStringCompat(@Nullable CharSequence key) {
    super.c(key);
    return this;
  }

  public RecordDividerModel setIdStringWithSuffixesCompat(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.c(key, otherKeys);
    return this;
  }

  public RecordDividerModel setIdStringWithLongCompat(@Nullable CharSequence key, long id) {
    super.c(key, id);
    return this;
  }

  public RecordDividerModel setLayoutResCompat(@LayoutRes int layoutRes) {
    super.h(layoutRes);
    return this;
  }

  public RecordDividerModel setSpanSizeCompat(@Nullable b_2 spanSizeCallback) {
    super.c(spanSizeCallback);
    return this;
  }

  public RecordDividerModel hideModel() {
    super.o();
    return this;
  }

  public RecordDividerModel visibleCompat(boolean visible) {
    super.d(visible);
    return this;
  }

  public RecordDividerModel showModel() {
    super.n();
    return this;
  }

  @Override
  @LayoutRes
  protected int k() {
    return R.layout.model_record_divider;
  }

  @Override
  protected void a(ViewDataBinding binding) {
    // The flag is bound boxed as a Boolean. A layout without a space variable throws
    // IllegalStateException.
    if(!binding.a(BindingVariables.space, Boolean.valueOf(this.space_Boolean))) {
      throw new IllegalStateException("The attribute space was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void a(ViewDataBinding binding, y previousModel) {
    if(previousModel instanceof RecordDividerModel) {
      RecordDividerModel previous = (RecordDividerModel)previousModel;
      if(this.space_Boolean != previous.space_Boolean) {
        binding.a(BindingVariables.space, Boolean.valueOf(this.space_Boolean));
      }

    } else {
      this.a(binding);
    }
  }

  /**
   * Clears the four listeners and sets space back to false before super.p() resets the base state.
   */
  public RecordDividerModel resetModel() {
    this.modelBoundListener_epoxyGeneratedModel = null;
    this.modelUnboundListener_epoxyGeneratedModel = null;
    this.modelVisibilityListener_epoxyGeneratedModel = null;
    this.modelVisibilityStateListener_epoxyGeneratedModel = null;
    this.space_Boolean = false;
    super.p();
    return this;
  }

  /**
   * Equality needs the same class, equal base state, the same presence (not identity) of each
   * listener, and an equal space flag.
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
      } else if((this.modelVisibilityListener_epoxyGeneratedModel == null) != (that.modelVisibilityListener_epoxyGeneratedModel == null)) {
        return false;
      } else if((this.modelVisibilityStateListener_epoxyGeneratedModel == null) != (that.modelVisibilityStateListener_epoxyGeneratedModel == null)) {
        return false;
      } else {
        return this.space_Boolean != that.space_Boolean?false:true;
      }
    }
  }

  /**
   * Mirrors equals, with each listener adding only 1 or 0. Example with base hash 5, no listeners,
   * space true: 155, 4805, 148955, 4617605, then 31*4617605+1 = 143145756.
   */
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.modelBoundListener_epoxyGeneratedModel != null?1:0);
    result = 31 * result + (this.modelUnboundListener_epoxyGeneratedModel != null?1:0);
    result = 31 * result + (this.modelVisibilityListener_epoxyGeneratedModel != null?1:0);
    result = 31 * result + (this.modelVisibilityStateListener_epoxyGeneratedModel != null?1:0);
    result = 31 * result + (this.space_Boolean?1:0);
    return result;
  }

  public String toString() {
    return "ModelRecordDividerBindingModel_{space=" + this.space_Boolean + "}" + super.toString();
  }
}
