/*
 * Connects the personal-info layout to a PerfectPersonalInfoFragment. setFragment marks bit 0x1 in
 * mDirtyFlags and queues a rebind. executeBindings then attaches click handlers to the avatar-add
 * image and the submit button, and each handler forwards to the fragment. The nickname EditText is
 * only exposed as a view, and no value is bound to it. bind and inflate check the root tag before
 * constructing, and the constructor queues a full first pass.
 */
package com.ralbetec.babybus.android.babytime.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solderio.time.house.android.ui.login.PerfectPersonalInfoFragment;
import com.solderio.time.house.android.widgets.ProcessButton;
import com.ralbetec.babybus.android.babytime.R;

public class PerfectPersonalInfoFragmentBinding extends android.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the nickname field is found by id, in slot 3. Slot 0 is the root, and slots 1 and 2
        // are the views that receive handlers.
        sViewsWithIds.put(R.id.edt_nickname, 3);
    }
    // views
    @NonNull
    public final EditText nicknameEt;
    @NonNull
    public final ImageView avatarAddIv;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ProcessButton submitButton;
    // variables
    @Nullable
    private PerfectPersonalInfoFragment fragment;
    /**
     * Created on the first pass that has a fragment and reused afterwards.
     */
    private SubmitClickListener submitListener;
    private AvatarAddClickListener avatarAddListener;
    /**
     * 0x1 means the fragment changed and 0x2 means a full refresh. The value is -1 until the first
     * pass clears it.
     */
    private long mDirtyFlags = -1L;

    public PerfectPersonalInfoFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, indexed the same way as the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.nicknameEt = (EditText) bindings[3];
        this.avatarAddIv = (ImageView) bindings[1];
        this.avatarAddIv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (ProcessButton) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because the single mask 0x3 in executeBindings
                // contains it.
                mDirtyFlags = 0x2L;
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
        // Only variable id 46 is accepted, the same id that setFragment announces; any other id
        // returns false.
        if (46 == variableId) {
            setFragment((PerfectPersonalInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable PerfectPersonalInfoFragment fragment) {
        // A null fragment makes the next pass clear both click handlers.
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public PerfectPersonalInfoFragment getFragment() {
        return fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a setFragment call during the
            // pass queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PerfectPersonalInfoFragment fragment = this.fragment;
        com.ralbetec.babybus.android.babytime.databinding.PerfectPersonalInfoFragmentBinding.SubmitClickListener submitOnClick = null;
        com.ralbetec.babybus.android.babytime.databinding.PerfectPersonalInfoFragmentBinding.AvatarAddClickListener avatarAddOnClick = null;

        // Example: setFragment leaves 0x1 and invalidateAll leaves 0x2, and either value passes
        // the 0x3 mask, so the handlers are re-attached.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reusing the listener objects means a new fragment retargets handlers that are
                // already attached, without replacing them on the views.
                if (fragment != null) {
                    // read fragment::onSubmit(view)
                    submitOnClick = (((submitListener == null) ? (submitListener = new com.ralbetec.babybus.android.babytime.databinding.PerfectPersonalInfoFragmentBinding.SubmitClickListener()) : submitListener).setFragment(fragment));
                    // read fragment::onAvatarAdd(view)
                    avatarAddOnClick = (((avatarAddListener == null) ? (avatarAddListener = new com.ralbetec.babybus.android.babytime.databinding.PerfectPersonalInfoFragmentBinding.AvatarAddClickListener()) : avatarAddListener).setFragment(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With no fragment both values are null, which detaches the handlers.
            this.avatarAddIv.setOnClickListener(avatarAddOnClick);
            this.submitButton.setOnClickListener(submitOnClick);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        /**
         * This field is only written from the non-null branch of executeBindings, so onClick
         * always has a fragment to call.
         */
        private PerfectPersonalInfoFragment fragment;

        public SubmitClickListener setFragment(PerfectPersonalInfoFragment fragment) {
            this.fragment = fragment;
            // Returning null for a null fragment lets the caller detach the handler in one call.
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onSubmit(arg0);
        }
    }
    public static class AvatarAddClickListener implements android.view.View.OnClickListener{
        private PerfectPersonalInfoFragment fragment;

        public AvatarAddClickListener setFragment(PerfectPersonalInfoFragment fragment) {
            this.fragment = fragment;
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onAvatarAdd(arg0);
        }
    }
    @NonNull
    public static PerfectPersonalInfoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PerfectPersonalInfoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate fragment_perfect_personal_info, optionally attaching it to
        // root, and return its binding.
        return (PerfectPersonalInfoFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_perfect_personal_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PerfectPersonalInfoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PerfectPersonalInfoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the new root.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_perfect_personal_info, null, false), bindingComponent);
    }
    @NonNull
    public static PerfectPersonalInfoFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PerfectPersonalInfoFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's marker tag, so the slot casts in the
        // constructor always match.
        if (!"layout/fragment_perfect_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerfectPersonalInfoFragmentBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
