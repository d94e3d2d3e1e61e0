/*
 * Binds the baby-list header layout to a BabyListFragment, so that taps on two rows reach the
 * fragment's onCreateBaby and onInviteCode. setFragment sets dirty bit 1 and requests a rebind,
 * and invalidateAll sets bit 2. executeBindings consumes both bits (mask 3) to attach or clear the
 * row click listeners.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solderio.time.house.android.R;
import com.solderio.time.house.android.ui.baby.list.BabyListFragment;

public class HeaderBabyCreateBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final RelativeLayout createBabyLayout;

    @NonNull
    private final RelativeLayout inviteCodeLayout;
    @Nullable
    private BabyListFragment fragment;
    /**
     * Created on the first bind with a non-null fragment and reused afterwards; later binds only
     * point it at the current fragment.
     */
    private InviteCodeListener onInviteCodeListener;
    private CreateBabyListener createBabyListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1;

    /**
     * Forwards a click to onCreateBaby. bind returns null for a null fragment, so the binding
     * installs nothing from that call.
     */
    public static class CreateBabyListener implements View.OnClickListener {
        private BabyListFragment fragment;

        public CreateBabyListener bind(BabyListFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onCreateBaby(arg0);
        }
    }

    /**
     * Same pattern as CreateBabyListener, forwarding the click to onInviteCode.
     */
    public static class InviteCodeListener implements View.OnClickListener {
        private BabyListFragment fragment;

        public InviteCodeListener bind(BabyListFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onInviteCode(arg0);
        }
    }

    public HeaderBabyCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout, and slots 1 and 2 are the two clickable rows.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createBabyLayout = (RelativeLayout) bindings[1];
        this.createBabyLayout.setTag(null);
        this.inviteCodeLayout = (RelativeLayout) bindings[2];
        this.inviteCodeLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no fragment set yet, both rows get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full refresh and satisfies the mask 3 check in executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 46 is accepted, and any other id returns false. A value that is not a
        // BabyListFragment throws ClassCastException.
        if (46 == variableId) {
            setFragment((BabyListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable BabyListFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public BabyListFragment getFragment() {
        return this.fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the bits under the lock, so a setFragment call made during this
            // pass sets a new bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreateBabyListener createBabyListenerJavaLangObjectNULL = null;
        BabyListFragment fragment = this.fragment;
        InviteCodeListener inviteCodeListenerJavaLangObjectNULL = null;
        // Listeners are bound only if the fragment or a full refresh is dirty and the fragment is
        // non-null; otherwise both locals stay null.
        if (!((dirtyFlags & 3) == 0 || fragment == null)) {
            if (this.onInviteCodeListener == null) {
                this.onInviteCodeListener = new InviteCodeListener();
            }
            InviteCodeListener java_lang_object_createBabyListene_messageInviteCodeListene_messageInviteCodeListener = this.onInviteCodeListener.bind(fragment);
            if (this.createBabyListener == null) {
                this.createBabyListener = new CreateBabyListener();
            }
            createBabyListenerJavaLangObjectNULL = this.createBabyListener.bind(fragment);
            inviteCodeListenerJavaLangObjectNULL = java_lang_object_createBabyListene_messageInviteCodeListene_messageInviteCodeListener;
        }
        // A null listener clears the row's click handling, for example after setFragment(null).
        if ((dirtyFlags & 3) != 0) {
            this.createBabyLayout.setOnClickListener(createBabyListenerJavaLangObjectNULL);
            this.inviteCodeLayout.setOnClickListener(inviteCodeListenerJavaLangObjectNULL);
        }
    }

    @NonNull
    public static HeaderBabyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderBabyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderBabyCreateBinding) DataBindingUtil.inflate(inflater, R.layout.header_baby_create, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderBabyCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderBabyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds through the root tag check.
        return bind(inflater.inflate(R.layout.header_baby_create, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderBabyCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderBabyCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag with a RuntimeException that names
        // the tag found.
        if ("layout/header_baby_create_0".equals(view.getTag())) {
            return new HeaderBabyCreateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
