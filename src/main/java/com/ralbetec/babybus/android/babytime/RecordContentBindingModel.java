package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.ah;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.bp;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x;
import com.airbnb.epoxy.y;

/**
 * Data binding model for the record content layout.
 */
public class RecordContentBindingModel extends m implements ah<m.a_2>, RecordLocationManualModelBuilder {
  /**
   * The four lifecycle listeners count in equals and hashCode only by whether they are set, so
   * swapping one non-null listener for another does not make the model differ.
   */
  private at<RecordContentBindingModel, m.a_2> boundListener;

  private ax<RecordContentBindingModel, m.a_2> unboundListener;

  private az<RecordContentBindingModel, m.a_2> visibilityStateListener;

  private ay<RecordContentBindingModel, m.a_2> visibilityChangedListener;

  /**
   * Set directly or through clickListenerModel, which wraps an av listener in bp. Like the
   * listeners above, only its presence counts in equals, hashCode and the partial bind.
   */
  private View.OnClickListener clickListener;

  private String recordText;

  /**
   * Passed unchanged to the layout's showLines variable. There is no range check here, and reset()
   * puts it back to 0.
   */
  private int showLines;

  @Override
  public RecordLocationManualModelBuilder position(int i) {
    return showLines(i);
  }

  @Override
  public RecordLocationManualModelBuilder id(long id) {
    return setId(id);}

  @Override
  public RecordLocationManualModelBuilder id(long id1, long id2) {
    return setIdRange(id1, id2);}

  @Override
  public RecordLocationManualModelBuilder clickListener(View.OnClickListener clickListener) {
    return setClickListener(clickListener);}

  @Override
  public RecordLocationManualModelBuilder onBind(at<RecordContentBindingModel, m.a_2> listener) {
    return setBoundListener(listener);}

  @Override
  public RecordLocationManualModelBuilder onModelBoundListener(av listener) {
    return clickListenerModel(listener);}

  @Override
  public RecordLocationManualModelBuilder onUnbind(ax<RecordContentBindingModel, m.a_2> listener) {
    return setUnboundListener(listener);}

  @Override
  public RecordLocationManualModelBuilder onVisibilityChanged(ay<RecordContentBindingModel, m.a_2> listener) {
    return setVisibilityChangedListener(listener);}

  @Override
  public RecordLocationManualModelBuilder onVisibilityStateChanged(az<RecordContentBindingModel, m.a_2> listener) {
    return setVisibilityStateListener(listener);}

  @Override
  public RecordLocationManualModelBuilder spanSizeOverride(@Nullable y.b_2 spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);}

  @Override
  public RecordLocationManualModelBuilder idText(@Nullable CharSequence idText) {
    return setIdText(idText);}

  @Override
  public RecordLocationManualModelBuilder id(@Nullable CharSequence key, long secondaryKey) {
    return setIdWithNumber(key, secondaryKey);}

  /**
   * A call such as id("x") with no extra keys arrives here with an empty extraKeys array, not
   * null.
   */
  @Override
  public RecordLocationManualModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    return setIdWithSuffixes(key, extraKeys);}

  @Override
  public RecordLocationManualModelBuilder idString(String recordText) {
    return recordText(recordText);}

  /**
   * A bare id(null) resolves to this overload with keys as a null array, since a single null
   * matches Number[] before varargs expansion is tried.
   */
  @Override
  public RecordLocationManualModelBuilder id(@Nullable Number... keys) {
    return setIdNumbers(keys);
  }

  @Override
  public void a(x holder) {
    // The cast throws ClassCastException for any holder that is not an m.a_2.
    b((m.a_2) holder);
  }

  @Override
  public void a(Object object) {
    b((m.a_2) object);
  }

  @Override
  public RecordLocationManualModelBuilder layout(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
  }

  @Override
  public y c(long id) {
    return setId(id);}

  @Override
  public y c(long id1, long id2) {
    return setIdRange(id1, id2);}

  @Override
  public y c(@Nullable y.b_2 spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);}

  @Override
  public y c(@Nullable CharSequence key) {
    return setIdText(key);}

  @Override
  public y c(@Nullable CharSequence key, long secondaryKey) {
    return setIdWithNumber(key, secondaryKey);}

  @Override
  public y c(@Nullable CharSequence key, @Nullable CharSequence... extraKeys) {
    return setIdWithSuffixes(key, extraKeys);}

  @Override
  public y c(@Nullable Number... keys) {
    return setIdNumbers(keys);
  }

  @Override
  public y d(boolean hidden) {
    return setHidden(hidden);}

  @Override
  public y h(@LayoutRes int id) {
    return setLayout(id);}

  @Override
  public y n() {
    return showModel();}

  @Override
  public y o() {
    return hideModel();}

  @Override
  public y p() {
    return reset();
  }

  @Override
  public void a(t modelCollector) {
    super.a(modelCollector);
    b(modelCollector);
  }

  @Override
  public void a(EpoxyViewHolder holder, m.a_2 dataBinding,
      int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(m.a_2 dataBinding, int position) {
    // The bound listener runs before the call whose message reports a model change during the bind
    // call; keep this order when adding steps.
    if (boundListener != null) {
      boundListener.a(this, dataBinding, position);
    }
    a("The model was changed during the bind call.", position);
  }

  /**
   * Registers a listener that is invoked after the model has been bound.
   */
  public RecordContentBindingModel setBoundListener(
      at<RecordContentBindingModel, m.a_2> boundListener) {
    // Every setter calls u() before touching its field, and new attributes should keep u() as the
    // first step.
    u();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void b(m.a_2 dataBinding) {
    // On unbind the superclass runs first and the listener second. This is the reverse of the two
    // visibility callbacks below, where the listener runs before super.
    super.b(dataBinding);
    if (unboundListener != null) {
      unboundListener.a(this, dataBinding);
    }
  }

  /**
   * Registers a listener that is invoked when the model is unbound.
   */
  public RecordContentBindingModel setUnboundListener(
      ax<RecordContentBindingModel, m.a_2> unboundListener) {
    u();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void a(int visibilityState, m.a_2 dataBinding) {
    if (visibilityStateListener != null) {
      visibilityStateListener.a(this, dataBinding, visibilityState);
    }
    super.a(visibilityState, dataBinding);
  }

  /**
   * Registers a listener that is invoked when the model's visibility state changes.
   */
  public RecordContentBindingModel setVisibilityStateListener(
      az<RecordContentBindingModel, m.a_2> visibilityStateListener) {
    u();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public void a(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, m.a_2 dataBinding) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.a(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  /**
   * Registers a listener that is invoked when the model's visible size changes.
   */
  public RecordContentBindingModel setVisibilityChangedListener(
      ay<RecordContentBindingModel, m.a_2> visibilityChangedListener) {
    u();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  public RecordContentBindingModel clickListenerModel(av<RecordContentBindingModel, m.a_2> clickListener) {
    u();
    // A null av clears the click listener instead of being wrapped in bp.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new bp<RecordContentBindingModel, m.a_2>(clickListener);
    }
    return this;
  }

  public RecordContentBindingModel setClickListener(
      View.OnClickListener clickListener) {
    u();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener getClickListener() {
    return this.clickListener;
  }

  public RecordContentBindingModel recordText(String recordText) {
    u();
    this.recordText = recordText;
    return this;
  }

  public String getRecordText() {
    return this.recordText;
  }

  public RecordContentBindingModel showLines(int showLines) {
    u();
    this.showLines = showLines;
    return this;
  }

  public int getShowLines() {
    return this.showLines;
  }

  public RecordContentBindingModel setId(long id) {
    super.c(id);
    return this;
  }

  public RecordContentBindingModel setIdNumbers(@Nullable Number... keys) {
    super.c(keys);
    return this;
  }

  public RecordContentBindingModel setIdRange(long id1, long id2) {
    super.c(id1, id2);
    return this;
  }

  public RecordContentBindingModel setIdText(@Nullable CharSequence key) {
    super.c(key);
    return this;
  }

  public RecordContentBindingModel setIdWithSuffixes(@Nullable CharSequence key,
      @Nullable CharSequence... extraKeys) {
    super.c(key, extraKeys);
    return this;
  }

  public RecordContentBindingModel setIdWithNumber(@Nullable CharSequence key, long secondaryKey) {
    super.c(key, secondaryKey);
    return this;
  }

  public RecordContentBindingModel setLayout(@LayoutRes int layoutRes) {
    super.h(layoutRes);
    return this;
  }

  public RecordContentBindingModel setSpanSizeOverride(
      @Nullable y.b_2 spanSizeOverride) {
    super.c(spanSizeOverride);
    return this;
  }

  public RecordContentBindingModel hideModel() {
    super.o();
    return this;
  }

  public RecordContentBindingModel setHidden(boolean hidden) {
    super.d(hidden);
    return this;
  }

  public RecordContentBindingModel showModel() {
    super.n();
    return this;
  }

  @Override
  @LayoutRes
  protected int k() {
    return R.layout.model_record_content;
  }

  @Override
  protected void a(ViewDataBinding binding) {
    // Each attribute must be accepted by binding.a, or binding fails with IllegalStateException.
    // The messages expect a data variable of the same name in model_record_content.
    if(!binding.a(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.a(BR.recordText, recordText)) {
      throw new IllegalStateException("The attribute recordText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.a(BR.showLines, showLines)) {
      throw new IllegalStateException("The attribute showLines was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void a(ViewDataBinding binding, y previousModel) {
    if (!(previousModel instanceof RecordContentBindingModel)) {
      // A different model type was bound before: set and check every variable.
      a(binding);
      return;
    }

    RecordContentBindingModel that = (RecordContentBindingModel) previousModel;
    // Rebinds only when a click listener appears or disappears, which matches equals and hashCode.
    // Replacing one non-null listener with another skips this call.
    if (((clickListener == null) != (that.clickListener == null))) {
      binding.a(BR.clickListener, clickListener);
    }
    // Null-safe compare: null against null counts as unchanged. Null against any text, or two
    // different texts, rebinds recordText.
    if (recordText != null ? !recordText.equals(that.recordText) : that.recordText != null) {
      binding.a(BR.recordText, recordText);
    }
    if (showLines != that.showLines) {
      binding.a(BR.showLines, showLines);
    }
  }

  /**
   * Resets all listeners and attributes to their defaults.
   */
  public RecordContentBindingModel reset() {
    // Fields return to their Java defaults (null and 0) before super.p() handles the inherited
    // state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    clickListener = null;
    recordText = null;
    showLines = 0;
    super.p();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordContentBindingModel)) return false;
    // Inherited state is compared first, so models that differ there are unequal whatever these
    // fields hold.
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
    // Each listener field adds only 1 or 0. Example with super.hashCode() 0, only clickListener
    // set, recordText null and showLines 3: the steps give 0, 0, 0, 0, then 1, then 31, then 31 *
    // 31 + 3 = 964.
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
    return "ModelRecordContentBindingModel_{"
        + "clickListener=" + clickListener
        + ", recordText=" + recordText
        + ", showLines=" + showLines
        + "}"
        + super.toString();
  }
}
