/*
 * Describes a list item that inflates the view_loading layout through data binding and holds no
 * data of its own, only four optional listeners. The builder calls such as id, layout and onBound
 * forward to set* or mark* methods. Those methods update either the base EpoxyModel or a listener
 * field, and return this same instance so calls can be chained. addTo records the model's state
 * once it joins a controller, and handlePreBind and handlePostBind check that state again, so
 * setters belong before addTo. The listeners fire from the bind, unbind and visibility callbacks,
 * and reset clears them together with the base state.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Model for the view_loading.xml layout.
 */
public class LoadingBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, LoadingModelBuilder {

  /**
   * Called from handlePostBind after the view is bound; equals and hashCode count only whether
   * this field is null, not which listener it holds.
   */
  private OnModelBoundListener<LoadingBindingModel, DataBindingHolder> boundListener;

  /**
   * Called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<LoadingBindingModel, DataBindingHolder> unboundListener;

  /**
   * Called from onVisibilityStateChanged before the base class handles the new state.
   */
  private OnModelVisibilityStateChangedListener<LoadingBindingModel, DataBindingHolder> visibilityStateChangedListener;

  /**
   * Called from onVisibilityChanged with the holder first, then the visibility values in their
   * incoming order.
   */
  private OnModelVisibilityChangedListener<LoadingBindingModel, DataBindingHolder> visibilityChangedListener;

  @Override
  public LoadingBindingModel layout(@LayoutRes int p0) {
    return setLayoutRes(p0);
  }

  @Override
  public LoadingBindingModel id(long p0) {
    return setId(p0);
  }

  /**
   * Both longs go unchanged to the base id(long, long) through setIdRange.
   */
  @Override
  public LoadingBindingModel id(long p0, long p1) {
    return setIdRange(p0, p1);
  }

  @Override
  public LoadingModelBuilder onBound(OnModelBoundListener<LoadingBindingModel, DataBindingHolder> p0) {
    return setBoundListener(p0);
  }

  @Override
  public LoadingModelBuilder onUnbound(OnModelUnboundListener<LoadingBindingModel, DataBindingHolder> p0) {
    return setUnboundListener(p0);
  }

  @Override
  public LoadingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingBindingModel, DataBindingHolder> p0) {
    return setVisibilityChangedListener(p0);
  }

  @Override
  public LoadingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingBindingModel, DataBindingHolder> p0) {
    return setVisibilityStateChangedListener(p0);
  }

  @Override
  public LoadingBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
    return setSpanSizeOverride(p0);
  }

  @Override
  public LoadingModelBuilder idText(@Nullable CharSequence p0) {
    return setIdText(p0);
  }

  @Override
  public LoadingModelBuilder idWithNumber(@Nullable CharSequence p0, long p1) {
    return setIdWithNumber(p0, p1);
  }

  @Override
  public LoadingModelBuilder idWithSuffixes(@Nullable CharSequence p0,
      @Nullable CharSequence... p1) {
    return setIdWithSuffixes(p0, p1);
  }

  @Override
  public LoadingModelBuilder idNumbers(@Nullable Number... p0) {
    return setIdNumbers(p0);
  }

  /**
   * These CharSequence and Number overloads of id reach the same setters as idText, idWithNumber,
   * idWithSuffixes and idNumbers; they differ only in returning the concrete model type instead of
   * the builder interface.
   */
  @Override
  public LoadingBindingModel id(@Nullable CharSequence p0) {
    return setIdText(p0);
  }

  @Override
  public LoadingBindingModel id(@Nullable CharSequence p0, long p1) {
    return setIdWithNumber(p0, p1);
  }

  @Override
  public LoadingBindingModel id(@Nullable CharSequence p0,
      @Nullable CharSequence[] p1) {
    return setIdWithSuffixes(p0, p1);
  }

  @Override
  public LoadingBindingModel id(@Nullable Number[] p0) {
    return setIdNumbers(p0);
  }

  @Override
  public LoadingBindingModel show(boolean p0) {
    return setShown(p0);
  }

  @Override
  public LoadingBindingModel show() {
    return markShown();
  }

  @Override
  public LoadingBindingModel hide() {
    return markHidden();
  }

  @Override
  public LoadingBindingModel reset() {
    return resetFields();
  }

  @Override
  public void addTo(EpoxyController p) {
    // The model is added to the controller first, and addWithDebugValidation then records its
    // state, so that record reflects every setter called before this point.
    super.addTo(p);
    addWithDebugValidation(p);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder p0, DataBindingHolder p1,
      int p2) {
    // Runs before the view is bound and compares the current state with the one recorded in addTo;
    // p2 is the adapter position, used only in the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being "
        + "bound.", p2);
  }

  @Override
  public void handlePostBind(DataBindingHolder p, int p1) {
    // The bound listener runs before the second check, so a listener that changes this model's
    // tracked state is caught by that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, p, p1);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", p1);
  }

  public LoadingBindingModel setBoundListener(
      OnModelBoundListener<LoadingBindingModel, DataBindingHolder> p0) {
    // onMutation() runs before the field changes so that the base model can object to a change
    // made after the model was added to a controller.
    onMutation();
    this.boundListener = p0;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder p) {
    // The base unbind runs before the listener is told, matching the order used in handlePostBind,
    // where binding finishes first.
    super.unbind(p);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, p);
    }
  }

  public LoadingBindingModel setUnboundListener(
      OnModelUnboundListener<LoadingBindingModel, DataBindingHolder> p0) {
    onMutation();
    this.unboundListener = p0;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int p, DataBindingHolder p1) {
    // The listener hears the state before the base class acts on it; note the argument order
    // changes from (state, holder) to (model, holder, state).
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, p1, p);
    }
    super.onVisibilityStateChanged(p, p1);
  }

  public LoadingBindingModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<LoadingBindingModel, DataBindingHolder> p0) {
    onMutation();
    this.visibilityStateChangedListener = p0;
    return this;
  }

  @Override
  public void onVisibilityChanged(float p, float p1, int p2, int p3, DataBindingHolder p4) {
    if (this.visibilityChangedListener != null) {
      this.visibilityChangedListener
          .onVisibilityChanged(this, p4, p, p1, p2, p3);
    }
    // The base class handles the event only after the listener has returned.
    super.onVisibilityChanged(p, p1, p2, p3, p4);
  }

  public LoadingBindingModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<LoadingBindingModel, DataBindingHolder> p0) {
    onMutation();
    this.visibilityChangedListener = p0;
    return this;
  }

  public LoadingBindingModel setId(long p0) {
    super.id(p0);
    return this;
  }

  public LoadingBindingModel setIdNumbers(
      @Nullable Number... p0) {
    super.id(p0);
    return this;
  }

  public LoadingBindingModel setIdRange(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  public LoadingBindingModel setIdText(@Nullable CharSequence p0) {
    super.id(p0);
    return this;
  }

  public LoadingBindingModel setIdWithSuffixes(@Nullable CharSequence p0,
      @Nullable CharSequence... p1) {
    super.id(p0, p1);
    return this;
  }

  public LoadingBindingModel setIdWithNumber(@Nullable CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  public LoadingBindingModel setLayoutRes(@LayoutRes int p0) {
    super.layout(p0);
    return this;
  }

  public LoadingBindingModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
    super.spanSizeOverride(p0);
    return this;
  }

  public LoadingBindingModel markHidden() {
    super.hide();
    return this;
  }

  public LoadingBindingModel setShown(boolean p0) {
    super.show(p0);
    return this;
  }

  public LoadingBindingModel markShown() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used as the layout whenever layout(...) has not supplied another resource.
    return com.ralbetec.babybus.android.babytime.R.layout.view_loading;
  }

  /**
   * This model holds no binding variables, so a full bind has nothing to write into the binding.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding p0) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding p0, EpoxyModel p1) {
    // A previous model of another class gives no basis for comparison, so the full set runs; for a
    // previous LoadingBindingModel there is no field that could differ, so nothing is written.
    if (!(p1 instanceof LoadingBindingModel)) {
      setDataBindingVariables(p0);
      return;
    }
    LoadingBindingModel model = (LoadingBindingModel) p1;
  }

  public LoadingBindingModel resetFields() {
    // reset() leads here, so a reused instance starts with no listeners; super.reset() then resets
    // the base fields such as id and layout.
    boundListener = null;
    unboundListener = null;

    visibilityStateChangedListener = null;
    visibilityChangedListener = null;

    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object p0) {
    if (p0 == this) {
      return true;
    }
    if (!(p0 instanceof LoadingBindingModel)) {
      return false;
    }
    if (!super.equals(p0)) {
      return false;
    }
    LoadingBindingModel that = (LoadingBindingModel) p0;
    // Two models with different non-null bound listeners compare equal, so swapping one listener
    // for another is not treated as a change.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set; with super.hashCode() equal to 1, no listeners gives 31^4 =
    // 923521, while only boundListener set gives ((1*31+1)*31*31*31) = 953312.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model has no fields of its own to print, so only the empty braces come before the base
    // class's text.
    return "ViewLoadingBindingModel_{"
        + "}"
        + super.toString();
  }
}
