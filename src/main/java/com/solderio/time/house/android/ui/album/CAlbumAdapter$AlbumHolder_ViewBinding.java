/*
 * Wires an album row holder to its layout. The constructor looks up the photo, two title and count
 * views by id and stores them in the holder's fields. unbind clears them again.
 */
package com.solderio.time.house.android.ui.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class CAlbumAdapter$AlbumHolder_ViewBinding implements Unbinder {
    private CAlbumAdapter.AlbumHolder target;

    @UiThread
    public CAlbumAdapter$AlbumHolder_ViewBinding(CAlbumAdapter.AlbumHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type, and the quoted field name appears in that error.
        target.photoView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photoView'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
        target.title2Tv = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2Tv'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CAlbumAdapter.AlbumHolder target = this.target;
        // A second unbind fails because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoView = null;
        target.titleTv = null;
        target.title2Tv = null;
        target.count = null;
    }
}
