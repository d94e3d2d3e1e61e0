/*
 * Loads a baby by id from BabyRepository, and in its constructor connects a request LiveData to
 * the repository's basic-info update so that any BabyReq placed there starts an update.
 */
package com.solderio.time.house.android.ui.relationship;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.Nullable;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Resource;

import javax.inject.Inject;

@Deprecated
public class RelationshipViewModel extends ViewModel {

    private BabyRepository repository;
    private final MutableLiveData<BabyReq> reqLiveData = new MutableLiveData<>();

    @Inject
    public RelationshipViewModel(
            final BabyRepository repository) {
        this.repository = repository;
        // switchMap drops the previous update's LiveData when a new request arrives, and a null
        // request maps to NullLiveData so the repository is not called.
        Transformations.switchMap(reqLiveData, new Function<BabyReq, LiveData<Resource<Baby>>>() {
            @Override
            public LiveData<Resource<Baby>> apply(BabyReq input) {
                if (input == null) {
                    return NullLiveData.create();
                }
                return repository.updateBabyBasicInfo(input);

            }
        }).observeForever(new Observer<Resource<Baby>>() {
            // observeForever keeps the switchMap chain active without a lifecycle owner, while
            // this callback ignores every result.
            @Override
            public void onChanged(@Nullable Resource<Baby> resource) {

            }
        });

    }

    public LiveData<Baby> getBaby(Long babyId) {
        return repository.loadBaby(babyId);
    }

}
