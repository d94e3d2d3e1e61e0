/*
 * Fills the dependencies of an existing BabyInviteInputActivity instance from three stored
 * providers. The static create method only forwards to the constructor, which keeps the providers.
 * injectMembers then passes the instance and each provider, not a value, to helpers of the
 * BaseActivity and ToolBarActivity injectors.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BabyInviteInputActivityMembersInjector implements MembersInjector<BabyInviteInputActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> dataManagerProvider;

  private final Provider<RecordUploader2> uploadManagerProvider;

  public BabyInviteInputActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider) {  
    // These null checks depend on assertions being enabled at run time; with them off, a null
    // provider is accepted and stored.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static MembersInjector<BabyInviteInputActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider) {  
      return new BabyInviteInputActivityMembersInjector(babyDaoProvider, dataManagerProvider, uploadManagerProvider);
  }

  @Override
  public void injectMembers(BabyInviteInputActivity instance) {
    // A null instance is rejected before any provider is touched, so no helper runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three helpers run one after another; if one throws, the helpers after it are not called
    // and their fields stay as they were.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    // The provider held as dataManagerProvider fills the data manager, and uploadManagerProvider fills the
    // upload manager. Keep that pairing when reordering arguments.
    ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
  }
}
