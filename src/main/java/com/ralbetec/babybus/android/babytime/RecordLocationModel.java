/*
 * Epoxy list model that binds a location string and a click listener into its layout's
 * data-binding variables. Fluent setters call onMutation and store each value, and addTo with the
 * pre- and post-bind hooks check that the model was not changed after being added. A first bind
 * sets both variables and throws if the layout lacks either one. A rebind against a previous model
 * of the same class pushes only the values that count as changed. Equality treats the listener by
 * presence alone, matching the rebind rule.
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

/**
 * Epoxy data-binding model for the location row of a record (layout model_record_location): the
 * place text and the tap that opens the map.
 */
public class RecordLocationModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * Place text bound to the layout variable named location; null until set and again after reset.
   */
  private String location;

  /**
   * Bound only by presence in equals and hashCode, never by identity.
   */
  private View.OnClickListener clickListener;

  /**
   * Short-named alias that delegates to setLocation, so onMutation still runs.
   */
  public RecordLocationModel location(String location) {
    return setLocation(location);
  }

  public RecordLocationModel setLocation(String location) {
    onMutation();
    this.location = location;
    return this;
  }

  public String getLocation() {
    return location;
  }

  public RecordLocationModel clickListener(View.OnClickListener clickListener) {
    return setClickListener(clickListener);
  }

  public RecordLocationModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecordLocationModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecordLocationModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecordLocationModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecordLocationModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecordLocationModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.model_record_location;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no such variable; the model then throws
    // instead of binding silently, so the layout must declare both location and clickListener.
    if (!binding.setVariable(BR.location, location)) {
      throw new IllegalStateException("The attribute location was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this class to diff against, every variable is bound from scratch.
    if (!(previousModel instanceof RecordLocationModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecordLocationModel that = (RecordLocationModel) previousModel;
    // A null-safe string comparison: null to null skips the rebind, while null to "Park" or "Park"
    // to "Zoo" sets the variable.
    if (location != null ? !location.equals(that.location) : that.location != null) {
      binding.setVariable(BR.location, location);
    }
    // Rebinds only when the listener goes from set to unset or back; a swap between two non-null
    // listeners leaves the view's listener as it was.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
  }

  @Override
  public RecordLocationModel reset() {
    // Fields are cleared before the base reset, so the model returns to its unset state in one
    // call.
    location = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordLocationModel)) return false;
    if (!super.equals(o)) return false;
    RecordLocationModel that = (RecordLocationModel) o;
    if (location != null ? !location.equals(that.location) : that.location != null) return false;
    // Matches the rebind rule above: any two set listeners compare equal.
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (location != null ? location.hashCode() : 0);
    // Adds 1 for a set listener and 0 otherwise, so hashCode agrees with equals.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the location; the listener is left out of the text.
    return "RecordLocationModel{location=" + location + "}" + super.toString();
  }
}
