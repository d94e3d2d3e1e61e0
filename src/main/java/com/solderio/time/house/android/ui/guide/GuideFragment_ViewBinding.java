/*
 * Binds GuideFragment's pager and indicator fields and attaches debounced click listeners to the
 * invite, quick-use and login texts. Those listeners call babyInvite, babyCreateStart and login.
 * unbind reverses this once; a second call throws because target is already null.
 */
package com.solderio.time.house.android.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solderio.time.house.android.widgets.guide.DisableTouchViewPager;
import com.ralbetec.babybus.android.babytime.R;

public class GuideFragment_ViewBinding implements Unbinder {
    private GuideFragment target;

    private View viewGuideInvite;

    private View viewGuideQuickUse;

    private View viewGuideLogin;

    /**
     * Lookups throw if an id is missing from source, naming the field or method in the message.
     * The three texts have no fields, so this class keeps the only references used to detach them.
     */
    @UiThread
    public GuideFragment_ViewBinding(final GuideFragment target, View source) {
        this.target = target;

        View view;
        target.vpGuidePager = Utils.findRequiredViewAsType(source, R.id.vp_guide_pager, "field 'vpGuidePager'", DisableTouchViewPager.class);
        target.linGuideIndicator = Utils.findRequiredViewAsType(source, R.id.lin_guide_indicator, "field 'linGuideIndicator'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txv_guide_invite, "method 'babyInvite'");
        viewGuideInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.babyInvite(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_guide_quick_use, "method 'babyCreateStart'");
        viewGuideQuickUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.babyCreateStart(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_guide_login, "method 'login'");
        viewGuideLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GuideFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling vpGuidePager also stops GuideFragment's auto-advance, because handleMessage
        // checks it before queuing the next tick.
        target.vpGuidePager = null;
        target.linGuideIndicator = null;

        // Listeners are detached so clicks on views that outlive the binding no longer call into
        // the fragment.
        viewGuideInvite.setOnClickListener(null);
        viewGuideInvite = null;
        viewGuideQuickUse.setOnClickListener(null);
        viewGuideQuickUse = null;
        viewGuideLogin.setOnClickListener(null);
        viewGuideLogin = null;
    }
}
