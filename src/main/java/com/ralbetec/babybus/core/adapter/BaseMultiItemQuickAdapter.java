/*
 * A list adapter in which each item reports its own view type and each type maps to its own
 * layout. getDefaultItemViewType reads the type from the item. createDefaultViewHolder then
 * inflates the layout registered for that type through registerItemType or setDefaultLayout.
 * Registration must happen before views are created.
 */
package com.ralbetec.babybus.core.adapter;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.ralbetec.babybus.core.adapter.entity.MultiItemEntity;

import java.util.List;

/**
 * 描述：一个支持多类型 Item 的 BaseQuickAdapter 适配器
 * 包括泛型：
 * T：此adapter 加载的数据类型
 * K：去适应 多类型的item-viewHolder
 *
 * 备注：<br/>
 * 多类型 item 会根据 getDefaultItemViewType 返回的 item 类型加载 registerItemType 注册的布局文件
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends
        BaseQuickAdapter<T, K> {

    private static final int DEFAULT_VIEW_TYPE = -0xff; // -255
    /**
     * Created lazily by the first registerItemType call. It stays null until then, so getLayoutId
     * depends on at least one registration.
     */
    private SparseIntArray layoutIds;


    /**
     * 描述：构造方法
     *
     * @param data 元数据
     */
    public BaseMultiItemQuickAdapter(List<T> data) {
        super( data);
    }

    @Override
    protected int getDefaultItemViewType(int position) {

        T item = data.get(position);
        // A null item fails the instanceof check and falls through to DEFAULT_VIEW_TYPE, so null
        // entries use the default layout.
        if (item instanceof MultiItemEntity) {
            return ((MultiItemEntity) item).getItemType();
        }

        return DEFAULT_VIEW_TYPE;
    }

    protected void setDefaultLayout(@LayoutRes int layoutResId) {

        registerItemType(DEFAULT_VIEW_TYPE, layoutResId);
    }

    @Override
    protected K createDefaultViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    private int getLayoutId(int viewType) {
        // SparseIntArray.get returns 0 for a type that was never registered. That means an
        // unmapped type yields layout id 0.
        return layoutIds.get(viewType);
    }

    /**
     * 描述：注册多类型 item 的布局，相当于一个映射集合
     *
     * @param type           自定义类型
     * @param layoutResId ：对应类型的布局
     */
    protected void registerItemType(int type, @LayoutRes int layoutResId) {

        if (layoutIds == null) {
            layoutIds = new SparseIntArray();
        }
        // Registering the same type again replaces its earlier layout.
        layoutIds.put(type, layoutResId);
    }
}
