/*
 * Fills the injected fields of a CloudAlbumActivity from three providers. The constructor only
 * stores the providers. injectMembers passes the baby DAO provider to the base activity's injector
 * and the record repository and uploader providers to the toolbar activity's injector, so each
 * field is set by the helper belonging to the class that declares it.
 */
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

  private final Provider<RecordRepository> dataManagerProvider;

  private final Provider<RecordUploader2> uploadManagerProvider;

  public CloudAlbumActivity_MembersInjector(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static MembersInjector<CloudAlbumActivity> create(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider) {
    return new CloudAlbumActivity_MembersInjector(
        babyDaoProvider, dataManagerProvider, uploadManagerProvider);
  }

  @Override
  public void injectMembers(CloudAlbumActivity instance) {
    // A null activity is rejected before any provider is handed to the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The helpers are static, so this class holds no state beyond the three providers and can
      // inject any number of activities.
      BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
      ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
      ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
    }
  }
}
