/*
 * Epoxy list model for a data-binding layout with no variables, so its state is only the base id,
 * layout and visibility plus four optional listeners. Each setter calls onMutation before writing
 * and returns this for chaining. The controller adds the model through addTo, and the pre-bind and
 * post-bind hooks then check that nothing changed around binding. Unbind and visibility callbacks
 * go to the matching listener field when it is set, and reset clears them. Equality and hash code
 * use the base state plus only whether each listener is set.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy data-binding model for the model_record_like_comment_divider layout (the line between the
 * likes and the comments of a record). It has no data fields.
 */
public class RecordLikeCommentDividerModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, RecordLikeCommentDividerModelBuilder {
  /**
   * Optional listener fields; only their null or non-null state counts in equals and hashCode, so
   * the listener instance itself never makes two models differ.
   */
  private OnModelBoundListener<RecordLikeCommentDividerModel, DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<RecordLikeCommentDividerModel, DataBindingHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<RecordLikeCommentDividerModel, DataBindingHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RecordLikeCommentDividerModel, DataBindingHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the base add so the base class can record the state that the bind-time checks
    // later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    // Runs before binding, so a change made after addTo and before bind is caught here with the
    // first message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates the model fails
    // with the "during the bind call" message.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecordLikeCommentDividerModel setBoundListener(OnModelBoundListener<RecordLikeCommentDividerModel, DataBindingHolder> listener) {
    // onMutation runs before the field is written, so the base class is told of every change,
    // including one to a model that is already added.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first and the listener is told after it.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public RecordLikeCommentDividerModel setUnboundListener(OnModelUnboundListener<RecordLikeCommentDividerModel, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // Here the order is reversed: the listener hears the new visibility state before the base
    // class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RecordLikeCommentDividerModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<RecordLikeCommentDividerModel, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      // Passes the four measures through unchanged; the listener gets the model and holder first,
      // then the measures in the same order as this method.
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RecordLikeCommentDividerModel setVisibilityChangedListener(OnModelVisibilityChangedListener<RecordLikeCommentDividerModel, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public RecordLikeCommentDividerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecordLikeCommentDividerModel ids(@Nullable Number... ids) {
    // Hands the whole varargs array to the base numeric id overload; a null or empty array is
    // passed on as it is.
    super.id(ids);
    return this;
  }

  @Override
  public RecordLikeCommentDividerModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecordLikeCommentDividerModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecordLikeCommentDividerModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecordLikeCommentDividerModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecordLikeCommentDividerModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecordLikeCommentDividerModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public RecordLikeCommentDividerModel show() {
    super.show();
    return this;
  }

  @Override
  public RecordLikeCommentDividerModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecordLikeCommentDividerModel hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when the caller does not set one through layout.
    return R.layout.model_record_like_comment_divider;
  }

  /**
   * Left empty because the model has no data fields, so there is no variable to push into the
   * binding.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public RecordLikeCommentDividerModel reset() {
    // Listeners are cleared before the base reset so every field this class adds returns to null
    // along with the base state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordLikeCommentDividerModel)) return false;
    if (!super.equals(o)) return false;
    RecordLikeCommentDividerModel that = (RecordLikeCommentDividerModel) o;
    // Each check compares only whether a listener is set: two models that both have a bound
    // listener are equal even if the listeners differ.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 in turn; with a base hash of 0 and only the bound listener set,
    // the result goes 1, 31, 961, 29791.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because there are no fields to print; the base text follows.
    return "RecordLikeCommentDividerModel_{}" + super.toString();
  }
}
