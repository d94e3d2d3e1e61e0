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
 * settingsProvider serves two fields.
 */
public final class BabyTimeActivityMembersInjector implements MembersInjector<BabyTimeActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> serviceProvider;

  private final Provider<RecordUploader2> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provider names differ from the fields they fill: userProvider fills pageTracker, pushProvider
   * fills appExecutors, cityProvider fills pushManager, and photoProvider fills faceDetectManager.
   */
  private final Provider<PopupManager> userProvider;

  private final Provider<AppExecutors> pushProvider;

  private final Provider<FaceRemindHelper> cityProvider;

  private final Provider<FaceDetectManager> photoProvider;

  public BabyTimeActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> serviceProvider, Provider<RecordUploader2> settingsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PopupManager> userProvider, Provider<AppExecutors> pushProvider, Provider<FaceRemindHelper> cityProvider, Provider<FaceDetectManager> photoProvider) {  
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert pushProvider != null;
    this.pushProvider = pushProvider;
    assert cityProvider != null;
    this.cityProvider = cityProvider;
    assert photoProvider != null;
    this.photoProvider = photoProvider;
  }

  public static MembersInjector<BabyTimeActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> serviceProvider, Provider<RecordUploader2> settingsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PopupManager> userProvider, Provider<AppExecutors> pushProvider, Provider<FaceRemindHelper> cityProvider, Provider<FaceDetectManager> photoProvider) {  
      return new BabyTimeActivityMembersInjector(babyDaoProvider, serviceProvider, settingsProvider, viewModelFactoryProvider, userProvider, pushProvider, cityProvider, photoProvider);
  }

  @Override
  public void injectMembers(BabyTimeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, serviceProvider);
    // settingsProvider is read twice, here and for networkStateMonitor below. The two fields hold
    // one object only if that provider returns the same instance on each get().
    ToolBarActivityMembersInjector.injectUploadManager(instance, settingsProvider);
    // Own fields are set after inherited ones, in one pass. A provider that throws leaves every
    // later field unset.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.pageTracker = userProvider.get();
    instance.networkStateMonitor = settingsProvider.get();
    instance.appExecutors = pushProvider.get();
    instance.pushManager = cityProvider.get();
    instance.faceDetectManager = photoProvider.get();
  }

  /**
   * These static setters let another injector fill single fields. None of them checks instance for
   * null, and the fields they write must not be private.
   */
  public static void injectViewModelFactory(BabyTimeActivity instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectUser(BabyTimeActivity instance, Provider<PopupManager> userProvider) {
    instance.pageTracker = userProvider.get();
  }

  /**
   * Sets networkStateMonitor only. The upload manager field, filled from the same provider in
   * injectMembers, is not touched.
   */
  public static void injectSettings(BabyTimeActivity instance, Provider<RecordUploader2> settingsProvider) {
    instance.networkStateMonitor = settingsProvider.get();
  }

  public static void injectPush(BabyTimeActivity instance, Provider<AppExecutors> pushProvider) {
    instance.appExecutors = pushProvider.get();
  }

  public static void injectCity(BabyTimeActivity instance, Provider<FaceRemindHelper> cityProvider) {
    instance.pushManager = cityProvider.get();
  }

  public static void injectPhoto(BabyTimeActivity instance, Provider<FaceDetectManager> photoProvider) {
    instance.faceDetectManager = photoProvider.get();
  }
}
