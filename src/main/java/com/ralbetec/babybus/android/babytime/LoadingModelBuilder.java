package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel.a_2;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.y;

/**
 * This is the chaining builder for LoadingBindingModel, and each method returns the builder. It
 * carries no data setters, only id, layout, span and listener options. The listener types are tied
 * to LoadingBindingModel, so callbacks receive that model.
 */
public interface LoadingModelBuilder {
  LoadingModelBuilder layout(@LayoutRes int arg0);

  LoadingModelBuilder id(long arg0);

  LoadingModelBuilder id(long arg0, long arg1);

  LoadingModelBuilder onBound(at<LoadingBindingModel, a_2> arg0);

  LoadingModelBuilder onUnbound(
      ax<LoadingBindingModel, a_2> arg0);

  LoadingModelBuilder onVisibilityStateChanged(
      ay<LoadingBindingModel, a_2> arg0);

  LoadingModelBuilder onVisibilityChanged(
      az<LoadingBindingModel, a_2> arg0);

  LoadingModelBuilder spanSizeOverride(@Nullable y.b_2 arg0);

  LoadingModelBuilder idText(@Nullable CharSequence arg0);

  LoadingModelBuilder idWithNumber(@Nullable CharSequence arg0, long arg1);

  LoadingModelBuilder idWithSuffixes(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1);

  LoadingModelBuilder idNumbers(@Nullable Number... arg0);
}
