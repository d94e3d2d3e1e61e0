/*
 * Fills the inherited fields of FaceImagePreviewActivity: a baby DAO, a record repository and an
 * uploader. It writes no fields itself. Instead it hands each provider to the static inject
 * methods of the two base-class injectors, so the activity gets exactly the fields its ancestors
 * declare.
 */
package com.solderio.time.house.android.ui.facedetect;

import dagger.MembersInjector;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import javax.inject.Provider;

public final class FaceImagePreviewActivity_MembersInjector
    implements MembersInjector<FaceImagePreviewActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> dataManagerProvider;

  private final Provider<RecordUploader2> uploadManagerProvider;

  public FaceImagePreviewActivity_MembersInjector(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider) {
    // The asserts are checked only when assertions are enabled. Otherwise a null provider fails
    // only when injectMembers calls through it.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static MembersInjector<FaceImagePreviewActivity> create(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider) {
    // create returns the same object the public constructor would, typed as the MembersInjector
    // interface.
    return new FaceImagePreviewActivity_MembersInjector(
        babyDaoProvider, dataManagerProvider, uploadManagerProvider);
  }

  @Override
  public void injectMembers(FaceImagePreviewActivity instance) {
    // A null activity is rejected before any base-class injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // babyDaoProvider goes to the BaseActivity injector. dataManagerProvider fills the data manager
    // and uploadManagerProvider fills the upload manager through the ToolBarActivity injector.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
  }
}
