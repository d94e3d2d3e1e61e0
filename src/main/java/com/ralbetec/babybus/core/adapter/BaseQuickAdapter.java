/*
 * Recycler adapter over a list of items. Every view type inflates the single layout given at
 * construction, and each data row is bound by the subclass's convert(holder, item).
 * onBindViewHolder sends rows of a fixed type to full-span setup, and all other rows to convert
 * with the header offset taken off the position. Subclasses change behaviour by overriding the
 * protected create, type, fixed-type and header hooks.
 */
package com.ralbetec.babybus.core.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that inflates one item layout per view type and binds each item through
 * {@link #convert(BaseViewHolder, Object)}.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected List<T> data;
    protected int layoutResId;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        // A null list is replaced with an empty one, so getItemCount and convert can use data
        // without checking it.
        this.data = data == null ? new ArrayList<T>() : data;
        this.layoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        // Uses layout id 0, which createDefaultViewHolder would inflate unless a subclass supplies
        // its own layouts through the create hooks.
        this(0, data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The default type is RecyclerView's, 0 for every position, unless a subclass overrides
        // the hook.
        return getDefaultItemViewType(position);
    }

    protected int getDefaultItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDefaultViewHolder(parent, viewType);
    }

    protected K createDefaultViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored here; every holder inflates layoutResId.
        return createBaseViewHolder(parent, layoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createViewHolder(inflateItemView(layoutResId, parent));
    }

    @SuppressWarnings("unchecked")
    protected K createViewHolder(View view) {
        // The cast holds only when K is BaseViewHolder itself. A subclass using a holder subtype
        // overrides this.
        return (K) new BaseViewHolder(view);
    }

    protected View inflateItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so the layout params come out right.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (isFixedViewType(holder.getItemViewType())) {
            prepareFixedViewHolder(holder);
        } else {
            convert(holder, position);
        }
    }

    /**
     * Types that span the whole row (none here besides those a subclass adds).
     */
    protected boolean isFixedViewType(int type) {
        return false;
    }

    /**
     * Lets a fixed-type row span all columns of a staggered grid.
     */
    protected void prepareFixedViewHolder(BaseViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    /**
     * Number of rows before the data rows (this adapter adds none).
     */
    public int getHeaderCount() {
        return 0;
    }

    public void convert(K helper, int position) {
        // Maps an adapter position to a data index by subtracting the headers. With no headers,
        // position 3 binds data[3]; a subclass reporting one header binds data[2] at position 3.
        convert(helper, data.get(position - getHeaderCount()));
    }

    protected abstract void convert(K helper, T item);
}
