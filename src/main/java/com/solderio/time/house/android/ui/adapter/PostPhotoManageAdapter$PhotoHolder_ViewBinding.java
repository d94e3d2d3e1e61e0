/*
 * Wires a PostPhotoManageAdapter.PhotoHolder to its item view. The constructor finds the image,
 * check button, square layout and shadow views by id and stores them in the holder's fields. A
 * click on the layout calls onCheckBtnClick with the clicked view cast to ViewGroup. clickView
 * keeps the layout so that unbind can remove that click listener after clearing the fields.
 */
package com.solderio.time.house.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solderio.time.house.android.widgets.SquareRelativeLayout;
import com.ralbetec.babybus.android.babytime.R;

public class PostPhotoManageAdapter$PhotoHolder_ViewBinding implements Unbinder {
  private PostPhotoManageAdapter.PhotoHolder target;

  private View clickView;

  @UiThread
  public PostPhotoManageAdapter$PhotoHolder_ViewBinding(final PostPhotoManageAdapter.PhotoHolder target,
                                                        View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'imageButton'", ImageButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout, "field 'layout' and method 'onCheckBtnClick'");
    target.layout = Utils.castView(view, R.id.layout, "field 'layout'", SquareRelativeLayout.class);
    clickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has moved past the
    // current one, so a rapid double tap toggles the selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCheckBtnClick(Utils.castParam(clickedView, "doClick", 0, "onCheckBtnClick", 0, ViewGroup.class));
      }
    });
    target.shadowIv = Utils.findRequiredViewAsType(source, R.id.shadow_iv, "field 'shadowIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostPhotoManageAdapter.PhotoHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.imageButton = null;
    target.layout = null;
    target.shadowIv = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
