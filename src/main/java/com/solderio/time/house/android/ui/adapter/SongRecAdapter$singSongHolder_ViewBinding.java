/*
 * Wires a singSongHolder's cover image, title text and clickable layout fields to views in its
 * layout, and clears them on unbind.
 */
package com.solderio.time.house.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class SongRecAdapter$singSongHolder_ViewBinding implements Unbinder {
  private SongRecAdapter.singSongHolder target;

  @UiThread
  public SongRecAdapter$singSongHolder_ViewBinding(SongRecAdapter.singSongHolder target, View source) {
    this.target = target;

    // The cover is looked up under image_view, not image, so this layout's ids differ from those
    // of the header and elite layouts.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongRecAdapter.singSongHolder target = this.target;
    // Target is read and nulled before the fields are cleared; a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv0 = null;
    target.layout = null;
  }
}
