/*
 * Gives the relationship info screen its data by wrapping BabyRepository. Local reads
 * (getRelationship, getCachedRelationship) return repository LiveData directly. The remote detail
 * fetch is request-driven: loadRelationship sets a RelationReq, and getResource exposes a
 * switchMap over it. Update and delete calls pass straight to the repository.
 */
package com.solderio.time.house.android.ui.relationship;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.req.RelationReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;

import javax.inject.Inject;

public class RelationshipInfoViewModel extends ViewModel {

    /**
     * Input of the switchMap; each value set here starts a new detail fetch.
     */
    private final MutableLiveData<RelationReq> relationReqs;
    private BabyRepository repository;
    private final LiveData<Resource<Relationship>> resourceData;


    @Inject
    public RelationshipInfoViewModel(BabyRepository repository) {
        relationReqs = new MutableLiveData<>();
        this.repository = repository;
        // Each new request drops the previous repository LiveData and subscribes to the new one. A
        // null request maps to NullLiveData rather than a fetch.
        resourceData = Transformations.switchMap(relationReqs, req -> {
            if (req == null) {
                return NullLiveData.create();
            } else {
                return repository.fetchRelationDetail(req);
            }

        });
    }

    /**
     * Returns a new repository LiveData on each call; nothing is cached in this view model.
     */
    public LiveData<Relationship> getRelationship(Long babyId, Long relationshipId) {
        return repository.loadRelationship(babyId, relationshipId);
    }


    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void loadRelationship(RelationReq req) {
        relationReqs.setValue(req);
    }

    public LiveData<Resource<Relationship>> getResource() {
        return resourceData;
    }

    public LiveData<Relationship> getCachedRelationship(final Long babyId, final Long accountId) {
        return repository.loadMineRelationship(babyId,accountId);
    }

    public LiveData<Resource<Relationship>> updateRelationshipRemote(BabyReq req) {
        return repository.updateRelationshipRemote(req);
    }
    public void updateRelationshipInfo(BabyReq req) {

        repository.updateRelationshipInfo(req);
    }
    public LiveData<Resource<Relationship>> deleteRelationship(BabyReq req) {
        return repository.deleteRelationship(req);
    }

}
