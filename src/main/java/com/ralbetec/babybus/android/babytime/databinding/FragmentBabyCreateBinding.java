/*
 * Binds the baby-creation form to a BabyCreateFragment by routing clicks on five views to the
 * fragment's handler methods. The constructor maps thirteen view slots: the root and slots 1 to 5
 * by binding tag, and slots 6 to 12 by id. It then marks the binding dirty. setFragment records
 * the fragment, sets flag 0x1 and requests a rebind. When 0x1 or the full-refresh flag 0x4 is set,
 * executeBindings reuses or creates one listener object per handler, points each at the fragment
 * and sets the listeners on the views.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderio.time.house.android.ui.baby.list.BabyCreateFragment;
import com.solderio.time.house.android.widgets.CircleImageView;
import com.solderio.time.house.android.widgets.ProcessButton;
import com.ralbetec.babybus.android.babytime.R;

public class FragmentBabyCreateBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 12 are found by id. The relationship group and its two buttons use ids from
        // com.solderio.time.house.android.R; the other four use this module's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_baby_name, 6);
        sViewsWithIds.put(R.id.rg_gender, 7);
        sViewsWithIds.put(R.id.radioMale, 8);
        sViewsWithIds.put(R.id.radioFemale, 9);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.rg_relationship, 10);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.rb_relationship_dad, 11);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.rb_relationship_mom, 12);
    }

    @Nullable
    private BabyCreateFragment fragment;
    @Nullable
    private Boolean enabled;
    /**
     * Each listener object is created on the first bind that has a fragment and is then kept.
     * Later rebinds only change which fragment it forwards to.
     */
    private RelationshipOtherClickListener relationshipOtherListener;
    private SubmitClickListener submitListener;
    private BirthdayClickListener birthdayListener;
    private AvatarAddClickListener avatarAddListener;
    private InviteClickListener inviteListener;
    @NonNull
    public final EditText babyNameEdit;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView avatarHint;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ProcessButton submitButton;
    @NonNull
    public final RadioButton radioFemale;
    @NonNull
    public final RadioButton radioMale;
    @NonNull
    public final RadioButton relationshipDad;
    @NonNull
    public final RadioButton relationshipMom;
    @NonNull
    public final TextView relationshipOtherView;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final RadioGroup relationshipGroup;
    @NonNull
    public final TextView birthdayView;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the flags with 0x4.
     */
    private long dirtyFlags = -1L;

    public FragmentBabyCreateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots: 0 is the root, 1 to 5 are the tagged views whose tags are cleared below, and 6
        // to 12 come from the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.babyNameEdit = (EditText) bindings[6];
        this.avatarImage = (CircleImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.avatarHint = (TextView) bindings[4];
        this.avatarHint.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (ProcessButton) bindings[3];
        this.submitButton.setTag(null);
        this.radioFemale = (RadioButton) bindings[9];
        this.radioMale = (RadioButton) bindings[8];
        this.relationshipDad = (RadioButton) bindings[11];
        this.relationshipMom = (RadioButton) bindings[12];
        this.relationshipOtherView = (TextView) bindings[2];
        this.relationshipOtherView.setTag(null);
        this.genderGroup = (RadioGroup) bindings[7];
        this.relationshipGroup = (RadioGroup) bindings[10];
        this.birthdayView = (TextView) bindings[1];
        this.birthdayView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x5 mask that executeBindings tests. A full refresh therefore
            // rewires every click listener, setting them to null when no fragment is set.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 is the fragment variable and 107 the enabled variable. Any other id returns false and
        // changes nothing; a value of the wrong type makes the cast throw.
        if (46 == variableId) {
            setFragment((BabyCreateFragment) variable);
        } else if (107 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. The next bind then gives each of the five views a null click listener,
     * which detaches them from the previous fragment.
     */
    public void setFragment(@Nullable BabyCreateFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public BabyCreateFragment getFragment() {
        return this.fragment;
    }

    /**
     * Only stores the value. No dirty flag is set and executeBindings never reads it, so no view
     * changes.
     */
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
    }

    @Nullable
    public Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them inside one lock. A setFragment call made during binding
        // sets a fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BabyCreateFragment new_Fragment = fragment;
        // These stay null unless a fragment is present, and null is what the views receive when it
        // is absent.
        SubmitClickListener submitlistener = null;
        RelationshipOtherClickListener fragmentOnRelationshipOtherfragmentJavaLangObjectnull = null;
        InviteClickListener fragmentOnCreateByInviteTvClickfragmentJavaLangObjectnull = null;
        AvatarAddClickListener fragmentOnAvatarAddfragmentJavaLangObjectnull = null;
        BirthdayClickListener fragmentOnBabyBirthdayfragmentJavaLangObjectnull = null;
        // The flag test decides whether anything needs rebinding; the null check decides whether
        // there is a fragment to forward clicks to.
        if ((dirtyFlags & 0x5L) != 0 && new_Fragment != null) {

            if (relationshipOtherListener == null) {
                relationshipOtherListener = new RelationshipOtherClickListener();
            }
            // setFragment returns the listener itself for a non-null fragment, which is always the
            // case inside this block.
            fragmentOnRelationshipOtherfragmentJavaLangObjectnull = relationshipOtherListener.setFragment(new_Fragment);


            if (submitListener == null) {
                submitListener = new SubmitClickListener();
            }
            submitlistener = submitListener.setFragment(new_Fragment);

            if (birthdayListener == null) {
                birthdayListener = new BirthdayClickListener();
            }
            fragmentOnBabyBirthdayfragmentJavaLangObjectnull = birthdayListener.setFragment(new_Fragment);


            if (avatarAddListener == null) {
                avatarAddListener = new AvatarAddClickListener();
            }
            fragmentOnAvatarAddfragmentJavaLangObjectnull = avatarAddListener.setFragment(new_Fragment);

            if (inviteListener == null) {
                inviteListener = new InviteClickListener();
            }
            fragmentOnCreateByInviteTvClickfragmentJavaLangObjectnull = inviteListener.setFragment(new_Fragment);

        }
        // Runs even when the fragment is null, so in one pass every view gets either a listener or
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            avatarImage.setOnClickListener(fragmentOnAvatarAddfragmentJavaLangObjectnull);
            // The avatar hint forwards to onCreateByInviteTvClick; it does not go to the avatar
            // handler used by avatarImage.
            avatarHint.setOnClickListener(fragmentOnCreateByInviteTvClickfragmentJavaLangObjectnull);
            this.submitButton.setOnClickListener(submitlistener);
            this.relationshipOtherView.setOnClickListener(fragmentOnRelationshipOtherfragmentJavaLangObjectnull);

            this.birthdayView.setOnClickListener(fragmentOnBabyBirthdayfragmentJavaLangObjectnull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentBabyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBabyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout comes from com.solderio.time.house.android.R, and bind expects the tag of
        // that same layout.
        return (FragmentBabyCreateBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_baby_create, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBabyCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBabyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_baby_create, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBabyCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBabyCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is rejected with a
        // RuntimeException.
        if (!"layout/fragment_baby_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ralbetec.babybus.android.babytime.databinding.FragmentBabyCreateBinding(bindingComponent, view);
    }

    public static class InviteClickListener implements View.OnClickListener {
        private BabyCreateFragment value;

        public InviteClickListener setFragment(BabyCreateFragment value) {
            this.value = value;
            // Returning null for a null fragment lets executeBindings pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to whichever fragment setFragment stored last. The listener is attached to
            // a view only while that fragment is non-null.
            this.value.onCreateByInviteTvClick(arg0);
        }
    }

    public static class AvatarAddClickListener implements View.OnClickListener {
        private BabyCreateFragment value;

        public AvatarAddClickListener setFragment(BabyCreateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards avatar taps to onAvatarAdd on the stored fragment.
            this.value.onAvatarAdd(arg0);
        }
    }

    public static class BirthdayClickListener implements View.OnClickListener {
        private BabyCreateFragment value;

        public BirthdayClickListener setFragment(BabyCreateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards birthday taps to onBabyBirthday on the stored fragment.
            this.value.onBabyBirthday(arg0);
        }
    }

    public static class SubmitClickListener implements View.OnClickListener {
        private BabyCreateFragment value;

        public SubmitClickListener setFragment(BabyCreateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards submit taps to onSubmit on the stored fragment.
            this.value.onSubmit(arg0);
        }
    }

    public static class RelationshipOtherClickListener implements View.OnClickListener {
        private BabyCreateFragment value;

        public RelationshipOtherClickListener setFragment(BabyCreateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards taps on the other-relationship view to onRelationshipOther on the stored
            // fragment.
            this.value.onRelationshipOther(arg0);
        }
    }
}
