/*
 * Connects the invite-code input screen's layout to the fragment that drives it, so that a tap on
 * the invite button reaches the fragment's onInvite. The static inflate and bind methods build the
 * binding, and the constructor collects the views into fields. Setting a fragment only marks a
 * dirty bit and asks for a rebind. Later, executeBindings reads that bit and attaches, reuses or
 * removes the button's click listener. The dirty bits are guarded by the binding's own lock, so
 * setFragment and the rebind pass can run on different threads.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solderio.time.house.android.widgets.ProcessButton;
import com.ralbetec.babybus.android.babytime.R;

public class BabyInviteInputFragmentBinding extends ViewDataBinding {

    /**
     * No included sub-layouts exist here, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps the cover image and the code field to slots 2 and 3 of the bindings array. Slot 0 (the
     * root) and slot 1 (the invite button) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views that have ids but no bound expressions
    static {
        sViewsWithIds.put(R.id.imv_input_cover, 2);
        sViewsWithIds.put(R.id.edt_invite_code, 3);
    }

    /**
     * Holds the last fragment passed to setFragment. It may be null, and in that case the button
     * gets no click listener.
     */
    @Nullable
    private com.solderio.time.house.android.ui.baby.list.BabyInviteInputFragment fragment;
    /**
     * Created on the first rebind that sees a non-null fragment, then reused on later rebinds by
     * swapping only its fragment.
     */
    private InviteClickListener clickListener;

    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means everything must be rebound. The
     * starting value -1 sets every bit, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull

    public final EditText edtInviteCode;
    @NonNull

    public final ImageView imvInputCover;
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull

    public final ProcessButton btnInvite;

    public BabyInviteInputFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, indices 0 to 3, match the highest index used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.edtInviteCode = (EditText) bindings[3];
        this.imvInputCover = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root and the button have their tags cleared once they are captured, unlike the two
        // views that are found by id.
        this.rootLayout.setTag(null);
        this.btnInvite = (ProcessButton) bindings[1];
        this.btnInvite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending fragment bit is folded into the full
            // rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setFragment or invalidateAll until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 46 is accepted; any other id returns false and leaves the binding
        // unchanged. A value that is not this fragment type fails the cast with
        // ClassCastException.
        if (46 == variableId) {
            setFragment((com.solderio.time.house.android.ui.baby.list.BabyInviteInputFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The new fragment takes effect only at the next executeBindings, because this method just
     * records it, sets bit 0x1 and schedules a rebind.
     */
    public void setFragment(@Nullable com.solderio.time.house.android.ui.baby.list.BabyInviteInputFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public com.solderio.time.house.android.ui.baby.list.BabyInviteInputFragment getFragment() {
        return this.fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setFragment that runs during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solderio.time.house.android.ui.baby.list.BabyInviteInputFragment fragment = null;
        com.ralbetec.babybus.android.babytime.databinding.BabyInviteInputFragmentBinding.InviteClickListener fragmentOnInviteAndroidViewViewOnClickListener = null;

        boolean javaLangObjectNull = false;


        fragment = this.fragment;
        // Mask 0x3 matches either a fragment change (0x1) or a full rebind (0x2). For example,
        // after setFragment only the flags are 0x1, and this test passes.
        if((dirtyFlags & 0x3L) != 0) {
            javaLangObjectNull = (fragment) != (null);
        }
        if((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the local listener stays null. The cached listener is not
                // updated and keeps its previous fragment.
                if(javaLangObjectNull) {

                        if(clickListener == null) {
                            fragmentOnInviteAndroidViewViewOnClickListener = new InviteClickListener();
                            clickListener = fragmentOnInviteAndroidViewViewOnClickListener;
                        }
                        else {
                            fragmentOnInviteAndroidViewViewOnClickListener = clickListener;
                        }
                        // Because the fragment is non-null here, setFragment returns the same
                        // listener instance, not null.
                        fragmentOnInviteAndroidViewViewOnClickListener = fragmentOnInviteAndroidViewViewOnClickListener.setFragment(fragment);
                }
        }
        if((dirtyFlags & 0x3L) != 0) {

                // Passing null when there is no fragment removes any earlier click handling from
                // the button.
                this.btnInvite.setOnClickListener(fragmentOnInviteAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static BabyInviteInputFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BabyInviteInputFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, which returns this binding type
        // for this layout.
        return (BabyInviteInputFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_baby_invite_input, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BabyInviteInputFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BabyInviteInputFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root's tag in bind.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_baby_invite_input, null, false), bindingComponent);
    }
    @NonNull
    public static BabyInviteInputFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BabyInviteInputFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag cannot be mapped into these slots, so binding
        // stops with an exception.
        if (!"layout/fragment_baby_invite_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BabyInviteInputFragmentBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 to super), so no field change
        // ever triggers a rebind.
        return false;
    }
    /**
     * A single click handler that forwards each click to the fragment it currently holds.
     */
    public static class InviteClickListener implements android.view.View.OnClickListener{
        private com.solderio.time.house.android.ui.baby.list.BabyInviteInputFragment fragment;

        public InviteClickListener setFragment(com.solderio.time.house.android.ui.baby.list.BabyInviteInputFragment fragment) {
            this.fragment = fragment;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onInvite(arg0); 
        }
    }
}
