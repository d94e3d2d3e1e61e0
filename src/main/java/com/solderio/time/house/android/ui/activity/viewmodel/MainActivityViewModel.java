/*
 * Gives the main screen one object that forwards to three repositories: the user repository for
 * session refresh and user info sync, the baby repository for the local baby, record counts and
 * message groups, and the record repository for file order and file cleanup. It keeps no state of
 * its own beyond these references. Each method calls its repository again every time it is
 * invoked.
 */
package com.solderio.time.house.android.ui.activity.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.repository.UserRepository;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.user.entity.NineteenUserEntity;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class MainActivityViewModel extends ViewModel {
    private BabyRepository repository;
    private UserRepository userRepository;
    private RecordRepository recordRepository;

    @Inject
    public MainActivityViewModel(BabyRepository repository, UserRepository userRepository, RecordRepository recordRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
        this.recordRepository = recordRepository;

    }

    /**
     * Returns whatever LiveData the repository's refreshSession produces; calling this again
     * starts another refresh request on the repository.
     */
    public LiveData<Resource<NineteenBaseResponse>> getRequestResult() {
        return userRepository.refreshSession();
    }

    public LiveData<Resource<NineteenUserEntity>> getUserResult() {
        return userRepository.syncUserInfo();
    }

    public Baby getCurrentBaby() {
        return repository.getLocalBaby();
    }

    /**
     * Reads the count from the local store for the given baby id, on the calling thread.
     */
    public int countRecords(long babyId) {
        return repository.getLocalRecordCount(babyId);
    }

    public void updateRecordFileOrder(int oldFileOrder, int newFileOrder) {
        recordRepository.updateRecordFileOrder(oldFileOrder, newFileOrder);
    }

    /**
     * groupId, key and page are captured by the anonymous Callable, so they are used as they were
     * at call time.
     */
    public Observable<MessageGroup> fetchMessageGroup(Long groupId, String key, int page) {
        // fromCallable delays the repository call until subscription and runs it on the
        // subscribing thread. A thrown exception reaches subscribers through onError, and in
        // RxJava 2 a null return is reported as a NullPointerException error. The raw Callable
        // makes the Observable type unchecked.
        return Observable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return loadMessageGroup();
            }

            public MessageGroup loadMessageGroup() throws Exception {
                return repository.loadMessageGroup(groupId, key, page);
            }
        });


    }

    public void cleanUnpostedFiles() {
        recordRepository.cleanUnpostedFilesAsync();
    }

    /**
     * Forwards directly; whether this blocks depends on RecordRepository.
     */
    public void deleteOrphanPictures() {
        recordRepository.deleteOrphanPictures();
    }

}
