/*
 * Wires the five share views of ShareBottomSheetDialogFragment to its onShareClick method and can
 * undo that wiring. ButterKnife.bind creates an instance from the fragment and the inflated
 * content view. The constructor looks up each view and installs a debounced click listener on it,
 * and unbind removes those listeners.
 */
package com.solderio.time.house.android.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class ShareBottomSheetDialogFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second call to unbind is detected.
   */
  private ShareBottomSheetDialogFragment target;

  /**
   * Each view is kept so that unbind can remove its listener.
   */
  private View share1View;

  private View share2View;

  private View share3View;

  private View share4View;

  private View share5View;

  @UiThread
  public ShareBottomSheetDialogFragment_ViewBinding(final ShareBottomSheetDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from source, so the
    // layout must contain all five ids.
    view = Utils.findRequiredView(source, R.id.share_1, "method 'onShareClick'");
    share1View = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onShareClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_2, "method 'onShareClick'");
    share2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_3, "method 'onShareClick'");
    share3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_4, "method 'onShareClick'");
    share4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_5, "method 'onShareClick'");
    share5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
  }

  /**
   * Throws if called a second time; otherwise it drops the fragment reference and detaches every
   * listener so the views no longer reach the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    share1View.setOnClickListener(null);
    share1View = null;
    share2View.setOnClickListener(null);
    share2View = null;
    share3View.setOnClickListener(null);
    share3View = null;
    share4View.setOnClickListener(null);
    share4View = null;
    share5View.setOnClickListener(null);
    share5View = null;
  }
}
