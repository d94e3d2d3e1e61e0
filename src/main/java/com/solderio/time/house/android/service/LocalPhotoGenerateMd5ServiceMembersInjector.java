/*
 * Wires a LocalPhotoGenerateMd5Service with its file path DAO, its MainApi client and its
 * FileUploadedManager, each taken from a Provider held since construction. The instance method
 * sets all three together after rejecting a null target; the static helpers each set one field
 * from a caller-supplied provider.
 */
package com.solderio.time.house.android.service;

import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.facedetect.FileUploadedManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalPhotoGenerateMd5ServiceMembersInjector implements MembersInjector<LocalPhotoGenerateMd5Service> {
  private final Provider<FilePathDao> filePathDaoProvider;
  private final Provider<MainApi> apiProvider;
  private final Provider<FileUploadedManager> fileUploadedManagerProvider;

  public LocalPhotoGenerateMd5ServiceMembersInjector(Provider<FilePathDao> filePathDaoProvider, Provider<MainApi> apiProvider,   Provider<FileUploadedManager> fileUploadedManagerProvider) {  
    // Asserts run only with assertions enabled, so in a normal run a null provider is accepted
    // here and fails only when injection calls get().
    assert filePathDaoProvider != null;
    this.filePathDaoProvider = filePathDaoProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert fileUploadedManagerProvider != null;
    this.fileUploadedManagerProvider = fileUploadedManagerProvider;
  }

  public static MembersInjector<LocalPhotoGenerateMd5Service> create(Provider<FilePathDao> filePathDaoProvider, Provider<MainApi> apiProvider, Provider<FileUploadedManager> fileUploadedManagerProvider) {  
      return new LocalPhotoGenerateMd5ServiceMembersInjector(filePathDaoProvider, apiProvider, fileUploadedManagerProvider);
  }

  @Override
  public void injectMembers(LocalPhotoGenerateMd5Service instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.filePathDao = filePathDaoProvider.get();
    // The provider is named apiProvider but feeds the field apiService; the static helper
    // injectApiService uses the same pairing.
    instance.apiService = apiProvider.get();
    // get() is called per injection, so two services share a manager only if the provider itself
    // returns the same one.
    instance.fileUploadedManager = fileUploadedManagerProvider.get();
  }
  
  public static void injectFilePathDao(LocalPhotoGenerateMd5Service instance, Provider<FilePathDao> filePathDaoProvider) {
    instance.filePathDao = filePathDaoProvider.get();
  }
  
  public static void injectApiService(LocalPhotoGenerateMd5Service instance, Provider<MainApi> apiProvider) {
    instance.apiService = apiProvider.get();
  }
  
  public static void injectFileUploadedManager(LocalPhotoGenerateMd5Service instance, Provider<FileUploadedManager> fileUploadedManagerProvider) {
    instance.fileUploadedManager = fileUploadedManagerProvider.get();
  }
}
