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
 * Epoxy data-binding model for the model_record_header_space layout. It holds no data fields, so
 * nothing is pushed into the layout. Equality rests only on the base class and on which listeners
 * are set.
 */
public class HeaderSpaceBindingModel extends DataBindingEpoxyModel implements com.airbnb.epoxy.ah<DataBindingEpoxyModel.a_2>, HeaderSpaceModelBuilder {
  private com.airbnb.epoxy.at<HeaderSpaceBindingModel, DataBindingEpoxyModel.a_2> onModelBoundListener;
  private com.airbnb.epoxy.ax<HeaderSpaceBindingModel, DataBindingEpoxyModel.a_2> onModelUnboundListener;
  private com.airbnb.epoxy.az<HeaderSpaceBindingModel, DataBindingEpoxyModel.a_2> onModelVisibilityStateChangedListener;
  private com.airbnb.epoxy.ay<HeaderSpaceBindingModel, DataBindingEpoxyModel.a_2> onModelVisibilityChangedListener;

  @Override
  public HeaderSpaceModelBuilder withLayoutRes(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public HeaderSpaceModelBuilder withId(long id) {
    return setId(id);
  }

  @Override
  public HeaderSpaceModelBuilder withIdRange(long firstId, long lastId) {
    return setIdRange(firstId, lastId);
  }

  @Override
  public HeaderSpaceModelBuilder withOnModelBoundListener(
      com.airbnb.epoxy.at listener) {
    return setOnModelBoundListener(listener);
  }

  @Override
  public HeaderSpaceModelBuilder withOnModelUnboundListener(
      com.airbnb.epoxy.ax listener) {
    return setOnModelUnboundListener(listener);
  }

  @Override
  public HeaderSpaceModelBuilder withOnModelVisibilityStateChangedListener(
      com.airbnb.epoxy.ay listener) {
    return setOnModelVisibilityChangedListener(listener);
  }

  @Override
  public HeaderSpaceModelBuilder withOnModelVisibilityChangedListener(
      com.airbnb.epoxy.az listener) {
    return setOnModelVisibilityStateChangedListener(listener);
  }

  @Override
  public HeaderSpaceModelBuilder withSpanSizeOverride(@Nullable y.b_2 callback) {
    return setSpanSizeOverride(callback);
  }

  @Override
  public HeaderSpaceModelBuilder withCharSequence(@Nullable CharSequence key) {
    return setCharSequence(key);
  }

  @Override
  public HeaderSpaceModelBuilder withCharSequenceId(@Nullable CharSequence key, long id) {
    return setCharSequenceId(key, id);
  }

  @Override
  public HeaderSpaceModelBuilder withCharSequences(@Nullable CharSequence key,
      @Nullable CharSequence[] otherKeys) {
    return setCharSequences(key, otherKeys);
  }

  @Override
  public HeaderSpaceModelBuilder withNumbers(@Nullable Number[] ids) {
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
    // super.a(controller) runs before b(controller).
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

  public HeaderSpaceBindingModel setOnModelBoundListener(
      com.airbnb.epoxy.at<HeaderSpaceBindingModel, DataBindingEpoxyModel.a_2> listener) {
    // u() is called before the field is assigned, here and in every listener setter of this class.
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

  public HeaderSpaceBindingModel setOnModelUnboundListener(
      com.airbnb.epoxy.ax<HeaderSpaceBindingModel, DataBindingEpoxyModel.a_2> listener) {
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

  public HeaderSpaceBindingModel setOnModelVisibilityStateChangedListener(
      com.airbnb.epoxy.az<HeaderSpaceBindingModel, DataBindingEpoxyModel.a_2> listener) {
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

  public HeaderSpaceBindingModel setOnModelVisibilityChangedListener(
      com.airbnb.epoxy.ay<HeaderSpaceBindingModel, DataBindingEpoxyModel.a_2> listener) {
    u();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  public HeaderSpaceBindingModel setId(long id) {
    super.c(id);
    return this;
  }

  public HeaderSpaceBindingModel setNumbers(@Nullable Number... ids) {
    super.c(ids);
    return this;
  }

  public HeaderSpaceBindingModel setIdRange(long firstId, long lastId) {
    super.c(firstId, lastId);
    return this;
  }

  public HeaderSpaceBindingModel setCharSequence(@Nullable CharSequence key) {
    super.c(key);
    return this;
  }

  public HeaderSpaceBindingModel setCharSequences(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.c(key, otherKeys);
    return this;
  }

  public HeaderSpaceBindingModel setCharSequenceId(@Nullable CharSequence key, long id) {
    super.c(key, id);
    return this;
  }

  public HeaderSpaceBindingModel setLayoutRes(@LayoutRes int layoutRes) {
    super.h(layoutRes);
    return this;
  }

  public HeaderSpaceBindingModel setSpanSizeOverride(@Nullable y.b_2 callback) {
    super.c(callback);
    return this;
  }

  public HeaderSpaceBindingModel hideModel() {
    super.o();
    return this;
  }

  public HeaderSpaceBindingModel setShown(boolean shown) {
    super.d(shown);
    return this;
  }

  public HeaderSpaceBindingModel showModel() {
    super.n();
    return this;
  }

  @LayoutRes
  @Override
  protected int k() {
    return R.layout.model_record_header_space;
  }

  @Override
  protected void a(final ViewDataBinding binding) {
  }

  @Override
  protected void a(final ViewDataBinding binding, final y previousModel) {
    // Another model type, or null, goes through the empty full bind. For a matching type no field
    // can differ, so nothing is rebound either way.
    if (!(previousModel instanceof HeaderSpaceBindingModel)) {
      a(binding);
      return;
    }
    HeaderSpaceBindingModel that = (HeaderSpaceBindingModel) previousModel;
  }

  /**
   * Resets all fields so the model can be reused.
   */
  public HeaderSpaceBindingModel resetModel() {
    // Only listeners are cleared, since this model has no data fields.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.p();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderSpaceBindingModel)) return false;
    if (!super.equals(o)) return false;
    HeaderSpaceBindingModel that = (HeaderSpaceBindingModel) o;
    // Listeners count only by presence. Different non-null listeners still compare equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Example: base hash h with no listeners gives h * 31^4 = h * 923521, wrapping on int
    // overflow. Each set listener adds its 1 at its own power of 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because there are no fields to list.
    return "ModelRecordHeaderSpaceBindingModel_{"
        + "}"
        + super.toString();
  }
}
