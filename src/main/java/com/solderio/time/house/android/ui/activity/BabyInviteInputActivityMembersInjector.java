package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * No field declared by BabyInviteInputActivity itself is set here. All three providers go to the
 * base-class injectors.
 */
public final class BabyInviteInputActivityMembersInjector implements MembersInjector<BabyInviteInputActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> serviceProvider;

  private final Provider<RecordUploader2> settingsProvider;

  public BabyInviteInputActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> serviceProvider, Provider<RecordUploader2> settingsProvider) {  
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<BabyInviteInputActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> serviceProvider, Provider<RecordUploader2> settingsProvider) {  
      return new BabyInviteInputActivityMembersInjector(babyDaoProvider, serviceProvider, settingsProvider);
  }

  @Override
  public void injectMembers(BabyInviteInputActivity instance) {
    // A null instance fails fast, before any provider's get() is called, so no dependency is
    // created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    // The provider held as serviceProvider fills the data manager, and settingsProvider fills the
    // upload manager. Keep that pairing when reordering arguments.
    ToolBarActivityMembersInjector.injectDataManager(instance, serviceProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, settingsProvider);
  }
}
