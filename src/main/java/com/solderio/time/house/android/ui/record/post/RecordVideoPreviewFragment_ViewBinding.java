/*
 * Wires a RecordVideoPreviewFragment to its inflated layout. The constructor looks up each
 * required view by ID, casts it into the fragment's field, and attaches click listeners that call
 * the fragment's handlers; unbind reverses all of this. Both edit labels route to onVideoEdit, and
 * the back button is bound only to onBack, with no field. The binder keeps the target and every
 * clickable view so unbind can null the fragment's fields and remove the listeners. unbind works
 * once and throws on a second call.
 */
package com.solderio.time.house.android.ui.record.post;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.ralbetec.babybus.android.babytime.R;

public class RecordVideoPreviewFragment_ViewBinding implements Unbinder {
  private RecordVideoPreviewFragment target;

  private View imvPlayViewButton;

  private View txvEditLeftView;

  private View txvEditRightView;

  private View txvFinishView;

  private View backBtnView;

  @UiThread
  public RecordVideoPreviewFragment_ViewBinding(final RecordVideoPreviewFragment target,
      View source) {
    this.target = target;

    // A required lookup throws, naming the field, when the ID is missing from the layout or the
    // view has another type, so a layout change fails at bind time.
    target.vvPreviewVideo = Utils.findRequiredViewAsType(source, R.id.vv_preview_video, "field 'vvPreviewVideo'", SimpleExoPlayerView.class);
    target.imvPreviewThumail = Utils.findRequiredViewAsType(source, R.id.imv_preview_thumail, "field 'imvPreviewThumail'", ImageView.class);
    View view;
    // Views that carry a click handler are kept in fields so unbind() can detach their listeners.
    view = Utils.findRequiredView(source, R.id.imv_preview_view_play, "field 'imvPreviewViewPlay' and method 'onPlay'");
    target.imvPreviewViewPlay = Utils.castView(view, R.id.imv_preview_view_play, "field 'imvPreviewViewPlay'", ImageView.class);
    imvPlayViewButton = view;
    // DebouncingOnClickListener drops clicks that land before it re-enables itself on the main
    // thread, so a quick double tap calls onPlay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay(p0);
      }
    });
    target.relPreviewTitle = Utils.findRequiredViewAsType(source, R.id.rel_preview_title, "field 'relPreviewTitle'", RelativeLayout.class);
    // The left and right edit labels share onVideoEdit; the fragment chooses which one is visible
    // by clip length.
    view = Utils.findRequiredView(source, R.id.txv_preview_edit_left, "field 'txvPreviewEditLeft' and method 'onVideoEdit'");
    target.txvPreviewEditLeft = Utils.castView(view, R.id.txv_preview_edit_left, "field 'txvPreviewEditLeft'", TextView.class);
    txvEditLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoEdit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_preview_edit_right, "field 'txvPreviewEditRight' and method 'onVideoEdit'");
    target.txvPreviewEditRight = Utils.castView(view, R.id.txv_preview_edit_right, "field 'txvPreviewEditRight'", TextView.class);
    txvEditRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoEdit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_preview_finish, "field 'txvPreviewFinish' and method 'onVideoDone'");
    target.txvPreviewFinish = Utils.castView(view, R.id.txv_preview_finish, "field 'txvPreviewFinish'", TextView.class);
    txvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoDone(p0);
      }
    });
    target.txvPreviewVideoLength = Utils.findRequiredViewAsType(source, R.id.txv_preview_video_length, "field 'txvPreviewVideoLength'", TextView.class);
    target.relPreviewBottom = Utils.findRequiredViewAsType(source, R.id.rel_preview_bottom, "field 'relPreviewBottom'", RelativeLayout.class);
    // back_btn has no field on the fragment, so the binder keeps only the view for its listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBack'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordVideoPreviewFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view without holding the old
    // hierarchy.
    target.vvPreviewVideo = null;
    target.imvPreviewThumail = null;
    target.imvPreviewViewPlay = null;
    target.relPreviewTitle = null;
    target.txvPreviewEditLeft = null;
    target.txvPreviewEditRight = null;
    target.txvPreviewFinish = null;
    target.txvPreviewVideoLength = null;
    target.relPreviewBottom = null;

    // Listeners are removed as well, so a view that is still referenced can no longer call into
    // the fragment.
    imvPlayViewButton.setOnClickListener(null);
    imvPlayViewButton = null;
    txvEditLeftView.setOnClickListener(null);
    txvEditLeftView = null;
    txvEditRightView.setOnClickListener(null);
    txvEditRightView = null;
    txvFinishView.setOnClickListener(null);
    txvFinishView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
