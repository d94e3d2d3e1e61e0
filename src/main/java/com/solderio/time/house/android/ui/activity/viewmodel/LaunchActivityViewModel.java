/*
 * Reports how much storage is free as one of three states, publishing it through spaceStatus, and
 * exposes the locally stored current baby. getSpaceStatus only carries a value after checkStorage
 * has run.
 */
package com.solderio.time.house.android.ui.activity.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.UserRepository;
import com.solderio.time.house.android.util.FileUtils;
import com.solderio.time.house.android.util.SingleLiveEvent;
import com.solderio.time.house.android.vo.Baby;
import com.pixplicity.easyprefs.library.Prefs;

import javax.inject.Inject;

public class LaunchActivityViewModel extends ViewModel {
    public static final int STATE_OK = 0;
    public static final int STATE_TIP_LOW_SPACE = 1;
    public static final int STATE_LOW_SPACE = 2;
    /**
     * Holds the latest state set by checkStorage; observers receive one of the three STATE_
     * constants.
     */
    private final SingleLiveEvent<Integer> spaceStatus = new SingleLiveEvent<>();
    private BabyRepository repository;
    private UserRepository userRepository;

    @Inject
    public LaunchActivityViewModel(BabyRepository repository, UserRepository userRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
    }

    public Baby getCurrentBaby() {
        return repository.getLocalBaby();
    }

    public void checkStorage() {
        // Two integer divisions by 1024 scale the value down by 1,048,576 and truncate, and the
        // thresholds below compare against that scaled figure.
        long space = FileUtils.getAvailableSpace() / 1024 / 1024;
        // Trace: 201 gives STATE_OK; 200 with the prefs flag unset gives STATE_TIP_LOW_SPACE; 50
        // or less gives STATE_LOW_SPACE.
        if (space > 200) {
            spaceStatus.setValue(STATE_OK);
        } else if (space <= 200 && space > 50 && !Prefs.getBoolean("KEY_NOT_TIP_MOBILE_SPACE_LACK", false)) {
            spaceStatus.setValue(STATE_TIP_LOW_SPACE);
        } else if (space <= 50) {
            spaceStatus.setValue(STATE_LOW_SPACE);
        } else {
            spaceStatus.setValue(STATE_OK);
        }
    }

    public SingleLiveEvent<Integer> getSpaceStatus() {
        return spaceStatus;
    }
}
