/*
 * Binds the change-password layout's views to a ChangePasswdFragment. The constructor maps the
 * view tree into typed fields and schedules a full rebind, and setFragment sets a dirty bit and
 * schedules another. executeBindings then reads and clears the bits under the object's lock and
 * installs three click listeners. Those listeners forward the two mode-toggle image clicks and the
 * submit click to the fragment. The dirtyFlags field is shared between the setters and
 * executeBindings, so every access to it holds the lock. The static inflate and bind methods
 * create instances, and bind rejects any root view whose tag doesn't name this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solderio.time.house.android.ui.mine.setting.ChangePasswdFragment;
import com.solderio.time.house.android.widgets.ProcessButton;
import com.ralbetec.babybus.android.babytime.R;

public class ChangePasswdBinding extends ViewDataBinding {

  /**
   * Forwards clicks to fragment.onOldPasswdModeChange. Each binding keeps one instance and points it
   * at the current fragment on every rebind.
   */
  public static class ChangePasswdModeListener implements android.view.View.OnClickListener{
        /**
         * Read on every click; executeBindings only attaches this listener after handing it a
         * non-null fragment.
         */
        private ChangePasswdFragment fragment;

        /**
         * Returns this for a non-null fragment and null otherwise, so the result can go straight
         * to setOnClickListener: a null fragment then removes the click handler instead of
         * installing a listener with nothing to call.
         */
        public ChangePasswdModeListener setFragment(ChangePasswdFragment value) {
            this.fragment = value;
            return value == null ? null: this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onOldPasswdModeChange(arg0);
        }
    }

    /**
     * Same pattern as ChangePasswdModeListener, but forwards to onNewPasswdModeChange.
     */
    public static class ChangePasswdSecondModeListener implements android.view.View.OnClickListener{
        private ChangePasswdFragment fragment;

        public ChangePasswdSecondModeListener setFragment(ChangePasswdFragment value) {
            this.fragment = value;
            return value == null ? null: this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onNewPasswdModeChange(arg0);
        }
    }

  /**
   * Forwards submit-button clicks to fragment.onSubmit, with the same per-binding reuse as the two
   * mode listeners.
   */
  public static class ChangePasswdSubmitListener implements android.view.View.OnClickListener{
        private ChangePasswdFragment fragment;

        public ChangePasswdSubmitListener setFragment(ChangePasswdFragment value) {
            this.fragment = value;
            return value == null ? null: this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onSubmit(arg0);
        }
    }

  // 0x1: fragment changed, 0x4: rebind everything
  private long dirtyFlags = -1;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
          sViewsWithIds.put(R.id.lin_old_passwd, 4);
          sViewsWithIds.put(R.id.edt_change_old_passwd, 5);
          sViewsWithIds.put(R.id.edt_change_new_passwd, 6);
    }
  // views
  @NonNull
  public final EditText newPasswd;
  @NonNull
  public final EditText oldPasswd;
  @NonNull
  public final ImageView passwdModeToggle;
  @NonNull
  public final ImageView passwdModeToggle2;
  @NonNull
  public final LinearLayout oldPasswdLayout;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final ProcessButton submitButton;
  // variables
  @Nullable
  private int position;
  /**
   * The only variable executeBindings reads; changing it through setFragment sets bit 0x1.
   */
  @Nullable
  private ChangePasswdFragment fragment;
  /**
   * Each listener is created on the first pass with a non-null fragment, then kept and only
   * repointed at the current fragment.
   */
  private ChangePasswdSubmitListener submitListener;
  private ChangePasswdModeListener passwdModeListener;
  private ChangePasswdSecondModeListener passwdMode2Listener;

  public ChangePasswdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root at 0, first mode toggle at 1, second at 2, submit at 3, and the
        // id-mapped views at 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.newPasswd = (EditText) bindings[6];
        this.oldPasswd = (EditText) bindings[5];
        this.passwdModeToggle = (ImageView) bindings[1];
        this.passwdModeToggle.setTag(null);
        this.passwdModeToggle2 = (ImageView) bindings[2];
        this.passwdModeToggle2.setTag(null);
        this.oldPasswdLayout = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (ProcessButton) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first pass; if setFragment runs before that pass executes,
        // the pass attaches the real listeners.
        invalidateAll();
    }

  @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 alone lies inside executeBindings' mask
                // 0x5 and forces every listener to be recomputed.
                dirtyFlags = 0x4;
        }
        requestRebind();
    }

  @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a fragment bit 0x1 that hasn't been
            // processed yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the two ids handled below and returns false for any other, so callers can
        // tell the variable isn't part of this layout; a value of the wrong type throws
        // ClassCastException.
        switch(variableId) {
            // position
            case 18 : {
                setPosition((int) variable);
                return true;
            }
            // fragment
            case 46 : {
                setFragment((ChangePasswdFragment) variable);
                return true;
            }
        }
        return false;
    }

  /**
   * Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings never
   * reads it.
   */
  public void setPosition(int position) {
    this.position = position;
  }
  public int getPosition() {
    return this.position;
  }

  /**
   * The field is written before the lock is taken; only the dirty bit is guarded. Example: flags
   * are 0 after a pass, this call makes them 0x1, and 0x1 & 0x5 is nonzero, so the next pass
   * rebuilds the listeners.
   */
  public void setFragment(@Nullable ChangePasswdFragment fragment) {
    this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
  }
  @Nullable
  public ChangePasswdFragment getFragment() {
    return this.fragment;
  }

  @Override
  protected void executeBindings() {
        // Copy and clear under one lock, so a setFragment that races with this pass keeps its bit
        // for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // Read once into a local, so all three listeners get the same fragment even if
            // setFragment runs meanwhile.
            ChangePasswdFragment fragment = this.fragment;
                ChangePasswdModeListener fragmentOnPasswdModeChangeAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt = null;
                ChangePasswdSecondModeListener fragmentOnPasswdModeChange2AndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt = null;
                ChangePasswdSubmitListener fragmentOnSubmitAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt = null;

        // 0x5 combines the fragment bit 0x1 and the full-rebind bit 0x4; either one recomputes the
        // listeners.
        if ((dirtyFlags & 0x5L) != 0) {

                        // With a null fragment the three locals stay null, so the
                        // setOnClickListener calls below detach handlers left from an earlier
                        // fragment.
                        if (fragment != null) {
                            // read fragment::onNewPasswdModeChange
                        if (this.passwdMode2Listener == null) {
                            this.passwdMode2Listener = new ChangePasswdSecondModeListener();
                        }
                        fragmentOnPasswdModeChange2AndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt = this.passwdMode2Listener.setFragment(fragment);


                            // read fragment::onOldPasswdModeChange
                        if (this.passwdModeListener == null) {
                            this.passwdModeListener = new ChangePasswdModeListener();
                        }
                        fragmentOnPasswdModeChangeAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt = this.passwdModeListener.setFragment(fragment);


                            // read fragment::onSubmit
                        if (this.submitListener == null) {
                            this.submitListener = new ChangePasswdSubmitListener();
                        }
                        fragmentOnSubmitAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt = this.submitListener.setFragment(fragment);
                        }

                }

        // Same mask as above, so click handlers are only re-set when the fragment or a full rebind
        // may have changed them.
        if ((dirtyFlags & 0x5L) != 0) {
            this.passwdModeToggle.setOnClickListener(fragmentOnPasswdModeChangeAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt);
            this.passwdModeToggle2.setOnClickListener(fragmentOnPasswdModeChange2AndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt);
            this.submitButton.setOnClickListener(fragmentOnSubmitAndroidViewViewCharSequenceAndroidViewViewCharSequenceAndroidViewViewCharSequenceTextViewNewTextIntIntInt);
        }
  }

  @NonNull
  public static ChangePasswdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePasswdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates the binding and attaches the view to root
        // only when attachToRoot is true.
        return (ChangePasswdBinding) DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_change_passwd, root,
                attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChangePasswdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePasswdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root-tag check
        // still applies.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_change_passwd, null, false), bindingComponent);
  }

  @NonNull
  public static ChangePasswdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePasswdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so a view inflated from a different layout cannot
        // be wrapped by this class.
        if (!"layout/fragment_change_passwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangePasswdBinding(bindingComponent, view);
  }
}
