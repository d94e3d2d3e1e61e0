package com.solderio.time.house.android.ui.facedetect;

import dagger.MembersInjector;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import javax.inject.Provider;

/**
 * The activity declares no injected fields of its own. Injection fills only base-class fields.
 */
public final class FaceImagePreviewActivity_MembersInjector
    implements MembersInjector<FaceImagePreviewActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> repositoryProvider;

  private final Provider<RecordUploader2> helperProvider;

  public FaceImagePreviewActivity_MembersInjector(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> repositoryProvider,
      Provider<RecordUploader2> helperProvider) {
    // These asserts run only with JVM assertions enabled. A null provider otherwise fails when
    // injectMembers calls get.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<FaceImagePreviewActivity> create(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> repositoryProvider,
      Provider<RecordUploader2> helperProvider) {
    return new FaceImagePreviewActivity_MembersInjector(
        babyDaoProvider, repositoryProvider, helperProvider);
  }

  @Override
  public void injectMembers(FaceImagePreviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // babyDaoProvider goes to the BaseActivity injector. repositoryProvider fills the data manager
    // and helperProvider fills the upload manager through the ToolBarActivity injector.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, repositoryProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, helperProvider);
  }
}
