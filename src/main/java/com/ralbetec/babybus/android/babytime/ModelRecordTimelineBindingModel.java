/*
 * Describes one timeline marker row for an Epoxy list that uses Android data binding: a day, year
 * and month string and an integer height, copied into the R.layout.model_record_timeline binding.
 * Values come in through the chainable setters or through the
 * ModelRecordTimelineBindingModelBuilder methods, and both routes end in the same setters, each
 * calling onMutation() before it writes. addTo registers debug validation, and the pre and post
 * bind hooks then check that the model's state has not changed since it was added. Binding writes
 * all four variables on a first bind, or only the changed ones when a previous model of this class
 * is given. equals and hashCode compare the marker values and whether each listener is set.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy data binding model for the record timeline marker (day, height, year and month).
 */
public class ModelRecordTimelineBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ModelRecordTimelineBindingModelBuilder {
  /**
   * Optional lifecycle callbacks, null when unset. equals and hashCode look only at whether each
   * one is set, so swapping one non-null listener for another changes neither result.
   */
  private OnModelBoundListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
  /**
   * Marker values copied into the layout variables BR.markerDay, BR.markerHeight, BR.markerYear
   * and BR.markerMonth. The strings may be null, which equals, hashCode and the partial bind all
   * handle, and markerHeight starts at 0.
   */
  private String markerDay;
  private int markerHeight;
  private String markerYear;
  private String markerMonth;

  public ModelRecordTimelineBindingModel() {
    super();
  }

  /**
   * The builder entry points from here on forward to the concrete setters or id helpers, so the
   * builder interface and the concrete API end in the same field writes and onMutation() calls.
   * Builder versions return the interface type, while the id overloads return the concrete type
   * for chaining.
   */
  @Override
  public ModelRecordTimelineBindingModelBuilder markerHeight(int marker) {
    return setMarkerHeight(marker);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder setModelId(long id) {
    return id(id);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder setModelIdRange(long modelId, long modelStart) {
    return idRange(modelId, modelStart);
  }

  /**
   * The raw listener type is handed to the typed setter through an unchecked conversion. Its
   * generic arguments are not checked at this point.
   */
  @Override
  public ModelRecordTimelineBindingModelBuilder setBoundListener(OnModelBoundListener listener) {
    return setOnModelBoundListener(listener);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder setUnboundListener(OnModelUnboundListener listener) {
    return setOnModelUnboundListener(listener);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener listener) {
    return setOnModelVisibilityChangedListener(listener);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener listener) {
    return setOnModelVisibilityStateChangedListener(listener);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride(spanSizeOverride);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder setModelIdString(@Nullable CharSequence id) {
    return idString(id);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder setModelIdStringAndLong(@Nullable CharSequence id, long endIdInclusive) {
    return idStringAndLong(id, endIdInclusive);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder setModelIdStrings(@Nullable CharSequence id, @Nullable CharSequence[] others) {
    return idStrings(id, others);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder markerDay(String markerDay) {
    return setMarkerDay(markerDay);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder setModelIds(@Nullable Number[] others) {
    return ids(others);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder markerYear(String markerYear) {
    return setMarkerYear(markerYear);
  }

  /**
   * These id overloads match the base-class signatures but forward to the named id helpers below,
   * so each returns this model's own type.
   */
  @Override
  public ModelRecordTimelineBindingModel id(long modelId, long modelStart) {
    return idRange(modelId, modelStart);
  }

  @Override
  public ModelRecordTimelineBindingModel id(@Nullable CharSequence id) {
    return idString(id);
  }

  @Override
  public ModelRecordTimelineBindingModel id(@Nullable CharSequence id, long endIdInclusive) {
    return idStringAndLong(id, endIdInclusive);
  }

  @Override
  public ModelRecordTimelineBindingModel id(@Nullable CharSequence id, @Nullable CharSequence[] others) {
    return idStrings(id, others);
  }

  @Override
  public ModelRecordTimelineBindingModel id(@Nullable Number[] others) {
    return ids(others);
  }

  @Override
  public ModelRecordTimelineBindingModelBuilder markerMonth(String markerMonth) {
    return setMarkerMonth(markerMonth);
  }

  @Override
  public ModelRecordTimelineBindingModel show(boolean shown) {
    return setShown(shown);
  }

  @Override
  public ModelRecordTimelineBindingModel layout(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
  }

  /**
   * The base addTo runs first and addWithDebugValidation second. The debug validation records the
   * model's state at this point, and the later validateStateHasNotChangedSinceAdded calls compare
   * against it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and fails with the given message if the model's state differs
   * from what was recorded when it was added. This catches changes made between addTo and bind.
   */
  @Override public void handlePreBind(EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that changes this model through
   * a setter is caught by that check. position is passed through unchanged.
   */
  @Override public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ModelRecordTimelineBindingModel setOnModelBoundListener(
      OnModelBoundListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    // Every setter here calls onMutation() before writing its field. Keep that order when adding a setter.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override public void unbind(DataBindingEpoxyModel.DataBindingHolder binding) {
    // super.unbind(binding) returns before the unbound listener runs, so the listener sees the binding
    // after the base step.
    super.unbind(binding);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, binding);
    }
  }

  public ModelRecordTimelineBindingModel setOnModelUnboundListener(
      OnModelUnboundListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  /**
   * The listener hears of the change first, then the base class does. The int reaches the listener
   * as its last argument, unchanged.
   */
  @Override public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ModelRecordTimelineBindingModel setOnModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Same order as above: the listener gets the four measurements first, then super is called. The
   * listener takes the holder ahead of the percentages, while super takes it last.
   */
  @Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ModelRecordTimelineBindingModel setOnModelVisibilityChangedListener(
      OnModelVisibilityChangedListener<ModelRecordTimelineBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Marker setters each call onMutation() before writing, so Epoxy can check changes to a model it
   * already holds instead of the bound row being altered silently.
   */
  public ModelRecordTimelineBindingModel setMarkerDay(String markerDay) {
    onMutation();
    this.markerDay = markerDay;
    return this;
  }

  public String getMarkerDay() {
    return markerDay;
  }

  /**
   * No range check is made: any int, including 0 or a negative value, is stored and later boxed
   * into the binding.
   */
  public ModelRecordTimelineBindingModel setMarkerHeight(int markerHeight) {
    onMutation();
    this.markerHeight = markerHeight;
    return this;
  }

  public int getMarkerHeight() {
    return markerHeight;
  }

  public ModelRecordTimelineBindingModel setMarkerYear(String markerYear) {
    onMutation();
    this.markerYear = markerYear;
    return this;
  }

  public String getMarkerYear() {
    return markerYear;
  }

  public ModelRecordTimelineBindingModel setMarkerMonth(String markerMonth) {
    onMutation();
    this.markerMonth = markerMonth;
    return this;
  }

  public String getMarkerMonth() {
    return markerMonth;
  }

  /**
   * Sets the id of this model.
   */
  public ModelRecordTimelineBindingModel id(long id) {
    // Each id helper calls the matching EpoxyModel.id overload and returns this as the concrete
    // class, so id calls chain with the marker setters.
    super.id(id);
    return this;
  }

  /**
   * Like {@link #id(long)} but builds the id from several numbers.
   */
  public ModelRecordTimelineBindingModel ids(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Like {@link #id(long)} but builds the id from two longs.
   */
  public ModelRecordTimelineBindingModel idRange(long modelId, long modelStart) {
    super.id(modelId, modelStart);
    return this;
  }

  /**
   * Like {@link #id(long)} but allows a String.
   */
  public ModelRecordTimelineBindingModel idString(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Like {@link #id(long)} but allows several Strings.
   */
  public ModelRecordTimelineBindingModel idStrings(@Nullable CharSequence id, @Nullable CharSequence... others) {
    super.id(id, others);
    return this;
  }

  /**
   * Like {@link #id(long)} but allows a String and a long.
   */
  public ModelRecordTimelineBindingModel idStringAndLong(@Nullable CharSequence id, long endIdInclusive) {
    super.id(id, endIdInclusive);
    return this;
  }

  /**
   * Sets the layout resource of this model in place of the default one from {@link #getDefaultLayout()}.
   */
  public ModelRecordTimelineBindingModel setLayout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ModelRecordTimelineBindingModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The show and hide helpers delegate to the base class and return this so calls can be chained.
   */
  public ModelRecordTimelineBindingModel hide() {
    super.hide();
    return this;
  }

  public ModelRecordTimelineBindingModel setShown(boolean shown) {
    super.show(shown);
    return this;
  }

  public ModelRecordTimelineBindingModel show() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes protected int getDefaultLayout() {
    return R.layout.model_record_timeline;
  }

  /**
   * Full bind: the variables are set one after another, and the first one the layout does not
   * declare throws IllegalStateException. Any variables set before it stay written. markerHeight
   * is boxed to an Integer for setVariable.
   */
  @Override protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.markerDay, this.markerDay)) {
      throw new IllegalStateException("The attribute markerDay was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.markerHeight, this.markerHeight)) {
      throw new IllegalStateException("The attribute markerHeight was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Year is written to BR.markerYear and month to BR.markerMonth, so the ids do not follow field
    // order. Keep each id paired with its field when editing.
    if (!dataBinding.setVariable(BR.markerYear, this.markerYear)) {
      throw new IllegalStateException("The attribute markerYear was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.markerMonth, this.markerMonth)) {
      throw new IllegalStateException("The attribute markerMonth was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Sets only the variables that differ from the previously bound model.
   */
  @Override protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A null or differently typed previous model fails the instanceof test and falls back to the
    // full bind, which is also the only path that checks each variable exists.
    if (!(previousModel instanceof ModelRecordTimelineBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ModelRecordTimelineBindingModel that = (ModelRecordTimelineBindingModel) previousModel;
    // Null-safe comparison, where two nulls count as equal and nothing is set. For example, a
    // previous markerDay of "12" and a current "12" skip the call, while "12" against null writes
    // it. Unlike the full bind, this path ignores the setVariable results.
    if ((markerDay != null ? !markerDay.equals(that.markerDay) : that.markerDay != null)) {
      dataBinding.setVariable(BR.markerDay, markerDay);
    }
    // Heights compare by value: a previous 40 and a current 48 differ, so 48 is written, while
    // equal heights skip the write.
    if (markerHeight != that.markerHeight) {
      dataBinding.setVariable(BR.markerHeight, markerHeight);
    }
    // Year and month use the same null-safe test as the day, each paired with its own BR id.
    if ((markerYear != null ? !markerYear.equals(that.markerYear) : that.markerYear != null)) {
      dataBinding.setVariable(BR.markerYear, markerYear);
    }
    if ((markerMonth != null ? !markerMonth.equals(that.markerMonth) : that.markerMonth != null)) {
      dataBinding.setVariable(BR.markerMonth, markerMonth);
    }
  }

  public ModelRecordTimelineBindingModel reset() {
    // Everything returns to the defaults of a newly constructed model (null and 0) before
    // super.reset(). After a reset, these fields compare equal to those of a fresh model.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    markerDay = null;
    markerHeight = 0;
    markerYear = null;
    markerMonth = null;
    // The fields are written directly rather than through the setters, so reset makes no
    // onMutation() calls before handing over to the base reset.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in this order: identity, type, base-class state, the four listeners by presence
    // only, then the marker values with null-safe equality. The first mismatch returns false.
    if (o == this) return true;
    if (!(o instanceof ModelRecordTimelineBindingModel)) return false;
    if (!super.equals(o)) return false;
    ModelRecordTimelineBindingModel that = (ModelRecordTimelineBindingModel) o;
    // A model with a bound listener never equals one without, even when every marker value
    // matches.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((markerDay != null ? !markerDay.equals(that.markerDay) : that.markerDay != null)) {
      return false;
    }
    if (markerHeight != that.markerHeight) {
      return false;
    }
    if ((markerYear != null ? !markerYear.equals(that.markerYear) : that.markerYear != null)) {
      return false;
    }
    if ((markerMonth != null ? !markerMonth.equals(that.markerMonth) : that.markerMonth != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash, folds in each listener's presence as 1 or 0 and then the markers
    // with null as 0, multiplying by 31 at each step in int arithmetic that may wrap. With no
    // listeners, null strings and a height of 48, the marker steps add 48*31*31 = 46128 to 31^8
    // times the base hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (markerDay != null ? markerDay.hashCode() : 0);
    result = 31 * result + markerHeight;
    result = 31 * result + (markerYear != null ? markerYear.hashCode() : 0);
    result = 31 * result + (markerMonth != null ? markerMonth.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Null strings print as null, and the base class's description is appended after the closing
    // brace.
    return "ModelRecordTimelineBindingModel_{"
        + "markerDay=" + markerDay
        + ", markerHeight=" + markerHeight
        + ", markerYear=" + markerYear
        + ", markerMonth=" + markerMonth
        + "}"
        + super.toString();
  }
}
