/*
 * An Epoxy list model that pushes three values, clickListener, recordText and showLines, into the
 * data-binding layout R.layout.model_record_content. Every builder-interface method forwards to a
 * setter that calls onMutation, writes its field and returns this for chaining. When the list
 * binds, handlePreBind checks that the model has not changed since addTo. Next,
 * setDataBindingVariables sets the layout variables, either all of them or only those that differ
 * from the previously bound model. Last, handlePostBind calls the bound listener and repeats the
 * check. The equals and hashCode methods cover every attribute, so they decide whether the model
 * counts as changed.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Data binding model for the record content layout.
 */
public class RecordContentBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RecordContentBindingModelBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the adapter position, after the
   * layout variables have been set; null means no call is made.
   */
  private OnModelBoundListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  /**
   * Called from unbind only after the base class has finished unbinding the holder.
   */
  private OnModelUnboundListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  /**
   * Called from onVisibilityStateChanged before the base class sees the new state.
   */
  private OnModelVisibilityStateChangedListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  /**
   * Receives the visible height and width as percentages and as sizes, before the base class
   * handles the same event.
   */
  private OnModelVisibilityChangedListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * Set directly or through clickListenerModel, which wraps an OnModelClickListener in a WrappedEpoxyModelClickListener. Like the
   * listeners above, only its presence counts in equals, hashCode and the partial bind.
   */
  private View.OnClickListener clickListener;

  /**
   * Bound to BR.recordText and compared by content with String.equals, so null and a non-null text
   * always count as different.
   */
  private String recordText;

  /**
   * Bound to BR.showLines as an int; reset() returns it to 0.
   */
  private int showLines;

  /**
   * The builder-interface methods only forward to the matching setters, so onMutation and the
   * field write happen there. The id, layout, span and show overrides return the concrete model
   * type rather than the builder.
   */
  @Override
  public RecordContentBindingModelBuilder showLines(int i) {
    return setShowLines(i);
  }

  @Override
  public RecordContentBindingModel id(long id) {
    return setId(id);}

  @Override
  public RecordContentBindingModel id(long id1, long id2) {
    return setIdRange(id1, id2);}

  @Override
  public RecordContentBindingModelBuilder clickListener(View.OnClickListener clickListener) {
    return setClickListener(clickListener);}

  @Override
  public RecordContentBindingModelBuilder onBind(OnModelBoundListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    return setBoundListener(listener);}

  /**
   * The raw OnModelClickListener goes through clickListenerModel, which wraps it, instead of being
   * stored directly.
   */
  @Override
  public RecordContentBindingModelBuilder clickListener(OnModelClickListener listener) {
    return clickListenerModel(listener);}

  @Override
  public RecordContentBindingModelBuilder onUnbind(OnModelUnboundListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    return setUnboundListener(listener);}

  @Override
  public RecordContentBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    return setVisibilityChangedListener(listener);}

  @Override
  public RecordContentBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    return setVisibilityStateListener(listener);}

  @Override
  public RecordContentBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);}

  @Override
  public RecordContentBindingModelBuilder idText(@Nullable CharSequence idText) {
    return setIdText(idText);}

  @Override
  public RecordContentBindingModel id(@Nullable CharSequence key, long secondaryKey) {
    return setIdWithNumber(key, secondaryKey);}

  @Override
  public RecordContentBindingModel id(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    return setIdWithSuffixes(key, extraKeys);}

  @Override
  public RecordContentBindingModelBuilder recordText(String recordText) {
    return setRecordText(recordText);}

  @Override
  public RecordContentBindingModel id(@Nullable Number... keys) {
    return setIdNumbers(keys);
  }

  @Override
  public RecordContentBindingModel layout(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
  }

  @Override
  public RecordContentBindingModel id(@Nullable CharSequence key) {
    return setIdText(key);}

  @Override
  public RecordContentBindingModel show(boolean shown) {
    return setShown(shown);}

  @Override
  public RecordContentBindingModel show() {
    return showModel();}

  @Override
  public RecordContentBindingModel hide() {
    return hideModel();}

  /**
   * After the base class adds the model to the controller, addWithDebugValidation records its
   * state, and the validateStateHasNotChangedSinceAdded calls during binding compare against that
   * state.
   */
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding,
      int position) {
    // Runs before any variable is set. For example, a setRecordText call made after addTo changes
    // hashCode, and this check then reports the message given here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // The listener runs before the second check, so a listener that mutates the model during the
    // bind is reported as well.
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Registers a listener that is invoked after the model has been bound.
   */
  public RecordContentBindingModel setBoundListener(
      OnModelBoundListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    // Every setter calls onMutation() before touching its field, and new attributes should keep onMutation() as the
    // first step.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The base class unbinds first, so the unbound listener sees a holder that has already been
    // released by the model.
    super.unbind(dataBinding);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBinding);
    }
  }

  /**
   * Registers a listener that is invoked when the model is unbound.
   */
  public RecordContentBindingModel setUnboundListener(
      OnModelUnboundListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    // The user listener runs before the base class handling, the reverse of the order in unbind.
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  /**
   * Registers a listener that is invoked when the model's visibility state changes.
   */
  public RecordContentBindingModel setVisibilityStateListener(
      OnModelVisibilityStateChangedListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener) {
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
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  /**
   * Registers a listener that is invoked when the model's visible size changes.
   */
  public RecordContentBindingModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  public RecordContentBindingModel clickListenerModel(OnModelClickListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null OnModelClickListener clears the click listener instead of being wrapped in a WrappedEpoxyModelClickListener.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // Each call creates a new wrapper, but equals and hashCode only test whether clickListener
      // is null, so two models with different wrappers still compare equal.
      this.clickListener = new WrappedEpoxyModelClickListener<RecordContentBindingModel, DataBindingEpoxyModel.DataBindingHolder>(clickListener);
    }
    return this;
  }

  /**
   * Stores a plain View.OnClickListener without wrapping; a later clickListenerModel call replaces
   * it.
   */
  public RecordContentBindingModel setClickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener getClickListener() {
    return this.clickListener;
  }

  public RecordContentBindingModel setRecordText(String recordText) {
    onMutation();
    this.recordText = recordText;
    return this;
  }

  public String getRecordText() {
    return this.recordText;
  }

  public RecordContentBindingModel setShowLines(int showLines) {
    onMutation();
    this.showLines = showLines;
    return this;
  }

  public int getShowLines() {
    return this.showLines;
  }

  /**
   * The id, layout, span and show helpers call the base EpoxyModel method directly and return this
   * with the concrete type for chaining; none of them calls onMutation here.
   */
  public RecordContentBindingModel setId(long id) {
    super.id(id);
    return this;
  }

  public RecordContentBindingModel setIdNumbers(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  public RecordContentBindingModel setIdRange(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public RecordContentBindingModel setIdText(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public RecordContentBindingModel setIdWithSuffixes(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    super.id(key, extraKeys);
    return this;
  }

  public RecordContentBindingModel setIdWithNumber(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  public RecordContentBindingModel setLayout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public RecordContentBindingModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public RecordContentBindingModel hideModel() {
    super.hide();
    return this;
  }

  public RecordContentBindingModel setShown(boolean shown) {
    super.show(shown);
    return this;
  }

  public RecordContentBindingModel showModel() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout used when no other layout has been set through layout or setLayout; it must
    // declare the three variables that setDataBindingVariables sets.
    return R.layout.model_record_content;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id. A full bind
    // therefore fails fast with IllegalStateException, checking clickListener, then recordText,
    // then showLines, and stops at the first one missing.
    if(!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.recordText, recordText)) {
      throw new IllegalStateException("The attribute recordText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.showLines, showLines)) {
      throw new IllegalStateException("The attribute showLines was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Only a previous model of this same class can be compared field by field.
    if (!(previousModel instanceof RecordContentBindingModel)) {
      // A different model type was bound before: set and check every variable.
      setDataBindingVariables(binding);
      return;
    }

    RecordContentBindingModel that = (RecordContentBindingModel) previousModel;
    if (((clickListener == null) != (that.clickListener == null))) {
      binding.setVariable(BR.clickListener, clickListener);
    }
    // A null-safe comparison. For example, a previous text of "a" and a current null text differ,
    // so null is pushed to the layout.
    if (recordText != null ? !recordText.equals(that.recordText) : that.recordText != null) {
      binding.setVariable(BR.recordText, recordText);
    }
    // Unlike the full bind, the partial bind ignores the boolean from setVariable, so a missing
    // variable is only reported on a full bind.
    if (showLines != that.showLines) {
      binding.setVariable(BR.showLines, showLines);
    }
  }

  /**
   * Resets all listeners and attributes to their defaults.
   */
  public RecordContentBindingModel reset() {
    // Fields return to their Java defaults (null and 0) before super.reset() handles the inherited
    // state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    clickListener = null;
    recordText = null;
    showLines = 0;
    // The inherited state is reset only after the subclass fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordContentBindingModel)) return false;
    // The inherited state is compared before any field of this class, so models that differ in
    // that state are unequal whatever their attributes are.
    if (!super.equals(o)) return false;
    RecordContentBindingModel that = (RecordContentBindingModel) o;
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (recordText != null ? !recordText.equals(that.recordText) : that.recordText != null) {
      return false;
    }
    if (showLines != that.showLines) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when present and 0 when absent. For example, with r as the value before
    // recordText is added, a null recordText and a showLines of 3, the last two steps give
    // 31*(31*r+0)+3 = 961r+3.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    result = 31 * result + (recordText != null ? recordText.hashCode() : 0);
    result = 31 * result + showLines;
    return result;
  }

  @Override
  public String toString() {
    // Only the three layout attributes are printed; the four lifecycle listeners are left out, and
    // the base-class text follows the closing brace.
    return "ModelRecordContentBindingModel_{"
        + "clickListener=" + clickListener
        + ", recordText=" + recordText
        + ", showLines=" + showLines
        + "}"
        + super.toString();
  }
}
