/*
 * Wires an ELiteHolder's image and more-row fields to views found in its item layout, and clears
 * them again on unbind.
 */
package com.solderio.time.house.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class SongRecAdapter$ELiteHolder_ViewBinding implements Unbinder {
  private SongRecAdapter.ELiteHolder target;

  @UiThread
  public SongRecAdapter$ELiteHolder_ViewBinding(SongRecAdapter.ELiteHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view is of another
    // class, so a layout lacking these views fails when the holder is created.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'moreLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongRecAdapter.ELiteHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.moreLayout = null;
  }
}
