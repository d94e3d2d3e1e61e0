/*
 * Fills and clears AlbumFilterLayout's three view fields: the constructor looks up each view by id
 * under source and assigns it to the target, and unbind sets all of them back to null. Each lookup
 * passes the field's name along with the id and expected type.
 */
package com.solderio.time.house.android.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.ralbetec.babybus.android.babytime.R;

public class AlbumFilterLayout_ViewBinding implements Unbinder {
  private AlbumFilterLayout target;

  @UiThread
  public AlbumFilterLayout_ViewBinding(AlbumFilterLayout target) {
    // The layout itself is used as the root to search, because it contains its own child views.
    this(target, target);
  }

  @UiThread
  public AlbumFilterLayout_ViewBinding(AlbumFilterLayout target, View source) {
    this.target = target;

    target.nonUploadSwitch = Utils.findRequiredViewAsType(source, R.id.sb_album_only_non_upload_switch, "field 'nonUploadSwitch'", SwitchButton.class);
    target.nonScreenshotSwitch = Utils.findRequiredViewAsType(source, R.id.sb_album_non_screenshot_switch, "field 'nonScreenshotSwitch'", SwitchButton.class);
    target.nonScreenshotTxv = Utils.findRequiredViewAsType(source, R.id.txv_album_non_screenshot, "field 'nonScreenshotTxv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFilterLayout target = this.target;
    // Because the first call clears target, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nonUploadSwitch = null;
    target.nonScreenshotSwitch = null;
    target.nonScreenshotTxv = null;
  }
}
