/*
 * Sets the dependencies of a PerfectPersonalInfoActivity. It holds three providers and, in
 * injectMembers, passes each to a static helper from the base or toolbar activity injector, base
 * first.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PerfectPersonalInfoActivityMembersInjector implements MembersInjector<PerfectPersonalInfoActivity>{
  /**
   * The three provider fields are final, so one injector can inject any number of activity
   * instances.
   */
  private final Provider<BabyDao> babyDaoProvider;
  private final Provider<RecordRepository> dataManagerProvider;
  private final Provider<RecordUploader2> uploadManagerProvider;

  public PerfectPersonalInfoActivityMembersInjector(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider) {  
    // Java asserts: they check for null only with assertions enabled. Otherwise the null is stored
    // and fails once a helper uses it.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  /**
   * Same effect as the constructor; it returns the result as a MembersInjector.
   */
  public static MembersInjector<PerfectPersonalInfoActivity> create(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider) {  
    return new PerfectPersonalInfoActivityMembersInjector(
        babyDaoProvider, dataManagerProvider, uploadManagerProvider);
  }

  @Override
  public void injectMembers(PerfectPersonalInfoActivity instance) {  
    // Stops null up front, so the helpers below can assume a real target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are forwarded unresolved, so any get() call happens inside the helpers.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
  }

  
}
