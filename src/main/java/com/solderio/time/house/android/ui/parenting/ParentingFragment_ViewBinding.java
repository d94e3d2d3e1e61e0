/*
 * Connects ParentingFragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each view by id, keeps the three clickable ones so their listeners can be
 * removed later, and routes their clicks to target.onClick; unbind reverses all of this once.
 */
package com.solderio.time.house.android.ui.parenting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velravan.android.widget.TitleCenterToolbar;
import com.ralbetec.babybus.android.babytime.R;

public class ParentingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ParentingFragment target;

  private View viewParentingErge;

  private View viewParentingShiwu;

  private View viewParentingYuer;

  @UiThread
  public ParentingFragment_ViewBinding(final ParentingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string is
    // what the error message names.
    view = Utils.findRequiredView(source, R.id.txv_parenting_erge, "field 'txvParentingErge' and method 'onClick'");
    target.txvParentingErge = Utils.castView(view, R.id.txv_parenting_erge, "field 'txvParentingErge'", TextView.class);
    viewParentingErge = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_parenting_shiwu, "field 'txvParentingShiwu' and method 'onClick'");
    target.txvParentingShiwu = Utils.castView(view, R.id.txv_parenting_shiwu, "field 'txvParentingShiwu'", TextView.class);
    viewParentingShiwu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_parenting_yuer, "field 'txvParentingYuer' and method 'onClick'");
    target.txvParentingYuer = Utils.castView(view, R.id.txv_parenting_yuer, "field 'txvParentingYuer'", TextView.class);
    viewParentingYuer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The toolbar has no click handler, so it is found and cast in one step and not kept for
    // unbind.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", TitleCenterToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentingFragment target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvParentingErge = null;
    target.txvParentingShiwu = null;
    target.txvParentingYuer = null;
    target.toolbar = null;

    // Removing the listeners stops the views from holding the anonymous classes that point back at
    // the fragment.
    viewParentingErge.setOnClickListener(null);
    viewParentingErge = null;
    viewParentingShiwu.setOnClickListener(null);
    viewParentingShiwu = null;
    viewParentingYuer.setOnClickListener(null);
    viewParentingYuer = null;
  }
}
