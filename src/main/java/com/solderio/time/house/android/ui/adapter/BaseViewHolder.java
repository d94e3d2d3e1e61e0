/*
 * Base holder that binds its annotated view fields to itemView through ButterKnife as it is built.
 * It registers itself as the row's click listener only when a subclass returns true from
 * isClickable. bind and onClick do nothing until they are overridden.
 */
package com.solderio.time.house.android.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class BaseViewHolder<V> extends RecyclerView.ViewHolder implements View.OnClickListener{
    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // isClickable runs inside the constructor, before the subclass's own fields are
        // initialized, so overrides must not depend on them.
        if (isClickable()) {
            itemView.setOnClickListener(this);
        }
    }

    protected void bind(int pos){
    }

    @Override
    public void onClick(View view) {
    }

    protected boolean isClickable() {
        return false;
    }
}
