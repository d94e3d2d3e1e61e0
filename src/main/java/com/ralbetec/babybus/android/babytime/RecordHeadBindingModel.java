/*
 * Describes one Epoxy list item that inflates the model_record_head layout and pushes three
 * values, date, isDetailPage and day, into it through data binding. Values arrive through the
 * with* builder methods or the set* setters, and addTo plus the pre- and post-bind hooks check
 * that nothing changed after the model was added. On bind, either all three variables are written,
 * failing loudly if the layout lacks one, or only those that differ from a previous model of the
 * same type. equals and hashCode cover the three values and whether each listener is set.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Holds three bound values besides the four optional listeners; all seven feed equals and
 * hashCode.
 */
public class RecordHeadBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RecordHeadBindingModelBuilder {
  private OnModelBoundListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
  /**
   * Bound to the layout variable BR.date; null is allowed and compared null-safely when diffing.
   */
  private String date;
  /**
   * Bound to BR.isDetailPage; resetModel returns it to false.
   */
  private boolean isDetailPage;
  /**
   * Bound to BR.day and handled like date, including null.
   */
  private String day;

  @Override
  public RecordHeadBindingModelBuilder withLayoutRes(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public RecordHeadBindingModelBuilder withId(long id) {
    return setId(id);
  }

  @Override
  public RecordHeadBindingModelBuilder withIdRange(long firstId, long lastId) {
    return setIdRange(firstId, lastId);
  }

  /**
   * The raw listener type is passed unchanged to the typed setter.
   */
  @Override
  public RecordHeadBindingModelBuilder withOnModelBoundListener(OnModelBoundListener listener) {
    return setOnModelBoundListener(listener);
  }

  @Override
  public RecordHeadBindingModelBuilder withOnModelUnboundListener(OnModelUnboundListener listener) {
    return setOnModelUnboundListener(listener);
  }

  @Override
  public RecordHeadBindingModelBuilder withOnModelVisibilityChangedListener(OnModelVisibilityChangedListener listener) {
    return setOnModelVisibilityChangedListener(listener);
  }

  @Override
  public RecordHeadBindingModelBuilder withOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener listener) {
    return setOnModelVisibilityStateChangedListener(listener);
  }

  @Override
  public RecordHeadBindingModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return setSpanSizeOverride(callback);
  }

  @Override
  public RecordHeadBindingModelBuilder withCharSequence(@Nullable CharSequence key) {
    return setCharSequence(key);
  }

  @Override
  public RecordHeadBindingModelBuilder withCharSequenceId(@Nullable CharSequence key, long id) {
    return setCharSequenceId(key,id);
  }

  @Override
  public RecordHeadBindingModelBuilder withCharSequences(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return setCharSequences(key, otherKeys);
  }

  /**
   * Goes through setDate, so the mutation check runs before the field changes.
   */
  @Override
  public RecordHeadBindingModelBuilder withDate(String value) {
    return setDate(value);
  }

  @Override
  public RecordHeadBindingModelBuilder withIsDetailPage(boolean value) {
    return setIsDetailPage(value);
  }

  @Override
  public RecordHeadBindingModelBuilder withNumbers(@Nullable Number[] ids) {
    return setNumbers(ids);
  }

  @Override
  public RecordHeadBindingModelBuilder withDay(String value) {
    return setDay(value);
  }

  // Base model builder methods forward to the typed setters
  @Override
  public RecordHeadBindingModel id(long id) {
    return setId(id);
  }

  @Override
  public RecordHeadBindingModel id(long firstId, long lastId) {
    return setIdRange(firstId, lastId);
  }

  @Override
  public RecordHeadBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return setSpanSizeOverride(callback);
  }

  @Override
  public RecordHeadBindingModel id(@Nullable CharSequence key) {
    return setCharSequence(key);
  }

  @Override
  public RecordHeadBindingModel id(@Nullable CharSequence key, long id) {
    return setCharSequenceId(key, id);
  }

  @Override
  public RecordHeadBindingModel id(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return setCharSequences(key, otherKeys);
  }

  @Override
  public RecordHeadBindingModel id(@Nullable Number[] ids) {
    return setNumbers(ids);
  }

  @Override
  public RecordHeadBindingModel show(boolean shown) {
    return setShown(shown);
  }

  @Override
  public RecordHeadBindingModel layout(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public RecordHeadBindingModel show() {
    return showModel();
  }

  @Override
  public RecordHeadBindingModel hide() {
    return hideModel();
  }

  @Override
  public RecordHeadBindingModel reset() {
    return resetModel();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the model's hashCode at add time; the bind hooks compare the
    // current hashCode to it, so a setDate after adding shows up as a changed hash.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails if any field counted by hashCode, such as day, changed between addTo and binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a mutation made inside the callback is
   * reported too.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public RecordHeadBindingModel setOnModelBoundListener(
      OnModelBoundListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation() is called before the field is assigned, here and in every data setter of this class.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  /**
   * Base unbind runs first, then the unbound listener.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  public RecordHeadBindingModel setOnModelUnboundListener(
      OnModelUnboundListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * The listener sees the new visibility state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public RecordHeadBindingModel setOnModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight,
          visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public RecordHeadBindingModel setOnModelVisibilityChangedListener(
      OnModelVisibilityChangedListener<RecordHeadBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Stores the value as given, null included; it reaches the layout on the next bind.
   */
  public RecordHeadBindingModel setDate(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  public String getDate() {
    return date;
  }

  public RecordHeadBindingModel setIsDetailPage(boolean isDetailPage) {
    onMutation();
    this.isDetailPage = isDetailPage;
    return this;
  }

  public boolean isDetailPage() {
    return isDetailPage;
  }

  public RecordHeadBindingModel setDay(String day) {
    onMutation();
    this.day = day;
    return this;
  }

  public String getDay() {
    return day;
  }

  /**
   * Each id setter forwards to the matching EpoxyModel.id overload and returns this for chaining.
   */
  public RecordHeadBindingModel setId(long id) {
    super.id(id);
    return this;
  }

  public RecordHeadBindingModel setNumbers(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public RecordHeadBindingModel setIdRange(long firstId, long lastId) {
    super.id(firstId, lastId);
    return this;
  }

  public RecordHeadBindingModel setCharSequence(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public RecordHeadBindingModel setCharSequences(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public RecordHeadBindingModel setCharSequenceId(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public RecordHeadBindingModel setLayoutRes(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public RecordHeadBindingModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public RecordHeadBindingModel hideModel() {
    super.hide();
    return this;
  }

  public RecordHeadBindingModel setShown(boolean shown) {
    super.show(shown);
    return this;
  }

  public RecordHeadBindingModel showModel() {
    super.show();
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used unless setLayoutRes or layout() chose another layout; whichever layout is used must
    // declare date, isDetailPage and day, or the full bind throws.
    return R.layout.model_record_head;
  }

  /**
   * setVariable returns false when the layout has no variable with that id, and that is turned
   * into an IllegalStateException; the variables are written in the order date, isDetailPage, day,
   * so a missing day is detected only after the first two are set.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // 绑定属性，不能缺失
    if (!binding.setVariable(BR.date, date)) {
      throw new IllegalStateException("The attribute " + "date was defined in your data binding model (" + "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isDetailPage, isDetailPage)) {
      throw new IllegalStateException("The attribute " + "isDetailPage was defined in your data binding model (" + "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.day, day)) {
      throw new IllegalStateException("The attribute " + "day was defined in your data binding model (" + "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Writes only what changed: with a previous date "A", isDetailPage false and day "X", and new
   * values "A", false and "Y", only BR.day is written. A null that stays null is skipped.
   * setVariable's return value is not checked on this path; only the full bind throws for a
   * missing variable.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    if (!(previousModel instanceof RecordHeadBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecordHeadBindingModel that = (RecordHeadBindingModel) previousModel;
    // 绑定日期
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      binding.setVariable(BR.date, date);
    }
    // 绑定是否详情页
    if (isDetailPage != that.isDetailPage) {
      binding.setVariable(BR.isDetailPage, isDetailPage);
    }
    // 绑定day
    if ((day != null ? !day.equals(that.day) : that.day != null)) {
      binding.setVariable(BR.day, day);
    }
  }

  /**
   * Resets all fields so the model can be reused.
   */
  public RecordHeadBindingModel resetModel() {
    // All seven fields go back to their Java defaults before the base reset, so a reused model
    // carries no earlier values or callbacks.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    date = null;
    isDetailPage = false;
    day = null;
    super.reset();
    return this;
  }

  /**
   * date and day use String.equals with null handled on both sides; listeners count only as set or
   * unset, so replacing one non-null listener with another leaves the model equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordHeadBindingModel)) return false;
    if (!super.equals(o)) return false;
    RecordHeadBindingModel that = (RecordHeadBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if ((date != null ? !date.equals(that.date) : that.date != null)) return false;
    if (isDetailPage != that.isDetailPage) return false;
    if ((day != null ? !day.equals(that.day) : that.day != null)) return false;
    return true;
  }

  /**
   * With super.hashCode() = 0, no listeners, date and day null and isDetailPage true, the first
   * five steps stay 0, then 31*0+1 = 1, and the day step gives 31*1+0 = 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (isDetailPage ? 1 : 0);
    result = 31 * result + (day != null ? day.hashCode() : 0);
    return result;
  }

  /**
   * Lists the three bound values, then appends the base model's toString.
   */
  @Override
  public String toString() {
    return "ModelRecordHeadBindingModel_{"
        + "date=" + date
        + ", isDetailPage=" + isDetailPage
        + ", day=" + day
        + "}"
        + super.toString();
  }
}
