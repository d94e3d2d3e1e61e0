/*
 * Wires a year header holder to its layout by looking up its date text view by id, and clears that
 * field on unbind.
 */
package com.solderio.time.house.android.ui.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class CAlbumAdapter$HeadHolder_ViewBinding implements Unbinder {
    private CAlbumAdapter.HeadHolder target;

    @UiThread
    public CAlbumAdapter$HeadHolder_ViewBinding(CAlbumAdapter.HeadHolder target, View source) {
        this.target = target;

        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CAlbumAdapter.HeadHolder target = this.target;
        // Clearing target first makes unbind usable once; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.date = null;
    }
}
