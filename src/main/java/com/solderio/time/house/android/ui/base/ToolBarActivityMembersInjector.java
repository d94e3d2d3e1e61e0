/*
 * Acts as a dagger MembersInjector that fills the three injected fields of a ToolBarActivity: the
 * inherited babyDao, plus dataManager and uploadManager. The constructor, or create, stores one
 * provider per field. injectMembers rejects a null instance, then calls get() on each provider in
 * field order. The static inject methods set a single field each and do no null check.
 */
package com.solderio.time.house.android.ui.base;

import dagger.MembersInjector;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;

import javax.inject.Provider;

public final class ToolBarActivityMembersInjector implements MembersInjector<ToolBarActivity> {
  private final Provider<BabyDao> babyDaoProvider;
  private final Provider<RecordRepository> dataManagerProvider;
  private final Provider<RecordUploader2> uploadManagerProvider;

  public ToolBarActivityMembersInjector(Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider) {  
    // assert runs only when assertions are enabled; otherwise a null provider shows up only when
    // get() is called during injection.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static MembersInjector<ToolBarActivity> create(Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider) {
      return new ToolBarActivityMembersInjector(babyDaoProvider, dataManagerProvider, uploadManagerProvider);
  }

  @Override
  public void injectMembers(ToolBarActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited babyDao is set here directly, in addition to the two fields this class
    // declares.
    instance.babyDao = babyDaoProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.uploadManager = uploadManagerProvider.get();
  }

  public static void injectDataManager(ToolBarActivity instance,
      Provider<RecordRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectUploadManager(ToolBarActivity instance,
      Provider<RecordUploader2> uploadManagerProvider) {
    instance.uploadManager = uploadManagerProvider.get();
  }
}
