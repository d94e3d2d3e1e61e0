/*
 * Fills the item holder's four view fields (photo, checkbox image, video overlay group and
 * duration text) from the given view at construction, and nulls every one of them on unbind. A
 * second unbind throws IllegalStateException because the stored target has already been cleared.
 */
package com.solderio.time.house.android.ui.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class CAlbumDetailsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CAlbumDetailsAdapter.ItemHolder target;

  @UiThread
  public CAlbumDetailsAdapter$ItemHolder_ViewBinding(CAlbumDetailsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photoView'", ImageView.class);
    // The checkbox is an ImageView, not a CheckBox; the adapter shows the picked state by swapping
    // its image resource.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", ImageView.class);
    target.viewGroupLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'viewGroupLayout'", ViewGroup.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CAlbumDetailsAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes any repeated unbind call fail.
    this.target = null;

    target.photoView = null;
    target.checkBox = null;
    target.viewGroupLayout = null;
    target.videoTime = null;
  }
}
