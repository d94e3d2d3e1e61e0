/*
 * Binds an AI-import row to four values: a listener for the row area, a listener for the close
 * icon, an avatar image URL and a showImport flag that drives the divider. The setters set bits 1,
 * 2, 4 and 8 of mDirtyFlags and request a rebind, and bit 16 marks a full refresh. executeBindings
 * clears the bits and writes only what changed, handing image loading and visibility to
 * BindingAdapters. Two views without bound values, the image frame and the description, are
 * located by id through sViewsWithIds rather than by layout tag. The static inflate and bind
 * methods wrap construction after a tag check.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.binding.BindingAdapters;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.BR;

public class RecordAiImportBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout imageFrame;
    @NonNull
    public final TextView importDesc;
    @NonNull
    public final ImageView iconView;
    @NonNull
    private final ImageView closeIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout clickArea;
    @NonNull
    public final View divider;
    @Nullable
    private View.OnClickListener closeAiImportListener;
    @Nullable
    private View.OnClickListener clickListener;
    @Nullable
    private String imageUrl;
    @Nullable
    private boolean showImport;
    private long mDirtyFlags = -1L;

    static {
        // Maps the two view ids to slots 5 and 6 of the seven-slot array that mapBindings fills.
        // Slots 0 to 4 come from layout tags.
        sViewsWithIds.put(R.id.frl_image_icon, 5);
        sViewsWithIds.put(R.id.import_desc, 6);
    }

    public RecordAiImportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Only the tagged views below have their tag cleared. imageFrame and importDesc are found
        // by id and keep whatever tag the layout gives them.
        this.imageFrame = (FrameLayout) bindings[5];
        this.importDesc = (TextView) bindings[6];
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.closeIcon = (ImageView) bindings[4];
        this.closeIcon.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.clickArea = (RelativeLayout) bindings[2];
        this.clickArea.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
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
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (8 == variableId) {
            setImageUrl((String) variable);
        } else if (BR.closeAiImport == variableId) {
            setCloseAiImport((View.OnClickListener) variable);
        } else if (109 == variableId) {
            setShowImport(((Boolean) variable).booleanValue());
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 1 marks the row listener, which goes on clickArea, not on the container.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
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

    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Bit 4 marks the close listener, which is attached to closeIcon.
     */
    public void setCloseAiImport(@Nullable View.OnClickListener CloseAiImport) {
        this.closeAiImportListener = CloseAiImport;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.closeAiImport);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getCloseAiImport() {
        return this.closeAiImportListener;
    }

    /**
     * The flag is a primitive, so until it is set the first bind passes false to setVisibleGone
     * for the divider.
     */
    public void setShowImport(boolean ShowImport) {
        this.showImport = ShowImport;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public boolean isShowImport() {
        return this.showImport;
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
        View.OnClickListener closeAiImportListener = this.closeAiImportListener;
        boolean showImport = this.showImport;
        boolean showImportDividerVISIBLEDividerVISIBLE = false;
        // The divider only reflects showImport when that flag is dirty
        if ((dirtyFlags & 24) != 0) {
            if ((dirtyFlags & 24) != 0) {
                if (showImport) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // Outside this branch the local stays false, but the divider write below tests the
            // same mask 24, so that default is never applied.
            showImportDividerVISIBLEDividerVISIBLE = showImport;
        }
        // Mask 18 is the URL bit plus the full refresh. The avatar itself is loaded by
        // BindingAdapters.setAiBabyAvatar.
        if ((dirtyFlags & 18) != 0) {
            BindingAdapters.setAiBabyAvatar(this.iconView, imageUrl);
        }
        if ((dirtyFlags & 20) != 0) {
            this.closeIcon.setOnClickListener(closeAiImportListener);
        }
        if ((dirtyFlags & 17) != 0) {
            this.clickArea.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 24) != 0) {
            BindingAdapters.setVisibleGone(this.divider, showImportDividerVISIBLEDividerVISIBLE);
        }
    }

    @NonNull
    public static RecordAiImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordAiImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordAiImportBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.model_record_ai_import, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordAiImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordAiImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.model_record_ai_import, null, false), bindingComponent);
    }

    @NonNull
    public static RecordAiImportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged for this layout is accepted. Any other tag, or none, raises a
     * RuntimeException that includes it.
     */
    @NonNull
    public static RecordAiImportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        if ("layout/model_record_ai_import_0".equals(tag)) {
            return new RecordAiImportBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
