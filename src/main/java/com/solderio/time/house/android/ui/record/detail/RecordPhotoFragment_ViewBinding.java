/*
 * Connects RecordPhotoFragment's view fields and click handlers to a layout and disconnects them
 * in unbind. Twelve fields are required: a missing view or a wrong type stops binding with an
 * exception that names the field. The back, comment and more buttons are optional and get a
 * handler only when present. Each handler is a DebouncingOnClickListener that forwards to the
 * fragment's matching method and drops further clicks until a runnable posted on the clicked view
 * re-enables them.
 */
package com.solderio.time.house.android.ui.record.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solderio.time.house.android.widgets.BabyTimePlaybackControlView;
import com.solderio.time.house.android.widgets.FixViewPager;
import com.ralbetec.babybus.android.babytime.R;

public class RecordPhotoFragment_ViewBinding implements Unbinder {
  private RecordPhotoFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View likeView;

  private View backView;

  private View commentView;

  private View moreView;

  @UiThread
  public RecordPhotoFragment_ViewBinding(final RecordPhotoFragment target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", FixViewPager.class);
    target.pageIndexTv = Utils.findRequiredViewAsType(source, R.id.page_index_tv, "field 'pageIndexTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.recordTv = Utils.findRequiredViewAsType(source, R.id.record_tv, "field 'recordTv'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", ViewGroup.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", ViewGroup.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ViewGroup.class);
    // Looked up and cast in two steps because the raw view is also kept in likeView and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.like_btn, "field 'likeBtn'");
    target.likeBtn = Utils.castView(view, R.id.like_btn, "field 'likeBtn'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeBtnClick(p0);
      }
    });
    target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBarLayout'", ViewGroup.class);
    target.playbackControlView = Utils.findRequiredViewAsType(source, R.id.controller_view, "field 'playbackControlView'", BabyTimePlaybackControlView.class);
    target.shadowIv = Utils.findRequiredViewAsType(source, R.id.shadow_iv, "field 'shadowIv'", ImageView.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'totalLayout'", FrameLayout.class);
    // findViewById returns null when the layout lacks this view; then no listener is set and
    // backView stays null.
    view = source.findViewById(R.id.back_iv);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackBtnClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.btn_comment);
    if (view != null) {
      commentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCommentBtnClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.btn_more);
    if (view != null) {
      moreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMoreBtnClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordPhotoFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the views.
    target.viewpager = null;
    target.pageIndexTv = null;
    target.dateTv = null;
    target.recordTv = null;
    target.topBar = null;
    target.bottomBar = null;
    target.layoutContent = null;
    target.likeBtn = null;
    target.toolBarLayout = null;
    target.playbackControlView = null;
    target.shadowIv = null;
    target.totalLayout = null;

    // likeView is required, so it is non-null whenever the constructor finished.
    likeView.setOnClickListener(null);
    likeView = null;
    // Optional views are null-checked, matching the constructor's conditional binding.
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
    if (commentView != null) {
      commentView.setOnClickListener(null);
      commentView = null;
    }
    if (moreView != null) {
      moreView.setOnClickListener(null);
      moreView = null;
    }
  }
}
