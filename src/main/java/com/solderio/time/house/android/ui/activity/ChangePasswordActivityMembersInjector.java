/*
 * Injects three dependencies into a ChangePasswordActivity that already exists. create does
 * nothing but call the constructor, which records the three providers. injectMembers may be called
 * once per activity instance and passes that instance, with each stored provider in turn, to
 * static helpers of the BaseActivity and ToolBarActivity injectors.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
  /**
   * The three providers are final and set only in the constructor, so an injector always injects
   * from the same sources.
   */
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> dataManagerProvider;

  private final Provider<RecordUploader2> uploadManagerProvider;

  public ChangePasswordActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider) {  
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    // Unchecked when assertions are off. A null uploadManagerProvider would then throw only inside
    // injectMembers.
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider) {  
      // Returns the injector typed as the MembersInjector interface, with no checks beyond the
      // constructor's asserts.
      return new ChangePasswordActivityMembersInjector(babyDaoProvider, dataManagerProvider, uploadManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Rejecting a null instance up front keeps every helper from being called with it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManagerProvider goes to the data manager and uploadManagerProvider to the upload manager. Keep
    // this pairing if arguments are reordered.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    // Runs only after the two calls above have returned normally; an exception there leaves this
    // field unset.
    ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
  }
}
