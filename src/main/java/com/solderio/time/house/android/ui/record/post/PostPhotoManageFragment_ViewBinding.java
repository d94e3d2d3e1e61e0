/*
 * Binds PostPhotoManageFragment's delete-area views onto its fields and sends clicks on the delete
 * layout to onDeleteClick. unbind undoes both steps and can run only once for each binding.
 */
package com.solderio.time.house.android.ui.record.post;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class PostPhotoManageFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value afterwards marks the binding as
   * cleared.
   */
  private PostPhotoManageFragment target;

  /**
   * Kept so unbind can still detach the click listener after the target's deleteLayout field has
   * been nulled.
   */
  private View deleteLayoutView;

  @UiThread
  public PostPhotoManageFragment_ViewBinding(final PostPhotoManageFragment target, View view) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(view, R.id.delete_iv, "field 'imageView'", ImageView.class);
    target.deleteTv = Utils.findRequiredViewAsType(view, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    View deleteView;
    // One lookup serves both the field and the click listener, so the error message names both if
    // the view is missing.
    deleteView = Utils.findRequiredView(view, R.id.delete_layout, "field 'deleteLayout' and method 'onDeleteClick'");
    target.deleteLayout = Utils.castView(deleteView, R.id.delete_layout, "field 'deleteLayout'", LinearLayout.class);
    deleteLayoutView = deleteView;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // gives a single onDeleteClick.
    deleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostPhotoManageFragment target = this.target;
    // A second unbind throws here instead of failing later on the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imageView = null;
    target.deleteTv = null;
    target.deleteLayout = null;

    deleteLayoutView.setOnClickListener(null);
    deleteLayoutView = null;
  }
}
