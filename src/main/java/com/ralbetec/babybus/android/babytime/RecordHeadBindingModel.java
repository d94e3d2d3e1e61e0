package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x;
import com.airbnb.epoxy.y;

/**
 * Epoxy data-binding model for the model_record_head layout. It carries date, isDetailPage and day
 * into the layout variables of the same names. Every setter returns this so calls chain, and the
 * builder and base overloads below all forward to those setters.
 */
public class RecordHeadBindingModel extends DataBindingEpoxyModel implements com.airbnb.epoxy.ah<DataBindingEpoxyModel.a_2>, ModelRecordBuilder {
  private com.airbnb.epoxy.at<RecordHeadBindingModel, DataBindingEpoxyModel.a_2> onModelBoundListener;
  private com.airbnb.epoxy.ax<RecordHeadBindingModel, DataBindingEpoxyModel.a_2> onModelUnboundListener;
  private com.airbnb.epoxy.az<RecordHeadBindingModel, DataBindingEpoxyModel.a_2> onModelVisibilityStateChangedListener;
  private com.airbnb.epoxy.ay<RecordHeadBindingModel, DataBindingEpoxyModel.a_2> onModelVisibilityChangedListener;
  private String date;
  private boolean isDetailPage;
  private String day;

  @Override
  public ModelRecordBuilder withLayoutRes(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public ModelRecordBuilder withId(long id) {
    return setId(id);
  }

  @Override
  public ModelRecordBuilder withIdRange(long firstId, long lastId) {
    return setIdRange(firstId, lastId);
  }

  @Override
  public ModelRecordBuilder withOnModelBoundListener(com.airbnb.epoxy.at listener) {
    return setOnModelBoundListener(listener);
  }

  @Override
  public ModelRecordBuilder withOnModelUnboundListener(com.airbnb.epoxy.ax listener) {
    return setOnModelUnboundListener(listener);
  }

  @Override
  public ModelRecordBuilder withOnModelVisibilityStateChangedListener(com.airbnb.epoxy.ay listener) {
    return setOnModelVisibilityChangedListener(listener);
  }

  @Override
  public ModelRecordBuilder withOnModelVisibilityChangedListener(com.airbnb.epoxy.az listener) {
    return setOnModelVisibilityStateChangedListener(listener);
  }

  @Override
  public ModelRecordBuilder withSpanSizeOverride(@Nullable y.b_2 callback) {
    return setSpanSizeOverride(callback);
  }

  @Override
  public ModelRecordBuilder withCharSequence(@Nullable CharSequence key) {
    return setCharSequence(key);
  }

  @Override
  public ModelRecordBuilder withCharSequenceId(@Nullable CharSequence key, long id) {
    return setCharSequenceId(key,id);
  }

  @Override
  public ModelRecordBuilder withCharSequences(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return setCharSequences(key, otherKeys);
  }

  /**
   * withString sets date, not day. Day goes through withStringValue.
   */
  @Override
  public ModelRecordBuilder withString(String value) {
    return setDate(value);
  }

  @Override
  public ModelRecordBuilder withBoolean(boolean value) {
    return setIsDetailPage(value);
  }

  @Override
  public ModelRecordBuilder withNumbers(@Nullable Number[] ids) {
    return setNumbers(ids);
  }

  // Untyped overloads forward to the typed unbind override
  @Override
  public void a(x holder) {
    // The cast throws ClassCastException if a holder of any other type is passed.
    b((DataBindingEpoxyModel.a_2) holder);
  }

  @Override
  public void a(Object holder) {
    b((DataBindingEpoxyModel.a_2) holder);
  }

  /**
   * withStringValue sets day, while withString sets date.
   */
  @Override
  public ModelRecordBuilder withStringValue(String value) {
    return setDay(value);
  }

  // Base model builder methods forward to the typed setters
  @Override
  public y c(long id) {
    return setId(id);
  }

  @Override
  public y c(long firstId, long lastId) {
    return setIdRange(firstId, lastId);
  }

  @Override
  public y c(@Nullable y.b_2 callback) {
    return setSpanSizeOverride(callback);
  }

  @Override
  public y c(@Nullable CharSequence key) {
    return setCharSequence(key);
  }

  @Override
  public y c(@Nullable CharSequence key, long id) {
    return setCharSequenceId(key, id);
  }

  @Override
  public y c(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
    return setCharSequences(key, otherKeys);
  }

  @Override
  public y c(@Nullable Number[] ids) {
    return setNumbers(ids);
  }

  @Override
  public y d(boolean shown) {
    return setShown(shown);
  }

  @Override
  public y h(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public y n() {
    return showModel();
  }

  @Override
  public y o() {
    return hideModel();
  }

  @Override
  public y p() {
    return resetModel();
  }

  @Override
  public void a(t controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.a_2 holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(DataBindingEpoxyModel.a_2 holder, int position) {
    // The bound listener runs before the call carrying the "changed during the bind call" message.
    if (onModelBoundListener != null) {
      onModelBoundListener.a(this, holder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  public RecordHeadBindingModel setOnModelBoundListener(
      com.airbnb.epoxy.at<RecordHeadBindingModel, DataBindingEpoxyModel.a_2> listener) {
    // u() is called before the field is assigned, here and in every data setter of this class.
    u();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void b(DataBindingEpoxyModel.a_2 holder) {
    // The base unbind runs first, so the unbound listener is notified after it.
    super.b(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.a(this, holder);
    }
  }

  public RecordHeadBindingModel setOnModelUnboundListener(
      com.airbnb.epoxy.ax<RecordHeadBindingModel, DataBindingEpoxyModel.a_2> listener) {
    u();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void a(int visibilityState, DataBindingEpoxyModel.a_2 holder) {
    // The listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.a(this, holder, visibilityState);
    }
    super.a(visibilityState, holder);
  }

  public RecordHeadBindingModel setOnModelVisibilityStateChangedListener(
      com.airbnb.epoxy.az<RecordHeadBindingModel, DataBindingEpoxyModel.a_2> listener) {
    u();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void a(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      DataBindingEpoxyModel.a_2 holder) {
    // Same order as above: listener first, then the base class.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.a(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight,
          visibleWidth);
    }
    super.a(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public RecordHeadBindingModel setOnModelVisibilityChangedListener(
      com.airbnb.epoxy.ay<RecordHeadBindingModel, DataBindingEpoxyModel.a_2> listener) {
    u();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Null is accepted. Null and null compare equal in equals and in the partial bind, so going from
   * null to null triggers no rebind.
   */
  public RecordHeadBindingModel setDate(String date) {
    u();
    this.date = date;
    return this;
  }

  public String getDate() {
    return date;
  }

  public RecordHeadBindingModel setIsDetailPage(boolean isDetailPage) {
    u();
    this.isDetailPage = isDetailPage;
    return this;
  }

  public boolean isDetailPage() {
    return isDetailPage;
  }

  public RecordHeadBindingModel setDay(String day) {
    u();
    this.day = day;
    return this;
  }

  public String getDay() {
    return day;
  }

  public RecordHeadBindingModel setId(long id) {
    super.c(id);
    return this;
  }

  public RecordHeadBindingModel setNumbers(@Nullable Number... ids) {
    super.c(ids);
    return this;
  }

  public RecordHeadBindingModel setIdRange(long firstId, long lastId) {
    super.c(firstId, lastId);
    return this;
  }

  public RecordHeadBindingModel setCharSequence(@Nullable CharSequence key) {
    super.c(key);
    return this;
  }

  public RecordHeadBindingModel setCharSequences(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.c(key, otherKeys);
    return this;
  }

  public RecordHeadBindingModel setCharSequenceId(@Nullable CharSequence key, long id) {
    super.c(key, id);
    return this;
  }

  public RecordHeadBindingModel setLayoutRes(@LayoutRes int layoutRes) {
    super.h(layoutRes);
    return this;
  }

  public RecordHeadBindingModel setSpanSizeOverride(@Nullable y.b_2 callback) {
    super.c(callback);
    return this;
  }

  public RecordHeadBindingModel hideModel() {
    super.o();
    return this;
  }

  public RecordHeadBindingModel setShown(boolean shown) {
    super.d(shown);
    return this;
  }

  public RecordHeadBindingModel showModel() {
    super.n();
    return this;
  }

  @LayoutRes
  @Override
  protected int k() {
    return R.layout.model_record_head;
  }

  @Override
  protected void a(final ViewDataBinding binding) {
    // 绑定属性，不能缺失
    if (!binding.a(BindingVariables.date, date)) {
      throw new IllegalStateException("The attribute " + "date was defined in your data binding model (" + "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.a(BindingVariables.isDetailPage, isDetailPage)) {
      throw new IllegalStateException("The attribute " + "isDetailPage was defined in your data binding model (" + "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.a(BindingVariables.day, day)) {
      throw new IllegalStateException("The attribute " + "day was defined in your data binding model (" + "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void a(final ViewDataBinding binding, final y previousModel) {
    // A previous model of another type, or null (instanceof is false for null), gets the full bind
    // instead.
    if (!(previousModel instanceof RecordHeadBindingModel)) {
      a(binding);
      return;
    }
    RecordHeadBindingModel that = (RecordHeadBindingModel) previousModel;
    // 绑定日期
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      binding.a(BindingVariables.date, date);
    }
    // 绑定是否详情页
    if (isDetailPage != that.isDetailPage) {
      binding.a(BindingVariables.isDetailPage, isDetailPage);
    }
    // 绑定day
    if ((day != null ? !day.equals(that.day) : that.day != null)) {
      binding.a(BindingVariables.day, day);
    }
  }

  /**
   * Resets all fields so the model can be reused.
   */
  public RecordHeadBindingModel resetModel() {
    // These values match a new instance: no listeners, date and day null, isDetailPage false.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    date = null;
    isDetailPage = false;
    day = null;
    super.p();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordHeadBindingModel)) return false;
    if (!super.equals(o)) return false;
    RecordHeadBindingModel that = (RecordHeadBindingModel) o;
    // Listeners count only by presence. Two models holding different non-null bound listeners
    // still compare equal, so swapping one listener for another is not a change to equals.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if ((date != null ? !date.equals(that.date) : that.date != null)) return false;
    if (isDetailPage != that.isDetailPage) return false;
    if ((day != null ? !day.equals(that.day) : that.day != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals: a set listener adds 1, the strings use String.hashCode, and the boolean
    // adds 1 or 0. Example: base hash 0, no listeners, date null, isDetailPage true and day "a"
    // gives 31 * 1 + 97 = 128. Larger values wrap on int overflow.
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

  @Override
  public String toString() {
    // Only the three data fields are listed, not the listeners, and super.toString() is appended
    // after the closing brace.
    return "ModelRecordHeadBindingModel_{"
        + "date=" + date
        + ", isDetailPage=" + isDetailPage
        + ", day=" + day
        + "}"
        + super.toString();
  }
}
