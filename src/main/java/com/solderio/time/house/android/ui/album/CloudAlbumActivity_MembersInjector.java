package com.solderio.time.house.android.ui.album;

import dagger.MembersInjector;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import javax.inject.Provider;

public final class CloudAlbumActivity_MembersInjector implements MembersInjector<CloudAlbumActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> albumRepositoryProvider;

  private final Provider<RecordUploader2> fileStorageProvider;

  public CloudAlbumActivity_MembersInjector(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> albumRepositoryProvider,
      Provider<RecordUploader2> fileStorageProvider) {
    // These asserts run only when assertions are enabled. Otherwise null providers are accepted
    // here.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert albumRepositoryProvider != null;
    this.albumRepositoryProvider = albumRepositoryProvider;
    assert fileStorageProvider != null;
    this.fileStorageProvider = fileStorageProvider;
  }

  public static MembersInjector<CloudAlbumActivity> create(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> albumRepositoryProvider,
      Provider<RecordUploader2> fileStorageProvider) {
    return new CloudAlbumActivity_MembersInjector(
        babyDaoProvider, albumRepositoryProvider, fileStorageProvider);
  }

  @Override
  public void injectMembers(CloudAlbumActivity instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Fields are set through the base-class injectors: first the base activity's, then the
      // toolbar activity's two.
      BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
      ToolBarActivityMembersInjector.injectDataManager(instance, albumRepositoryProvider);
      ToolBarActivityMembersInjector.injectUploadManager(instance, fileStorageProvider);
    }
  }
}
