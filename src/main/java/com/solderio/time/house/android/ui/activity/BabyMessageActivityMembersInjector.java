/*
 * Injects three dependencies into a BabyMessageActivity after it has been created. The constructor
 * keeps one provider per dependency, and create wraps that constructor for callers typed against
 * the MembersInjector interface. injectMembers hands the activity and each provider to the shared
 * base-class helpers in the order babyDao, data manager, upload manager.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BabyMessageActivityMembersInjector implements MembersInjector<BabyMessageActivity> {
  /**
   * Kept for the life of the injector and passed on at every injectMembers call, so each injection
   * asks the provider anew.
   */
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> dataManagerProvider;

  private final Provider<RecordUploader2> uploadManagerProvider;

  public BabyMessageActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider) {  
    // With assertions disabled none of these checks runs, and a null argument surfaces only when
    // injection uses it.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static MembersInjector<BabyMessageActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider) {  
      return new BabyMessageActivityMembersInjector(babyDaoProvider, dataManagerProvider, uploadManagerProvider);
  }

  @Override
  public void injectMembers(BabyMessageActivity instance) {
    // Failing here means no provider is read and no helper is called for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this or a later helper throws, fields set by earlier helpers keep their values and the
    // rest stay unset.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
  }
}
