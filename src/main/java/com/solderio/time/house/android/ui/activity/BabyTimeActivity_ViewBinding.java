/*
 * Binds and unbinds BabyTimeActivity's bottom bar. The one-argument constructor looks up
 * R.id.bottom_bar in the window's decor view and assigns it to mBabyBottomBar, and
 * findRequiredViewAsType fails if the view is missing or has another type. unbind clears both the
 * field and the target, so a second call throws IllegalStateException.
 */
package com.solderio.time.house.android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solderio.time.house.android.widgets.BabyBottomBar;
import com.ralbetec.babybus.android.babytime.R;

public class BabyTimeActivity_ViewBinding implements Unbinder {
    private BabyTimeActivity target;

    @UiThread
    public BabyTimeActivity_ViewBinding(BabyTimeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BabyTimeActivity_ViewBinding(BabyTimeActivity target, View source) {
        this.target = target;

        target.mBabyBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBabyBottomBar'", BabyBottomBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BabyTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBabyBottomBar = null;
    }
}
