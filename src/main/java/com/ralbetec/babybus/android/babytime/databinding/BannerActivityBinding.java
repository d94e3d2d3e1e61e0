/*
 * Binds a banner layout, a LinearLayout root holding one ImageView, to two values: an image URL
 * and a click listener. Each setter stores its value, sets one bit in mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings later takes and clears the bits and pushes
 * only the changed values into the views. The constructor marks everything dirty, so the first
 * pass writes both values even if neither was set. Every static inflate and bind overload ends in
 * the constructor, either through DataBindingUtil or through bind's tag check.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.binding.BindingAdapters;
import com.ralbetec.babybus.android.babytime.BR;

public class BannerActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout root;
    @NonNull
    private final ImageView imageView;
    @Nullable
    private String imageUrl;
    @Nullable
    private View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    /**
     * Takes the two views from the two slots that mapBindings fills and clears their layout tags.
     * It then attaches this binding to the root and forces a full first bind.
     */
    public BannerActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 11:
                setImageUrl((String) variable);
                break;
            case 20:
                setClickListener((View.OnClickListener) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Bit 1 marks the listener. The rebind attaches it to the root view, not to the image.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Bit 2 marks the URL. The rebind hands it to BindingAdapters.loadImageUrl for the image view.
     */
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        String imageUrl = this.imageUrl;
        // Mask 6 is the URL bit plus the full bit, and mask 5 is the listener bit plus the full
        // bit. For example, after only setImageUrl the flags are 2: 2 & 5 is 0, so the listener is
        // left alone, while 2 & 6 is 2, so the image reloads.
        long imageUrlDirty = dirtyFlags & 6;
        if ((dirtyFlags & 5) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if (imageUrlDirty != 0) {
            BindingAdapters.loadImageUrl(this.imageView, imageUrl);
        }
    }

    @NonNull
    public static BannerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BannerActivityBinding) DataBindingUtil.inflate(inflater, R.layout.model_banner_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes straight through bind, so the root's tag check still
        // applies.
        return bind(inflater.inflate(R.layout.model_banner_activity, null, false), bindingComponent);
    }

    @NonNull
    public static BannerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if ("layout/model_banner_activity_0".equals(tag)) {
            return new BannerActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
