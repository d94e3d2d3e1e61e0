/*
 * Manages three tab fragments inside one container by adding them all once and then switching
 * between them with show and hide, so no tab is destroyed when another is selected. The
 * constructor creates the fragments, adds them in one transaction and shows the first while hiding
 * the other two. selectTab swaps visibility, and setCurrentIndex keeps currentIndex and
 * currentFragment pointing at the same slot.
 */
package com.solderio.time.house.android.home;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.solderio.time.house.android.ui.activity.BabyTimeActivity;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.main.TimeHouseFragment;
import com.solderio.time.house.android.ui.message.MessageFragment;
import com.solderio.time.house.android.ui.mine.MineFragment;

import java.lang.ref.WeakReference;

public class FragmentTabController {

    private static final int INITIAL_TAB = 0;

    /**
     * The constructor dereferences this immediately, so the activity must be alive when the
     * controller is built.
     */
    private WeakReference<BabyTimeActivity> activityRef;
    private FragmentManager fragmentManager;
    /**
     * The slot order fixes tab indexes: 0, 1 and 2 are the positions selectTab and getFragment
     * expect.
     */
    private BaseFragment[] fragments = new BaseFragment[3];
    private BaseFragment currentFragment;
    private int currentIndex = 0;
    private int containerId;

    public FragmentTabController(BabyTimeActivity activity, int containerId) {
        activityRef = new WeakReference<BabyTimeActivity>(activity);
        this.containerId = containerId;
        fragmentManager = activityRef.get().getSupportFragmentManager();
        initFragments();
        addFragments();
    }

    private void initFragments() {
        fragments[0] = TimeHouseFragment.newInstance();
        fragments[1] = MessageFragment.newInstance();
        fragments[2] = MineFragment.newInstance();
    }

    public BaseFragment[] getFragments() {
        return fragments;
    }

    private void addFragments() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            BaseFragment fragment = fragments[i];
            // Each fragment is tagged with its class name, so the three tags are distinct.
            transaction.add(containerId, fragment, fragment.getClass().getName());
        }
        transaction.commit();

        // Runs as a second transaction after the add commit; without it all three fragments would
        // be visible, stacked in the container.
        fragmentManager.beginTransaction().hide(fragments[1]).hide(fragments[2]).show(
                fragments[0]).commit();
        setCurrentIndex(0);
    }

    /**
     * index must be 0, 1 or 2, or the array access throws; choosing the tab that is already
     * showing does nothing.
     */
    public void selectTab(int index) {
        if (currentIndex == index) {
            return;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, at the cost that the change may not survive a state restore.
        fragmentManager.beginTransaction().show(fragments[index]).hide(fragments[currentIndex])
                .commitAllowingStateLoss();
        setCurrentIndex(index);
    }

    private void setCurrentIndex(int index) {
        currentIndex = index;
        currentFragment = fragments[currentIndex];
    }

    public BaseFragment getFragment(int position) {
        return fragments[position];
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

}
