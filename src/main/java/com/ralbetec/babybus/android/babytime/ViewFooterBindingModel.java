/*
 * Describes a list item that inflates the view_footer layout through data binding and carries one
 * string, footerText, beside four optional listeners. footerText(...) and the other builder calls
 * forward to setters that call onMutation() and return this same instance for chaining. On bind,
 * footerText is written into the binding's footerText variable, in full or only when it differs
 * from the previous model. Because equals and hashCode compare the text by value, changing it
 * counts as a change both for diffing and for the check that runs between addTo and the bind
 * callbacks. reset clears the text and the listeners.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Model for the view_footer.xml layout.
 */
public class ViewFooterBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, ViewFooterBindingModelBuilder {

  /**
   * Only whether each of these four listeners is null enters equals and hashCode; they are called
   * from the bind, unbind and visibility callbacks.
   */
  private OnModelBoundListener<ViewFooterBindingModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<ViewFooterBindingModel, DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ViewFooterBindingModel, DataBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ViewFooterBindingModel, DataBindingHolder> visibilityChangedListener;
  /**
   * The only data field; it may be null, is compared by value in equals and hashCode, and is
   * written to the binding variable of the same name.
   */
  private String footerText;

  @Override
  public ViewFooterBindingModel layout(@LayoutRes int p0) {
    return setLayoutRes(p0);
  }

  @Override
  public ViewFooterBindingModel id(long p0) {
    return setId(p0);
  }

  @Override
  public ViewFooterBindingModel id(long p0, long p1) {
    return setIdRange(p0, p1);
  }

  @Override
  public ViewFooterBindingModelBuilder onBound(OnModelBoundListener<ViewFooterBindingModel, DataBindingHolder> p0) {
    return setBoundListener(p0);
  }

  @Override
  public ViewFooterBindingModelBuilder onUnbound(OnModelUnboundListener<ViewFooterBindingModel, DataBindingHolder> p0) {
    return setUnboundListener(p0);
  }

  @Override
  public ViewFooterBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ViewFooterBindingModel, DataBindingHolder> p0) {
    return setVisibilityChangedListener(p0);
  }

  @Override
  public ViewFooterBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViewFooterBindingModel, DataBindingHolder> p0) {
    return setVisibilityStateChangedListener(p0);
  }

  @Override
  public ViewFooterBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
    return setSpanSizeOverride(p0);
  }

  @Override
  public ViewFooterBindingModelBuilder idText(@Nullable CharSequence p0) {
    return setIdText(p0);
  }

  @Override
  public ViewFooterBindingModelBuilder idWithNumber(@Nullable CharSequence p0, long p1) {
    return setIdWithNumber(p0, p1);
  }

  @Override
  public ViewFooterBindingModelBuilder idWithSuffixes(@Nullable CharSequence p0,
      @Nullable CharSequence... p1) {
    return setIdWithSuffixes(p0, p1);
  }

  @Override
  public ViewFooterBindingModelBuilder footerText(String footerText) {
    // Goes through setFooterText, so the onMutation() check also covers text set from a builder
    // chain.
    return setFooterText(footerText);
  }

  @Override
  public ViewFooterBindingModelBuilder idNumbers(@Nullable Number... p0) {
    return setIdNumbers(p0);
  }

  @Override
  public ViewFooterBindingModel id(@Nullable CharSequence p0) {
    return setIdText(p0);
  }

  @Override
  public ViewFooterBindingModel id(@Nullable CharSequence p0, long p1) {
    return setIdWithNumber(p0, p1);
  }

  @Override
  public ViewFooterBindingModel id(@Nullable CharSequence p0,
      @Nullable CharSequence[] p1) {
    return setIdWithSuffixes(p0, p1);
  }

  @Override
  public ViewFooterBindingModel id(@Nullable Number[] p0) {
    return setIdNumbers(p0);
  }

  @Override
  public ViewFooterBindingModel show(boolean p0) {
    return setShown(p0);
  }

  @Override
  public ViewFooterBindingModel show() {
    return markShown();
  }

  @Override
  public ViewFooterBindingModel hide() {
    return markHidden();
  }

  @Override
  public ViewFooterBindingModel reset() {
    return resetFields();
  }

  @Override
  public void addTo(EpoxyController p) {
    super.addTo(p);
    // The state recorded here includes footerText, so a later text change shows up in the
    // bind-time checks.
    addWithDebugValidation(p);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder p0, DataBindingHolder p1,
      int p2) {
    // p2 is the adapter position, used only in the error message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being "
        + "bound.", p2);
  }

  @Override
  public void handlePostBind(DataBindingHolder p, int p1) {
    if (boundListener != null) {
      // The listener runs before the check, so a listener that changes footerText is reported by
      // it.
      boundListener.onModelBound(this, p, p1);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", p1);
  }

  public ViewFooterBindingModel setBoundListener(
      OnModelBoundListener<ViewFooterBindingModel, DataBindingHolder> p0) {
    onMutation();
    this.boundListener = p0;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder p) {
    // The listener runs only after the base class has unbound the holder.
    super.unbind(p);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, p);
    }
  }

  public ViewFooterBindingModel setUnboundListener(
      OnModelUnboundListener<ViewFooterBindingModel, DataBindingHolder> p0) {
    onMutation();
    this.unboundListener = p0;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int p, DataBindingHolder p1) {
    if (visibilityStateChangedListener != null) {
      // Arguments reach the listener as (model, holder, state), not in the incoming (state,
      // holder) order.
      visibilityStateChangedListener.onVisibilityStateChanged(this, p1, p);
    }
    super.onVisibilityStateChanged(p, p1);
  }

  public ViewFooterBindingModel setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ViewFooterBindingModel, DataBindingHolder> p0) {
    onMutation();
    this.visibilityStateChangedListener = p0;
    return this;
  }

  @Override
  public void onVisibilityChanged(float p, float p1, int p2, int p3, DataBindingHolder p4) {
    if (this.visibilityChangedListener != null) {
      this.visibilityChangedListener
          .onVisibilityChanged(this, p4, p, p1, p2, p3);
    }
    // The base class handles the visibility values only after the listener has returned.
    super.onVisibilityChanged(p, p1, p2, p3, p4);
  }

  public ViewFooterBindingModel setVisibilityChangedListener(
      OnModelVisibilityChangedListener<ViewFooterBindingModel, DataBindingHolder> p0) {
    onMutation();
    this.visibilityChangedListener = p0;
    return this;
  }

  public ViewFooterBindingModel setFooterText(String footerText) {
    // Like every listener setter, this calls onMutation() before assigning the field. New setters should
    // follow the same order.
    onMutation();
    this.footerText = footerText;
    return this;
  }

  public ViewFooterBindingModel setId(long p0) {
    super.id(p0);
    return this;
  }

  public ViewFooterBindingModel setIdNumbers(
      @Nullable Number... p0) {
    super.id(p0);
    return this;
  }

  public ViewFooterBindingModel setIdRange(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  public ViewFooterBindingModel setIdText(@Nullable CharSequence p0) {
    super.id(p0);
    return this;
  }

  public ViewFooterBindingModel setIdWithSuffixes(@Nullable CharSequence p0,
      @Nullable CharSequence... p1) {
    super.id(p0, p1);
    return this;
  }

  public ViewFooterBindingModel setIdWithNumber(@Nullable CharSequence p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  public ViewFooterBindingModel setLayoutRes(@LayoutRes int p0) {
    super.layout(p0);
    return this;
  }

  public ViewFooterBindingModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
    super.spanSizeOverride(p0);
    return this;
  }

  public ViewFooterBindingModel markHidden() {
    super.hide();
    return this;
  }

  public ViewFooterBindingModel setShown(boolean p0) {
    super.show(p0);
    return this;
  }

  public ViewFooterBindingModel markShown() {
    super.show();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever layout(...) has not set another resource.
    return com.ralbetec.babybus.android.babytime.R.layout.view_footer;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding p0) {
    // setVariable returns false when the binding has no variable with this id; that result is
    // turned into an IllegalStateException, so the layout must declare footerText.
    if (!p0.setVariable(com.ralbetec.babybus.android.babytime.BR.footerText, this.footerText)) {
      throw new IllegalStateException("The attribute footerText was defined "
              + "in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable "
              + "of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding p0, EpoxyModel p1) {
    if (!(p1 instanceof ViewFooterBindingModel)) {
      setDataBindingVariables(p0);
      return;
    }
    ViewFooterBindingModel model = (ViewFooterBindingModel) p1;
    // Only a differing value is written: previous "A" and current "A" writes nothing, previous
    // null and current "B" writes "B", and previous "A" and current null writes null.
    if (footerText != null ? !footerText.equals(model.footerText) : model.footerText != null) {
      p0.setVariable(com.ralbetec.babybus.android.babytime.BR.footerText, this.footerText);
    }
  }

  public ViewFooterBindingModel resetFields() {
    boundListener = null;
    unboundListener = null;

    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    // The text is cleared along with the listeners, so a reused model binds null until footerText
    // is set again.
    footerText = null;

    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object p0) {
    if (p0 == this) {
      return true;
    }
    if (!(p0 instanceof ViewFooterBindingModel)) {
      return false;
    }
    if (!super.equals(p0)) {
      return false;
    }
    ViewFooterBindingModel that = (ViewFooterBindingModel) p0;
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
    // Compared by value, unlike the listeners: a different String object with the same characters
    // still compares equal.
    if (footerText != null ? !footerText.equals(that.footerText) : that.footerText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // With no listeners set, the result is super.hashCode()*31^5 plus the text's hash, or plus 0
    // for null; int overflow simply wraps.
    result = 31 * result + (footerText != null ? footerText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the current footerText, including null, before the base class's text.
    return "ViewFooterBindingModel_{"
        + "footerText=" + footerText
        + "}"
        + super.toString();
  }

  /**
   * Returns the stored text, which may be null after reset or before footerText(...) is called.
   */
  public String getFooterText() {
    return footerText;
  }
}
