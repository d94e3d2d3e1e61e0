/*
 * Looks up the five views of a baby push-info row by resource id and stores them in the matching
 * fields of an InfoHolder, then clears those fields again on unbind. The constructor must run
 * before unbind, and unbind works only once, because it drops its reference to the holder.
 */
package com.solderio.time.house.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solderio.time.house.android.widgets.CircleImageView;
import com.kyleduo.switchbutton.SwitchButton;
import com.ralbetec.babybus.android.babytime.R;

public class BabyPushInfoSettingAdapter$InfoHolder_ViewBinding implements Unbinder {
  private BabyPushInfoSettingAdapter.InfoHolder holder;

  @UiThread
  public BabyPushInfoSettingAdapter$InfoHolder_ViewBinding(BabyPushInfoSettingAdapter.InfoHolder target,
      View source) {
    this.holder = target;

    // Each lookup throws if the id is not found under source or the view has a different type, and
    // the message names the field.
    target.imvBabyAvatar = Utils.findRequiredViewAsType(source, R.id.imv_baby_avatar, "field 'imvBabyAvatar'", CircleImageView.class);
    target.frlBabyAvatar = Utils.findRequiredViewAsType(source, R.id.frl_baby_avatar, "field 'frlBabyAvatar'", FrameLayout.class);
    target.sbInfoSwitch = Utils.findRequiredViewAsType(source, R.id.sb_info_switch, "field 'sbInfoSwitch'", SwitchButton.class);
    target.imvIsMinBaby = Utils.findRequiredViewAsType(source, R.id.imv_is_min_baby, "field 'imvIsMinBaby'", ImageView.class);
    target.txvBabyNickname = Utils.findRequiredViewAsType(source, R.id.txv_baby_nickname, "field 'txvBabyNickname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyPushInfoSettingAdapter.InfoHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call fails the null check
    // above with "Bindings already cleared."
    this.holder = null;

    target.imvBabyAvatar = null;
    target.frlBabyAvatar = null;
    target.sbInfoSwitch = null;
    target.imvIsMinBaby = null;
    target.txvBabyNickname = null;
  }
}
