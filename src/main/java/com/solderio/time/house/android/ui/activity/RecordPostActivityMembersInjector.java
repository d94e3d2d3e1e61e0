/*
 * Wires a BabyDao, a RecordRepository and a RecordUploader2 into a RecordPostActivity. The three
 * providers stored at construction are passed, one per call, to static helpers of
 * BaseActivityMembersInjector and ToolBarActivityMembersInjector when injectMembers runs. create
 * is a static shortcut to the same constructor.
 */
package com.solderio.time.house.android.ui.activity;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordPostActivityMembersInjector implements MembersInjector<RecordPostActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> dataManagerProvider;

  private final Provider<RecordUploader2> uploadManagerProvider;

  public RecordPostActivityMembersInjector(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider) {
    // Null is checked by assert only if assertions are enabled; each provider is assigned
    // regardless.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static MembersInjector<RecordPostActivity> create(
      Provider<BabyDao> babyDaoProvider,
      Provider<RecordRepository> dataManagerProvider,
      Provider<RecordUploader2> uploadManagerProvider) {
    // A new injector comes back from every call; the providers are stored as passed.
    return new RecordPostActivityMembersInjector(babyDaoProvider, dataManagerProvider, uploadManagerProvider);
  }

  @Override
  public void injectMembers(RecordPostActivity instance) {
    // Null input throws before any provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BabyDao helper of BaseActivityMembersInjector goes first, then the two
    // ToolBarActivityMembersInjector helpers, each receiving its Provider unchanged.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, uploadManagerProvider);
  }
}
