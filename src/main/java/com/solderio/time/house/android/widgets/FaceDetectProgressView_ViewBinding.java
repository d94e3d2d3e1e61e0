/*
 * Connects FaceDetectProgressView's annotated fields to their views by id, and routes clicks on
 * the state button to onStateBtnClick. The one-argument constructor uses the view itself as the
 * root for the lookups. unbind clears every bound field and detaches the click listener, and it
 * may be called only once.
 */
package com.solderio.time.house.android.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class FaceDetectProgressView_ViewBinding implements Unbinder {
  private FaceDetectProgressView target;

  private View stateBtnView;

  @UiThread
  public FaceDetectProgressView_ViewBinding(FaceDetectProgressView target) {
    this(target, target);
  }

  @UiThread
  public FaceDetectProgressView_ViewBinding(final FaceDetectProgressView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field in that error message.
    target.mImageView = Utils.findRequiredViewAsType(source,R.id.image_view,"field 'mImageView'",ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source,R.id.progress_tv,"field 'mTextView'",TextView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source,R.id.progress_view,"field 'mProgressView'",ProgressBar.class);

    // The state button is looked up once and used both for the field and for the click handler.
    // The reference is kept so that unbind can remove the listener.
    view = Utils.findRequiredView(source,R.id.state_btn,"field 'mStateBtn' and method 'onStateBtnClick'");
    target.mStateBtn = Utils.castView(view,R.id.state_btn,"field 'mStateBtn'",LinearLayout.class);
    stateBtnView = view;
    // The debouncing listener ignores rapid repeated clicks before forwarding a click to the
    // view's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onStateBtnClick(view);
      }
    });

    target.mStateTv = Utils.findRequiredViewAsType(source,R.id.state_tv,"field 'mStateTv'",TextView.class);
    target.mStateIv = Utils.findRequiredViewAsType(source,R.id.state_iv,"field 'mStateIv'",ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDetectProgressView target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
    target.mProgressView = null;
    target.mStateBtn = null;
    target.mStateTv = null;
    target.mStateIv = null;

    // Removes the anonymous listener, which holds a reference to the target view.
    stateBtnView.setOnClickListener(null);
    stateBtnView = null;
  }
}
