/*
 * Flattens sections into one adapter list, where each section is a header row followed by its
 * items, and maps adapter positions back to a section and item index. getItemCount,
 * getItemViewType and onBindViewHolder each walk the sections through the subclass's count
 * methods, so those counts must match the rows RecyclerView was last told about. Header rows get
 * TYPE_SECTION_HEADER and every other row gets TYPE_ITEM; creation and binding use that split to
 * pick the header or item hooks.
 */
package com.solderio.time.house.android.widgets;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A RecyclerView adapter of sections: each section shows one header row followed by its item rows.
 * Subclasses tell the number of sections and of items per section and create/bind the two kinds of
 * holder.
 *
 * @param <H> the header holder
 * @param <I> the item holder
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, I extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the only two values getItemViewType returns, and onCreateViewHolder passes the
     * value on to the create hooks unchanged.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_ITEM = -2;

    protected abstract int getSectionCount();

    protected abstract int getSectionItemCount(int section);

    protected abstract H createHeadHolder(ViewGroup parent, int viewType);

    protected abstract I createItemHolder(ViewGroup parent, int viewType);

    protected abstract void bindHeadHolder(H holder, int section);

    protected abstract void bindItemHolder(I holder, int section, int position);

    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return createHeadHolder(parent, viewType);
    }

    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * The cast holds because RecyclerView binds a holder only at positions of the view type it was
     * created for, and header-type holders come from createHeadHolder.
     */
    @SuppressWarnings("unchecked")
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        bindHeadHolder((H) holder, section);
    }

    @SuppressWarnings("unchecked")
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
        bindItemHolder((I) holder, section, position);
    }

    @Override
    public int getItemCount() {
        // Each section adds one header row even when it has no items, so item counts {2, 0, 3}
        // give 3 + 1 + 4 = 8.
        int count = 0;
        int sections = getSectionCount();
        for (int i = 0; i < sections; i++) {
            count += 1 + getSectionItemCount(i);
        }
        return count;
    }

    /** True when the adapter position shows a section header. */
    public boolean isHeaderPosition(int position) {
        return locate(position)[1] == -1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? TYPE_SECTION_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return createHeaderViewHolder(parent, viewType);
        }
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = locate(position);
        if (place[1] == -1) {
            onBindHeaderViewHolder(holder, place[0]);
        } else {
            onBindItemViewHolder(holder, place[0], place[1]);
        }
    }

    /** {section, item} of an adapter position; item is -1 for the header. */
    private int[] locate(int position) {
        // Walks the sections, keeping start at the header row of section i. Example with item
        // counts {2, 3}: position 4 is past section 0's rows 0..2, so start becomes 3; in section
        // 1, 4 <= 3 + 3 gives {1, 4 - 3 - 1} = {1, 0}. An empty section can match only at its
        // header.
        int sections = getSectionCount();
        int start = 0;
        for (int i = 0; i < sections; i++) {
            int size = getSectionItemCount(i);
            if (position == start) {
                return new int[]{i, -1};
            }
            if (position <= start + size) {
                return new int[]{i, position - start - 1};
            }
            start += 1 + size;
        }
        // Reached for a position at or past the total row count, which start then equals.
        throw new IndexOutOfBoundsException("position " + position + " of " + start);
    }
}
