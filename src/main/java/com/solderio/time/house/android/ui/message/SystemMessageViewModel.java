/*
 * Turns message-list page requests into repository results for the system message screen.
 * loadMessages sets the latest request, and a switchMap then calls fetchMessageList for it. Each
 * new request therefore replaces the previous repository source, and only the newest request's
 * results reach observers of getListResult.
 */
package com.solderio.time.house.android.ui.message;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.api.req.MessageListReq;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.util.NullLiveData;
import com.solderio.time.house.android.vo.Resource;
import com.solderio.time.house.android.vo.query.MessageQuery;

import java.util.List;

import javax.inject.Inject;

public class SystemMessageViewModel extends ViewModel {
  private final MutableLiveData<MessageListReq> listRequest = new MutableLiveData();
  private final LiveData<Resource<List<MessageQuery>>> listResult;

  private RecordRepository repository;

  @Inject public SystemMessageViewModel(RecordRepository repository) {
    this.repository = repository;

    listResult =
        Transformations.switchMap(listRequest, new Function<MessageListReq, LiveData<Resource<List<MessageQuery>>>>() {
          @Override
          public LiveData<Resource<List<MessageQuery>>> apply(MessageListReq req) {
            // A null request is answered by NullLiveData instead of a repository fetch.
            if (req == null) {
              return NullLiveData.create();
            }
            return repository.fetchMessageList(req);
          }
        });
  }

  /**
   * This uses setValue, so it must be called on the main thread.
   */
  public void loadMessages(MessageListReq req) {
    listRequest.setValue(req);
  }

  public LiveData<Resource<List<MessageQuery>>> getListResult() {
    return listResult;
  }
}
