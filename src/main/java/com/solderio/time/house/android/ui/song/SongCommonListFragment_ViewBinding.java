/*
 * Binds SongCommonListFragment's recyclerView field to the required view with id
 * recycler_view_plus inside the given root view; unbind sets the field back to null and throws if
 * called a second time, because the target reference is cleared on the first call.
 */
package com.solderio.time.house.android.ui.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solderio.time.house.android.widgets.RecyclerViewPlus;
import com.ralbetec.babybus.android.babytime.R;

public class SongCommonListFragment_ViewBinding implements Unbinder {
    private SongCommonListFragment target;

    @UiThread
    public SongCommonListFragment_ViewBinding(SongCommonListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils
                .findRequiredViewAsType(source, R.id.recycler_view_plus, "field 'recyclerView'", RecyclerViewPlus.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        SongCommonListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
