/*
 * Connects FaceDetectFragment's layout to its fields and click handlers for ButterKnife. The
 * constructor looks up eleven views into fields and attaches debounced click listeners to four
 * views. Two of those four, re_select_tv and new_btn, get a listener but no field. All four
 * clicked views are also kept here so that unbind can detach their listeners after nulling every
 * field.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solderio.time.house.android.widgets.FaceDetectProgressView;
import com.ralbetec.babybus.android.babytime.R;

public class FaceDetectFragment_ViewBinding implements Unbinder {
  private FaceDetectFragment target;

  private View questionTvView;

  private View uploadBtnView;

  private View reSelectTvView;

  private View newBtnView;

  @UiThread
  public FaceDetectFragment_ViewBinding(final FaceDetectFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class, and
    // names the field in the message.
    target.scanRecyclerView = Utils.findRequiredViewAsType(source, R.id.scan_recycler_view, "field 'scanRecyclerView'", RecyclerView.class);
    target.mFaceDetectProgressView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mFaceDetectProgressView'", FaceDetectProgressView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    // question_tv is both a field and a click source, so it is found once, cast, and kept in
    // questionTvView for unbind.
    view = Utils.findRequiredView(source, R.id.question_tv, "field 'questionTv' and method 'onQuestionTvClick'");
    target.questionTv = Utils.castView(view, R.id.question_tv, "field 'questionTv'", TextView.class);
    questionTvView = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just passed on, so
    // a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuestionTvClick(v);
      }
    });
    target.commonIv = Utils.findRequiredViewAsType(source, R.id.common_iv, "field 'commonIv'", ImageView.class);
    target.uploadLayout = Utils.findRequiredViewAsType(source, R.id.upload_layout, "field 'uploadLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onUploadBtnClick'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", TextView.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadBtnClick(v);
      }
    });
    // This view must be an ImageView in the layout, or the type check throws.
    target.mNewPhotoTv = Utils.findRequiredViewAsType(source, R.id.new_photo_tv, "field 'mNewPhotoTv'", ImageView.class);
    target.mNewBabyText = Utils.findRequiredViewAsType(source, R.id.new_baby_text, "field 'mNewBabyText'", TextView.class);
    target.newLayout = Utils.findRequiredViewAsType(source, R.id.new_layout, "field 'newLayout'", ViewGroup.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", ViewGroup.class);
    // Listener only: the fragment keeps no field for re_select_tv, and the view is held here just
    // so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.re_select_tv, "method 'onReselectTvClick'");
    reSelectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReselectTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_btn, "method 'onNewFindBtnClick'");
    newBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewFindBtnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDetectFragment target = this.target;
    // Calling unbind twice throws. Nulling target first is what lets this check catch the repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping the old view tree reachable.
    target.scanRecyclerView = null;
    target.mFaceDetectProgressView = null;
    target.emptyLayout = null;
    target.questionTv = null;
    target.commonIv = null;
    target.uploadLayout = null;
    target.uploadBtn = null;
    target.mNewPhotoTv = null;
    target.mNewBabyText = null;
    target.newLayout = null;
    target.contentLayout = null;

    // Listeners are removed so the views no longer reach the fragment through the anonymous
    // classes, then the view references are dropped.
    questionTvView.setOnClickListener(null);
    questionTvView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
    reSelectTvView.setOnClickListener(null);
    reSelectTvView = null;
    newBtnView.setOnClickListener(null);
    newBtnView = null;
  }
}
