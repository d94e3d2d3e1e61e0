/*
 * Fills the injectable fields of a BabyTimeActivity from stored providers. injectMembers first
 * passes the babyDao, data manager and upload manager providers to helpers of the BaseActivity and
 * ToolBarActivity injectors. It then calls get() on providers directly and writes each result
 * straight into the activity's own fields. The six static inject methods each repeat one of those
 * direct writes, so a caller can set a single field without building the injector. create only
 * forwards to the constructor, with the arguments in the same order.
 */
package com.solderio.time.house.android.ui.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.FaceDetectManager;
import com.solderio.time.house.android.facedetect.FaceRemindHelper;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.home.PopupManager;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Three inherited fields plus six of the activity's own, set from eight providers.
 * uploadManagerProvider serves two fields.
 */
public final class BabyTimeActivityMembersInjector implements MembersInjector<BabyTimeActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> dataManagerProvider;

  private final Provider<RecordUploader2> uploadManagerProvider;

  /**
   * This provider and the four declared below it are read only by this class's own get() calls,
   * never through the base-class helpers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PopupManager> popupManagerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FaceRemindHelper> faceRemindHelperProvider;

  private final Provider<FaceDetectManager> faceDetectManagerProvider;

  public BabyTimeActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PopupManager> popupManagerProvider, Provider<AppExecutors> appExecutorsProvider, Provider<FaceRemindHelper> faceRemindHelperProvider, Provider<FaceDetectManager> faceDetectManagerProvider) {  
    // Each assert guards one argument and runs only with assertions enabled; the eight stores
    // happen in declaration order regardless.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert popupManagerProvider != null;
    this.popupManagerProvider = popupManagerProvider;
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
    assert faceRemindHelperProvider != null;
    this.faceRemindHelperProvider = faceRemindHelperProvider;
    assert faceDetectManagerProvider != null;
    this.faceDetectManagerProvider = faceDetectManagerProvider;
  }

  /**
   * Every parameter has a distinct Provider type, so passing arguments in the wrong order fails to
   * compile rather than injecting the wrong object.
   */
  public static MembersInjector<BabyTimeActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PopupManager> popupManagerProvider, Provider<AppExecutors> appExecutorsProvider, Provider<FaceRemindHelper> faceRemindHelperProvider, Provider<FaceDetectManager> faceDetectManagerProvider) {  
      return new BabyTimeActivityMembersInjector(babyDaoProvider, dataManagerProvider, uploadManagerProvider, viewModelFactoryProvider, popupManagerProvider, appExecutorsProvider, faceRemindHelperProvider, faceDetectManagerProvider);
  }

  @Override
  public void injectMembers(BabyTimeActivity instance) {
    // Throwing before the first helper call means no provider is read for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    // uploadManagerProvider is read twice, here and for recordUploader below. The two fields hold
    // one object only if that provider returns the same instance on each get().
    ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
    // From here on, fields are written in a fixed order; if any get() throws, fields later in the
    // list stay unset while earlier ones keep their new values.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.popupManager = popupManagerProvider.get();
    instance.recordUploader = uploadManagerProvider.get();
    instance.appExecutors = appExecutorsProvider.get();
    instance.faceRemindHelper = faceRemindHelperProvider.get();
    instance.faceDetectManager = faceDetectManagerProvider.get();
  }

  /**
   * Sets only viewModelFactory and does not check instance for null, so a null activity fails at
   * the field write with NullPointerException.
   */
  public static void injectViewModelFactory(BabyTimeActivity instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Reads the provider once per call; calling it twice may give the field a different object if
   * the provider does not return the same one each time.
   */
  public static void injectPopupManager(BabyTimeActivity instance, Provider<PopupManager> popupManagerProvider) {
    instance.popupManager = popupManagerProvider.get();
  }

  /**
   * Sets recordUploader only. The upload manager field, filled from the same provider in
   * injectMembers, is not touched.
   */
  public static void injectRecordUploader(BabyTimeActivity instance, Provider<RecordUploader2> uploadManagerProvider) {
    instance.recordUploader = uploadManagerProvider.get();
  }

  public static void injectAppExecutors(BabyTimeActivity instance, Provider<AppExecutors> appExecutorsProvider) {
    instance.appExecutors = appExecutorsProvider.get();
  }

  /**
   * Reads faceRemindHelperProvider once and assigns the result; a null return is stored as is.
   */
  public static void injectFaceRemindHelper(BabyTimeActivity instance, Provider<FaceRemindHelper> faceRemindHelperProvider) {
    instance.faceRemindHelper = faceRemindHelperProvider.get();
  }

  /**
   * Mirrors the last assignment in injectMembers; any exception from get() reaches the caller with
   * the field unchanged.
   */
  public static void injectFaceDetectManager(BabyTimeActivity instance, Provider<FaceDetectManager> faceDetectManagerProvider) {
    instance.faceDetectManager = faceDetectManagerProvider.get();
  }
}
