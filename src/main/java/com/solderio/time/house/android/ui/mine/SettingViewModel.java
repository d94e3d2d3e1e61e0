/*
 * Backs the settings screen with two repositories. Logout goes through UserRepository as LiveData,
 * while record cleanup, unposted counts and unposted file paths come from RecordRepository. The
 * size and count methods return cold Observables that do no work until subscribed and choose no
 * scheduler, so the caller decides the thread; the fragment subscribes them on io. The cleanup
 * methods return nothing and forward to the repository.
 */
package com.solderio.time.house.android.ui.mine;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.facedetect.ImageCacheManager;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.repository.UserRepository;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.network.NineteenBaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SettingViewModel extends ViewModel {
    private UserRepository userRepository;
    private RecordRepository recordRepository;

    @Inject
    public SettingViewModel(UserRepository userRepository, RecordRepository recordRepository) {
        this.userRepository = userRepository;
        this.recordRepository = recordRepository;
    }

    public LiveData<Resource<NineteenBaseResponse>> getLogoutResult() {
        return userRepository.logout();
    }

    public void updateRecordFileOrder(int oldFileOrder, int newFileOrder) {
        this.recordRepository.updateRecordFileOrder(oldFileOrder, newFileOrder);
    }

    public void cleanUnpostedFiles() {
        this.recordRepository.cleanUnpostedFilesAsync();
    }

    public void deleteOrphanPictures() {
        this.recordRepository.deleteOrphanPictures();
    }

    public void deleteAllRecords() {
        this.recordRepository.deleteAllRecords();
    }

    /**
     * Emits the image cache size once and then completes; an exception thrown by getCacheSize
     * reaches the subscriber as an error.
     */
    public Observable<Long> getCacheSize() {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                emitter.onNext(ImageCacheManager.getInstance().getCacheSize());
                emitter.onComplete();
            }
        });
    }

    public Observable<Long> calculateFileSize() {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                // Paths whose file no longer exists are skipped. Example: files of 100 and 50
                // bytes plus one missing path sum to 150. A null or empty list emits 0 and
                // completes.
                List<String> filePaths = recordRepository.collectUnpostedFilePaths(false);
                long totalSizeLong = 0;
                if (filePaths != null && filePaths.size() > 0) {
                    for (int i = 0; i < filePaths.size(); i++) {
                        String path = filePaths.get(i);
                        File file = new File(path);
                        if (file.exists()) {
                            totalSizeLong += file.length();
                        }
                    }

                    emitter.onNext(totalSizeLong);
                    emitter.onComplete();
                } else {
                    emitter.onNext(0L);
                    emitter.onComplete();
                }
            }
        });
    }

    public Observable<Integer> getUnpostedCount() {
        // fromCallable emits the single returned count. If the repository throws, or returns null,
        // RxJava 2 delivers an error instead, and the fragment handles that error by showing the
        // plain logout dialog.
        return Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return recordRepository.getRecordNotYetUploadedCount();
            }
        });
    }
}
