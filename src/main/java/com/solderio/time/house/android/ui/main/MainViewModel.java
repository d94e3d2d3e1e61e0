/*
 * Backs the main screen. Two getters pass straight through to the user and record repositories for
 * the bind status and the unread message group count. syncUnloginRecords runs a once-per-day check
 * for records not yet posted while logged out. It compares a date string stored in Prefs with
 * today's formatted date. If they differ, it counts unposted records on the io scheduler, then on
 * the main thread reports the count and stores today's date.
 */
package com.solderio.time.house.android.ui.main;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.repository.UserRepository;
import com.solderio.time.house.android.util.BabyDateUtils;
import com.solderio.time.house.android.util.StatsReporter;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.helper.UserHelper;
import com.velravan.android.network.NineteenBaseResponse;
import com.pixplicity.easyprefs.library.Prefs;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MainViewModel extends ViewModel {

    private UserRepository userRepository;

    private RecordRepository recordRepository;

    @Inject
    public MainViewModel(UserRepository userRepository,
            RecordRepository recordRepository) {
        this.userRepository = userRepository;
        this.recordRepository = recordRepository;
    }

    public LiveData<Resource<NineteenBaseResponse>> getBindStatus() {
        return userRepository.fetchBindStatus();
    }

    public LiveData<Integer> getUnreadMessageGroupCount() {
        return recordRepository.getMessageGroupsCount();
    }

    public void syncUnloginRecords() {
        // A user id above zero counts as logged in; zero or a negative id falls through to the
        // daily check.
        if (UserHelper.getUserId() > 0L) {
            //已登录状态下无同步操作
            return;
        }
        // This key is written only further down, and only after a positive count was found.
        final String lastSync = Prefs
                .getString("KEY_UNLOGIN_RECORD_DATE", "");
        // Kept final so the subscriber stores exactly the string that was compared, even if the
        // day changes before the count arrives.
        final String today = BabyDateUtils.formatToday();
        if (lastSync.equals(today)) {
            //今日有同步过，直接返回
            return;
        }
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter)
                    throws Exception {
                // subscribeOn below moves this repository query to an io thread; emitting once and
                // then completing makes the stream deliver a single count.
                emitter.onNext(recordRepository.getUnpostRecordCount());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o)
                            throws Exception {
                        // observeOn places this call on the main thread, where Prefs is written.
                        handleUnloginCount((Integer) o);
                    }

                    public void handleUnloginCount(Integer count)
                            throws Exception {
                        // A zero count leaves the date unstored, so the query repeats on the next
                        // call that day. Example: three unposted records lead to a report of 3 and
                        // today's date being stored, and later calls the same day return at the
                        // date comparison.
                        if (count > 0) {
                            StatsReporter.reportOfflineRecordUpload(count);
                            Prefs.putString("KEY_UNLOGIN_RECORD_DATE",
                                    today);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o)
                            throws Exception {
                        // An error from the count query lands here instead of the success path, so
                        // no date is stored and a later call queries again.
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable e)
                            throws Exception {
                    }
                });
    }
}
