/*
 * Holds the data for one model_record_author row (a date string, a RecordQuery, an author string
 * and share, like and comment click listeners) and writes it into the layout's data-binding
 * variables when Epoxy binds the row. The builder-style methods from
 * ModelRecordAuthorBindingModelBuilder forward to the id*, layout2, spanSizeOverride2, visible,
 * reset2 and set* methods, and each of these returns this so calls can chain. Every setter calls
 * onMutation before it writes, and equals and hashCode cover all ten fields, so the checks in
 * addTo, handlePreBind and handlePostBind can compare the model's state against the state it had
 * when it was added. Listeners count only by presence in equals, hashCode and the diff bind, while
 * the three data fields are compared by value.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View.OnClickListener;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.solderio.time.house.android.vo.query.RecordQuery;

/**
 * Epoxy data-binding model for the model_record_author layout. The unchecked warnings come from
 * the raw OnModelBoundListener, OnModelClickListener, OnModelUnboundListener,
 * OnModelVisibilityChangedListener and OnModelVisibilityStateChangedListener parameters that the
 * builder methods pass on to typed setters.
 */
@SuppressWarnings("unchecked")
public class ModelRecordAuthorBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ModelRecordAuthorBindingModelBuilder {

  /**
   * Invoked from handlePostBind once the row is bound. Like the other three lifecycle listeners,
   * it counts in equals and hashCode only as present or absent.
   */
  private OnModelBoundListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * date, recordQuery and author are compared with their own equals() in equals, hashCode and the
   * diff bind, so a new model with equal values is treated as unchanged.
   */
  private String date;
  private RecordQuery recordQuery;
  private String author;
  /**
   * The three click listeners are compared only as null or non-null, so swapping one non-null
   * listener for another leaves the model equal.
   */
  private OnClickListener shareClickListener;
  private OnClickListener likeClickListener;
  private OnClickListener commentClickListener;

  /**
   * aiIndex is a second route to layout2, the same as layout(int); the value it sets replaces
   * getDefaultLayout's layout.
   */
  @Override
  public ModelRecordAuthorBindingModelBuilder aiIndex(@LayoutRes int layout) {
    return layout2(layout);
  }

  /**
   * The id(...) overloads return the concrete model, while ids, idText, idTextWithLong,
   * idTextWithSuffixes and numberIds return the builder type; both groups call the same helpers,
   * so they set the same id.
   */
  @Override
  public ModelRecordAuthorBindingModel id(long id) {
    return id2(id);
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder ids(long id1, long id2) {
    return ids2(id1, id2);
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder shareClickListener(OnClickListener listener) {
    return setShareClickListener(listener);
  }

  @Override
  public ModelRecordAuthorBindingModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride2(spanSizeOverride);
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder idText(@Nullable CharSequence id) {
    return idText2(id);
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder idTextWithLong(@Nullable CharSequence idPrefix, long idSuffix) {
    return idTextWithLong2(idPrefix, idSuffix);
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder idTextWithSuffixes(@Nullable CharSequence idPrefix,
      @Nullable CharSequence[] idSuffixes) {
    return idTextWithArray(idPrefix, idSuffixes);
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder numberIds(@Nullable Number[] ids) {
    return idNumbers(ids);
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder likeClickListener(OnModelClickListener listener) {
    return setLikeClickListener(listener);
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder author(String author) {
    return setAuthor(author);
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder commentClickListener(OnClickListener listener) {
    return setCommentClickListener(listener);
  }

  @Override
  public ModelRecordAuthorBindingModel id(long id1, long id2) {
    return ids2(id1, id2);
  }

  @Override
  public ModelRecordAuthorBindingModel id(@Nullable CharSequence id) {
    return idText2(id);
  }

  @Override
  public ModelRecordAuthorBindingModel id(@Nullable CharSequence idPrefix, long idSuffix) {
    return idTextWithLong2(idPrefix, idSuffix);
  }

  @Override
  public ModelRecordAuthorBindingModel id(@Nullable CharSequence idPrefix,
      @Nullable CharSequence[] idSuffixes) {
    return idTextWithArray(idPrefix, idSuffixes);
  }

  @Override
  public ModelRecordAuthorBindingModel id(@Nullable Number[] ids) {
    return idNumbers(ids);
  }

  @Override
  public ModelRecordAuthorBindingModel show(boolean show) {
    return visible(show);
  }

  @Override
  public ModelRecordAuthorBindingModel layout(@LayoutRes int layoutRes) {
    return layout2(layoutRes);
  }

  @Override
  public ModelRecordAuthorBindingModel reset() {
    return reset2();
  }

  /**
   * super.addTo adds the model to the controller, and addWithDebugValidation then records the
   * model's state for the checks made in handlePreBind and handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs before the views are bound. A setter called after addTo changes equals and hashCode, so
    // this check reports the change with the given message and position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model is
    // also caught by that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, and the unbound listener is called afterwards with the same
    // holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener hears the new state before super handles it. onVisibilityChanged below uses the
    // same order.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, visibleHeightPercent, visibleWidthPercent,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, object);
  }

  /**
   * super.id returns the base type, so returning this keeps the chain typed as this model. The
   * other id helpers, layout2, spanSizeOverride2, hide, visible and show follow the same pattern.
   */
  public ModelRecordAuthorBindingModel id2(long id) {
    super.id(id);
    return this;
  }

  /**
   * Null or an empty array goes straight to super.id; this method adds no check of its own.
   */
  public ModelRecordAuthorBindingModel idNumbers(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public ModelRecordAuthorBindingModel ids2(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public ModelRecordAuthorBindingModel idText2(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * This raw OnModelClickListener overload goes through the wrapping setter, unlike
   * shareClickListener(OnClickListener), which stores its argument as it is.
   */
  @Override
  public ModelRecordAuthorBindingModelBuilder shareClickListener(OnModelClickListener listener) {
    return setShareClickListener(listener);
  }

  public ModelRecordAuthorBindingModel idTextWithArray(@Nullable CharSequence idPrefix,
      @Nullable CharSequence... idSuffixes) {
    super.id(idPrefix, idSuffixes);
    return this;
  }

  public ModelRecordAuthorBindingModel idTextWithLong2(@Nullable CharSequence idPrefix,
      long idSuffix) {
    super.id(idPrefix, idSuffix);
    return this;
  }

  public ModelRecordAuthorBindingModel layout2(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder onBind(OnModelBoundListener listener) {
    return setBoundListener(listener);
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder onUnbind(OnModelUnboundListener listener) {
    return setUnboundListener(listener);
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener) {
    return setVisibilityChangedListener(listener);
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
    return setVisibilityStateChangedListener(listener);
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder recordQuery(RecordQuery recordQuery) {
    return setRecordQuery(recordQuery);
  }

  public ModelRecordAuthorBindingModel spanSizeOverride2(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public ModelRecordAuthorBindingModel hide() {
    super.hide();
    return this;
  }

  /**
   * show(boolean) forwards here. The name differs because it has to return this model type while
   * it calls super.show.
   */
  public ModelRecordAuthorBindingModel visible(boolean show) {
    super.show(show);
    return this;
  }

  public ModelRecordAuthorBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder likeClickListener(OnClickListener listener) {
    return setLikeClickListener(listener);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout or aiIndex set another layout. The layout must declare all six variables
    // written in setDataBindingVariables.
    return R.layout.model_record_author;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable for that BR id, and each such case
    // is turned into an IllegalStateException so a mismatch fails on the first bind. All six
    // variables are written even when they are null.
    if (!binding.setVariable(BR.date, date)) {
      throw new IllegalStateException(
          "The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.recordQuery, recordQuery)) {
      throw new IllegalStateException(
          "The attribute recordQuery was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.author, author)) {
      throw new IllegalStateException(
          "The attribute author was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.shareClickListener, shareClickListener)) {
      throw new IllegalStateException(
          "The attribute shareClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.likeClickListener, likeClickListener)) {
      throw new IllegalStateException(
          "The attribute likeClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.commentClickListener, commentClickListener)) {
      throw new IllegalStateException(
          "The attribute commentClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel _other) {
    // A previous model of another type has no fields to compare, so every variable is written in
    // full.
    if (!(_other instanceof ModelRecordAuthorBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ModelRecordAuthorBindingModel that = (ModelRecordAuthorBindingModel) _other;
    // Only the values that differ from the previous model are written again. For example, if
    // author went from "A" to "B" and nothing else changed, only BR.author is set.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      binding.setVariable(BR.date, date);
    }
    if (recordQuery != null ? !recordQuery.equals(that.recordQuery) : that.recordQuery != null) {
      binding.setVariable(BR.recordQuery, recordQuery);
    }
    if (author != null ? !author.equals(that.author) : that.author != null) {
      binding.setVariable(BR.author, author);
    }
    // A listener is rebound only when one side is null and the other is not, which matches equals.
    // A swap between two non-null listeners does not rewrite the variable here.
    if ((shareClickListener == null) != (that.shareClickListener == null)) {
      binding.setVariable(BR.shareClickListener, shareClickListener);
    }
    if ((likeClickListener == null) != (that.likeClickListener == null)) {
      binding.setVariable(BR.likeClickListener, likeClickListener);
    }
    if ((commentClickListener == null) != (that.commentClickListener == null)) {
      binding.setVariable(BR.commentClickListener, commentClickListener);
    }
  }

  @Override
  public ModelRecordAuthorBindingModelBuilder date(String date) {
    return setDate(date);
  }

  /**
   * Clears all ten fields to null, then calls super.reset for the base state. reset() reaches this
   * method.
   */
  public ModelRecordAuthorBindingModel reset2() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    date = null;
    recordQuery = null;
    author = null;
    shareClickListener = null;
    likeClickListener = null;
    commentClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModelRecordAuthorBindingModel)) return false;
    // The base class's equality is checked before any field of this class.
    if (!super.equals(o)) return false;
    ModelRecordAuthorBindingModel that = (ModelRecordAuthorBindingModel) o;
    // Listener fields are compared by presence only, so two models that differ only in their
    // listener instances are equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (date != null ? !date.equals(that.date) : that.date != null) return false;
    if (recordQuery != null ? !recordQuery.equals(that.recordQuery) : that.recordQuery != null) return false;
    if (author != null ? !author.equals(that.author) : that.author != null) return false;
    if ((shareClickListener == null) != (that.shareClickListener == null)) return false;
    if ((likeClickListener == null) != (that.likeClickListener == null)) return false;
    if ((commentClickListener == null) != (that.commentClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: a listener adds 1 or 0, and a data field adds its own hashCode or 0.
    // Example: with base hash h, only boundListener set and every other field null, the first step
    // gives 31h+1, and the nine steps after it multiply by 31 each time, giving 31^10·h + 31^9,
    // where int overflow just wraps.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (recordQuery != null ? recordQuery.hashCode() : 0);
    result = 31 * result + (author != null ? author.hashCode() : 0);
    result = 31 * result + (shareClickListener != null ? 1 : 0);
    result = 31 * result + (likeClickListener != null ? 1 : 0);
    result = 31 * result + (commentClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are printed through their own toString, and the base state is appended after the
    // closing brace.
    return "ModelRecordAuthorBindingModel_{date=" + date + ", recordQuery=" + recordQuery
        + ", author=" + author + ", shareClickListener=" + shareClickListener
        + ", likeClickListener=" + likeClickListener + ", commentClickListener="
        + commentClickListener + "}" + super.toString();
  }

  /**
   * Every setter calls onMutation() before it writes a field, and a new setter should do the same.
   */
  public ModelRecordAuthorBindingModel setBoundListener(
      OnModelBoundListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  public ModelRecordAuthorBindingModel setUnboundListener(
      OnModelUnboundListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  public ModelRecordAuthorBindingModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  public ModelRecordAuthorBindingModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  /**
   * Null is accepted; it clears the date and is bound as null.
   */
  public ModelRecordAuthorBindingModel setDate(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  public String getDate() {
    return date;
  }

  public ModelRecordAuthorBindingModel setRecordQuery(RecordQuery recordQuery) {
    onMutation();
    this.recordQuery = recordQuery;
    return this;
  }

  public RecordQuery getRecordQuery() {
    return recordQuery;
  }

  public ModelRecordAuthorBindingModel setAuthor(String author) {
    onMutation();
    this.author = author;
    return this;
  }

  public String getAuthor() {
    return author;
  }

  /**
   * null clears the listener. Any other value is stored as a new WrappedEpoxyModelClickListener, so getShareClickListener
   * returns that wrapper rather than the argument. Because equals compares presence only, setting it
   * twice still leaves the model equal.
   */
  public ModelRecordAuthorBindingModel setShareClickListener(
      OnModelClickListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> shareClickListener) {
    onMutation();
    if (shareClickListener == null) {
      this.shareClickListener = null;
    } else {
      this.shareClickListener = new WrappedEpoxyModelClickListener<>(shareClickListener);
    }
    return this;
  }

  /**
   * Stores the View listener exactly as given, without a wrapper, and getShareClickListener
   * returns that same object. The like and comment OnClickListener setters below work the same
   * way.
   */
  public ModelRecordAuthorBindingModel setShareClickListener(OnClickListener shareClickListener) {
    onMutation();
    this.shareClickListener = shareClickListener;
    return this;
  }

  public OnClickListener getShareClickListener() {
    return shareClickListener;
  }

  /**
   * Same null and wrapping rule as setShareClickListener(OnModelClickListener).
   */
  public ModelRecordAuthorBindingModel setLikeClickListener(
      OnModelClickListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> likeClickListener) {
    onMutation();
    if (likeClickListener == null) {
      this.likeClickListener = null;
    } else {
      this.likeClickListener = new WrappedEpoxyModelClickListener<>(likeClickListener);
    }
    return this;
  }

  public ModelRecordAuthorBindingModel setLikeClickListener(OnClickListener likeClickListener) {
    onMutation();
    this.likeClickListener = likeClickListener;
    return this;
  }

  public OnClickListener getLikeClickListener() {
    return likeClickListener;
  }

  /**
   * Same null and wrapping rule as setShareClickListener(OnModelClickListener).
   */
  public ModelRecordAuthorBindingModel setCommentClickListener(
      OnModelClickListener<ModelRecordAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> commentClickListener) {
    onMutation();
    if (commentClickListener == null) {
      this.commentClickListener = null;
    } else {
      this.commentClickListener = new WrappedEpoxyModelClickListener<>(commentClickListener);
    }
    return this;
  }

  public ModelRecordAuthorBindingModel setCommentClickListener(
      OnClickListener commentClickListener) {
    onMutation();
    this.commentClickListener = commentClickListener;
    return this;
  }

  public OnClickListener getCommentClickListener() {
    return commentClickListener;
  }

  /**
   * This raw overload's listener is wrapped by setCommentClickListener(OnModelClickListener).
   */
  @Override
  public ModelRecordAuthorBindingModelBuilder commentClickListener(OnModelClickListener listener) {
    return setCommentClickListener(listener);
  }
}
