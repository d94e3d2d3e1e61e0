/*
 * Wires an ItemHolder to its item layout: the constructor finds the frame, the image, the check
 * button and the two state icons in the given view and stores them in the holder. Debounced clicks
 * on the frame go to onPictureClick and clicks on the check button go to onCheckBtnClick. unbind
 * may run once; it nulls the holder's fields and detaches both listeners, and a second call
 * throws.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class FaceDetectSectionAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FaceDetectSectionAdapter.ItemHolder target;

  private View layoutView;

  private View checkBtnView;

  @UiThread
  public FaceDetectSectionAdapter$ItemHolder_ViewBinding(final FaceDetectSectionAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // One local is reused for each view that also gets a listener; views that only fill a field
    // are found and cast in a single call.
    View view;
    view = Utils.findRequiredView(source, R.id.layout, "field 'mFrameLayout' and method 'onPictureClick'");
    target.mFrameLayout = Utils.castView(view, R.id.layout, "field 'mFrameLayout'", FrameLayout.class);
    // Saved so unbind can detach this listener; checkBtnView is kept for the same reason.
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPictureClick(p0);
      }
    });
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.check_btn, "field 'checkBtn' and method 'onCheckBtnClick'");
    target.checkBtn = Utils.castView(view, R.id.check_btn, "field 'checkBtn'", ImageView.class);
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBtnClick(p0);
      }
    });
    target.state1 = Utils.findRequiredViewAsType(source, R.id.state_btn1, "field 'state1'", ImageView.class);
    target.state2 = Utils.findRequiredViewAsType(source, R.id.state_btn2, "field 'state2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDetectSectionAdapter.ItemHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here before it reaches the
    // view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mImageView = null;
    target.checkBtn = null;
    target.state1 = null;
    target.state2 = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
  }
}
