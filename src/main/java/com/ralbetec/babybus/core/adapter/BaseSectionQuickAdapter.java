/*
 * A list adapter that mixes section header rows into ordinary rows. Items flagged isHeader get
 * HEADER_VIEW_TYPE and are inflated from headerResId; every other item uses view type 0 and the
 * base adapter's layout. Binding is routed through convert, which sends header rows to the
 * subclass's convertItem and every other row to the base convert.
 */
package com.ralbetec.babybus.core.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralbetec.babybus.core.adapter.entity.SectionEntity;

import java.util.List;

/**
 * 描述：带有 header 头部的列表适配器
 * <p>
 * T（T extend SectionEntity）数据类型，
 * K（BaseViewHolder），ViewHolder
 *
 * 备注：
 * 头部作为固定类型 {@link #isFixedViewType(int)}，对应 header 布局定义 {@link #headerResId},
 * header 的布局加载 {@link #createDefaultViewHolder(ViewGroup, int)}
 * 实体类型通过 {@link SectionEntity#isHeader} 标记是否是头部
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter {

    protected static final int HEADER_VIEW_TYPE = 0x444; // 1092
    protected int headerResId;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        convert((K) holder, position);
    }

    public BaseSectionQuickAdapter(int layoutResId,
                                   int sectionHeadResId,
                                   List<T> data) {
        super(layoutResId, data);
        this.headerResId = sectionHeadResId;
    }

    @Override
    protected int getDefaultItemViewType(int position) {
        // Every non-header item gets view type 0. The distinct header type is what lets
        // createDefaultViewHolder inflate headerResId for headers only.
        return ((SectionEntity) data.get(position)).isHeader ? HEADER_VIEW_TYPE : 0;
    }

    @Override
    protected K createDefaultViewHolder(ViewGroup parent, int viewType) {

        if (viewType == HEADER_VIEW_TYPE) {
            return (K) createViewHolder(inflateItemView(headerResId, parent));
        } else {
            return (K) super.createDefaultViewHolder(parent, viewType);
        }
    }

    @Override // 头部类型也作为固定类型
    protected boolean isFixedViewType(int type) {
        return super.isFixedViewType(type) || type == HEADER_VIEW_TYPE;
    }

    /**
     * 描述：重点：实现多类型 item 绑定，以及加载头部
     *
     * @param helper   要绑定的 ViewHolder
     * @param position 位置
     * @see #convertItem(BaseViewHolder, SectionEntity)
     */
    public void convert(BaseViewHolder helper, int position) {

        switch (helper.getItemViewType()) {
            case HEADER_VIEW_TYPE:
                prepareFixedViewHolder(helper);
                // Converts the adapter position into a data index by subtracting the header views
                // placed before the data. For example, with one header view, layout position 3
                // reads data index 2.
                SectionEntity section = (SectionEntity) data.get(helper.getLayoutPosition() - getHeaderCount());
                convertItem((K) helper, (T) section);
                break;
            default:
                // Any non-header row, including ordinary items, is bound by the base adapter's
                // convert with the raw position.
                super.convert((K) helper, position);
                break;
        }

    }

    /**
     * 描述：加载section
     *
     * @param helper 头部的 ViewHolder
     * @param item   头部对应的数据
     */
    protected abstract void convertItem(K helper, T item);


}
