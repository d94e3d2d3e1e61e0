/*
 * Binds each CityEntity to an item_city row through data binding. getItemView inflates the row
 * with DataBindingUtil and stores the binding in the root view's tag, and convert reads it back
 * through CityViewHolder to set the city variable and apply it at once.
 */
package com.solderio.time.house.android.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.entity.CityEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbetec.babybus.android.babytime.BR;
import com.ralbetec.babybus.android.babytime.R;

public class CityListAdapter extends BaseQuickAdapter<CityEntity, CityListAdapter.CityViewHolder> {

    public CityListAdapter() {
        super(R.layout.item_city);
    }

    @Override
    protected void convert(CityViewHolder helper, CityEntity item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.city, item);
        // Applies the city right away, so a recycled row does not show the previous city for a
        // frame.
        binding.executePendingBindings();
    }

    /**
     * 自定义getView，重写后就可以不用担心
     * BaseQuickAdapter_databinding_support没有赋值出现空指针了
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {

        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Returns null for a layout without binding markup, in which case the default inflation is
        // used and getBinding returns null for that row.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class CityViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

        public CityViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding)itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
