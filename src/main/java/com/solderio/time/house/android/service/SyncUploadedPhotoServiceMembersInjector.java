/*
 * Gives a SyncUploadedPhotoService its MainApi client and FilePathDao, either both at once through
 * injectMembers or one at a time through the static helpers.
 */
package com.solderio.time.house.android.service;

import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.db.FilePathDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncUploadedPhotoServiceMembersInjector implements MembersInjector<SyncUploadedPhotoService> {
  private final Provider<MainApi> apiProvider;
  private final Provider<FilePathDao> filePathDaoProvider;

  public SyncUploadedPhotoServiceMembersInjector(Provider<MainApi> apiProvider, Provider<FilePathDao> filePathDaoProvider) {  
    // Asserts are checked only with assertions enabled; without them a null provider fails later
    // at get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert filePathDaoProvider != null;
    this.filePathDaoProvider = filePathDaoProvider;
  }

  public static MembersInjector<SyncUploadedPhotoService> create(Provider<MainApi> apiProvider, Provider<FilePathDao> filePathDaoProvider) {  
      return new SyncUploadedPhotoServiceMembersInjector(apiProvider, filePathDaoProvider);
  }

  @Override
  public void injectMembers(SyncUploadedPhotoService instance) {
    // The null check comes before any get(), so a null service never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiProvider.get();
    instance.filePathDao = filePathDaoProvider.get();
  }
  
  /**
   * Writes apiService directly with no null check, the same field injectMembers sets first.
   */
  public static void injectApiService(SyncUploadedPhotoService instance, Provider<MainApi> apiProvider) {
    instance.apiService = apiProvider.get();
  }
  
  public static void injectFilePathDao(SyncUploadedPhotoService instance, Provider<FilePathDao> filePathDaoProvider) {
    instance.filePathDao = filePathDaoProvider.get();
  }
}
