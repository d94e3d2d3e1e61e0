/*
 * Sets four dependencies on an existing BabyPushInfoSettingActivity. Three go through the static
 * helpers of the BaseActivity and ToolBarActivity injectors, and the view model factory is written
 * directly into the activity's own field. The constructor stores the providers, create forwards to
 * it, and injectMembers reads them in the order shown each time it is called.
 * injectViewModelFactory lets another caller set just the factory field from the same kind of
 * provider.
 */
package com.solderio.time.house.android.ui.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BabyPushInfoSettingActivityMembersInjector implements MembersInjector<BabyPushInfoSettingActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> dataManagerProvider;

  private final Provider<RecordUploader2> uploadManagerProvider;

  /**
   * Only this provider is read directly with get(); the other three are handed to helper methods.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BabyPushInfoSettingActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    // Each assert runs only when assertions are enabled; the four assignments happen either way.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BabyPushInfoSettingActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
      return new BabyPushInfoSettingActivityMembersInjector(babyDaoProvider, dataManagerProvider, uploadManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BabyPushInfoSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
    // Runs last, so the factory field is set only after the three helper calls have returned
    // without throwing.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null; a null activity makes the field
   * write throw NullPointerException.
   */
  public static void injectViewModelFactory(BabyPushInfoSettingActivity instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
