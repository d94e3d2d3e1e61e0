/*
 * Thin view model between the fragment and BabyRepository. Loading and remote updates hand back
 * the repository's LiveData directly, while relationshipLiveData keeps the Relationship that the
 * fragment sets and reads.
 */
package com.solderio.time.house.android.ui.relationship;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;

import javax.inject.Inject;

/**
 * Holds the relationship being edited, apart from the repository's load stream. It changes only
 * through setRelationship.
 */
public class PerfectRelationshipViewModel extends ViewModel{

    private BabyRepository repository;

    private MutableLiveData<Relationship> relationshipLiveData = new MutableLiveData<>();

    @Inject
    public PerfectRelationshipViewModel(BabyRepository repository){
        this.repository = repository;
    }

    /**
     * Returns the repository's stream unchanged and never fills relationshipLiveData; the caller
     * has to do that through setRelationship.
     */
    public LiveData<Relationship> loadRelationship(Long babyID, Long relationID){
        return repository.loadRelationship(babyID, relationID);
    }

    public void setRelationship(Relationship relationship){
        relationshipLiveData.setValue(relationship);
    }

    /**
     * Returns the mutable holder itself, and the fragment changes the held object's fields without
     * posting a new value.
     */
    public MutableLiveData<Relationship> getRelationshipLiveData() {
        return relationshipLiveData;
    }

    public LiveData<Resource<Relationship>> updateRelationshipRemote(BabyReq req){
        return repository.updateRelationshipRemote(req);
    }
}
