/*
 * Backs the "see more" row drawn from model_record_comment_more through Epoxy data binding, with
 * two bound variables: a click listener and recordCommentCount. Callers chain builder setters or
 * the id, layout and show overrides, and each returns this model. The listener and count setters
 * call onMutation() before writing, while the id, layout and span calls go straight to the
 * superclass. At bind time both variables are pushed into the layout, failing hard if either is
 * missing. On a rebind against a previous model of this class, only the variables that changed are
 * written: the listener by whether it is set, the count by value. equals and hashCode follow the
 * same rules.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

/**
 * -查看更多
 */
public class RecordCommentMoreModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>,
        RecordCommentMoreModelBuilder {
  /**
   * Called from handlePostBind once the view is bound. Null means no callback.
   */
  private OnModelBoundListener<RecordCommentMoreModel, DataBindingHolder> boundListener;

  /**
   * Called from unbind after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<RecordCommentMoreModel, DataBindingHolder> unboundListener;

  /**
   * Hears visibility state changes before the superclass does.
   */
  private OnModelVisibilityStateChangedListener<RecordCommentMoreModel, DataBindingHolder> visibilityStateChangedListener;

  /**
   * Gets the visibility percentages and offsets before the superclass handles them.
   */
  private OnModelVisibilityChangedListener<RecordCommentMoreModel, DataBindingHolder> visibilityChangedListener;

  /**
   * Both click setters write this one field. The OnModelClickListener version stores a WrappedEpoxyModelClickListener wrapper, the other stores
   * the listener itself.
   */
  private View.OnClickListener clickListener;

  /**
   * Written to the layout's recordCommentCount variable. It is 0 after construction or reset, and
   * any int is accepted, including negative values.
   */
  private int recordCommentCount;

  public RecordCommentMoreModel() {
  }

  /**
   * This method and the builder methods after it hand off to concrete setters and return this
   * model as RecordCommentMoreModelBuilder, so calls can be chained.
   */
  @Override
  public RecordCommentMoreModelBuilder recordCommentCount(int recordCommentCount) {
    return setRecordCommentCount(recordCommentCount);
  }

  @Override
  public RecordCommentMoreModelBuilder setId(long id) {
    return setId2(id);
  }

  @Override
  public RecordCommentMoreModelBuilder setIdRange(long id1, long id2) {
    return setIdRange2(id1, id2);
  }

  /**
   * Stores the listener as given, replacing any wrapped callback set earlier.
   */
  @Override
  public RecordCommentMoreModelBuilder setClickListener(View.OnClickListener listener) {
    return setClickListener2(listener);
  }

  @Override
  public RecordCommentMoreModelBuilder setBoundListener(OnModelBoundListener listener) {
    // The raw listener type is passed unchecked to the typed setter; the same holds for the other
    // listener methods here.
    return setBoundListener2(listener);
  }

  @Override
  public RecordCommentMoreModelBuilder setClickListenerModel(OnModelClickListener listener) {
    // Resolves to setClickListenerModel2, which wraps the callback in a WrappedEpoxyModelClickListener or clears the field on
    // null.
    return setClickListenerModel2(listener);
  }

  @Override
  public RecordCommentMoreModelBuilder setUnboundListener(OnModelUnboundListener listener) {
    return setUnboundListener2(listener);
  }

  @Override
  public RecordCommentMoreModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener listener) {
    return setVisibilityChangedListener2(listener);
  }

  @Override
  public RecordCommentMoreModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener listener) {
    return setVisibilityStateChangedListener2(listener);
  }

  @Override
  public RecordCommentMoreModelBuilder setSpanConfig(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanConfig2(spanSizeOverride);
  }

  @Override
  public RecordCommentMoreModelBuilder setText(@Nullable CharSequence text) {
    return setText2(text);
  }

  @Override
  public RecordCommentMoreModelBuilder setTextWithId(@Nullable CharSequence text, long id) {
    return setTextWithId2(text, id);
  }

  @Override
  public RecordCommentMoreModelBuilder setTextWithSequences(@Nullable CharSequence text,
                                                            @Nullable CharSequence[] formatArgs) {
    return setTextWithSequences2(text, formatArgs);
  }

  @Override
  public RecordCommentMoreModelBuilder setNumbers(@Nullable Number[] numbers) {
    return setNumbers2(numbers);
  }

  @Override
  public RecordCommentMoreModelBuilder setLayout(@LayoutRes int layout2) {
    return setLayout3(layout2);
  }

  /**
   * These overrides of the superclass id, span, show and layout methods return this class, so
   * chains keep the concrete type.
   */
  @Override
  public RecordCommentMoreModel id(long id) {
    return setId2(id);
  }

  @Override
  public RecordCommentMoreModel id(long id1, long id2) {
    return setIdRange2(id1, id2);
  }

  @Override
  public RecordCommentMoreModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanConfig2(spanSizeOverride);
  }

  @Override
  public RecordCommentMoreModel id(@Nullable CharSequence text) {
    return setText2(text);
  }

  @Override
  public RecordCommentMoreModel id(@Nullable CharSequence text, long id) {
    return setTextWithId2(text, id);
  }

  @Override
  public RecordCommentMoreModel id(@Nullable CharSequence text,
                         @Nullable CharSequence[] formatArgs) {
    return setTextWithSequences2(text, formatArgs);
  }

  @Override
  public RecordCommentMoreModel id(@Nullable Number[] numbers) {
    return setNumbers2(numbers);
  }

  @Override
  public RecordCommentMoreModel show(boolean show) {
    return setShown(show);
  }

  @Override
  public RecordCommentMoreModel layout(@LayoutRes int layout2) {
    return setLayout3(layout2);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds through the superclass, then registers the model for Epoxy's debug validation, which
    // the bind-time state checks use.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    // Reports this message if the model's state differs from its state when added. Setters must
    // not run between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    if (boundListener != null) {
      // The listener runs before the state check, so any change it makes to this model is caught
      // by that check.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public RecordCommentMoreModel setBoundListener2(
      OnModelBoundListener<RecordCommentMoreModel, DataBindingHolder> boundListener) {
    // Each setter of a field on this class calls onMutation() before writing. New setters should keep that
    // order.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The superclass unbinds first; the listener then receives the same holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public RecordCommentMoreModel setUnboundListener2(
      OnModelUnboundListener<RecordCommentMoreModel, DataBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibility, DataBindingHolder object) {
    // The listener is told about the new state before the superclass.
    if (this.visibilityStateChangedListener != null) {
      this.visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibility);
    }
    super.onVisibilityStateChanged(visibility, object);
  }

  public RecordCommentMoreModel setVisibilityStateChangedListener2(
      OnModelVisibilityStateChangedListener<RecordCommentMoreModel, DataBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                            int offsetPx, int offsetPercent, DataBindingHolder object) {
    // Both percentages and offsets reach the listener before the superclass.
    if (this.visibilityChangedListener != null) {
      this.visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPercent);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPercent, object);
  }

  public RecordCommentMoreModel setVisibilityChangedListener2(
      OnModelVisibilityChangedListener<RecordCommentMoreModel, DataBindingHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  /**
   * 查看更多，点击事件
   */
  public RecordCommentMoreModel setClickListenerModel2(
      OnModelClickListener<RecordCommentMoreModel, DataBindingHolder> clickListener) {
    onMutation();
    // A null callback clears the field rather than wrapping nothing, so the layout variable
    // becomes null on the next full bind.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper is a View.OnClickListener, so it fits the same field and layout variable as
      // the plain-listener overload.
      this.clickListener = new WrappedEpoxyModelClickListener<RecordCommentMoreModel, DataBindingHolder>(clickListener);
    }
    return this;
  }

  /**
   * 查看更多，点击事件
   */
  public RecordCommentMoreModel setClickListener2(View.OnClickListener clickListener) {
    onMutation();
    // Replaces whatever either overload stored before.
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns the wrapper if the OnModelClickListener overload was used last, otherwise the plain
   * listener.
   */
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public RecordCommentMoreModel setRecordCommentCount(int recordCommentCount) {
    // Calls onMutation() before writing, like the listener setters.
    onMutation();
    this.recordCommentCount = recordCommentCount;
    return this;
  }

  /**
   * Returns the value last set, or 0 after construction or reset.
   */
  public int getRecordCommentCount() {
    return recordCommentCount;
  }

  /**
   * The id, text, layout and span setters pass straight to the superclass and do not call onMutation() in
   * this class.
   */
  public RecordCommentMoreModel setId2(long id) {
    super.id(id);
    return this;
  }

  /**
   * Varargs lets the Number[] from setNumbers pass straight to the superclass id(Number...).
   */
  public RecordCommentMoreModel setNumbers2(@Nullable Number... numbers) {
    super.id(numbers);
    return this;
  }

  public RecordCommentMoreModel setIdRange2(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public RecordCommentMoreModel setText2(@Nullable CharSequence text) {
    super.id(text);
    return this;
  }

  public RecordCommentMoreModel setTextWithSequences2(@Nullable CharSequence text,
                                                      @Nullable CharSequence... formatArgs) {
    super.id(text, formatArgs);
    return this;
  }

  public RecordCommentMoreModel setTextWithId2(@Nullable CharSequence text, long id) {
    super.id(text, id);
    return this;
  }

  public RecordCommentMoreModel setLayout3(@LayoutRes int layout2) {
    super.layout(layout2);
    return this;
  }

  public RecordCommentMoreModel setSpanConfig2(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * hide, setShown and show pass to the superclass and only narrow the return type.
   */
  public RecordCommentMoreModel hide() {
    super.hide();
    return this;
  }

  public RecordCommentMoreModel setShown(boolean show) {
    super.show(show);
    return this;
  }

  public RecordCommentMoreModel show() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The default layout must declare both clickListener and recordCommentCount variables.
    return R.layout.model_record_comment_more;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The listener is written first, so a layout missing both variables reports clickListener.
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The int is boxed for setVariable. A false result means the layout has no recordCommentCount
    // variable.
    if (!binding.setVariable(BR.recordCommentCount, recordCommentCount)) {
      throw new IllegalStateException("The attribute recordCommentCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so both variables are
    // written.
    if (!(previousModel instanceof RecordCommentMoreModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecordCommentMoreModel that = (RecordCommentMoreModel) previousModel;
    // The listener is compared only by whether it is set, matching equals.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
    // The count is compared by value. For example, 3 after 2 rewrites the variable, while 3 after
    // 3 skips it.
    if (recordCommentCount != that.recordCommentCount) {
      binding.setVariable(BR.recordCommentCount, recordCommentCount);
    }
  }

  /**
   * Clears the four listener fields and the click listener and zeroes the count before the
   * superclass reset.
   */
  public RecordCommentMoreModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    clickListener = null;
    recordCommentCount = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof RecordCommentMoreModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    RecordCommentMoreModel that = (RecordCommentMoreModel) o;
    // Listeners count only as null or not null, while the count must match exactly.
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (recordCommentCount != that.recordCommentCount) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals. For example, with no listeners, a count of 5 and a superclass hash of h, the
    // five listener steps give 31^5·h and the last step gives 31^6·h + 5.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + recordCommentCount;
    return result;
  }

  @Override
  public String toString() {
    // Shows the click listener and count, followed by the superclass text.
    return "ModelRecordCommentMoreBindingModel_{"
        + "clickListener=" + clickListener
        + ", recordCommentCount=" + recordCommentCount
        + "}"
        + super.toString();
  }
}
