package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills only the fields BabyInviteActivity inherits, by handing each provider to the base-class
 * injector that owns that field.
 */
public final class BabyInviteActivityMembersInjector implements MembersInjector<BabyInviteActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> serviceProvider;

  private final Provider<RecordUploader2> settingsProvider;

  public BabyInviteActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> serviceProvider, Provider<RecordUploader2> settingsProvider) {  
    // Asserts run only when the JVM enables them; otherwise a null provider is stored and fails
    // later, at the first injection.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<BabyInviteActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> serviceProvider, Provider<RecordUploader2> settingsProvider) {  
      return new BabyInviteActivityMembersInjector(babyDaoProvider, serviceProvider, settingsProvider);
  }

  @Override
  public void injectMembers(BabyInviteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then toolbar ones. Each get() runs now, on every call to
    // injectMembers.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, serviceProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, settingsProvider);
  }
}
