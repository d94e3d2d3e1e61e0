/*
 * Shows a list of map points of interest through data binding and marks the one whose title equals
 * the selected title. getItemView inflates each row as a binding and tags the row's root with it,
 * MovieViewHolder.getBinding reads that tag back, and convert pushes the item, the checked flag
 * and the position into the binding. setSelectedTitle changes the mark and redraws every row.
 */
package com.solderio.time.house.android.ui.adapter;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 地址列表
 */
public class RecordLocationForMapAdapter extends BaseQuickAdapter<PoiItem, RecordLocationForMapAdapter.MovieViewHolder> {
    /**
     * Starts as an empty string, not null, so convert can call equals on it before any selection
     * is set.
     */
    private String selectedTitle = "";

    public RecordLocationForMapAdapter() {
        super(R.layout.item_record_location_for_map);
    }

    @Override
    protected void convert(MovieViewHolder helper, PoiItem item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(com.ralbetec.babybus.android.babytime.BR.poiItem, item);
        binding.setVariable(com.ralbetec.babybus.android.babytime.BR.showChecked, selectedTitle.equals(item.getTitle()));
        binding.setVariable(com.ralbetec.babybus.android.babytime.BR.position, helper.getAdapterPosition());
        // Applies the new variables at once so a recycled row does not keep showing the previous
        // item until the next frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        android.databinding.ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class MovieViewHolder extends BaseViewHolder {
        public MovieViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    public void setSelectedTitle(String selectedTitle) {
        this.selectedTitle = selectedTitle;
        notifyDataSetChanged();
    }
}
