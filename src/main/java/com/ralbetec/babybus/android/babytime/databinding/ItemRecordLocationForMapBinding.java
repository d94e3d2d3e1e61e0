/*
 * Binds one map-location list row to a PoiItem and a selected flag. The title, a composed address
 * line and that line's visibility come from the PoiItem, and the icon's visibility follows the
 * selected flag. The PoiItem and selected setters store the value, set a dirty bit under this
 * object's lock and request a rebind. executeBindings later snapshots and clears the bits and
 * rewrites only the views whose inputs changed. An index value is also held, but no view update
 * reads it.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.solderio.time.house.android.binding.BindingAdapters;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.BR;

public class ItemRecordLocationForMapBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView imvIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView txvAddress;
    @NonNull
    public final TextView txvTitle;
    // variables
    @Nullable
    private boolean mSelected;
    @Nullable
    private PoiItem mPoiItem;
    @Nullable
    private int mIndex;

    public ItemRecordLocationForMapBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 4 slots: the root at 0, the icon at 1, the title at 2 and the address at 3,
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imvIcon = (ImageView) bindings[1];
        this.imvIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txvAddress = (TextView) bindings[3];
        this.txvAddress.setTag(null);
        this.txvTitle = (TextView) bindings[2];
        this.txvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-layout bit, and each update test in executeBindings includes
                // it, so this one bit makes every view be rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 101 goes to setSelected, BR.poiItem to setPoiItem and 73 to setIndex; any other id
        // returns false. A value of the wrong type fails the cast, and a null for the boolean or
        // int ids throws NullPointerException on unboxing.
        if (101 == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.poiItem == variableId) {
            setPoiItem((PoiItem) variable);
        }
        else if (73 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x1 feeds only the icon update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public boolean isSelected() {
        return mSelected;
    }
    public void setPoiItem(@Nullable PoiItem PoiItem) {
        this.mPoiItem = PoiItem;
        synchronized(this) {
            // Bit 0x2 drives the title and address block but not the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.poiItem);
        super.requestRebind();
    }
    @Nullable
    public PoiItem getPoiItem() {
        return mPoiItem;
    }
    public void setIndex(int Index) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mIndex = Index;
    }
    public int getIndex() {
        return mIndex;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        PoiItem poiItem = mPoiItem;
        boolean hasSnippet = false;
        String addressText = null;
        String poiItemGetTitle;

        // 0xa is poiItem (0x2) or whole-layout (0x8). For example, after setPoiItem alone the
        // flags are 0x2: 0x2 & 0xa is nonzero, so the texts are rebuilt, while 0x2 & 0x9 is zero,
        // so the icon is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            String poiItemGetProvinceName;
            String poiItemGetAdName;
            String poiItemGetSnippet;
            String poiItemGetCityName;
            if (poiItem != null) {
                poiItemGetProvinceName = poiItem.getProvinceName();
                poiItemGetAdName = poiItem.getAdName();
                poiItemGetCityName = poiItem.getCityName();
                poiItemGetTitle = poiItem.getTitle();
                poiItemGetSnippet = poiItem.getSnippet();
            } else {
                // A null PoiItem makes every part null, so the address format still runs and the
                // snippet counts as empty.
                poiItemGetProvinceName = null;
                poiItemGetAdName = null;
                poiItemGetSnippet = null;
                poiItemGetCityName = null;
                poiItemGetTitle = null;
            }
            // Formats the resource string with province, city, ad name and snippet, in that order.
            addressText = txvAddress.getResources().getString(R.string.lable_location_address, poiItemGetProvinceName, poiItemGetCityName, poiItemGetAdName, poiItemGetSnippet);
            // A null or empty snippet gives false, which is then passed on for the address view's
            // visibility.
            hasSnippet = !TextUtils.isEmpty(poiItemGetSnippet);
        } else {
            poiItemGetTitle = null;
        }
        // 0x9 is selected (0x1) or whole-layout (0x8), so setSelected alone touches only the icon.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setVisibleGone((View) this.imvIcon, selected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setVisibleGone(this.txvAddress, hasSnippet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvAddress, addressText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txvTitle, poiItemGetTitle);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): poiItem
        flag 2 (0x4L): index
        flag 3 (0x8L): null
        flag mapping end*/
    @NonNull
    public static ItemRecordLocationForMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecordLocationForMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRecordLocationForMapBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.item_record_location_for_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecordLocationForMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecordLocationForMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is not attached; bind then checks the root's tag
        // before building the object.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.item_record_location_for_map, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecordLocationForMapBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecordLocationForMapBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, including a null tag.
        if (!"layout/item_record_location_for_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ralbetec.babybus.android.babytime.databinding.ItemRecordLocationForMapBinding(bindingComponent, view);
    }
}
