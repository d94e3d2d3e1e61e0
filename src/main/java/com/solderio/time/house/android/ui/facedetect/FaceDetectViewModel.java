/*
 * Passes face items from the injected BabyRepository to observers as LiveData and forwards
 * deletion requests to the same repository; it keeps no state besides the repository reference.
 */
package com.solderio.time.house.android.ui.facedetect;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.vo.FaceItem;

import java.util.List;

import javax.inject.Inject;

public class FaceDetectViewModel extends ViewModel {

    private BabyRepository repository;

    @Inject
    public FaceDetectViewModel(BabyRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<FaceItem>> faceItems() {
        return repository.loadFaceItems();
    }

    public void deleteFaceItems(List<FaceItem> items) {
        repository.deleteFaceItems(items);
    }

}
