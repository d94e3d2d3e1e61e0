/*
 * Connects a GrowUpAdapter.Holder to its two text views. The constructor finds date1_tv and
 * date2_tv in the item view and stores them in ageTv and dateTv, and unbind clears both fields
 * again. A binding can be unbound only once, because the second call finds target already null and
 * throws.
 */
package com.solderio.time.house.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class GrowUpAdapter$Holder_ViewBinding implements Unbinder {
  private GrowUpAdapter.Holder target;

  @UiThread
  public GrowUpAdapter$Holder_ViewBinding(GrowUpAdapter.Holder target, View source) {
    this.target = target;

    target.ageTv = Utils.findRequiredViewAsType(source, R.id.date1_tv, "field 'ageTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date2_tv, "field 'dateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowUpAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ageTv = null;
    target.dateTv = null;
  }
}
