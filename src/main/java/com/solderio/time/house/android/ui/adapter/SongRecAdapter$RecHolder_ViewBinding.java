/*
 * Wires a RecHolder's three image fields to the image0, image1 and image2 views of its layout, and
 * clears them on unbind.
 */
package com.solderio.time.house.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class SongRecAdapter$RecHolder_ViewBinding implements Unbinder {
  private SongRecAdapter.RecHolder target;

  @UiThread
  public SongRecAdapter$RecHolder_ViewBinding(SongRecAdapter.RecHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes construction throw
    // rather than leave a field null.
    target.image0 = Utils.findRequiredViewAsType(source, R.id.image0, "field 'image0'", ImageView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongRecAdapter.RecHolder target = this.target;
    // Only one unbind is allowed; target is nulled here, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image0 = null;
    target.image1 = null;
    target.image2 = null;
  }
}
