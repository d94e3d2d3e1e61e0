/*
 * Binds one record item card. Two text views show the content and content tag of the record held
 * by a RecordQuery, and an id-mapped star image is exposed as a field. setQuery stores the query,
 * sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings copies
 * and clears the bits, and if either bit was set it walks from the query to its record and then to
 * the content and tag, writing both into the text views. A null query or a null record leaves both
 * texts null.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.vo.query.RecordQuery;
import com.ralbetec.babybus.android.babytime.R;

public class RecordItemBinding extends ViewDataBinding {
  
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Only the star image is found by id, at slot 3; the root and the two text views occupy slots
     * 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
        new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stars, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.widget.TextView contentTagView;
    @NonNull
    private final android.support.v7.widget.CardView cardRoot;
    @NonNull
    public final android.widget.ImageView starsIcon;
    // variables
    @Nullable
    private RecordQuery query;

    /**
     * All bits set at first, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1;

        public RecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the card root at 0, the content and tag texts at 1 and 2, and the stars at
        // 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentView = (android.widget.TextView) bindings[1];
        // Tags on the text views and the root are cleared after mapping; the star image keeps its
        // tag.
        this.contentView.setTag(null);
        this.contentTagView = (android.widget.TextView) bindings[2];
        this.contentTagView.setTag(null);
        this.cardRoot = (android.support.v7.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.starsIcon = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (value 2) is the full-refresh bit in the flag map below.
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 routes to setQuery and any other id returns false; a value that is not a
        // RecordQuery fails the cast.
        if (75 == variableId) {
            setQuery((RecordQuery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuery(@Nullable RecordQuery Query) {
        this.query = Query;
        synchronized(this) {
            // Bit 0 marks the query as changed; executeBindings rewrites both texts when bit 0 or
            // bit 1 is set.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 75 are told before the rebind is requested.
        notifyPropertyChanged(75);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next frame share one pass.
        super.requestRebind();
    }
    @Nullable
    public RecordQuery getQuery() {
        return query;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change report never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock; a setter that runs after this point
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordQuery queryJavaLangObjectNull = null;
        java.lang.String queryRecordContentTag = null;
        com.solderio.time.house.android.vo.Record queryRecord = null;
        java.lang.String queryRecordContent = null;
        com.solderio.time.house.android.vo.Record queryRecord2 = null;

        // Reads the field once, so the whole pass works from one query value.
        queryJavaLangObjectNull = query;
        // The 0x3 mask covers both bits: after setQuery alone the dirty value is 0x1, and 0x1 &
        // 0x3 = 1, so the texts are recomputed; after a pass with nothing set, the result is 0 and
        // nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {

                if (queryJavaLangObjectNull != null) {
                    // read query.record
                    queryRecord = queryJavaLangObjectNull.record;
                    queryRecord2 = queryRecord;
                }


                // Without a record, both strings stay null.
                if (queryRecord2 != null) {
                    // read query.record.content
                    queryRecordContent = queryRecord2.getContent();
                    // read query.record.contentTag
                    queryRecordContentTag = queryRecord2.getContentTag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together on any dirty pass, and a null string is passed
            // through as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, queryRecordContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTagView, queryRecordContentTag);
        }
    }
    @NonNull
    public static RecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordItemBinding)DataBindingUtil.inflate(inflater, R.layout.record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.record_item, null, false), bindingComponent);
    }
    @NonNull
    public static RecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): query
        flag 1 (0x2L): null
    flag mapping end*/
}
