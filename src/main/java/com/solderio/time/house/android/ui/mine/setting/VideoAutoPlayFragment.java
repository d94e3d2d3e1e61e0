/*
 * Lets the user pick the video auto-play mode and stores it as an int in Prefs under
 * KEY_VIDEO_AUTO_PLAY_SWITCH. onViewCreated reads the current value into the binding to mark the
 * selection, and each of the three layout handlers writes its value and then closes the screen.
 */
package com.solderio.time.house.android.ui.mine.setting;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.binding.FragmentImageLoaderProvider;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;
import com.ralbetec.babybus.android.babytime.databinding.FragmentVideoAutoPlayBinding;

public class VideoAutoPlayFragment extends BaseFragment {


    FragmentVideoAutoPlayBinding binding;
    DataBindingComponent bindingComponent = new FragmentImageLoaderProvider(this);

    public static VideoAutoPlayFragment newInstance() {
        return new VideoAutoPlayFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_auto_play, container, false, bindingComponent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When nothing is stored yet the default is 1, the same value onSwitchOnlyWifi writes.
        int autoplay = Prefs.getInt("KEY_VIDEO_AUTO_PLAY_SWITCH", 1);
        binding.setAutoPlayMode(autoplay);
        binding.setFragment(this);
    }

    public void onSwitchAll(View view) {
        // Values written: onSwitchAll 0, onSwitchOnlyWifi 1, onSwitchClose 2.
        Prefs.putInt("KEY_VIDEO_AUTO_PLAY_SWITCH", 0);
        closeFragment();
    }

    public void onSwitchOnlyWifi(View view) {
        Prefs.putInt("KEY_VIDEO_AUTO_PLAY_SWITCH", 1);
        closeFragment();
    }

    public void onSwitchClose(View view) {
        Prefs.putInt("KEY_VIDEO_AUTO_PLAY_SWITCH", 2);
        closeFragment();
    }

    private void closeFragment() {
        // Finishes the whole host activity from BaseFragment, so the choice takes effect on
        // leaving the screen with no separate confirm step.
        activity.finish();
    }
}
