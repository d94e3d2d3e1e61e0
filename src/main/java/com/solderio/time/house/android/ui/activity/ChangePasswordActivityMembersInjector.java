package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects only inherited fields into ChangePasswordActivity, through the base-class static
 * helpers.
 */
public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> serviceProvider;

  private final Provider<RecordUploader2> settingsProvider;

  public ChangePasswordActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> serviceProvider, Provider<RecordUploader2> settingsProvider) {  
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    // Unchecked when assertions are off. A null settingsProvider would then throw only inside
    // injectMembers.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> serviceProvider, Provider<RecordUploader2> settingsProvider) {  
      return new ChangePasswordActivityMembersInjector(babyDaoProvider, serviceProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // serviceProvider goes to the data manager and settingsProvider to the upload manager. Keep
    // this pairing if arguments are reordered.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, serviceProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, settingsProvider);
  }
}
