/*
 * Binds FaceDetectEmptyFragment's create_album view for ButterKnife. The constructor finds the
 * view, stores it as createAlbum and routes debounced clicks to onViewClicked; unbind undoes all
 * three steps.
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

public class FaceDetectEmptyFragment_ViewBinding implements Unbinder {
  private FaceDetectEmptyFragment target;

  private View createAlbumView;

  @UiThread
  public FaceDetectEmptyFragment_ViewBinding(final FaceDetectEmptyFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent. The text names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.create_album, "field 'createAlbum' and method 'onViewClicked'");
    target.createAlbum = Utils.castView(view, R.id.create_album, "field 'createAlbum'", TextView.class);
    createAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDetectEmptyFragment target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createAlbum = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // class.
    createAlbumView.setOnClickListener(null);
    createAlbumView = null;
  }
}
