package com.solderio.time.house.android.ui.song;

import dagger.MembersInjector;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.facedetect.RecordUploader2;
import com.solderio.time.house.android.repository.RecordRepository;
import com.solderio.time.house.android.ui.base.BaseActivityMembersInjector;
import com.solderio.time.house.android.ui.base.ToolBarActivityMembersInjector;

import javax.inject.Provider;

/**
 * SongMainActivity gets only the inherited base and toolbar fields; no viewModelFactory is set
 * here.
 */
public final class SongMainActivityMembersInjector implements MembersInjector<SongMainActivity> {
  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RecordRepository> serviceProvider;

  private final Provider<RecordUploader2> helperProvider;

  public SongMainActivityMembersInjector(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> serviceProvider, Provider<RecordUploader2> helperProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<SongMainActivity> create(Provider<BabyDao> babyDaoProvider, Provider<RecordRepository> serviceProvider, Provider<RecordUploader2> helperProvider) {
      return new SongMainActivityMembersInjector(babyDaoProvider, serviceProvider, helperProvider);
  }

  @Override
  public void injectMembers(SongMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class field first, then the two toolbar fields, each taking a value from its provider
    // on every call.
    BaseActivityMembersInjector.injectBabyDao(instance, babyDaoProvider);
    ToolBarActivityMembersInjector.injectDataManager(instance, serviceProvider);
    ToolBarActivityMembersInjector.injectUploadManager(instance, helperProvider);
  }
}
