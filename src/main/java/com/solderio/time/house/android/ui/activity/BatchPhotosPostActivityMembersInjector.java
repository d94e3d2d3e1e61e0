/*
 * Supplies an existing BatchPhotosPostActivity with its three dependencies. The constructor keeps
 * the providers and create forwards to it. Each injectMembers call rejects a null activity, then
 * gives the activity and one provider at a time to the shared BaseActivity and ToolBarActivity
 * helpers.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BatchPhotosPostActivityMembersInjector implements MembersInjector<BatchPhotosPostActivity> {
  /**
   * Held as a provider, so for each injectMembers call the helper that receives it decides when
   * get() is invoked.
   */
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> dataManagerProvider;

  private final Provider<RecordUploader2> uploadManagerProvider;

  public BatchPhotosPostActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is stored without
    // complaint.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static MembersInjector<BatchPhotosPostActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> dataManagerProvider, Provider<RecordUploader2> uploadManagerProvider) {  
      return new BatchPhotosPostActivityMembersInjector(babyDaoProvider, dataManagerProvider, uploadManagerProvider);
  }

  @Override
  public void injectMembers(BatchPhotosPostActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is babyDao, then data manager, then upload manager; an exception in one step leaves
    // the later steps undone.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
  }
}
