/*
 * Connects BabyPushInfoSettingActivity's two view fields to views found by id and clears them
 * again in unbind; an instance holds its target until unbind.
 */
package com.solderio.time.house.android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solderio.time.house.android.widgets.RecyclerViewPlus;
import com.velravan.android.widget.TitleCenterToolbar;
import com.ralbetec.babybus.android.babytime.R;

public class BabyPushInfoSettingActivity_ViewBinding implements Unbinder {
    private BabyPushInfoSettingActivity target;

    @UiThread
    public BabyPushInfoSettingActivity_ViewBinding(BabyPushInfoSettingActivity target) {
        // With no source given, views are looked up in the window's decor view, which holds the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BabyPushInfoSettingActivity_ViewBinding(BabyPushInfoSettingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the stated class; the
        // string names the field in that message.
        target.rvBabyList = Utils.findRequiredViewAsType(source, R.id.txv_baby_list, "field 'rvBabyList'", RecyclerViewPlus.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", TitleCenterToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BabyPushInfoSettingActivity target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBabyList = null;
        target.toolbar = null;
    }
}
