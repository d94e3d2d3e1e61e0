/*
 * Connects QuickLoginTabView to its inflated views. The constructor fills the four tab fields by
 * id and puts click listeners on both tab layouts, which call onTab1Click and onTab2Click. unbind
 * undoes all of this, and the two layout views are kept in fields only so that unbind can remove
 * their listeners.
 */
package com.solderio.time.house.android.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class QuickLoginTabView_ViewBinding implements Unbinder {
    private QuickLoginTabView target;

    private View tab1Layout;
    private View tab2Layout;

    @UiThread
    public QuickLoginTabView_ViewBinding(QuickLoginTabView target) {
        // Using the target itself as the source means the ids are searched for within the view's
        // own children.
        this(target, target);
    }

    @UiThread
    public QuickLoginTabView_ViewBinding(final QuickLoginTabView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type. The quoted
        // text names the field in that error message.
        target.tab1Tv = Utils.findRequiredViewAsType(source, R.id.tab1_tv, "field 'tab1Tv'", TextView.class);
        target.tab1Iv = Utils.findRequiredViewAsType(source, R.id.tab1_iv, "field 'tab1Iv'", ImageView.class);
        target.tab2Tv = Utils.findRequiredViewAsType(source, R.id.tab2_tv, "field 'tab2Tv'", TextView.class);
        target.tab2Iv = Utils.findRequiredViewAsType(source, R.id.tab2_iv, "field 'tab2Iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tab1_layout, "method 'onTab1Click'");
        tab1Layout = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a
        // fast double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTab1Click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tab2_layout, "method 'onTab2Click'");
        tab2Layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTab2Click(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        QuickLoginTabView target = this.target;
        // A second call to unbind fails here, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab1Tv = null;
        target.tab1Iv = null;
        target.tab2Tv = null;
        target.tab2Iv = null;

        tab1Layout.setOnClickListener(null);
        tab1Layout = null;

        tab2Layout.setOnClickListener(null);
        tab2Layout = null;

    }
}
