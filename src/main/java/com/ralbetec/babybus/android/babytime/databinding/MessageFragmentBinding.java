/*
 * Binds the fragment_message layout and forwards clicks on its close-tip icon and go-login text to
 * a MessageFragment. setMessageFragment, or setVariable with id 46, stores the fragment, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reuses one GoLoginListener and one
 * CloseTipListener per binding, points both at the current fragment and installs them on the two
 * views. With a null fragment both resolve to null, which removes the click listeners. The
 * toolbar, recycler, switch-tip and no-login views are found by id and exposed as fields.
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

import com.solderio.time.house.android.loadretry.RecyclerStatusView;
import com.solderio.time.house.android.ui.message.MessageFragment;
import com.ralbetec.babybus.android.babytime.R;

public class MessageFragmentBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rel_message_switch_tip, 5);
        sViewsWithIds.put(com.solderio.time.house.android.R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.rel_message_no_login, 7);
    }
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView closeTipButton;
    @NonNull
    public final RecyclerStatusView recyclerView;
    @NonNull
    public final RelativeLayout noLoginLayout;
    @NonNull
    public final RelativeLayout switchTipLayout;
    @Nullable
    public final View toolbar;
    @NonNull
    public final TextView goLoginButton;
    // variables
    @Nullable
    private MessageFragment messageFragment;
    // listeners
    private MessageFragmentBinding.GoLoginListener goLoginListener;
    /**
     * Created on the first pass with a non-null fragment and reused on later passes.
     * goLoginListener above follows the same rule.
     */
    private MessageFragmentBinding.CloseTipListener closeTipListener;

    
    // StateFields
    private long dirtyFlags = -1;
    public MessageFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, indices 0 through 7, matching the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[1];
        // Clears the tags of the four tag-found views once mapBindings has used them. The id-found
        // views are left alone.
        this.container.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.closeTipButton = (ImageView) bindings[2];
        this.closeTipButton.setTag(null);
        this.recyclerView = (RecyclerStatusView) bindings[6];
        this.noLoginLayout = (RelativeLayout) bindings[7];
        this.switchTipLayout = (RelativeLayout) bindings[5];
        this.toolbar = (View) bindings[4];
        this.goLoginButton = (TextView) bindings[3];
        this.goLoginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. executeBindings tests the mask 0x3, so this still rebuilds the
                // listeners: 0x2 & 0x3 = 0x2, which is nonzero.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Id 46 selects the fragment. A wrong type throws ClassCastException, and any other id
            // returns false.
            case 46 :
                setMessageFragment((MessageFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setMessageFragment(@Nullable MessageFragment MessageFragment) {
        this.messageFragment = MessageFragment;
        synchronized(this) {
            // OR keeps bits already pending. For example, an unexecuted 0x2 from construction
            // becomes 0x3, and both bits clear together in executeBindings.
            dirtyFlags |= 0x1L;
        }
        // Notifies property 46 to any observers of this binding, then schedules the rebind.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public MessageFragment getMessageFragment() {
        return messageFragment;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so both listeners in this pass get the same instance even if the
        // field changes meanwhile.
        MessageFragment messageFragment = this.messageFragment;
        MessageFragmentBinding.GoLoginListener androidDatabindingAdapterViewOnClickListenerImpl = null;
        MessageFragmentBinding.CloseTipListener androidDatabindingAdapterViewOnClickListenerImpl1 = null;

        // Mask 0x3 covers the fragment bit 0x1 and the full-invalidate bit 0x2. If neither is set,
        // the existing click listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {





                // For a null fragment both locals stay null, and the views' listeners are cleared
                // below.
                if (messageFragment != null) {
                    // read messageFragment::onMessageGoLogin
                    androidDatabindingAdapterViewOnClickListenerImpl = (goLoginListener == null) ? (goLoginListener = new MessageFragmentBinding.GoLoginListener()) : goLoginListener;
                    // setFragment returns the listener itself for a non-null fragment, which is
                    // always the case inside this branch.
                    androidDatabindingAdapterViewOnClickListenerImpl = androidDatabindingAdapterViewOnClickListenerImpl.setFragment(messageFragment);
                    // read messageFragment::onCloseMessageSwitchTip
                    androidDatabindingAdapterViewOnClickListenerImpl1 = (closeTipListener == null) ? (closeTipListener = new MessageFragmentBinding.CloseTipListener()) : closeTipListener;
                    androidDatabindingAdapterViewOnClickListenerImpl1 = androidDatabindingAdapterViewOnClickListenerImpl1.setFragment(messageFragment);
                }


        }
        // Passing null to setOnClickListener drops any earlier handler. Once the fragment is
        // cleared, the views stop forwarding clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeTipButton.setOnClickListener(androidDatabindingAdapterViewOnClickListenerImpl1);
            this.goLoginButton.setOnClickListener(androidDatabindingAdapterViewOnClickListenerImpl);
        }
    }
    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the class registered for fragment_message. The cast assumes it is
        // this one.
        return (MessageFragmentBinding)DataBindingUtil.inflate(inflater, com.solderio.time.house.android.R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, then validates the root tag through bind.
        return bind(inflater.inflate(com.solderio.time.house.android.R.layout.fragment_message, null, false), bindingComponent);
    }
    @NonNull
    public static MessageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without exactly this tag throws and reports the tag it had.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageFragmentBinding(bindingComponent, view);
    }
    /**
     * Holds a fragment reference and forwards each click, with the clicked view, to
     * onMessageGoLogin.
     */
    public static class GoLoginListener implements android.view.View.OnClickListener{
        private MessageFragment fragment;

        public GoLoginListener setFragment(MessageFragment fragment) {
            this.fragment = fragment;
            // Returning null for a null fragment means the caller installs no listener, rather
            // than one whose onClick would dereference null.
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setFragment having received a non-null fragment. Otherwise this throws
            // NullPointerException.
            this.fragment.onMessageGoLogin(arg0);
        }
    }
    /**
     * Same pattern as GoLoginListener, forwarding clicks to onCloseMessageSwitchTip.
     */
    public static class CloseTipListener implements android.view.View.OnClickListener{
        private MessageFragment fragment;

        public CloseTipListener setFragment(MessageFragment fragment) {
            this.fragment = fragment;
            // A null fragment yields null, so executeBindings installs no handler on the close
            // icon.
            return fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.fragment.onCloseMessageSwitchTip(arg0);
        }
    }
}
