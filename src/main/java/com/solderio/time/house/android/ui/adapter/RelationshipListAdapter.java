/*
 * Shows relationship names as a selectable list and highlights the entry whose name matches the
 * selection passed in. Item views are inflated through data binding when the layout supports it.
 * The binding is stored in the view's tag so RelationshipViewHolder can return it.
 */
package com.solderio.time.house.android.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.entity.RelationshipEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velravan.android.helper.NineteenConfig;
import com.ralbetec.babybus.android.babytime.R;

public class RelationshipListAdapter extends BaseQuickAdapter<RelationshipEntity, RelationshipListAdapter.RelationshipViewHolder> {

    /**
     * Fixed at construction. A null selection leaves every row in the plain style.
     */
    private RelationshipEntity selectedEntity;

    public RelationshipListAdapter(RelationshipEntity selectedEntity) {
        super(R.layout.item_relationship_list);
        this.selectedEntity = selectedEntity;
    }

    @Override
    protected void convert(RelationshipViewHolder helper, RelationshipEntity item) {
        // Rows are matched by name, not by reference, so an equal-named entity from another list
        // still counts as selected.
        if (selectedEntity != null && selectedEntity.getRsName().equals(item.getRsName()))
            helper.setTextColor(R.id.txv_rsname, ContextCompat.getColor(NineteenConfig.getContext(), android.R.color.white)).
                setBackgroundRes(R.id.txv_rsname, R.drawable.btn_bg_red_dark);
        else
            helper.setTextColor(R.id.txv_rsname, ContextCompat.getColor(NineteenConfig.getContext(), R.color.gray_light_15))
                    .setBackgroundRes(R.id.txv_rsname, R.drawable.btn_bg_border);
        helper.setText(R.id.txv_rsname, item.getRsName());
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null for a layout without a data-binding root. In that
        // case the adapter falls back to plain inflation and no binding is tagged.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null)
            return super.getItemView(layoutResId, parent);
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class RelationshipViewHolder extends BaseViewHolder {

        public RelationshipViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // Returns null when the view was inflated by the fallback path, since nothing was
            // stored under the tag.
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
