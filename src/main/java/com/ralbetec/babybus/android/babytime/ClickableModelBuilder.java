package com.ralbetec.babybus.android.babytime;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel.a_2;
import com.airbnb.epoxy.at;
import com.airbnb.epoxy.av;
import com.airbnb.epoxy.ax;
import com.airbnb.epoxy.ay;
import com.airbnb.epoxy.az;
import com.airbnb.epoxy.y;

/**
 * Despite the name, every listener type here is tied to BannerActivityModel. Beyond the shared id,
 * layout and span options, it adds a plain click listener, a model-typed click listener and the
 * bannerImage string.
 */
public interface ClickableModelBuilder {
  ClickableModelBuilder layout(@LayoutRes int arg0);

  ClickableModelBuilder id(long arg0);

  ClickableModelBuilder id(long arg0, long arg1);

  /**
   * This takes a plain View listener, while onClickListenerModel takes av typed on
   * BannerActivityModel and a_2.
   */
  ClickableModelBuilder setOnClickListener(View.OnClickListener arg0);

  ClickableModelBuilder onBound(at<BannerActivityModel, a_2> arg0);

  ClickableModelBuilder onClickListenerModel(
      av<BannerActivityModel, a_2> arg0);

  ClickableModelBuilder onUnbound(
      ax<BannerActivityModel, a_2> arg0);

  ClickableModelBuilder onVisibilityStateChanged(
      ay<BannerActivityModel, a_2> arg0);

  ClickableModelBuilder onVisibilityChanged(
      az<BannerActivityModel, a_2> arg0);

  ClickableModelBuilder spanSizeOverride(@Nullable y.b_2 arg0);

  ClickableModelBuilder idText(@Nullable CharSequence arg0);

  ClickableModelBuilder idWithNumber(@Nullable CharSequence arg0, long arg1);

  ClickableModelBuilder idWithSuffixes(@Nullable CharSequence arg0,
      @Nullable CharSequence... arg1);

  ClickableModelBuilder bannerImage(String arg0);

  ClickableModelBuilder idNumbers(@Nullable Number... arg0);
}
