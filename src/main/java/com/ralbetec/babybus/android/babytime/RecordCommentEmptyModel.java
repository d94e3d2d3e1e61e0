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
import com.airbnb.epoxy.x;
import com.airbnb.epoxy.y;

/**
 * 空数据
 */
public class RecordCommentEmptyModel extends DataBindingEpoxyModel implements ah<a_2>,
    CommentModelBuilder {
  /**
   * Listener fields count only by null or non-null in equals, hashCode and the partial bind.
   * Swapping one non-null listener for another leaves the model equal.
   */
  private at<RecordCommentEmptyModel, a_2> boundListener;

  private ax<RecordCommentEmptyModel, a_2> unboundListener;

  private az<RecordCommentEmptyModel, a_2> visibilityChangedListener;

  private ay<RecordCommentEmptyModel, a_2> visibilityStateChangedListener;

  /**
   * Holds either the caller's View.OnClickListener or, from the av overload, a bp wrapping the
   * callback. Both setters write this one field, so the last call wins.
   */
  private View.OnClickListener commentClickListener;

  public RecordCommentEmptyModel() {
  }

  @Override
  public com.ralbetec.babybus.android.babytime.CommentModelBuilder setLayout(@LayoutRes int layout2) {
    return setLayout2(layout2);
  }

  @Override
  public com.ralbetec.babybus.android.babytime.CommentModelBuilder setId(long id) {
    return setId2(id);
  }

  @Override
  public com.ralbetec.babybus.android.babytime.CommentModelBuilder setIds(long id1, long id2) {
    return setIdRange(id1, id2);
  }

  @Override
  public CommentModelBuilder setClickListener(View.OnClickListener listener) {
    return setCommentClickListener(listener);
  }

  @Override
  public CommentModelBuilder setBoundListener(at listener) {
    // The raw parameter type skips the generic check, so a listener typed for another model still
    // compiles here.
    return setBoundListener6(listener);
  }

  @Override
  public CommentModelBuilder setClickListenerCallback(av listener) {
    // Overload resolution picks the av version of setCommentClickListener, which wraps the
    // callback, not the View.OnClickListener version.
    return setCommentClickListener(listener);
  }

  @Override
  public CommentModelBuilder setUnboundListener(ax listener) {
    return setUnboundListener6(listener);
  }

  @Override
  public CommentModelBuilder setVisibilityStateChangedListener(ay listener) {
    return setVisibilityStateChangedListener5(listener);
  }

  @Override
  public CommentModelBuilder setVisibilityChangedListener(az listener) {
    return setVisibilityChangedListener5(listener);
  }

  @Override
  public CommentModelBuilder setSpanConfig(@Nullable y.b_2 spanSizeOverride) {
    return setSpanConfig2(spanSizeOverride);
  }

  @Override
  public CommentModelBuilder setText(@Nullable CharSequence text) {
    return setText2(text);
  }

  @Override
  public CommentModelBuilder setTextWithId(@Nullable CharSequence text, long id) {
    return setTextWithId2(text, id);
  }

  @Override
  public CommentModelBuilder setTextWithSequences(@Nullable CharSequence text,
      @Nullable CharSequence[] formatArgs) {
    return setTextWithSequences2(text, formatArgs);
  }

  @Override
  public CommentModelBuilder setNumbers(@Nullable Number[] numbers) {
    return setNumbers2(numbers);
  }

  @Override
  public void a(x holder) {
    // Both a overloads cast to a_2 before calling b. Any other holder type throws
    // ClassCastException.
    b((a_2) holder);
  }

  @Override
  public void a(Object object) {
    b((a_2) object);
  }

  @Override
  public y c(long id) {
    return setId2(id);
  }

  @Override
  public y c(long id1, long id2) {
    return setIdRange(id1, id2);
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
    return setLayout2(layout2);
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
    super.a(controller);
    // The superclass step runs first, then b with the same controller. Keep this order.
    b(controller);
  }

  @Override
  public void a(EpoxyViewHolder holder, a_2 object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(a_2 object, int position) {
    // The bound listener runs before the call that carries the during-bind message, so that call
    // comes after anything the listener does.
    if (boundListener != null) {
      boundListener.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  public RecordCommentEmptyModel setBoundListener6(
      at<RecordCommentEmptyModel, a_2> boundListener) {
    // Each setter of a field on this class calls u() before writing. New setters should keep that
    // order.
    u();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void b(a_2 object) {
    // The superclass unbind runs before unboundListener, so the listener sees the holder after
    // that step.
    super.b(object);
    if (unboundListener != null) {
      unboundListener.a(this, object);
    }
  }

  public RecordCommentEmptyModel setUnboundListener6(
      ax<RecordCommentEmptyModel, a_2> unboundListener) {
    u();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void a(int visibility, a_2 object) {
    // Here the listener runs before the superclass call, the reverse of the unbind order. The same
    // holds for the visibility-state callback.
    if (this.visibilityChangedListener != null) {
      this.visibilityChangedListener.a(this, object, visibility);
    }
    super.a(visibility, object);
  }

  public RecordCommentEmptyModel setVisibilityChangedListener5(
      az<RecordCommentEmptyModel, a_2> visibilityChangedListener) {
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

  public RecordCommentEmptyModel setVisibilityStateChangedListener5(
      ay<RecordCommentEmptyModel, a_2> visibilityStateChangedListener) {
    u();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  /**
   * 评论按钮
   */
  public RecordCommentEmptyModel setCommentClickListener(
      av<RecordCommentEmptyModel, a_2> commentClickListener) {
    u();
    // A null callback clears the field instead of wrapping null.
    if (commentClickListener == null) {
      this.commentClickListener = null;
    } else {
      this.commentClickListener = new bp<RecordCommentEmptyModel, a_2>(commentClickListener);
    }
    return this;
  }

  /**
   * 评论按钮
   */
  public RecordCommentEmptyModel setCommentClickListener(View.OnClickListener commentClickListener) {
    u();
    this.commentClickListener = commentClickListener;
    return this;
  }

  public View.OnClickListener getCommentClickListener() {
    return commentClickListener;
  }

  /**
   * The id, text, layout and span setters pass straight to the superclass and do not call u() in
   * this class.
   */
  public RecordCommentEmptyModel setId2(long id) {
    super.c(id);
    return this;
  }

  public RecordCommentEmptyModel setNumbers2(@Nullable Number... numbers) {
    super.c(numbers);
    return this;
  }

  public RecordCommentEmptyModel setIdRange(long id1, long id2) {
    super.c(id1, id2);
    return this;
  }

  public RecordCommentEmptyModel setText2(@Nullable CharSequence text) {
    super.c(text);
    return this;
  }

  public RecordCommentEmptyModel setTextWithSequences2(@Nullable CharSequence text,
      @Nullable CharSequence... formatArgs) {
    super.c(text, formatArgs);
    return this;
  }

  public RecordCommentEmptyModel setTextWithId2(@Nullable CharSequence text, long id) {
    super.c(text, id);
    return this;
  }

  public RecordCommentEmptyModel setLayout2(@LayoutRes int layout2) {
    super.h(layout2);
    return this;
  }

  public RecordCommentEmptyModel setSpanConfig2(@Nullable y.b_2 spanSizeOverride) {
    super.c(spanSizeOverride);
    return this;
  }

  public RecordCommentEmptyModel hide() {
    super.o();
    return this;
  }

  public RecordCommentEmptyModel setShown(boolean show) {
    super.d(show);
    return this;
  }

  public RecordCommentEmptyModel show() {
    super.n();
    return this;
  }

  @Override
  @LayoutRes
  protected int k() {
    return R.layout.model_record_comment_empty;
  }

  @Override
  protected void a(ViewDataBinding binding) {
    // Per the message, a false result means the layout has no commentClickListener variable. The
    // first full bind then fails with IllegalStateException.
    if (!binding.a(BindingVariables.commentClickListener, commentClickListener)) {
      throw new IllegalStateException("The attribute commentClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void a(final ViewDataBinding binding, y previousModel) {
    // A previous model of another class, or null, gets the full bind.
    if (!(previousModel instanceof RecordCommentEmptyModel)) {
      a(binding);
      return;
    }
    RecordCommentEmptyModel that = (RecordCommentEmptyModel) previousModel;
    // Only a switch between null and non-null rebinds. A different non-null listener leaves the
    // one already set on the binding.
    if ((commentClickListener == null) != (that.commentClickListener == null)) {
      binding.a(BindingVariables.commentClickListener, commentClickListener);
    }
  }

  /**
   * Clears every field of this class before the superclass reset, and returns this for chaining.
   */
  public RecordCommentEmptyModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityChangedListener = null;
    visibilityStateChangedListener = null;
    commentClickListener = null;
    super.p();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof RecordCommentEmptyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    RecordCommentEmptyModel that = (RecordCommentEmptyModel) o;
    // Listeners compare by presence only, which matches hashCode below.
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
    if ((commentClickListener == null) != (that.commentClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each present listener adds 1 before the next multiply by 31, and int overflow wraps. With a
    // super hash of 0 and only commentClickListener set, the result is 1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (commentClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ModelRecordCommentEmptyBindingModel_{"
        + "commentClickListener=" + commentClickListener
        + "}"
        + super.toString();
  }
}
