/*
 * Shows one switch that mirrors the boolean preference KEY_SONG_CAN_USER_NETWORK_MOBILE, which
 * reads as false when never set, and writes each change back at once. The switch is bound in
 * onCreateView, synced in onViewCreated and unbound in onDestroyView.
 */
package com.solderio.time.house.android.ui.song;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solderio.time.house.android.ui.base.BaseFragment;
import com.kyleduo.switchbutton.SwitchButton;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;

/**
 * 功能点：
 * 1：可以设置，播放的网路模式(2/3/4 or wifi)
 */
public class SongSettingFragment extends BaseFragment
{

    @BindView(R.id.sb_mobile_network_switch)
    SwitchButton sbMobileNetworkSwitch;
    Unbinder unbinder;

    public static SongSettingFragment newInstance() {

        Bundle args = new Bundle();

        SongSettingFragment fragment = new SongSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_song_setting, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMobileNetworkSwitch();

    }


    private void initMobileNetworkSwitch() {
        // The saved state is applied before the listener is attached, so loading it does not write
        // the preference back.
        sbMobileNetworkSwitch.setCheckedImmediately(Prefs.getBoolean
                ("KEY_SONG_CAN_USER_NETWORK_MOBILE", false));
        sbMobileNetworkSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle is stored immediately; there is no separate save step.
                Prefs.putBoolean("KEY_SONG_CAN_USER_NETWORK_MOBILE", isChecked);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the switch field, so it must not be used after this point.
        unbinder.unbind();
    }
}
