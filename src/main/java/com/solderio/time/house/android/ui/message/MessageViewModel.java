/*
 * Serves the message-group screen by turning group requests and notification-setting requests into
 * repository LiveData results, and passes read, delete and relationship lookups straight to the
 * record repository. Each request type has its own MutableLiveData trigger feeding a switchMap.
 * Setting a new request therefore swaps the observed repository source, and results from an older
 * request stop reaching observers. Read and delete updates return nothing here, so callers see
 * their effect only through what the repository publishes.
 */
package com.solderio.time.house.android.ui.message;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.BabyReq;
import com.solderio.time.house.android.api.req.MessageGroupReq;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.MessageGroup;
import com.solderio.time.house.android.vo.Relationship;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.network.NineteenBaseResponse;

import java.util.List;

import javax.inject.Inject;

public class MessageViewModel extends ViewModel {

  private final MutableLiveData<MessageGroupReq> groupRequest = new MutableLiveData();
  private final LiveData<Resource<List<MessageGroup>>> groupResult;

  private final MutableLiveData<BabyReq> babyRequest = new MutableLiveData();
  private final LiveData<Resource<NineteenBaseResponse>> notifyResult;

  private RecordRepository repository;

  @Inject public MessageViewModel(RecordRepository repository, BabyRepository babyRepository) {
    this.repository = repository;

    // A null request is answered by NullLiveData instead of a repository call, so the trigger can
    // be reset without fetching anything.
    groupResult = Transformations.switchMap(groupRequest, new Function<MessageGroupReq, LiveData<Resource<List<MessageGroup>>>>() {
      @Override
      public LiveData<Resource<List<MessageGroup>>> apply(MessageGroupReq req) {
        if (req == null) {
          return NullLiveData.create();
        }
        return repository.fetchMessageGroups(req);
      }
    });

    notifyResult = Transformations.switchMap(babyRequest, input -> {
      if (input == null) {
        return NullLiveData.create();
      }

      return babyRepository.updateRelationshipNotify(input);
    });
  }

  public void loadGroups(MessageGroupReq req) {
    groupRequest.setValue(req);
  }

  public LiveData<Resource<List<MessageGroup>>> getGroupResult() {
    return groupResult;
  }

  public void markGroupRead(long groupID, int isRead) {
    repository.updateMessageHasRead(groupID, isRead);
  }

  public void updateNotify(long babyID, long relationID, int isNotify) {
    // The three values are packed into one BabyReq. Pushing it through babyRequest makes
    // getNotifyResult report this latest update; it uses setValue, so it must be called on the
    // main thread.
    BabyReq req = new BabyReq().withBabyID(babyID).withIsNotify(isNotify).withRelationID(relationID);
    babyRequest.setValue(req);
  }

  public LiveData<Resource<NineteenBaseResponse>> getNotifyResult() {
    return notifyResult;
  }

  public void deleteGroup(long groupID, int isDelete) {
    repository.markMessageDeleted(groupID, isDelete);
  }

  /**
   * This is a direct lookup, returned on the caller's thread rather than through LiveData.
   */
  public Relationship getRelationship(long babyID) {
    return repository.getRelationship(babyID);
  }
}
