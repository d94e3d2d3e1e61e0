/*
 * An Epoxy list model that pushes date, hasLikes and author into the data-binding layout
 * R.layout.model_record_detail_author. It implements RecordDetailAuthorModelBuilder, whose
 * setX-style methods, like the EpoxyModel-style id, layout and show overrides, forward to the
 * setters and Compat helpers further down. The attribute setters call onMutation, write the field
 * and return this. During binding, handlePreBind checks that the model has not changed since
 * addTo, setDataBindingVariables sets all variables or only the changed ones, and handlePostBind
 * calls the bound listener and repeats the check. The equals and hashCode methods cover the three
 * attributes by value and the four listeners by presence.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Data binding model for the record detail author layout.
 */
public class RecordDetailAuthorBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RecordDetailAuthorModelBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the position; it counts in equals
   * and hashCode only by whether it is null.
   */
  private OnModelBoundListener<RecordDetailAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Called from unbind after the base class has finished unbinding.
   */
  private OnModelUnboundListener<RecordDetailAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * Called before the base class handles a visibility state change; only its presence counts in
   * equals and hashCode.
   */
  private OnModelVisibilityStateChangedListener<RecordDetailAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  /**
   * Receives the visible percentages and sizes before the base class sees them; only its presence
   * counts in equals and hashCode.
   */
  private OnModelVisibilityChangedListener<RecordDetailAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * Bound to BR.date and compared with String.equals; null is allowed and differs from any text.
   */
  private String date;

  /**
   * Bound to BR.hasLikes; reset() returns it to false, and in hashCode it adds 1 when true.
   */
  private boolean hasLikes;

  /**
   * Bound to BR.author and compared by content in the same way as date.
   */
  private String author;

  /**
   * The builder-interface setters forward here and to the Compat helpers and return the builder
   * type. The EpoxyModel-style overrides further down reach the same helpers but return this
   * class.
   */
  @Override
  public RecordDetailAuthorModelBuilder setLayout(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);
  }

  @Override
  public RecordDetailAuthorModelBuilder setId(long id) {
    return setIdCompat(id);}

  @Override
  public RecordDetailAuthorModelBuilder setIdRange(long id1, long id2) {
    return setIdRangeCompat(id1, id2);}

  /**
   * The raw listener type from the builder signature is passed unchanged to the typed setter.
   */
  @Override
  public RecordDetailAuthorModelBuilder setModelBoundListener(OnModelBoundListener onModelBoundListener) {
    return setBoundListener(onModelBoundListener);}

  @Override
  public RecordDetailAuthorModelBuilder setModelUnboundListener(OnModelUnboundListener onModelUnboundListener) {
    return setUnboundListener(onModelUnboundListener);}

  @Override
  public RecordDetailAuthorModelBuilder setModelVisibilityChangedListener(OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
    return setVisibilityChangedListener(onModelVisibilityChangedListener);}

  @Override
  public RecordDetailAuthorModelBuilder setModelVisibilityStateListener(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
    return setVisibilityStateListener(onModelVisibilityStateChangedListener);}

  @Override
  public RecordDetailAuthorModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanSizeOverrideCompat(spanSizeOverride);}

  @Override
  public RecordDetailAuthorModelBuilder setIdText(@Nullable CharSequence key) {
    return setIdStringCompat(key);}

  @Override
  public RecordDetailAuthorModelBuilder setIdWithNumber(@Nullable CharSequence key, long secondaryKey) {
    return setIdStringWithLongCompat(key, secondaryKey);}

  @Override
  public RecordDetailAuthorModelBuilder setIdWithSuffixes(@Nullable CharSequence key,
      @Nullable CharSequence[] extraKeys) {
    return setIdStringWithSuffixesCompat(key, extraKeys);}

  @Override
  public RecordDetailAuthorModelBuilder setIdNumbers(@Nullable Number[] keys) {
    return setIdsCompat(keys);}

  /**
   * The three attribute builder methods only forward, so onMutation runs inside setDate,
   * setHasLikes and setAuthor.
   */
  @Override
  public RecordDetailAuthorModelBuilder date(String date) {
    return setDate(date);
  }

  @Override
  public RecordDetailAuthorModelBuilder hasLikes(boolean hasLikes) {
    return setHasLikes(hasLikes);
  }

  @Override
  public RecordDetailAuthorModelBuilder author(String author) {
    return setAuthor(author);
  }

  @Override
  public RecordDetailAuthorBindingModel id(long id) {
    return setIdCompat(id);}

  @Override
  public RecordDetailAuthorBindingModel id(long id1, long id2) {
    return setIdRangeCompat(id1, id2);}

  @Override
  public RecordDetailAuthorBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanSizeOverrideCompat(spanSizeOverride);}

  @Override
  public RecordDetailAuthorBindingModel id(@Nullable CharSequence key) {
    return setIdStringCompat(key);}

  @Override
  public RecordDetailAuthorBindingModel id(@Nullable CharSequence key, long secondaryKey) {
    return setIdStringWithLongCompat(key, secondaryKey);}

  @Override
  public RecordDetailAuthorBindingModel id(@Nullable CharSequence key, @Nullable CharSequence[] extraKeys) {
    return setIdStringWithSuffixesCompat(key, extraKeys);}

  @Override
  public RecordDetailAuthorBindingModel id(@Nullable Number[] keys) {
    return setIdsCompat(keys);}

  @Override
  public RecordDetailAuthorBindingModel show(boolean shown) {
    return setShown(shown);}

  @Override
  public RecordDetailAuthorBindingModel layout(@LayoutRes int layoutRes) {
    return setLayoutRes(layoutRes);}

  @Override
  public RecordDetailAuthorBindingModel show() {
    return showModel();}

  @Override
  public RecordDetailAuthorBindingModel hide() {
    return hideModel();}

  /**
   * After the base class adds the model, addWithDebugValidation records its state for the
   * validateStateHasNotChangedSinceAdded calls made during binding.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding,
      int position) {
    // Runs before any variable is set. For example, calling setAuthor after addTo changes
    // hashCode, and this check then reports the message given here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // The listener runs before the second check, so a change it makes to the model is reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Registers a listener that is invoked after the model has been bound.
   */
  public RecordDetailAuthorBindingModel setBoundListener(
      OnModelBoundListener<RecordDetailAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    // Each setter calls onMutation() before writing its field, including the date, hasLikes and author
    // setters below.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The base class unbinds first and the unbound listener is notified afterwards.
    super.unbind(dataBinding);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBinding);
    }
  }

  /**
   * Registers a listener that is invoked when the model is unbound.
   */
  public RecordDetailAuthorBindingModel setUnboundListener(
      OnModelUnboundListener<RecordDetailAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  /**
   * Registers a listener that is invoked when the model's visibility state changes; like the other
   * setters, it calls onMutation first.
   */
  public RecordDetailAuthorBindingModel setVisibilityStateListener(
      OnModelVisibilityStateChangedListener<RecordDetailAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The base class handles the event only after the user listener has returned.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  /**
   * Registers a listener that is invoked when the model's visible size changes.
   */
  public RecordDetailAuthorBindingModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<RecordDetailAuthorBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  public RecordDetailAuthorBindingModel setDate(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  public String getDate() {
    return this.date;
  }

  public RecordDetailAuthorBindingModel setHasLikes(boolean hasLikes) {
    onMutation();
    this.hasLikes = hasLikes;
    return this;
  }

  public boolean getHasLikes() {
    return this.hasLikes;
  }

  public RecordDetailAuthorBindingModel setAuthor(String author) {
    onMutation();
    this.author = author;
    return this;
  }

  public String getAuthor() {
    return this.author;
  }

  /**
   * The Compat helpers call the base EpoxyModel id, layout, span and show methods directly and
   * return this typed as this class; they do not call onMutation themselves.
   */
  public RecordDetailAuthorBindingModel setIdCompat(long id) {
    super.id(id);
    return this;
  }

  public RecordDetailAuthorBindingModel setIdsCompat(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  public RecordDetailAuthorBindingModel setIdRangeCompat(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public RecordDetailAuthorBindingModel setIdStringCompat(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public RecordDetailAuthorBindingModel setIdStringWithSuffixesCompat(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    super.id(key, extraKeys);
    return this;
  }

  public RecordDetailAuthorBindingModel setIdStringWithLongCompat(@Nullable CharSequence key,
      long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  public RecordDetailAuthorBindingModel setLayoutRes(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public RecordDetailAuthorBindingModel setSpanSizeOverrideCompat(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public RecordDetailAuthorBindingModel hideModel() {
    super.hide();
    return this;
  }

  public RecordDetailAuthorBindingModel setShown(boolean shown) {
    super.show(shown);
    return this;
  }

  public RecordDetailAuthorBindingModel showModel() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout used when no other layout has been set; it must declare date, hasLikes and author
    // as data variables.
    return R.layout.model_record_detail_author;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A full bind sets date, then hasLikes, then author, and throws IllegalStateException at the
    // first variable that the layout does not declare.
    if(!binding.setVariable(BR.date, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.hasLikes, hasLikes)) {
      throw new IllegalStateException("The attribute hasLikes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.author, author)) {
      throw new IllegalStateException("The attribute author was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Only a previous model of this same class has fields that can be compared one by one.
    if (!(previousModel instanceof RecordDetailAuthorBindingModel)) {
      // A different model type was bound before: set and check every variable.
      setDataBindingVariables(binding);
      return;
    }

    RecordDetailAuthorBindingModel that = (RecordDetailAuthorBindingModel) previousModel;
    // A null-safe comparison. For example, previous "a" and current "b" differ, so "b" is set,
    // while two nulls leave the variable untouched.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      binding.setVariable(BR.date, date);
    }
    // A boolean that flips from false to true is set again; the result of setVariable is ignored
    // here, unlike in the full bind.
    if (hasLikes != that.hasLikes) {
      binding.setVariable(BR.hasLikes, hasLikes);
    }
    if (author != null ? !author.equals(that.author) : that.author != null) {
      binding.setVariable(BR.author, author);
    }
  }

  /**
   * Resets all listeners and attributes to their defaults.
   */
  public RecordDetailAuthorBindingModel reset() {
    // Listeners and fields go back to null and false before super.reset() handles the inherited state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    date = null;
    hasLikes = false;
    author = null;
    // The inherited state is reset only after every subclass field has been cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordDetailAuthorBindingModel)) return false;
    // The inherited state must match before any field of this class is compared.
    if (!super.equals(o)) return false;
    RecordDetailAuthorBindingModel that = (RecordDetailAuthorBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (hasLikes != that.hasLikes) {
      return false;
    }
    if (author != null ? !author.equals(that.author) : that.author != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Listeners add 1 or 0 each, and the attributes follow. For example, with r as the value
    // before date is added, a null date, hasLikes set to true and a null author, the result is
    // 31*(31*(31*r+0)+1)+0 = 29791r+31.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener == null ? 0 : 1);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (hasLikes ? 1 : 0);
    result = 31 * result + (author != null ? author.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three layout attributes and then the base-class text; the listeners are not
    // included.
    return "ModelRecordDetailAuthorBindingModel_{"
        + "date=" + date
        + ", hasLikes=" + hasLikes
        + ", author=" + author
        + "}"
        + super.toString();
  }
}
