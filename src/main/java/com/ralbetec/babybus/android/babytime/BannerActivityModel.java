package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.ah;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.bp;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x;
import com.airbnb.epoxy.y;

/**
 * Epoxy model for the banner layout. Every setter returns this, so calls can be chained.
 */
public class BannerActivityModel extends m
    implements ah<m.a_2>, ClickableModelBuilder {
  private com.airbnb.epoxy.at<BannerActivityModel, m.a_2> boundListener;
  private ax<BannerActivityModel, m.a_2> unboundListener;
  private az<BannerActivityModel, m.a_2> visibilityStateListener;
  private ay<BannerActivityModel, m.a_2> visibilityListener;
  private View.OnClickListener clickListener;
  private String bannerImage;

  /**
   * These builder methods return the interface type so chains stay on ClickableModelBuilder. Each
   * one forwards to the matching concrete setter.
   */
  @Override
  public ClickableModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
  }

  @Override
  public ClickableModelBuilder setOnId(long id) {
    return setId(id);
  }

  @Override
  public ClickableModelBuilder setOnIdRange(long idStart, long idEnd) {
    return setIdRange(idStart, idEnd);
  }

  @Override
  public ClickableModelBuilder setOnClickListener(final View.OnClickListener v) {
    return setClickListener(v);
  }

  @Override
  public ClickableModelBuilder setOnBind(
      final com.airbnb.epoxy.at<BannerActivityModel, m.a_2> listener) {
    return setBoundListener(listener);
  }

  @Override
  public ClickableModelBuilder setOnModelClickListener(
      final com.airbnb.epoxy.av<BannerActivityModel, m.a_2> clickListener) {
    return setClickListenerModel(clickListener);
  }

  @Override
  public ClickableModelBuilder setOnUnbind(
      final ax<BannerActivityModel, m.a_2> listener) {
    return setUnboundListener(listener);
  }

  @Override
  public ClickableModelBuilder setOnVisibilityChanged(
      final ay<BannerActivityModel, m.a_2> listener) {
    return setVisibilityListener(listener);
  }

  @Override
  public ClickableModelBuilder setOnVisibilityStateChanged(
      final az<BannerActivityModel, m.a_2> listener) {
    return setVisibilityStateListener(listener);
  }

  @Override
  public ClickableModelBuilder setOnSpanSizeOverride(
      @Nullable final y.b_2 spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);
  }

  @Override
  public ClickableModelBuilder setOnKey(@Nullable CharSequence key) {
    return setKey(key);
  }

  @Override
  public ClickableModelBuilder setOnKeyAndId(@Nullable CharSequence key,
      long id) {
    return setKeyAndId(key, id);
  }

  @Override
  public ClickableModelBuilder setOnKeyAndIds(@Nullable CharSequence key,
      @Nullable CharSequence[] keys) {
    return setKeyAndIds(key, keys);
  }

  @Override
  public ClickableModelBuilder setOnBannerImage(String bannerImage) {
    return setBannerImage(bannerImage);
  }

  @Override
  public ClickableModelBuilder setOnIds(@Nullable Number[] ids) {
    return setIds(ids);
  }

  @Override
  public void a(x holder) {
    // The holder must be an m.a_2 instance, or the cast throws ClassCastException.
    b((m.a_2) holder);
  }

  @Override
  public void a(Object holder) {
    b((m.a_2) holder);
  }

  @Override
  public y c(long id) {
    return setId(id);
  }

  @Override
  public y c(long idStart, long idEnd) {
    return setIdRange(idStart, idEnd);
  }

  @Override
  public y c(
      @Nullable y.b_2 spanSizeOverride) {
    return setSpanSizeOverride(spanSizeOverride);
  }

  @Override
  public y c(@Nullable CharSequence key) {
    return setKey(key);
  }

  @Override
  public y c(@Nullable CharSequence key, long id) {
    return setKeyAndId(key, id);
  }

  @Override
  public y c(@Nullable CharSequence key,
      @Nullable CharSequence[] keys) {
    return setKeyAndIds(key, keys);
  }

  @Override
  public y c(@Nullable Number[] ids) {
    return setIds(ids);
  }

  @Override
  public y d(boolean hidden) {
    return setHidden(hidden);
  }

  @Override
  public y h(@LayoutRes int layoutRes) {
    return setLayout(layoutRes);
  }

  @Override
  public y n() {
    return unhide();
  }

  @Override
  public y o() {
    return hideSpans();
  }

  @Override
  public y p() {
    return reset();
  }

  @Override
  public void a(t target) {
    super.a(target);
    b(target);
  }

  @Override
  public void a(EpoxyViewHolder holder, m.a_2 object,
      int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(m.a_2 v, int position) {
    // The user listener runs before the call that carries the "changed during the bind call"
    // message.
    if (boundListener != null) {
      boundListener.a(this, v, position);
    }
    a("The model was changed during the bind call.", position);
  }

  public BannerActivityModel setBoundListener(
      com.airbnb.epoxy.at<BannerActivityModel, m.a_2> boundListener) {
    // Every setter for a field of this class calls u() before writing it. The id, key and layout
    // setters below do not.
    u();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void b(m.a_2 object) {
    super.b(object);
    if (unboundListener != null) {
      unboundListener.a(this, object);
    }
  }

  public BannerActivityModel setUnboundListener(
      ax<BannerActivityModel, m.a_2> unboundListener) {
    u();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void a(int newState, m.a_2 object) {
    // The listener is notified before the superclass handles the new state.
    if (visibilityStateListener != null) {
      visibilityStateListener.a(this, object, newState);
    }
    super.a(newState, object);
  }

  public BannerActivityModel setVisibilityStateListener(
      az<BannerActivityModel, m.a_2> visibilityStateListener) {
    u();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public void a(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      m.a_2 object) {
    // The listener is notified before the superclass sees the same measurements.
    if (visibilityListener != null) {
      visibilityListener.a(this, object, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.a(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public BannerActivityModel setVisibilityListener(
      ay<BannerActivityModel, m.a_2> visibilityListener) {
    u();
    this.visibilityListener = visibilityListener;
    return this;
  }

  public BannerActivityModel setClickListenerModel(
      final com.airbnb.epoxy.av<BannerActivityModel, m.a_2> clickListener) {
    u();
    // Null clears the listener directly instead of being wrapped.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new bp<>(clickListener);
    }
    return this;
  }

  public BannerActivityModel setClickListener(View.OnClickListener clickListener) {
    u();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public BannerActivityModel setBannerImage(String bannerImage) {
    u();
    this.bannerImage = bannerImage;
    return this;
  }

  public String getBannerImage() {
    return bannerImage;
  }

  public BannerActivityModel setId(long id) {
    super.c(id);
    return this;
  }

  public BannerActivityModel setIds(@Nullable Number... ids) {
    super.c(ids);
    return this;
  }

  public BannerActivityModel setIdRange(long idStart, long idEnd) {
    super.c(idStart, idEnd);
    return this;
  }

  public BannerActivityModel setKey(@Nullable CharSequence key) {
    super.c(key);
    return this;
  }

  public BannerActivityModel setKeyAndIds(@Nullable CharSequence key,
      @Nullable CharSequence... keys) {
    super.c(key, keys);
    return this;
  }

  public BannerActivityModel setKeyAndId(@Nullable CharSequence key, long id) {
    super.c(key, id);
    return this;
  }

  public BannerActivityModel setLayout(@LayoutRes int layoutRes) {
    super.h(layoutRes);
    return this;
  }

  public BannerActivityModel setSpanSizeOverride(
      @Nullable y.b_2 spanSizeOverride) {
    super.c(spanSizeOverride);
    return this;
  }

  public BannerActivityModel hideSpans() {
    super.o();
    return this;
  }

  public BannerActivityModel setHidden(boolean hidden) {
    super.d(hidden);
    return this;
  }

  public BannerActivityModel unhide() {
    super.n();
    return this;
  }

  @LayoutRes
  @Override
  protected int k() {
    return R.layout.model_banner_activity;
  }

  // Sets every variable; fails when the layout does not declare one of them.
  @Override
  protected void a(ViewDataBinding dataBinding) {
    // Each variable must be declared in the layout from k(). A missing one throws instead of
    // silently leaving the view unbound.
    if (!dataBinding.a(BR.clickListener, clickListener)) {
      throw new IllegalStateException(
          "The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.a(BR.bannerImage, bannerImage)) {
      throw new IllegalStateException(
          "The attribute bannerImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables that differ from the previously bound model.
  @Override
  protected void a(ViewDataBinding dataBinding,
      y previouslyBoundModel) {
    // A null or differently typed previous model gets a full bind, including the layout checks
    // below.
    if (!(previouslyBoundModel instanceof BannerActivityModel)) {
      a(dataBinding);
      return;
    }
    BannerActivityModel that = (BannerActivityModel) previouslyBoundModel;
    // A listener is rebound only when it changes between null and non-null. Replacing one non-null
    // listener with another leaves the binding alone, which matches how equals compares listeners.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.a(BR.clickListener, clickListener);
    }
    // Null-aware comparison: the image rebinds when exactly one side is null or the strings
    // differ.
    if (bannerImage != null ? !bannerImage.equals(that.bannerImage) : that.bannerImage != null) {
      dataBinding.a(BR.bannerImage, bannerImage);
    }
  }

  /**
   * Clears all six fields of this class before calling super.p(), and returns this for reuse.
   */
  public BannerActivityModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    clickListener = null;
    bannerImage = null;
    super.p();
    return this;
  }

  @Override
  public boolean equals(Object o) {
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
    // Listeners are compared only by whether they are set, never by identity. Two models with
    // different non-null listeners can still be equal.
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
    // Each listener adds 1 if set and 0 if not. With only clickListener set, bannerImage null and
    // a super hash of h, the result is 887503681*h + 31, wrapping on int overflow.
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
    // Prints only the click listener and image, followed by the superclass text.
    return "ModelBannerActivityBindingModel_{"
        + "clickListener=" + clickListener
        + ", bannerImage=" + bannerImage
        + "}"
        + super.toString();
  }
}
