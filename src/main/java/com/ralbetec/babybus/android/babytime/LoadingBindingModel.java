package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.a_2;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.ah;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.x;
import com.airbnb.epoxy.y;

/**
 * Model for the view_loading.xml layout.
 */
public class LoadingBindingModel extends DataBindingEpoxyModel
    implements ah<a_2>, LoadingModelBuilder {

  /**
   * The four listeners are the only state besides the superclass. equals, hashCode and resetFields
   * each list all four, so any new field goes into all of them.
   */
  private at<LoadingBindingModel, a_2> boundListener;

  private ax<LoadingBindingModel, a_2> unboundListener;

  private az<LoadingBindingModel, a_2> visibilityChangedListener;

  private ay<LoadingBindingModel, a_2> visibilityStateChangedListener;

  @Override
  public LoadingModelBuilder layout(@LayoutRes int p0) {
    return setLayoutRes(p0);
  }

  @Override
  public LoadingModelBuilder id(long p0) {
    return setId(p0);
  }

  @Override
  public LoadingModelBuilder id(long p0, long p1) {
    return setIdRange(p0, p1);
  }

  @Override
  public LoadingModelBuilder onBound(at<LoadingBindingModel, a_2> p0) {
    return setBoundListener(p0);
  }

  @Override
  public LoadingModelBuilder onUnbound(ax<LoadingBindingModel, a_2> p0) {
    return setUnboundListener(p0);
  }

  @Override
  public LoadingModelBuilder onVisibilityStateChanged(
      ay<LoadingBindingModel, a_2> p0) {
    return setVisibilityStateChangedListener(p0);
  }

  @Override
  public LoadingModelBuilder onVisibilityChanged(
      az<LoadingBindingModel, a_2> p0) {
    return setVisibilityChangedListener(p0);
  }

  @Override
  public LoadingModelBuilder spanSizeOverride(@Nullable y.b_2 p0) {
    return setSpanSizeOverride(p0);
  }

  @Override
  public LoadingModelBuilder idText(@Nullable CharSequence p0) {
    return setIdText(p0);
  }

  @Override
  public LoadingModelBuilder idWithNumber(@Nullable CharSequence p0, long p1) {
    return setIdWithNumber(p0, p1);
  }

  @Override
  public LoadingModelBuilder idWithSuffixes(@Nullable CharSequence p0,
      @Nullable CharSequence... p1) {
    return setIdWithSuffixes(p0, p1);
  }

  @Override
  public LoadingModelBuilder idNumbers(@Nullable Number... p0) {
    return setIdNumbers(p0);
  }

  @Override
  public void a(x p) {
    // An argument that is not an a_2 fails here with a ClassCastException.
    b((a_2) p);
  }

  @Override
  public void a(Object p0) {
    b((a_2) p0);
  }

  @Override
  public y c(long p0) {
    return setId(p0);
  }

  @Override
  public y c(long p0, long p1) {
    return setIdRange(p0, p1);
  }

  @Override
  public y c(@Nullable y.b_2 p0) {
    return setSpanSizeOverride(p0);
  }

  @Override
  public y c(@Nullable CharSequence p0) {
    return setIdText(p0);
  }

  @Override
  public y c(@Nullable CharSequence p0, long p1) {
    return setIdWithNumber(p0, p1);
  }

  @Override
  public y c(@Nullable CharSequence p0,
      @Nullable CharSequence[] p1) {
    return setIdWithSuffixes(p0, p1);
  }

  @Override
  public y c(@Nullable Number[] p0) {
    return setIdNumbers(p0);
  }

  @Override
  public y d(boolean p0) {
    return setShown(p0);
  }

  @Override
  public y h(@LayoutRes int p0) {
    return setLayoutRes(p0);
  }

  @Override
  public y n() {
    return markShown();
  }

  @Override
  public y o() {
    return markHidden();
  }

  @Override
  public y p() {
    return resetFields();
  }

  @Override
  public void a(t p) {
    super.a(p);
    // The superclass call comes first, then b with the same argument.
    b(p);
  }

  @Override
  public void a(EpoxyViewHolder p0, a_2 p1,
      int p2) {
    a("The model was changed between being added to the controller and being "
        + "bound.", p2);
  }

  @Override
  public void a(a_2 p, int p1) {
    // The bound listener runs before the call carrying the "changed during the bind call" message,
    // so its changes fall before that call.
    if (boundListener != null) {
      boundListener.a(this, p, p1);
    }
    a("The model was changed during the bind call.", p1);
  }

  public LoadingBindingModel setBoundListener(
      at<LoadingBindingModel, a_2> p0) {
    u();
    this.boundListener = p0;
    return this;
  }

  @Override
  public void b(a_2 p) {
    // The superclass unbind runs before the unbound listener.
    super.b(p);
    if (unboundListener != null) {
      unboundListener.a(this, p);
    }
  }

  public LoadingBindingModel setUnboundListener(
      ax<LoadingBindingModel, a_2> p0) {
    u();
    this.unboundListener = p0;
    return this;
  }

  @Override
  public void a(int p, a_2 p1) {
    // The listener is notified before the superclass handling, the reverse of unbind.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, p1, p);
    }
    super.a(p, p1);
  }

  public LoadingBindingModel setVisibilityChangedListener(
      az<LoadingBindingModel, a_2> p0) {
    u();
    this.visibilityChangedListener = p0;
    return this;
  }

  @Override
  public void a(float p, float p1, int p2, int p3, a_2 p4) {
    if (this.visibilityStateChangedListener != null) {
      this.visibilityStateChangedListener
          .a(this, p4, p, p1, p2, p3);
    }
    super.a(p, p1, p2, p3, p4);
  }

  public LoadingBindingModel setVisibilityStateChangedListener(
      ay<LoadingBindingModel, a_2> p0) {
    u();
    this.visibilityStateChangedListener = p0;
    return this;
  }

  public LoadingBindingModel setId(long p0) {
    super.c(p0);
    return this;
  }

  public LoadingBindingModel setIdNumbers(
      @Nullable Number... p0) {
    super.c(p0);
    return this;
  }

  public LoadingBindingModel setIdRange(long p0, long p1) {
    super.c(p0, p1);
    return this;
  }

  public LoadingBindingModel setIdText(@Nullable CharSequence p0) {
    super.c(p0);
    return this;
  }

  public LoadingBindingModel setIdWithSuffixes(@Nullable CharSequence p0,
      @Nullable CharSequence... p1) {
    super.c(p0, p1);
    return this;
  }

  public LoadingBindingModel setIdWithNumber(@Nullable CharSequence p0, long p1) {
    super.c(p0, p1);
    return this;
  }

  public LoadingBindingModel setLayoutRes(@LayoutRes int p0) {
    super.h(p0);
    return this;
  }

  public LoadingBindingModel setSpanSizeOverride(
      @Nullable y.b_2 p0) {
    super.c(p0);
    return this;
  }

  public LoadingBindingModel markHidden() {
    super.o();
    return this;
  }

  public LoadingBindingModel setShown(boolean p0) {
    super.d(p0);
    return this;
  }

  public LoadingBindingModel markShown() {
    super.n();
    return this;
  }

  @Override
  @LayoutRes
  protected int k() {
    // This ties the model to view_loading, whatever layout res is set through the builder methods.
    return com.ralbetec.babybus.android.babytime.R.layout.view_loading;
  }

  /**
   * Nothing to set here, because the model holds no data fields for the layout.
   */
  @Override
  protected void a(ViewDataBinding p0) {
  }

  @Override
  protected void a(ViewDataBinding p0, y p1) {
    // For a previous model of the same type nothing can differ, so no variable is set. The cast
    // result goes unused.
    if (!(p1 instanceof LoadingBindingModel)) {
      a(p0);
      return;
    }
    LoadingBindingModel model = (LoadingBindingModel) p1;
  }

  public LoadingBindingModel resetFields() {
    // Clears all four listeners before the superclass reset.
    boundListener = null;
    unboundListener = null;

    visibilityChangedListener = null;
    visibilityStateChangedListener = null;

    super.p();
    return this;
  }

  @Override
  public boolean equals(Object p0) {
    if (p0 == this) {
      return true;
    }
    if (!(p0 instanceof LoadingBindingModel)) {
      return false;
    }
    if (!super.equals(p0)) {
      return false;
    }
    LoadingBindingModel that = (LoadingBindingModel) p0;
    // Presence-only comparison: models with different listeners of the same kind compare equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: superclass hash 0 and all four listeners set gives 1, then 32, 993 and
    // 30784.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Printed as ViewLoadingBindingModel_, not under the class name. No own fields appear before
    // the superclass text.
    return "ViewLoadingBindingModel_{"
        + "}"
        + super.toString();
  }
}
