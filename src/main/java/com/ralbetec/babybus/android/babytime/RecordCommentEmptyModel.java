/*
 * Backs a RecyclerView row drawn from the model_record_comment_empty layout through Epoxy data
 * binding, with the comment click listener as its one bound variable. Callers set it up through
 * chained setters, either from the builder interface or from the id, layout and show overrides,
 * and each returns this same model. The listener setters call onMutation() first, while the id,
 * layout and span calls go straight to the superclass. When the row is bound,
 * setDataBindingVariables pushes commentClickListener into the layout. Against a previous model of
 * this class, the variable is written only if whether a listener is set has changed. Bound,
 * unbound and visibility events are passed on to optional listeners, and equals and hashCode look
 * only at which listeners are set.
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
 * 空数据
 */
public class RecordCommentEmptyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>,
    CommentModelBuilder {
  /**
   * Called from handlePostBind once the view is bound. Null means no callback.
   */
  private OnModelBoundListener<RecordCommentEmptyModel, DataBindingHolder> boundListener;

  /**
   * Called from unbind after the superclass has done its own unbinding.
   */
  private OnModelUnboundListener<RecordCommentEmptyModel, DataBindingHolder> unboundListener;

  /**
   * Hears visibility state changes in onVisibilityStateChanged before the superclass handles them.
   */
  private OnModelVisibilityStateChangedListener<RecordCommentEmptyModel, DataBindingHolder> visibilityStateChangedListener;

  /**
   * Gets the visible height and width percentages and offsets before the superclass sees them.
   */
  private OnModelVisibilityChangedListener<RecordCommentEmptyModel, DataBindingHolder> visibilityChangedListener;

  /**
   * Holds either the caller's View.OnClickListener or, from the OnModelClickListener overload, a WrappedEpoxyModelClickListener wrapping the
   * callback. Both setters write this one field, so the last call wins.
   */
  private View.OnClickListener commentClickListener;

  /**
   * All fields start null. The layout comes from getDefaultLayout unless setLayout or layout picks
   * another.
   */
  public RecordCommentEmptyModel() {
  }

  /**
   * The builder-side methods from here through setNumbers each hand off to a concrete setter below
   * and return this model typed as CommentModelBuilder, so calls can be chained.
   */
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

  /**
   * Stores the plain listener, replacing any wrapped callback set earlier through
   * setClickListenerCallback.
   */
  @Override
  public CommentModelBuilder setClickListener(View.OnClickListener listener) {
    return setCommentClickListener(listener);
  }

  /**
   * The raw listener type is accepted here and passed unchecked to the typed setter; the same
   * holds for the other listener methods below.
   */
  @Override
  public CommentModelBuilder setBoundListener(OnModelBoundListener listener) {
    return setBoundListener6(listener);
  }

  @Override
  public CommentModelBuilder setClickListenerCallback(OnModelClickListener listener) {
    // Overload resolution picks the OnModelClickListener version of setCommentClickListener, which wraps the
    // callback, not the View.OnClickListener version.
    return setCommentClickListener(listener);
  }

  @Override
  public CommentModelBuilder setUnboundListener(OnModelUnboundListener listener) {
    return setUnboundListener6(listener);
  }

  @Override
  public CommentModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener listener) {
    return setVisibilityChangedListener5(listener);
  }

  @Override
  public CommentModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener listener) {
    return setVisibilityStateChangedListener5(listener);
  }

  @Override
  public CommentModelBuilder setSpanConfig(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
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

  /**
   * These overrides of the superclass id, span, show and layout methods return this class, so
   * chained calls keep the concrete type. Each one goes through the matching setter below.
   */
  @Override
  public RecordCommentEmptyModel id(long id) {
    return setId2(id);
  }

  @Override
  public RecordCommentEmptyModel id(long id1, long id2) {
    return setIdRange(id1, id2);
  }

  @Override
  public RecordCommentEmptyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanConfig2(spanSizeOverride);
  }

  @Override
  public RecordCommentEmptyModel id(@Nullable CharSequence text) {
    return setText2(text);
  }

  @Override
  public RecordCommentEmptyModel id(@Nullable CharSequence text, long id) {
    return setTextWithId2(text, id);
  }

  @Override
  public RecordCommentEmptyModel id(@Nullable CharSequence text,
      @Nullable CharSequence[] formatArgs) {
    return setTextWithSequences2(text, formatArgs);
  }

  @Override
  public RecordCommentEmptyModel id(@Nullable Number[] numbers) {
    return setNumbers2(numbers);
  }

  @Override
  public RecordCommentEmptyModel show(boolean show) {
    return setShown(show);
  }

  @Override
  public RecordCommentEmptyModel layout(@LayoutRes int layout2) {
    return setLayout2(layout2);
  }

  /**
   * Adds through the superclass first and then registers the model with Epoxy's debug validation,
   * which the state checks in handlePreBind and handlePostBind rely on.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    // Compares the model's current state with its state when it was added, and reports this
    // message if they differ. Setters must therefore not be called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // The listener runs before the second state check, so a listener that changes this model is
    // caught by the check just below it.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public RecordCommentEmptyModel setBoundListener6(
      OnModelBoundListener<RecordCommentEmptyModel, DataBindingHolder> boundListener) {
    // Each setter of a field on this class calls onMutation() before writing. New setters should keep that
    // order.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The superclass unbinds first, so the listener sees the holder after that work is done.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public RecordCommentEmptyModel setUnboundListener6(
      OnModelUnboundListener<RecordCommentEmptyModel, DataBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibility, DataBindingHolder object) {
    // The listener hears the new visibility state before the superclass does.
    if (this.visibilityStateChangedListener != null) {
      this.visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibility);
    }
    super.onVisibilityStateChanged(visibility, object);
  }

  public RecordCommentEmptyModel setVisibilityStateChangedListener5(
      OnModelVisibilityStateChangedListener<RecordCommentEmptyModel, DataBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int offsetPercent, DataBindingHolder object) {
    // Forwards both percentages and both offsets to the listener first, then to the superclass.
    if (this.visibilityChangedListener != null) {
      this.visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPercent);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPx, offsetPercent, object);
  }

  public RecordCommentEmptyModel setVisibilityChangedListener5(
      OnModelVisibilityChangedListener<RecordCommentEmptyModel, DataBindingHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  /**
   * 评论按钮
   */
  public RecordCommentEmptyModel setCommentClickListener(
      OnModelClickListener<RecordCommentEmptyModel, DataBindingHolder> commentClickListener) {
    onMutation();
    // A null callback clears the field, so the next full bind sets the layout variable to null.
    if (commentClickListener == null) {
      this.commentClickListener = null;
    } else {
      // The wrapper is itself a View.OnClickListener, which lets both overloads share one field
      // and one layout variable.
      this.commentClickListener = new WrappedEpoxyModelClickListener<RecordCommentEmptyModel, DataBindingHolder>(commentClickListener);
    }
    return this;
  }

  /**
   * 评论按钮
   */
  public RecordCommentEmptyModel setCommentClickListener(View.OnClickListener commentClickListener) {
    onMutation();
    // Overwrites any wrapped callback stored by the other overload.
    this.commentClickListener = commentClickListener;
    return this;
  }

  /**
   * Returns whatever was stored last: the wrapper if the OnModelClickListener overload was used,
   * otherwise the plain listener.
   */
  public View.OnClickListener getCommentClickListener() {
    return commentClickListener;
  }

  /**
   * The id, text, layout and span setters pass straight to the superclass and do not call onMutation() in
   * this class.
   */
  public RecordCommentEmptyModel setId2(long id) {
    super.id(id);
    return this;
  }

  /**
   * Varargs lets the Number[] from setNumbers pass straight to the superclass id(Number...).
   */
  public RecordCommentEmptyModel setNumbers2(@Nullable Number... numbers) {
    super.id(numbers);
    return this;
  }

  public RecordCommentEmptyModel setIdRange(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public RecordCommentEmptyModel setText2(@Nullable CharSequence text) {
    super.id(text);
    return this;
  }

  public RecordCommentEmptyModel setTextWithSequences2(@Nullable CharSequence text,
      @Nullable CharSequence... formatArgs) {
    super.id(text, formatArgs);
    return this;
  }

  public RecordCommentEmptyModel setTextWithId2(@Nullable CharSequence text, long id) {
    super.id(text, id);
    return this;
  }

  public RecordCommentEmptyModel setLayout2(@LayoutRes int layout2) {
    super.layout(layout2);
    return this;
  }

  public RecordCommentEmptyModel setSpanConfig2(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * hide, setShown and show also go straight to the superclass and only narrow the return type.
   */
  public RecordCommentEmptyModel hide() {
    super.hide();
    return this;
  }

  public RecordCommentEmptyModel setShown(boolean show) {
    super.show(show);
    return this;
  }

  public RecordCommentEmptyModel show() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This default layout must declare a commentClickListener variable, or the first full bind
    // throws.
    return R.layout.model_record_comment_empty;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout lacks the variable. That is turned into an
    // IllegalStateException, so a mismatched layout fails on its first bind.
    if (!binding.setVariable(BR.commentClickListener, commentClickListener)) {
      throw new IllegalStateException("The attribute commentClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every variable is
    // written.
    if (!(previousModel instanceof RecordCommentEmptyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecordCommentEmptyModel that = (RecordCommentEmptyModel) previousModel;
    // Only a change in whether a listener is set rewrites the variable. This is the same nullness
    // test that equals uses.
    if ((commentClickListener == null) != (that.commentClickListener == null)) {
      binding.setVariable(BR.commentClickListener, commentClickListener);
    }
  }

  /**
   * Clears all five listener fields before the superclass reset, so a reused model keeps no
   * callbacks.
   */
  public RecordCommentEmptyModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    commentClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Checks identity, type and superclass equality first. After that, each listener counts only as
   * null or not null.
   */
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
    if ((commentClickListener == null) != (that.commentClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0. For example, with only commentClickListener set
    // and a superclass hash of h, the result is 31^5·h + 1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (commentClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the click listener, followed by the superclass's own text.
    return "ModelRecordCommentEmptyBindingModel_{"
        + "commentClickListener=" + commentClickListener
        + "}"
        + super.toString();
  }
}
