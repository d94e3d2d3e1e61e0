/*
 * Exposes a message list that reloads whenever a new request is set, plus direct access to
 * records, accounts, babies, relationships, likes and comments. setRequest writes a MessageListReq
 * into requestLiveData, and the switchMap built in the constructor turns each value into a
 * LiveData. getMessages returns that switched stream, so observers follow only the latest request.
 * The other methods forward straight to RecordRepository or BabyRepository and keep no state here.
 */
package com.solderio.time.house.android.ui.message;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.CommentReq;
import com.solderio.time.house.android.api.req.MessageListReq;
import com.solderio.time.house.android.api.req.RecordLikeReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Account;
import com.solderio.time.house.android.vo.Baby;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.MessageQuery;
import com.solderio.time.house.android.vo.query.RecordQuery;

import java.util.List;

import javax.inject.Inject;

public class BabyMessageViewModel extends ViewModel {

    /**
     * Starts with no value, so messages emits nothing until setRequest is first called.
     */
    private final MutableLiveData<MessageListReq> requestLiveData = new MutableLiveData<>();

    /**
     * Observers attach to this one instance; switchMap swaps the repository source underneath it
     * on each new request.
     */
    private final LiveData<Resource<List<MessageQuery>>> messages;

    private RecordRepository recordRepository;

    private BabyRepository babyRepository;

    @Inject
    public BabyMessageViewModel(RecordRepository recordRepository,
            BabyRepository babyRepository) {
        this.recordRepository = recordRepository;
        this.babyRepository = babyRepository;
        // messages is derived from requestLiveData through this function. A null request yields
        // NullLiveData.create() and never reaches the repository; any other request goes to
        // fetchMessageList.
        messages = Transformations.switchMap(requestLiveData, new Function<MessageListReq, LiveData<Resource<List<MessageQuery>>>>() {
            @Override
            public LiveData<Resource<List<MessageQuery>>> apply(
                    MessageListReq input) {
                if (input == null) {
                    return NullLiveData.create();
                }
                return recordRepository.fetchMessageList(input);
            }
        });

    }

    public void setRequest(MessageListReq request) {
        // setValue is the main-thread LiveData setter; passing null switches messages to
        // NullLiveData.create() instead of a repository query.
        requestLiveData.setValue(request);
    }

    public LiveData<Resource<List<MessageQuery>>> getMessages() {
        return messages;
    }

    /**
     * Unlike the LiveData getters, this method and getAccount return plain values from the
     * repository on the calling thread.
     */
    public RecordQuery getRecordQuery(long recordId) {
        return recordRepository.loadRecordSync(recordId);
    }

    public Account getAccount(long accountId) {
        return recordRepository.getAccount(accountId);
    }

    public LiveData<Baby> getBaby(Long id) {
        // The id is a boxed Long here, while getRelationship takes a primitive long.
        return babyRepository.loadBaby(id);
    }

    public LiveData<Relationship> getRelationship(long babyId) {
        return recordRepository.loadRelationship(babyId);
    }

    /**
     * This and the three methods below hand their request to the repository and return nothing;
     * none touches requestLiveData, so messages changes only through setRequest or its current
     * repository source.
     */
    public void likeRecord(RecordLikeReq likeReq) {
        recordRepository.addRecordLike(likeReq);
    }

    public void unlikeRecord(RecordLikeReq likeReq) {
        recordRepository.markRecordLikeDeleted(likeReq);
    }

    public void addComment(CommentReq commentReq) {
        recordRepository.addRecordComment(commentReq);
    }

    public void deleteComment(CommentReq commentReq) {
        recordRepository.markRecordCommentDeleted(commentReq);
    }
}
