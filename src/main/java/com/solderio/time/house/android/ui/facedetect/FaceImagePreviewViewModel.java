/*
 * Holds the repositories the preview screen is built with. It wraps a face item update in an
 * Observable that writes on the io scheduler and delivers the result on the Android main thread.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.vo.FaceItem;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class FaceImagePreviewViewModel extends ViewModel {
    private BabyRepository repository;
    private RecordRepository recordRepository;
    private FilePathDao filePathDao;

    @Inject
    public FaceImagePreviewViewModel(BabyRepository babyRepository,
                                     RecordRepository recordRepository,
                                     FilePathDao filePathDao) {
        this.repository = babyRepository;
        this.recordRepository = recordRepository;
        this.filePathDao = filePathDao;
    }


    /**
     * 更新faceItem
     *
     * @param item
     */
    public Observable<Boolean> deleteFaceItem(FaceItem item) {
        // Nothing runs until someone subscribes. The update then runs on an io thread, and true is
        // emitted only if updateFaceItem returns without throwing. A thrown exception becomes
        // onError. No onComplete is sent, so a subscriber sees one item and no completion.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                repository.updateFaceItem(item);
                e.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
