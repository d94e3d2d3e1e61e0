/*
 * Binds the mobile network switch of SongSettingFragment's layout into its field and clears it on
 * unbind.
 */
package com.solderio.time.house.android.ui.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.ralbetec.babybus.android.babytime.R;

public class SongSettingFragment_ViewBinding implements Unbinder
{
    private SongSettingFragment target;

    @UiThread
    public SongSettingFragment_ViewBinding(SongSettingFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks the switch id or the view is not a SwitchButton.
        target.sbMobileNetworkSwitch = Utils.findRequiredViewAsType(source, R.id.sb_mobile_network_switch,
                "field 'sbMobileNetworkSwitch'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SongSettingFragment target = this.target;
        // Unbinding twice throws, because target is cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sbMobileNetworkSwitch = null;
    }
}
