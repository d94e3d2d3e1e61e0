package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.a_2;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.ah;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.bp;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.y;

/**
 * -查看更多
 */
public class RecordCommentMoreModel extends DataBindingEpoxyModel implements ah<a_2>,
        RecordCommentMoreModelBuilder {
  /**
   * Listener fields count only by null or non-null in equals, hashCode and the partial bind.
   * Swapping one non-null listener for another leaves the model equal.
   */
  private at<RecordCommentMoreModel, a_2> boundListener;

  private ax<RecordCommentMoreModel, a_2> unboundListener;

  private az<RecordCommentMoreModel, a_2> visibilityChangedListener;

  private ay<RecordCommentMoreModel, a_2> visibilityStateChangedListener;

  /**
   * Both click setters write this one field. The av version stores a bp wrapper, the other stores
   * the listener itself.
   */
  private View.OnClickListener clickListener;

  /**
   * A plain int, 0 after reset, with no range check. Unlike the listeners, it is compared by value
   * in equals, hashCode and the partial bind.
   */
  private int recordCommentCount;

  public RecordCommentMoreModel() {
  }

  @Override
  public RecordCommentMoreModelBuilder setRecordCommentCount(int recordCommentCount) {
    return setRecordCommentCount2(recordCommentCount);
  }

  @Override
  public RecordCommentMoreModelBuilder setId(long id) {
    return setId2(id);
  }

  @Override
  public RecordCommentMoreModelBuilder setIdRange(long id1, long id2) {
    return setIdRange2(id1, id2);
  }

  @Override
  public RecordCommentMoreModelBuilder setClickListener(View.OnClickListener listener) {
    return setClickListener2(listener);
  }

  @Override
  public RecordCommentMoreModelBuilder setBoundListener(at listener) {
    // The raw parameter type skips the generic check, so a listener typed for another model still
    // compiles here.
    return setBoundListener2(listener);
  }

  @Override
  public RecordCommentMoreModelBuilder setClickListenerModel(av listener) {
    // Resolves to setClickListenerModel2, which wraps the callback in bp or clears the field on
    // null.
    return setClickListenerModel2(listener);
  }

  @Override
  public RecordCommentMoreModelBuilder setUnboundListener(ax listener) {
    return setUnboundListener2(listener);
  }

  @Override
  public RecordCommentMoreModelBuilder setVisibilityStateChangedListener(ay listener) {
    return setVisibilityStateChangedListener2(listener);
  }

  @Override
  public RecordCommentMoreModelBuilder setVisibilityChangedListener(az listener) {
    return setVisibilityChangedListener2(listener);
  }

  @Override
  public RecordCommentMoreModelBuilder setSpanConfig(@Nullable y.b_2 spanSizeOverride) {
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
  public void a(com.airbnb.epoxy.x holder) {
    // Both a overloads cast to a_2 before calling b. Any other holder type throws
    // ClassCastException.
    b((a_2) holder);
  }

  @Override
  public void a(Object object) {
    b((a_2) object);
  }

  @Override
  public RecordCommentMoreModelBuilder setLayout(@LayoutRes int layout2) {
    // setLayout and h both go through setLayout3.
    return setLayout3(layout2);
  }

  @Override
  public y c(long id) {
    return setId2(id);
  }

  @Override
  public y c(long id1, long id2) {
    return setIdRange2(id1, id2);
  }

  @Override
  public y c(@Nullable y.b_2 spanSizeOverride) {
    return setSpanConfig2(spanSizeOverride);
  }

  @Override
  public y c(@Nullable CharSequence text) {
    return setText2(text);
  }

  @Override
  public y c(@Nullable CharSequence text, long id) {
    return setTextWithId2(text, id);
  }

  @Override
  public y c(@Nullable CharSequence text,
                         @Nullable CharSequence[] formatArgs) {
    return setTextWithSequences2(text, formatArgs);
  }

  @Override
  public y c(@Nullable Number[] numbers) {
    return setNumbers2(numbers);
  }

  @Override
  public y d(boolean show) {
    return setShown(show);
  }

  @Override
  public y h(@LayoutRes int layout2) {
    return setLayout3(layout2);
  }

  @Override
  public y n() {
    return show();
  }

  @Override
  public y o() {
    return hide();
  }

  @Override
  public y p() {
    return reset();
  }

  @Override
  public void a(t controller) {
    // The superclass step runs first, then b with the same controller. Keep this order.
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(EpoxyViewHolder holder, a_2 object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(a_2 object, int position) {
    // The bound listener runs before the call that carries the during-bind message.
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  public RecordCommentMoreModel setBoundListener2(
      at<RecordCommentMoreModel, a_2> boundListener) {
    // Each setter of a field on this class calls u() before writing. New setters should keep that
    // order.
    u();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void b(a_2 object) {
    // The superclass unbind runs before unboundListener.
    super.b(object);
    if (unboundListener != null) {
      unboundListener.a(this, object);
    }
  }

  public RecordCommentMoreModel setUnboundListener2(
      ax<RecordCommentMoreModel, a_2> unboundListener) {
    u();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void a(int visibility, a_2 object) {
    // The listener runs before the superclass call, the reverse of the unbind order. The same
    // holds for the visibility-state callback.
    if (this.visibilityChangedListener != null) {
      this.visibilityChangedListener.a(this, object, visibility);
    }
    super.a(visibility, object);
  }

  public RecordCommentMoreModel setVisibilityChangedListener2(
      az<RecordCommentMoreModel, a_2> visibilityChangedListener) {
    u();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public void a(float percentVisibleHeight, float percentVisibleWidth,
                            int offsetPx, int offsetPercent, a_2 object) {
    if (this.visibilityStateChangedListener != null) {
      this.visibilityStateChangedListener.a(this, object, percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPercent);
    }
    super.a(percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPercent, object);
  }

  public RecordCommentMoreModel setVisibilityStateChangedListener2(
      ay<RecordCommentMoreModel, a_2> visibilityStateChangedListener) {
    u();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  /**
   * 查看更多，点击事件
   */
  public RecordCommentMoreModel setClickListenerModel2(
      av<RecordCommentMoreModel, a_2> clickListener) {
    u();
    // A null callback clears the field instead of wrapping null.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new bp<RecordCommentMoreModel, a_2>(clickListener);
    }
    return this;
  }

  /**
   * 查看更多，点击事件
   */
  public RecordCommentMoreModel setClickListener2(View.OnClickListener clickListener) {
    u();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public RecordCommentMoreModel setRecordCommentCount2(int recordCommentCount) {
    // Calls u() before writing, like the listener setters.
    u();
    this.recordCommentCount = recordCommentCount;
    return this;
  }

  public int getRecordCommentCount() {
    return recordCommentCount;
  }

  /**
   * The id, text, layout and span setters pass straight to the superclass and do not call u() in
   * this class.
   */
  public RecordCommentMoreModel setId2(long id) {
    super.c(id);
    return this;
  }

  public RecordCommentMoreModel setNumbers2(@Nullable Number... numbers) {
    super.c(numbers);
    return this;
  }

  public RecordCommentMoreModel setIdRange2(long id1, long id2) {
    super.c(id1, id2);
    return this;
  }

  public RecordCommentMoreModel setText2(@Nullable CharSequence text) {
    super.c(text);
    return this;
  }

  public RecordCommentMoreModel setTextWithSequences2(@Nullable CharSequence text,
                                                      @Nullable CharSequence... formatArgs) {
    super.c(text, formatArgs);
    return this;
  }

  public RecordCommentMoreModel setTextWithId2(@Nullable CharSequence text, long id) {
    super.c(text, id);
    return this;
  }

  public RecordCommentMoreModel setLayout3(@LayoutRes int layout2) {
    super.h(layout2);
    return this;
  }

  public RecordCommentMoreModel setSpanConfig2(@Nullable y.b_2 spanSizeOverride) {
    super.c(spanSizeOverride);
    return this;
  }

  public RecordCommentMoreModel hide() {
    super.o();
    return this;
  }

  public RecordCommentMoreModel setShown(boolean show) {
    super.d(show);
    return this;
  }

  public RecordCommentMoreModel show() {
    super.n();
    return this;
  }

  @Override
  @LayoutRes
  protected int k() {
    return R.layout.model_record_comment_more;
  }

  @Override
  protected void a(ViewDataBinding binding) {
    // Both variables must exist in the layout, or the first full bind throws
    // IllegalStateException. clickListener is checked first, so a layout missing both reports that
    // one.
    if (!binding.a(BindingVariables.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.a(BindingVariables.recordCommentCount, recordCommentCount)) {
      throw new IllegalStateException("The attribute recordCommentCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void a(final ViewDataBinding binding, y previousModel) {
    // A previous model of another class, or null, gets the full bind.
    if (!(previousModel instanceof RecordCommentMoreModel)) {
      a(binding);
      return;
    }
    RecordCommentMoreModel that = (RecordCommentMoreModel) previousModel;
    // The click listener rebinds only on a null versus non-null switch. The count rebinds on any
    // change in value, and each rebinds only its own variable.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.a(BindingVariables.clickListener, clickListener);
    }
    if (recordCommentCount != that.recordCommentCount) {
      binding.a(BindingVariables.recordCommentCount, recordCommentCount);
    }
  }

  /**
   * Clears the listeners and sets the count back to 0 before the superclass reset.
   */
  public RecordCommentMoreModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityChangedListener = null;
    visibilityStateChangedListener = null;
    clickListener = null;
    recordCommentCount = 0;
    super.p();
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
    // Listeners compare by presence only, while the count compares by value, which matches
    // hashCode below.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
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
    // Example with a super hash of 0, only clickListener set and a count of 3: four zeros, then
    // 31*0+1=1, then 31*1+3=34. Int overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + recordCommentCount;
    return result;
  }

  @Override
  public String toString() {
    return "ModelRecordCommentMoreBindingModel_{"
        + "clickListener=" + clickListener
        + ", recordCommentCount=" + recordCommentCount
        + "}"
        + super.toString();
  }
}
