/*
 * Wires a HeadHolder to its header layout: the constructor finds the date text view and the
 * cancel-select button in the given view and stores them in the holder's fields. It also sends
 * debounced clicks on the button to the holder's onCancelSelectBtnClick, with the clicked view
 * cast to TextView. unbind undoes all of this and may run once; a second call throws.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class FaceDetectSectionAdapter$HeadHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FaceDetectSectionAdapter.HeadHolder target;

  private View cancelSelectBtnView;

  @UiThread
  public FaceDetectSectionAdapter$HeadHolder_ViewBinding(final FaceDetectSectionAdapter.HeadHolder target,
      View source) {
    this.target = target;

    View view;
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_select_btn, "field 'cancelSelectBtn' and method 'onCancelSelectBtnClick'");
    target.cancelSelectBtn = Utils.castView(view, R.id.cancel_select_btn, "field 'cancelSelectBtn'", TextView.class);
    // Kept so unbind can still remove the click listener after the holder's field has been
    // cleared.
    cancelSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSelectBtnClick(Utils.castParam(p0, "doClick", 0, "onCancelSelectBtnClick", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDetectSectionAdapter.HeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.cancelSelectBtn = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    cancelSelectBtnView.setOnClickListener(null);
    cancelSelectBtnView = null;
  }
}
