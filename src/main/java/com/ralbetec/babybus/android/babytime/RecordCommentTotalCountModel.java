/*
 * Describes one row of an Epoxy list that shows a comment total count through data binding. The
 * count given to setTotalCount is written into the layout's totalCount variable when the row
 * binds. Every setter calls onMutation before writing and returns this, so calls can be chained.
 * addTo records the model's state, and that state is checked again before and after binding, so
 * the model must not change once it has been added. Bind, unbind and visibility callbacks are
 * passed on to optional listeners, and reset clears all of them and puts the count back to zero.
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

public class RecordCommentTotalCountModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RecordCommentTotalCountModelBuilder {

  private OnModelBoundListener<RecordCommentTotalCountModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener;
  private OnModelUnboundListener<RecordCommentTotalCountModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<RecordCommentTotalCountModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RecordCommentTotalCountModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;
  /**
   * Value bound to the layout; it is 0 after construction or reset. It takes part in equals and
   * hashCode, so a new count makes Epoxy treat this as a different model.
   */
  private int totalCount;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Captures the model's state when it is added, so the later validate calls can detect changes
    // made after this point.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // Runs before the layout variables are set, and throws with this message if the model's
    // hashCode no longer matches the one captured in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    if (onBindListener != null) {
      // The listener runs before the second check, so a listener that mutates the model causes the
      // "during the bind call" failure.
      onBindListener.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public RecordCommentTotalCountModel setOnBindListener(
      OnModelBoundListener<RecordCommentTotalCountModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener) {
    // Each setter calls onMutation before writing its field, which lets the base class reject
    // changes to a model that has already been added to a controller.
    onMutation();

    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The base unbind runs first, so the listener receives a holder that has already been unbound.
    super.unbind(dataBinding);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public RecordCommentTotalCountModel setOnUnbindListener(
      OnModelUnboundListener<RecordCommentTotalCountModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener) {
    onMutation();

    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onVisibilityStateChangedListener != null) {
      // The listener is notified before the base class handles the new visibility state.
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public RecordCommentTotalCountModel setOnVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<RecordCommentTotalCountModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener) {
    onMutation();

    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public RecordCommentTotalCountModel setOnVisibilityChangedListener(
      OnModelVisibilityChangedListener<RecordCommentTotalCountModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener) {
    onMutation();

    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public RecordCommentTotalCountModel setTotalCount(int totalCount) {
    onMutation();

    this.totalCount = totalCount;
    return this;
  }

  public int getTotalCount() {
    return this.totalCount;
  }

  @Override
  public RecordCommentTotalCountModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecordCommentTotalCountModel id(@Nullable Number...ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecordCommentTotalCountModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecordCommentTotalCountModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecordCommentTotalCountModel id(@Nullable CharSequence baseKey,
      @Nullable CharSequence...suffixKeys) {
    super.id(baseKey, suffixKeys);
    return this;
  }

  @Override
  public RecordCommentTotalCountModel id(@Nullable CharSequence baseKey, long number) {
    super.id(baseKey, number);
    return this;
  }

  @Override
  public RecordCommentTotalCountModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecordCommentTotalCountModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RecordCommentTotalCountModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RecordCommentTotalCountModel show(boolean shown) {
    super.show(shown);
    return this;
  }

  @Override
  public RecordCommentTotalCountModel show() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.model_record_comment_total_count;
  }

  @Override
  protected void setDataBindingVariables(
      ViewDataBinding binding) {
    // setVariable returns false when the inflated layout declares no variable with this id, and
    // that case is treated as a setup error.
    boolean variableSet = binding
        .setVariable(BR.totalCount, this.totalCount);
    if(!variableSet) {
        throw new IllegalStateException("The attribute totalCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(
      ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Epoxy passes in the model that was last bound to this view. If that model is of another type
    // or is null, there is nothing to compare, so every variable is set.
    if (!(previousModel instanceof RecordCommentTotalCountModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecordCommentTotalCountModel that = (RecordCommentTotalCountModel) previousModel;
    // Only a changed count is written. For example, a previous 3 and a new 3 skip the call, while
    // going from 3 to 4 sets 4.
    if (this.totalCount != that.totalCount) {
      binding.setVariable(BR.totalCount, this.totalCount);
    }
  }

  @Override
  public RecordCommentTotalCountModel reset() {
    // Restores the construction defaults before the base reset, and returns this so calls stay
    // chainable.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    totalCount = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordCommentTotalCountModel)) return false;
    if (!super.equals(o)) return false;
    RecordCommentTotalCountModel that = (RecordCommentTotalCountModel) o;
    // Listeners are compared only by whether they are present, so replacing one non-null listener
    // with another keeps the two models equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (totalCount != that.totalCount) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if it is set and 0 if not, then totalCount is added.
    // For example, with base hash h, only onBindListener set and a count of 5, the result is
    // 28629151h + 923526.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + totalCount;
    return result;
  }

  @Override
  public String toString() {
    // Prints only totalCount, followed by the base model's own string.
    StringBuilder builder = new StringBuilder("ModelRecordCommentTotalCountBindingModel_{");
    builder.append("totalCount=").append(totalCount);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }
}
