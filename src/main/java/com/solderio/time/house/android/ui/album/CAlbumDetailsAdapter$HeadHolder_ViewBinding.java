/*
 * Looks up the header holder's date TextView in the given view at construction and nulls it again
 * on unbind. Only one unbind is allowed: a second call finds the stored target already cleared and
 * throws IllegalStateException.
 */
package com.solderio.time.house.android.ui.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class CAlbumDetailsAdapter$HeadHolder_ViewBinding implements Unbinder {
  private CAlbumDetailsAdapter.HeadHolder target;

  @UiThread
  public CAlbumDetailsAdapter$HeadHolder_ViewBinding(CAlbumDetailsAdapter.HeadHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if R.id.date is absent from source or is not a TextView.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CAlbumDetailsAdapter.HeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
  }
}
