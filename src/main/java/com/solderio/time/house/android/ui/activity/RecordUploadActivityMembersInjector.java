/*
 * Fills four dependencies of a RecordUploadActivity. Three of them, BabyDao, RecordRepository and
 * RecordUploader2, are handed with their providers to static helpers of
 * BaseActivityMembersInjector and ToolBarActivityMembersInjector. The fourth, a
 * ViewModelProvider.Factory, is fetched and assigned directly to the activity's viewModelFactory
 * field. A static injectViewModelFactory does that last assignment on its own, without building
 * the injector.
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

public final class RecordUploadActivityMembersInjector implements MembersInjector<RecordUploadActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> dataManagerProvider;

  private final Provider<RecordUploader2> uploadManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecordUploadActivityMembersInjector(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // The asserts check the four providers only when assertions are enabled; the fields are set
    // either way.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecordUploadActivity> create(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Builds a new injector around the four providers; it holds no state beyond them.
    return new RecordUploadActivityMembersInjector(
        babyDaoProvider, dataManagerProvider, uploadManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecordUploadActivity instance) {
    // A null activity is refused before any helper runs or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
    // Unlike the helper calls above, this line calls get() itself and stores the returned factory.
    // It runs last, after the three shared fields have been handed to their helpers.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Performs the same viewModelFactory assignment as injectMembers, but without the null check on
   * the instance. It calls get() each time it is invoked.
   */
  public static void injectViewModelFactory(
      RecordUploadActivity instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
