/*
 * Maps one position range onto three parts: headers take [0, H), the wrapped adapter's items take
 * [H, H + N), and footers take everything after. Header and footer view types are drawn from two
 * negative ranges. onCreateViewHolder maps those types back to the stored views, and every other
 * type is forwarded. In a GridLayoutManager the constructor wraps the span lookup so that headers
 * and footers fill the row. In a StaggeredGridLayoutManager, onViewAttachedToWindow marks them as
 * full span.
 */
package com.solderio.time.house.ui.browser;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and puts header views before and footer views after its items. Headers and
 * footers take a whole row in grids. Changes of the wrapped adapter are passed on as a full
 * refresh.
 */
public abstract class ARecyclerViewWithHeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header i gets type MIN_VALUE + i, and footer j gets type MIN_VALUE / 2 + j. This leaves 2^30
     * types per range; an inner type falling inside either range would be taken for a header or a
     * footer.
     */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView.LayoutManager layoutManager;
    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<View>();
    private final List<View> footerViews = new ArrayList<View>();

    public ARecyclerViewWithHeaderFooterAdapter(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
        this.layoutManager = layoutManager;
        this.innerAdapter = adapter;
        // Inner positions sit H places further on in this adapter, so each inner change becomes a
        // full refresh rather than a shifted range.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The lookup already set on the manager is kept and asked about inner items, so a
            // custom lookup has to be set before this adapter is built.
            final GridLayoutManager.SpanSizeLookup innerLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeader(position) || isFooter(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    // Example: with 2 headers, position 5 asks the inner lookup about inner
                    // position 3.
                    return innerLookup.getSpanSize(position - headerViews.size());
                }
            });
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        // Every later position shifts by one, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    public int getRealItemCount() {
        return innerAdapter.getItemCount();
    }

    private boolean isHeader(int position) {
        return position < headerViews.size();
    }

    private boolean isFooter(int position) {
        // Example: H = 1, N = 3 → position 0 is a header, 1 to 3 are items, and 4 onward are
        // footers.
        return position >= headerViews.size() + getRealItemCount();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + getRealItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // One type per header gives each header view a holder of its own, since a view can
            // have only one parent.
            return TYPE_HEADER_BASE + position;
        }
        if (isFooter(position)) {
            // Example: H = 1, N = 3, position 5 is footer 1, so its type is MIN_VALUE / 2 + 1.
            return TYPE_FOOTER_BASE + position - headerViews.size() - getRealItemCount();
        }
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses the type offset to find the stored view.
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
            return new FixedViewHolder(headerViews.get(viewType - TYPE_HEADER_BASE));
        }
        if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + footerViews.size()) {
            return new FixedViewHolder(footerViews.get(viewType - TYPE_FOOTER_BASE));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer views come ready-made, so there is nothing to bind.
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        // The wrapped adapter is a raw type, hence the unchecked call.
        innerAdapter.onBindViewHolder(holder, position - headerViews.size());
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so full span is set on the attached view's layout
        // params.
        if (holder instanceof FixedViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
