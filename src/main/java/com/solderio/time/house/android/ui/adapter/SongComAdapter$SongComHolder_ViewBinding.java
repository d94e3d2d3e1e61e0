/*
 * Connects SongComHolder's view fields to the views in its item layout and disconnects them on
 * unbind. The constructor finds each view by id, and findRequiredViewAsType throws if a view is
 * missing or has the wrong type. unbind nulls every field and the target, so a second call throws
 * IllegalStateException.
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

public class SongComAdapter$SongComHolder_ViewBinding implements Unbinder {
  private SongComAdapter.SongComHolder target;

  @UiThread
  public SongComAdapter$SongComHolder_ViewBinding(SongComAdapter.SongComHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongComAdapter.SongComHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.layout = null;
  }
}
