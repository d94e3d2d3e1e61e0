/*
 * Binds a list of praises onto a PraiseListView that is the layout's root. setPraises stores the
 * list, sets bit 1 and asks for a rebind. executeBindings then passes the list to
 * BindingAdapters.setRecordLikes when the list has changed or a full rebind is pending. Variable
 * id 86 is the only id this binding accepts.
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

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.binding.BindingAdapters;
import com.solderio.time.house.android.widgets.PraiseListView;

import java.util.List;

public class RecordLikeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    public final PraiseListView praiseList;
    /**
     * Kept as a raw List; its element type is not checked here.
     */
    @Nullable
    private List praises;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecordLikeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // With one slot, index 0 is the root, and the root is the PraiseListView.
        this.praiseList = (PraiseListView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.praiseList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, and bit 1 marks a new praises list.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 86 returns false and leaves the current list as it is.
        if (86 != variableId) {
            return false;
        }
        // Null is allowed; a value that is not a List throws ClassCastException.
        setPraises((List) variable);
        return true;
    }

    public void setPraises(@Nullable List praises) {
        this.praises = praises;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Nullable
    public List getPraises() {
        return this.praises;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List praises = this.praises;
        // 3 is bit 1 or bit 2. Right after construction the mask is 2, so the current list,
        // possibly null, is passed even if setPraises was never called.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setRecordLikes(this.praiseList, praises);
        }
    }

    @NonNull
    public static RecordLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordLikeBinding) DataBindingUtil.inflate(inflater, R.layout.model_record_like, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_record_like, null, false), bindingComponent);
    }

    @NonNull
    public static RecordLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordLikeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from model_record_like passes; any other view throws, and the
        // message shows its tag.
        if ("layout/model_record_like_0".equals(view.getTag())) {
            return new RecordLikeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
