/*
 * Looks up the fragment's annotated views in a root view and attaches the import button click, and
 * unbind undoes both. Required views make the lookup throw when absent. The empty-state stub, its
 * inflated layout and the import button may be missing, and are then left null or unwired.
 */
package com.solderio.time.house.android.ui.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralbetec.babybus.android.babytime.R;

public class CloudAlbumFragment_ViewBinding implements Unbinder {
  private CloudAlbumFragment target;

  /**
   * Kept only so unbind can remove the listener; stays null when the button wasn't in the tree at
   * bind time.
   */
  private View importButtonView;

  @UiThread
  public CloudAlbumFragment_ViewBinding(final CloudAlbumFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewStub = Utils.findOptionalViewAsType(source, R.id.empty_layout, "field 'viewStub'", ViewStub.class);
    target.emptyLayout = Utils.findOptionalViewAsType(source, R.id.inflated_id, "field 'emptyLayout'", ViewGroup.class);
    view = source.findViewById(R.id.import_btn);
    if (view != null) {
      importButtonView = view;
      // The debouncing listener drops rapid repeat clicks, so one tap opens one import dialog.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onImportPictureBtnClick(clicked);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudAlbumFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.viewStub = null;
    target.emptyLayout = null;

    if (importButtonView != null) {
      importButtonView.setOnClickListener(null);
      importButtonView = null;
    }
  }
}
