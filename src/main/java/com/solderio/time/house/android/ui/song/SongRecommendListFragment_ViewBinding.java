/*
 * Binds the single RecyclerViewPlus of SongRecommendListFragment's layout into its recyclerView
 * field and clears it on unbind.
 */
package com.solderio.time.house.android.ui.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solderio.time.house.android.widgets.RecyclerViewPlus;
import com.ralbetec.babybus.android.babytime.R;

public class SongRecommendListFragment_ViewBinding implements Unbinder
{
    private SongRecommendListFragment target;

    @UiThread
    public SongRecommendListFragment_ViewBinding(SongRecommendListFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks recycler_view_plus or if that view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_plus, "field 'recyclerView'", RecyclerViewPlus
                .class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SongRecommendListFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
