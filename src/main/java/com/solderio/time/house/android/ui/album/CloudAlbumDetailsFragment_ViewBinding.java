/*
 * Connects the four views of CloudAlbumDetailsFragment's layout to its fields, and unbind clears
 * those fields again.
 */
package com.solderio.time.house.android.ui.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralbetec.babybus.android.babytime.R;

public class CloudAlbumDetailsFragment_ViewBinding implements Unbinder {
  private CloudAlbumDetailsFragment target;

  @UiThread
  public CloudAlbumDetailsFragment_ViewBinding(CloudAlbumDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout, and the message names the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.networkErrorView = Utils.findRequiredView(source, R.id.view_network_error, "field 'networkErrorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudAlbumDetailsFragment target = this.target;
    // Calling unbind a second time throws. The target is dropped first, and then every bound field
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.progressBar = null;
    target.networkErrorView = null;
  }
}
