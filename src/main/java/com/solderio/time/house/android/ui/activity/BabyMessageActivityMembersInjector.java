package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The constructor takes BabyDao, RecordRepository, RecordUploader2 in that order. create must pass
 * them in the same order.
 */
public final class BabyMessageActivityMembersInjector implements MembersInjector<BabyMessageActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> serviceProvider;

  private final Provider<RecordUploader2> settingsProvider;

  public BabyMessageActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> serviceProvider, Provider<RecordUploader2> settingsProvider) {  
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Returns the interface type, so callers rely only on injectMembers.
   */
  public static MembersInjector<BabyMessageActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> serviceProvider, Provider<RecordUploader2> settingsProvider) {  
      return new BabyMessageActivityMembersInjector(babyDaoProvider, serviceProvider, settingsProvider);
  }

  @Override
  public void injectMembers(BabyMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent-class fields are set before subclass ones. Every call pulls its value from the
    // provider at this moment.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, serviceProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, settingsProvider);
  }
}
