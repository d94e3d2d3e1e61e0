/*
 * Fills a FaceDetectActivity with four dependencies. Three go through the static helpers of
 * BaseActivityMembersInjector and ToolBarActivityMembersInjector, and the fourth is assigned
 * straight from its provider. The constructor and create take the providers in the same order that
 * injectMembers reads them. injectFaceRemindHelper performs only the fourth assignment, on its
 * own.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.FaceRemindHelper;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the three inherited fields plus faceRemindHelper, the one field of FaceDetectActivity itself.
 */
public final class FaceDetectActivityMembersInjector implements MembersInjector<FaceDetectActivity>{
  private final Provider<BabyDao> babyDaoProvider;
  private final Provider<RecordRepository> dataManagerProvider;
  private final Provider<RecordUploader2> uploadManagerProvider;
  /**
   * Supplies the one field this class writes directly rather than through a helper.
   */
  private final Provider<FaceRemindHelper> faceRemindHelperProvider;

  public FaceDetectActivityMembersInjector(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider,
      Provider<FaceRemindHelper> faceRemindHelperProvider) {  
    // These four asserts act only when Java assertions are enabled. Otherwise a null provider gets
    // through and fails later, when it is used.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
    assert faceRemindHelperProvider != null;
    this.faceRemindHelperProvider = faceRemindHelperProvider;
  }

  /**
   * The providers are passed on by position. Each has a distinct generic type, so passing two of
   * them in swapped order fails to compile rather than mixing up fields.
   */
  public static MembersInjector<FaceDetectActivity> create(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider,
      Provider<FaceRemindHelper> faceRemindHelperProvider) {  
    return new FaceDetectActivityMembersInjector(
        babyDaoProvider, dataManagerProvider, uploadManagerProvider, faceRemindHelperProvider);
  }

  @Override
  public void injectMembers(FaceDetectActivity instance) {  
    // Checked once, up front. For null, none of the four assignments below run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three inherited dependencies are set before faceRemindHelper. Each helper receives the
    // provider itself, so it decides when get() is called.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
    // faceRemindHelper is set last, from a new get() call, the same step injectFaceRemindHelper performs on
    // its own.
    instance.faceRemindHelper = faceRemindHelperProvider.get();
  }

  /**
   * Injects dependencies into the appropriate field.
   */
  public static void injectFaceRemindHelper(
      FaceDetectActivity instance, Provider<FaceRemindHelper> faceRemindHelperProvider) {  
    // Sets only faceRemindHelper and skips the inherited fields; instance is not checked, so null throws
    // NullPointerException here.
    instance.faceRemindHelper = faceRemindHelperProvider.get();
  }
}
