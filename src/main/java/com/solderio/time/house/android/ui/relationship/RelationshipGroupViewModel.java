/*
 * Supplies the relationship group screen. Each loadRelationships call posts a BabyReq into
 * babyRequest, and the switchMap built in the constructor points relationships at the repository's
 * sync LiveData for that request, so observers only see results for the latest request.
 * getRelationship passes straight through to the repository to load the current account's own
 * relationship.
 */
package com.solderio.time.house.android.ui.relationship;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;

import java.util.List;

import javax.inject.Inject;

public class RelationshipGroupViewModel extends ViewModel {

    private BabyRepository repository;

    private MutableLiveData<BabyReq> babyRequest = new MutableLiveData<>();

    private LiveData<Resource<List<Relationship>>> relationships;

    @Inject
    public RelationshipGroupViewModel(BabyRepository repository) {
        this.repository = repository;
        // A null request maps to NullLiveData. Setting a new request drops the source for the
        // previous one.
        this.relationships = Transformations.switchMap(babyRequest, new Function<BabyReq, LiveData<Resource<List<Relationship>>>>() {
            @Override
            public LiveData<Resource<List<Relationship>>> apply(BabyReq babyReq) {
                if (babyReq == null) {
                    return NullLiveData.create();
                } else {
                    return repository.syncRelationships(babyReq);
                }
            }
        });
    }

    public LiveData<Resource<List<Relationship>>> getRelationships() {
        return relationships;
    }

    public void loadRelationships(long babyId) {
        BabyReq babyReq = new BabyReq()
                .withBabyID(babyId);

        // setValue has to be called on the main thread, which holds here because the fragment
        // calls it from lifecycle and refresh callbacks.
        babyRequest.setValue(babyReq);
    }

    /**
     * Returns a new LiveData on every call, which is why the fragment removes its observers from
     * the previous one.
     */
    public LiveData<Relationship> getRelationship(Long babyId,Long accountId){
        return repository.loadMineRelationship(babyId,accountId);
    }
}
