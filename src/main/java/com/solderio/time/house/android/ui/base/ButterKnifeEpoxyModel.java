/*
 * Epoxy holder that keeps the bound root view and lets ButterKnife fill the subclass's annotated
 * fields from it.
 */
package com.solderio.time.house.android.ui.base;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

public abstract class ButterKnifeEpoxyModel extends EpoxyHolder {

    public View view;

    @Override
    @CallSuper
    protected void bindView(View view) {
        this.view = view;
        ButterKnife.bind(this, view);
    }
}
