/*
 * Connects GrowUpFragment's mRecyclerView and mViewPager fields to views of the inflated layout.
 * The constructor looks up both ids in the source view and assigns them to the target. unbind
 * clears both fields and releases the target.
 */
package com.solderio.time.house.android.ui.record.grow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class GrowUpFragment_ViewBinding implements Unbinder {

  private GrowUpFragment target;

  @UiThread
  public GrowUpFragment_ViewBinding(GrowUpFragment target, View source) {
    this.target = target;

    // A missing recycler_view id, or a view of the wrong type, fails here instead of leaving the
    // field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowUpFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mViewPager = null;
  }
}
