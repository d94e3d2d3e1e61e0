/*
 * Describes a full-width header row for an Epoxy list whose view is built in code rather than
 * inflated from a layout, carrying a visible height and an optional click listener. Builder-style
 * setters record each value, mark its assigned bit, call onMutation and return this for chaining.
 * The full bind path copies every value onto the view, while the partial rebind path copies only
 * what differs from the previous model. Listener hooks for bind, unbind and visibility run around
 * the base behavior, and equals and hashCode compare listeners only by presence, so replacing one
 * non-null listener with another leaves two models equal.
 */
package com.solderio.time.house.android.widgets.epoxy;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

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

import java.util.BitSet;

public class TransparentHeaderViewModel extends EpoxyModel<ModelTransparentHeaderView> implements GeneratedModel<ModelTransparentHeaderView>, ModelTransparentHeaderViewModelBuilder {
  private OnModelBoundListener<TransparentHeaderViewModel, ModelTransparentHeaderView> onModelBoundListener;
  private OnModelUnboundListener<TransparentHeaderViewModel, ModelTransparentHeaderView> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<TransparentHeaderViewModel, ModelTransparentHeaderView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TransparentHeaderViewModel, ModelTransparentHeaderView> onModelVisibilityChangedListener;
  /**
   * One bit per settable attribute: bit 0 is set by the height setter and bit 1 by either click
   * setter; resetAll clears both.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  /**
   * Pushed to the view through setHeight on bind; it stays 0 until set and returns to 0 after
   * resetAll.
   */
  private int headerVisibleHeight = 0;
  /**
   * Holds either a plain listener or a wrapped model click listener; whichever click setter ran
   * last decides which one is stored.
   */
  @Nullable
  private View.OnClickListener clickListener = null;

  /**
   * Each builder method below delegates to a typed setter or id method and returns its result, so
   * chained calls keep acting on this same instance.
   */
  @Override
  public ModelTransparentHeaderViewModelBuilder headerVisibleHeight(int height) {
    return this.setHeaderVisibleHeight(height);
  }

  @Override
  public TransparentHeaderViewModel id(long id) {
    return this.setId(id);
  }

  @Override
  public TransparentHeaderViewModel id(long start, long end) {
    return this.setIdRange(start, end);
  }

  @Override
  public ModelTransparentHeaderViewModelBuilder onClickListener(@Nullable View.OnClickListener listener) {
    return this.setOnClickListener(listener);
  }

  @Override
  public ModelTransparentHeaderViewModelBuilder onModelBoundListener(OnModelBoundListener listener) {
    return this.setBoundListener(listener);
  }

  @Override
  public ModelTransparentHeaderViewModelBuilder onModelClickListener(@Nullable OnModelClickListener listener) {
    return this.setOnModelClickListener(listener);
  }

  @Override
  public ModelTransparentHeaderViewModelBuilder onModelUnboundListener(OnModelUnboundListener listener) {
    return this.setUnbindListener(listener);
  }

  @Override
  public ModelTransparentHeaderViewModelBuilder onModelVisibilityChangedListener(OnModelVisibilityChangedListener listener) {
    return this.setVisibilityChangedListener(listener);
  }

  @Override
  public ModelTransparentHeaderViewModelBuilder onModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener listener) {
    return this.setVisibilityStateListener(listener);
  }

  @Override
  public TransparentHeaderViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    return this.setSpanSizeOverride(callback);
  }

  @Override
  public TransparentHeaderViewModel id(@Nullable CharSequence key) {
    return this.setStringId(key);
  }

  @Override
  public TransparentHeaderViewModel id(@Nullable CharSequence key, long number) {
    return this.setStringIdAndNumber(key, number);
  }

  @Override
  public TransparentHeaderViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    return this.setStringIdAndArray(key, otherKeys);
  }

  @Override
  public TransparentHeaderViewModel id(@Nullable Number... ids) {
    return this.setIds(ids);
  }

  // Overrides of the base model that forward to the typed methods below.
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ModelTransparentHeaderView view) {
    this.notifyVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ModelTransparentHeaderView view) {
    this.notifyVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void unbind(ModelTransparentHeaderView view) {
    this.unbindView(view);
  }

  @Override
  public void bind(ModelTransparentHeaderView view, EpoxyModel<?> previousModel) {
    this.rebindChanged(view, previousModel);
  }

  @Override
  protected View buildView(ViewGroup parent) {
    return this.createView(parent);
  }

  @Override
  public void bind(ModelTransparentHeaderView view) {
    this.bindView(view);
  }

  @Override
  public EpoxyModel show(boolean shown) {
    return this.withShown(shown);
  }

  @Override
  public EpoxyModel layout(@LayoutRes int layoutRes) {
    return this.rejectLayoutRes(layoutRes);
  }

  @Override
  public EpoxyModel show() {
    return this.showModel();
  }

  @Override
  public EpoxyModel hide() {
    return this.hideModel();
  }

  @Override
  public EpoxyModel reset() {
    return this.resetAll();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Both the base add and addWithDebugValidation run on every add; the pre- and post-bind hooks
    // later call validateStateHasNotChangedSinceAdded, with messages for a change made after
    // adding and for one made during bind.
    super.addTo(controller);
    this.addWithDebugValidation(controller);
  }

  protected ModelTransparentHeaderView createView(ViewGroup parent) {
    ModelTransparentHeaderView view = new ModelTransparentHeaderView(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the parent's width and
    // takes its height from its content, which bindView sets through setHeight.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  public void handlePreBind(EpoxyViewHolder holder, ModelTransparentHeaderView view, int position) {
    // Runs before binding; the message names the case where a setter was called after the model
    // was added to the controller.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public void bindView(ModelTransparentHeaderView view) {
    // the cast selects the Object overload of the base bind
    super.bind(view);
    // Listener and height are both applied on every call here, unlike rebindChanged, which skips
    // values that match the previous model.
    view.onClickListener(this.clickListener);
    view.setHeight(this.headerVisibleHeight);
  }

  public void rebindChanged(ModelTransparentHeaderView view, EpoxyModel<?> previousModel) {
    // A previous model of another type gives no baseline to compare against, so everything is
    // bound from scratch.
    if (!(previousModel instanceof TransparentHeaderViewModel)) {
      this.bindView(view);
    } else {
      TransparentHeaderViewModel previous = (TransparentHeaderViewModel) previousModel;
      super.bind(view);
      // The listener is reapplied only when it goes from null to non-null or back; two different
      // non-null listeners count as the same, matching equals.
      if ((this.clickListener == null) != (previous.clickListener == null)) {
        view.onClickListener(this.clickListener);
      }

      // Example: a previous height of 120 and a current height of 80 call setHeight(80); equal
      // heights skip the call.
      if (this.headerVisibleHeight != previous.headerVisibleHeight) {
        view.setHeight(this.headerVisibleHeight);
      }

    }
  }

  public void handlePostBind(ModelTransparentHeaderView view, int position) {
    // The bound listener receives the adapter position and runs before the second validation, so
    // any change it makes to this model falls under the "during the bind call" check.
    if (this.onModelBoundListener != null) {
      this.onModelBoundListener.onModelBound(this, view, position);
    }

    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after every bind, full or partial.
    view.disableTouchFocus();
  }

  public TransparentHeaderViewModel setBoundListener(OnModelBoundListener<TransparentHeaderViewModel, ModelTransparentHeaderView> listener) {
    // onMutation runs before the field is written, as in each listener, height and click setter
    // here; the id and span setters go through the base methods instead.
    this.onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  public void unbindView(ModelTransparentHeaderView view) {
    // Base unbind first, then the unbound listener, and finally the click listener is cleared so a
    // recycled view does not keep firing this model's listener.
    super.unbind(view);
    if (this.onModelUnboundListener != null) {
      this.onModelUnboundListener.onModelUnbound(this, view);
    }

    view.onClickListener((View.OnClickListener) null);
  }

  public TransparentHeaderViewModel setUnbindListener(OnModelUnboundListener<TransparentHeaderViewModel, ModelTransparentHeaderView> listener) {
    this.onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  public void notifyVisibilityStateChanged(int visibilityState, ModelTransparentHeaderView view) {
    if (this.onModelVisibilityStateChangedListener != null) {
      // The model's own listener runs before the base handler and receives its arguments as model,
      // view, state.
      this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, view);
  }

  public TransparentHeaderViewModel setVisibilityStateListener(OnModelVisibilityStateChangedListener<TransparentHeaderViewModel, ModelTransparentHeaderView> listener) {
    this.onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  public void notifyVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ModelTransparentHeaderView view) {
    if (this.onModelVisibilityChangedListener != null) {
      // Same order as the state hook: this model's listener first, then the base handler with the
      // original argument order.
      this.onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public TransparentHeaderViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<TransparentHeaderViewModel, ModelTransparentHeaderView> listener) {
    this.onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  public TransparentHeaderViewModel setHeaderVisibleHeight(int height) {
    // Bit 0 is set before onMutation, then the value is stored; any int is accepted, including 0
    // and negatives, and passed unchanged to setHeight at bind.
    this.assignedAttributes.set(0);
    this.onMutation();
    this.headerVisibleHeight = height;
    return this;
  }

  public int getHeaderVisibleHeight() {
    return this.headerVisibleHeight;
  }

  public TransparentHeaderViewModel setOnModelClickListener(@Nullable OnModelClickListener<TransparentHeaderViewModel, ModelTransparentHeaderView> listener) {
    this.assignedAttributes.set(1);
    this.onMutation();
    // A null listener clears the field; a non-null one is wrapped so it can be stored as a
    // View.OnClickListener in the same field that setOnClickListener writes.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }

    return this;
  }

  public TransparentHeaderViewModel setOnClickListener(@Nullable View.OnClickListener listener) {
    this.assignedAttributes.set(1);
    this.onMutation();
    this.clickListener = listener;
    return this;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return this.clickListener;
  }

  /**
   * Each id setter below delegates to the matching base id overload and returns this typed
   * instance instead of the base type.
   */
  public TransparentHeaderViewModel setId(long id) {
    super.id(id);
    return this;
  }

  public TransparentHeaderViewModel setIds(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public TransparentHeaderViewModel setIdRange(long start, long end) {
    super.id(start, end);
    return this;
  }

  public TransparentHeaderViewModel setStringId(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public TransparentHeaderViewModel setStringIdAndArray(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public TransparentHeaderViewModel setStringIdAndNumber(@Nullable CharSequence key, long number) {
    super.id(key, number);
    return this;
  }

  public TransparentHeaderViewModel rejectLayoutRes(@LayoutRes int layoutRes) {
    // Every call throws: the view comes from createView, so a layout resource cannot be used, and
    // the layout builder call reaches here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public TransparentHeaderViewModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public TransparentHeaderViewModel hideModel() {
    super.hide();
    return this;
  }

  public TransparentHeaderViewModel withShown(boolean shown) {
    super.show(shown);
    return this;
  }

  public TransparentHeaderViewModel showModel() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws for the same reason as rejectLayoutRes; this model has no layout resource to report.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public TransparentHeaderViewModel resetAll() {
    // Restores every field to its initial value (listeners null, bits cleared, height 0, click
    // listener null) before the base reset runs.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    this.assignedAttributes.clear();
    this.headerVisibleHeight = 0;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row; in a grid of 3 spans it returns 3 for any position.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof TransparentHeaderViewModel)) {
      return false;
    } else if (!super.equals(other)) {
      return false;
    } else {
      TransparentHeaderViewModel that = (TransparentHeaderViewModel) other;
      // Listeners compare only by null or non-null, never by identity; the height compares by
      // value.
      if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
        return false;
      } else if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
        return false;
      } else if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
        return false;
      } else if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
        return false;
      } else if (this.headerVisibleHeight != that.headerVisibleHeight) {
        return false;
      } else {
        return (this.clickListener == null) == (that.clickListener == null);
      }
    }
  }

  @Override
  public int hashCode() {
    int base = super.hashCode();
    // Each term folds in as 31 * result + term, with each listener adding 1 when set and 0
    // otherwise. Example: base 0, no listeners, height 5 and a click listener give 5 after the
    // height step and 31 * 5 + 1 = 156 at the end.
    int result = 31 * base + (this.onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + this.headerVisibleHeight;
    result = 31 * result + (this.clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the height and click listener, then appends the base model's string.
    return "ModelTransparentHeaderViewModel_{headerVisibleHeight_Int=" + this.headerVisibleHeight + ", onClickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
  }
}
