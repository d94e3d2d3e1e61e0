/*
 * Fills the injected fields of a RecentPlayListActivity from four providers. The dao, the record
 * repository and the uploader go through the shared base and toolbar injectors, and the view-model
 * factory is written directly into the activity. create and the constructor only store the
 * providers. Every injectMembers call asks each provider for a value again, so whether the
 * activity gets shared or fresh objects depends on how those providers are bound.
 */
package com.solderio.time.house.android.ui.song;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import javax.inject.Provider;

public final class RecentPlayListActivityMembersInjector implements MembersInjector<RecentPlayListActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> dataManagerProvider;

  private final Provider<RecordUploader2> uploadManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecentPlayListActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // These asserts only run when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later at its first get call.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecentPlayListActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new RecentPlayListActivityMembersInjector(babyDaoProvider, dataManagerProvider, uploadManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecentPlayListActivity instance) {
    // A null target is refused here with a clear message instead of failing inside the first
    // helper call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited base and toolbar fields are set first, then the activity's own viewModelFactory
    // field.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Writes only the view-model factory field, for callers that inject this one field without the
   * inherited ones.
   */
  public static void injectViewModelFactory(RecentPlayListActivity instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
