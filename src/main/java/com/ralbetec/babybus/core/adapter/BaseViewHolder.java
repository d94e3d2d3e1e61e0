package com.ralbetec.babybus.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * View holder of the core quick adapters.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
