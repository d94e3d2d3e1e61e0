/*
 * Sets the dependencies of a BabyInviteActivity that has already been constructed, using three
 * providers held by the injector. The constructor or create stores the providers once. Each later
 * injectMembers call reads them again for that one instance and hands all three to static helpers
 * of the two base-class injectors in a fixed order.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BabyInviteActivityMembersInjector implements MembersInjector<BabyInviteActivity> {
  /**
   * Providers are kept instead of values, so nothing is obtained until injectMembers runs, and one
   * injector can serve any number of activity instances.
   */
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> dataManagerProvider;

  private final Provider<RecordUploader2> uploadManagerProvider;

  public BabyInviteActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static MembersInjector<BabyInviteActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider) {  
      return new BabyInviteActivityMembersInjector(babyDaoProvider, dataManagerProvider, uploadManagerProvider);
  }

  @Override
  public void injectMembers(BabyInviteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers get the provider itself rather than a value, so they decide when get() is
    // called.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
  }
}
