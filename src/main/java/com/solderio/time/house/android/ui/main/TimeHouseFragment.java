/*
 * Hosts a baby list and a per-baby record list inside the frl_time_house container of its own
 * layout. It switches between them with child fragment transactions and tracks the visible one in
 * currentFragment. Once the view exists, it shows the last visited baby's record list if Prefs
 * holds one, and otherwise the baby list. Messages passed to handleMessage drive later switches
 * and are forwarded to the child that needs them. Back presses and activity results are relayed to
 * the children, and switches after the first display are reported to the statistics reporter.
 */
package com.solderio.time.house.android.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solderio.time.house.android.ui.baby.list.BabyListFragment;
import com.solderio.time.house.android.ui.base.BaseFragment;
import com.solderio.time.house.android.ui.record.list.RecordListFragment;
import com.solderio.time.house.android.util.StatsReporter;
import com.pixplicity.easyprefs.library.Prefs;
import com.ralbetec.babybus.android.babytime.R;

public class TimeHouseFragment extends BaseFragment {

    public static TimeHouseFragment newInstance() {
        return new TimeHouseFragment();
    }

    private BabyListFragment babyListFragment;

    private RecordListFragment recordListFragment;

    private BaseFragment currentFragment;

    private FragmentManager childFragmentManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate so that both show methods, first reached from onViewCreated, share one
        // child manager.
        childFragmentManager = getChildFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater
                .inflate(R.layout.fragment_time_house, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view gets its children set up again from the
        // stored preference.
        showInitialFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each existing child gets every result, visible or not; the record list is null until the
        // first showRecordList call.
        if (babyListFragment != null) {
            babyListFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (recordListFragment != null) {
            recordListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        // While a child is showing, its answer is returned as is and the base implementation is
        // not consulted.
        if (currentFragment != null) {
            return currentFragment.onBackPressed();
        }
        return super.onBackPressed();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Login success and list refresh go only to the baby list, and only once it exists;
        // otherwise only the base handling sees them.
        if (msg.what == R.id.APP_MSG_ACTION_LOGIN_SUCCESS
                || msg.what == R.id.APP_MSG_REFRESH_BABY_LIST) {
            if (babyListFragment != null) {
                babyListFragment.handleMessage(msg);
            }
        } else if (msg.what == R.id.APP_MSG_SHOW_BABY_LIST) {
            //显示宝宝列表
            showBabyList(false);
        } else if (msg.what == R.id.APP_MSG_SHOW_RECORD_LIST) {
            //显示宝宝记录列表
            long babyId = (Long) msg.obj;
            // msg.obj must hold a Long for this message; the cast and unboxing fail with any other
            // object, including null.
            showRecordList(false, babyId);
        } else if (msg.what == R.id.MSG_MOB_STATUS_NETWORKINFO_CHANGE &&
                currentFragment instanceof RecordListFragment) {
            // Forwarded only while the record list is current; with the baby list showing, only
            // the base handler sees a network change.
            currentFragment.handleMessage(msg); //通知record-list网络信息的变化
        }
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    public void showInitialFragment() {
        // -1 is the default for a missing key; any other stored value, including 0, is used as a
        // baby id.
        long recentVisitedBabyId = Prefs
                .getLong("KEY_RECENT_VISIT_BABY_ID", -1L);
        if (recentVisitedBabyId != -1L) {
            //直接显示上次操作的记录列表
            showBabyList(true);
            // The baby list goes in first so the record list's transaction has a fragment to hide
            // and a back-stack entry to return to.
            showRecordList(true, recentVisitedBabyId);
        } else {
            //直接显示宝宝列表
            showBabyList(true);
        }
    }

    public void showBabyList(boolean initial) {
        // Created once and then reused on later calls.
        if (babyListFragment == null) {
            babyListFragment = BabyListFragment.newInstance();
        }
        // replace removes every fragment in the container, including a record list added earlier,
        // before adding the baby list; commitAllowingStateLoss lets this run after state has been
        // saved, such as from a message.
        childFragmentManager.beginTransaction()
                .replace(R.id.frl_time_house, babyListFragment)
                .show(babyListFragment).commitAllowingStateLoss();
        // First displays are not reported; on a switch the record list's end is reported before
        // the baby list's start.
        if (!initial) {
            StatsReporter.onFragmentEnd(recordListFragment);
            StatsReporter.onFragmentStart(babyListFragment);
        }
        currentFragment = babyListFragment;
    }

    private void showRecordList(boolean initial, long babyId) {
        // A new record list is made on every call, so the field refers to the most recent one for
        // the given babyId.
        recordListFragment = RecordListFragment.newInstance(babyId);
        // add keeps the baby list in the container, only hidden, and the back-stack entry lets a
        // pop undo both the add and the hide.
        childFragmentManager.beginTransaction()
                .add(R.id.frl_time_house, recordListFragment)
                .addToBackStack(RecordListFragment.class.getSimpleName())
                .hide(babyListFragment).commitAllowingStateLoss();
        if (!initial) {
            StatsReporter.onFragmentEnd(babyListFragment);
            StatsReporter.onFragmentStart(recordListFragment);
        }
        // This reference decides where back presses and network change messages go.
        currentFragment = recordListFragment;
    }

}
