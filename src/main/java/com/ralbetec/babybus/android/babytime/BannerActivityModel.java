/*
 * Describes one banner row for an Epoxy controller. It holds a banner image string and a click
 * listener, pushes both into the data-binding variables of its layout, and forwards bind, unbind
 * and visibility callbacks to optional listeners. The builder-interface methods and the id, show,
 * hide and layout overloads all lead to concrete setters that return this, so a chain can start on
 * either type. Setters for the class's own fields call onMutation() before writing, and addTo,
 * handlePreBind and handlePostBind run debug checks that the model was not altered after being
 * added. equals and hashCode count listeners only by whether they are set and compare the image by
 * value, which decides when the row counts as changed.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;

public class BannerActivityModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BannerActivityModelBuilder {
  /**
   * Optional callbacks used by handlePostBind, unbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until its setter is called, and reset() clears it again.
   */
  private OnModelBoundListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  /**
   * Holds whichever listener was set last, either a plain one or a wrapped model click listener.
   * It is bound to the layout's clickListener variable.
   */
  private View.OnClickListener clickListener;
  /**
   * Bound to the layout's bannerImage variable. Null is allowed and is compared null-safely in
   * equals and in the partial rebind.
   */
  private String bannerImage;

  /**
   * These builder methods return the interface type so chains stay on BannerActivityModelBuilder. Each
   * one forwards to the matching concrete setter.
   */
  @Override
  public BannerActivityModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
  }

  @Override
  public BannerActivityModelBuilder setOnId(long id) {
    return setId(id);
  }

  @Override
  public BannerActivityModelBuilder setOnIdRange(long idStart, long idEnd) {
    return setIdRange(idStart, idEnd);
  }

  @Override
  public BannerActivityModelBuilder setOnClickListener(final View.OnClickListener v) {
    return setClickListener(v);
  }

  @Override
  public BannerActivityModelBuilder setOnBind(
      final OnModelBoundListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    return setBoundListener(listener);
  }

  @Override
  public BannerActivityModelBuilder setOnModelClickListener(
      final OnModelClickListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    return setClickListenerModel(clickListener);
  }

  @Override
  public BannerActivityModelBuilder setOnUnbind(
      final OnModelUnboundListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    return setUnboundListener(listener);
  }

  @Override
  public BannerActivityModelBuilder setOnVisibilityChanged(
      final OnModelVisibilityChangedListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    return setVisibilityListener(listener);
  }

  @Override
  public BannerActivityModelBuilder setOnVisibilityStateChanged(
      final OnModelVisibilityStateChangedListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    return setVisibilityStateListener(listener);
  }

  @Override
  public BannerActivityModelBuilder setOnSpanSizeOverride(
      @Nullable final EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);
  }

  @Override
  public BannerActivityModelBuilder setOnKey(@Nullable CharSequence key) {
    return setKey(key);
  }

  @Override
  public BannerActivityModelBuilder setOnKeyAndId(@Nullable CharSequence key,
      long id) {
    return setKeyAndId(key, id);
  }

  @Override
  public BannerActivityModelBuilder setOnKeyAndIds(@Nullable CharSequence key,
      @Nullable CharSequence[] keys) {
    return setKeyAndIds(key, keys);
  }

  @Override
  public BannerActivityModelBuilder setOnBannerImage(String bannerImage) {
    return setBannerImage(bannerImage);
  }

  @Override
  public BannerActivityModelBuilder setOnIds(@Nullable Number[] ids) {
    return setIds(ids);
  }

  /**
   * The id, show, hide and layout overloads return BannerActivityModel rather than the builder
   * interface. Each forwards to one of the set*, unhide or hideSpans methods further down.
   */
  @Override
  public BannerActivityModel id(long id) {
    return setId(id);
  }

  @Override
  public BannerActivityModel id(long idStart, long idEnd) {
    return setIdRange(idStart, idEnd);
  }

  @Override
  public BannerActivityModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);
  }

  @Override
  public BannerActivityModel id(@Nullable CharSequence key) {
    return setKey(key);
  }

  @Override
  public BannerActivityModel id(@Nullable CharSequence key, long id) {
    return setKeyAndId(key, id);
  }

  @Override
  public BannerActivityModel id(@Nullable CharSequence key,
      @Nullable CharSequence[] keys) {
    return setKeyAndIds(key, keys);
  }

  @Override
  public BannerActivityModel id(@Nullable Number[] ids) {
    return setIds(ids);
  }

  @Override
  public BannerActivityModel show(boolean shown) {
    return setShown(shown);
  }

  @Override
  public BannerActivityModel layout(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
  }

  @Override
  public BannerActivityModel show() {
    return unhide();
  }

  @Override
  public BannerActivityModel hide() {
    return hideSpans();
  }

  @Override
  public void addTo(EpoxyController target) {
    // super.addTo runs before addWithDebugValidation, so the model is already in the controller
    // when it is registered for the debug checks in handlePreBind and handlePostBind.
    super.addTo(target);
    addWithDebugValidation(target);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // The check compares against the state registered in addTo, so any setter call between adding
    // and binding is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder v, int position) {
    // The bound listener runs after binding and before the second check, so a listener that calls
    // a setter on this model during bind is also reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, v, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public BannerActivityModel setBoundListener(
      OnModelBoundListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    // Every setter for a field of this class calls onMutation() before writing it. The id, key and layout
    // setters below do not.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, and then the unbound listener, if there is one, receives the
    // same holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public BannerActivityModel setUnboundListener(
      OnModelUnboundListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener hears of the new state before the base class handles it, and
    // onVisibilityChanged keeps the same order.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, newState);
    }
    super.onVisibilityStateChanged(newState, object);
  }

  public BannerActivityModel setVisibilityStateListener(
      OnModelVisibilityStateChangedListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public BannerActivityModel setVisibilityListener(
      OnModelVisibilityChangedListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener) {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  public BannerActivityModel setClickListenerModel(
      final OnModelClickListener<BannerActivityModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // Null clears the listener rather than being wrapped. Otherwise the model listener is wrapped
    // into a View.OnClickListener, so both click setters share one field and the later call
    // replaces the earlier one.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public BannerActivityModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns the wrapped listener if setClickListenerModel ran after setClickListener, and the
   * plain one if the order was reversed.
   */
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public BannerActivityModel setBannerImage(String bannerImage) {
    onMutation();
    this.bannerImage = bannerImage;
    return this;
  }

  public String getBannerImage() {
    return bannerImage;
  }

  /**
   * These id and key setters pass straight to the EpoxyModel id overloads and only narrow the
   * return type for chaining.
   */
  public BannerActivityModel setId(long id) {
    super.id(id);
    return this;
  }

  public BannerActivityModel setIds(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public BannerActivityModel setIdRange(long idStart, long idEnd) {
    super.id(idStart, idEnd);
    return this;
  }

  public BannerActivityModel setKey(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public BannerActivityModel setKeyAndIds(@Nullable CharSequence key,
      @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  public BannerActivityModel setKeyAndId(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the layout from getDefaultLayout(). setDataBindingVariables then needs the chosen
   * layout to declare both variables as well.
   */
  public BannerActivityModel setLayout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public BannerActivityModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Named apart from hide(), which is the builder-facing override above that calls this method,
   * while super.hide() does the work.
   */
  public BannerActivityModel hideSpans() {
    super.hide();
    return this;
  }

  public BannerActivityModel setShown(boolean shown) {
    super.show(shown);
    return this;
  }

  public BannerActivityModel unhide() {
    super.show();
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // This layout is used unless setLayout chose another, and the strict setDataBindingVariables
    // expects it to declare clickListener and bannerImage.
    return R.layout.model_banner_activity;
  }

  // Sets every variable; fails when the layout does not declare one of them.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Each variable must be declared in the layout from getDefaultLayout(). A missing one throws instead of
    // silently leaving the view unbound.
    if (!dataBinding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException(
          "The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.bannerImage, bannerImage)) {
      throw new IllegalStateException(
          "The attribute bannerImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel previouslyBoundModel) {
    // A previous model of another class gives nothing to compare against, so every variable is set
    // through the strict overload, which throws when one is missing.
    if (!(previouslyBoundModel instanceof BannerActivityModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    BannerActivityModel that = (BannerActivityModel) previouslyBoundModel;
    // The click listener is compared only by whether it is null, matching equals and hashCode.
    // Unlike the strict overload, this one does not check the return value of setVariable.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(BR.clickListener, clickListener);
    }
    // Null-safe comparison: a previous image of null against a current non-null one causes a set,
    // while two nulls or two equal strings skip it.
    if (bannerImage != null ? !bannerImage.equals(that.bannerImage) : that.bannerImage != null) {
      dataBinding.setVariable(BR.bannerImage, bannerImage);
    }
  }

  /**
   * Clears all six fields of this class before calling super.reset(), and returns this for reuse.
   */
  public BannerActivityModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    clickListener = null;
    bannerImage = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance returns true at once. Another class, or differing base-model state,
    // returns false before any field of this class is read.
    if (o == this) {
      return true;
    }
    if (!(o instanceof BannerActivityModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BannerActivityModel that = (BannerActivityModel) o;
    // Listeners count only by whether they are set, so two models with different non-null
    // listeners are equal when everything else matches.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (bannerImage != null ? !bannerImage.equals(that.bannerImage) : that.bannerImage != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 otherwise, and the image adds its own
    // hash. With base hash h, only clickListener set and a null image, the result is h·31^6 + 31,
    // which wraps on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (bannerImage != null ? bannerImage.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the click listener and the image, then appends the base model's toString.
    return "ModelBannerActivityBindingModel_{"
        + "clickListener=" + clickListener
        + ", bannerImage=" + bannerImage
        + "}"
        + super.toString();
  }
}
