/*
 * Binds the preview fragment's ViewPager from the inflated layout and clears it again on unbind.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class FaceImagePreviewFragment_ViewBinding implements Unbinder {
  private FaceImagePreviewFragment target;

  @UiThread
  public FaceImagePreviewFragment_ViewBinding(FaceImagePreviewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming mViewPager, if the layout lacks this id or holds a
    // view of another type there.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceImagePreviewFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
