/*
 * Passes the account screen's bind, unbind and bind-status requests straight to UserRepository and
 * returns its LiveData of Resource<NineteenBaseResponse>. AccountManagerFragment observes that
 * LiveData for the LOADING, SUCCESS and LOGIN states, and creates this class through its injected
 * factory, which supplies the repository.
 */
package com.solderio.time.house.android.ui.mine.setting;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.solderio.time.house.android.repository.UserRepository;
import com.solderio.time.house.android.vo.Resource;
import com.velravan.android.network.NineteenBaseResponse;
import com.velravan.android.user.entity.request.NineteenBindWithOAuthReq;
import com.velravan.android.user.entity.request.NineteenRemoveOAuthReq;

import javax.inject.Inject;

public class AccoutManagerViewModel extends ViewModel {
  private UserRepository repository;

  @Inject
  public AccoutManagerViewModel(UserRepository repository) {
    this.repository = repository;
  }

  public LiveData<Resource<NineteenBaseResponse>> bindWithOAuth(NineteenBindWithOAuthReq req){
    return repository.bindOAuth(req);
  }

  public LiveData<Resource<NineteenBaseResponse>> removeOAuth(NineteenRemoveOAuthReq req){
    return repository.unbindOAuth(req);
  }

  /**
   * Called from setupViews; on success the fragment turns the reply into provider codes stored in
   * preferences.
   */
  public LiveData<Resource<NineteenBaseResponse>> getBindings(){
    return repository.fetchBindStatus();
  }
}
