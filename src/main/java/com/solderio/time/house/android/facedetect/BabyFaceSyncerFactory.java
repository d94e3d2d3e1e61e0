/*
 * Supplies FaceDetectManager instances for dependency injection. The factory keeps six providers,
 * and get() takes a current value from each and passes them, in constructor order, to a new
 * manager. create() is a static shortcut to the constructor. Managers share nothing created here;
 * anything they share comes from what the providers themselves return.
 */
package com.solderio.time.house.android.facedetect;

import android.content.Context;

import dagger.internal.Factory;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.BabyFaceGroupDao;
import com.solderio.time.house.android.db.RecordDao;

import javax.inject.Provider;

/**
 * Factory for FaceDetectManager from six providers. Every get() call constructs a new manager.
 */
public final class BabyFaceSyncerFactory implements Factory<FaceDetectManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BabyDb> babyDbProvider;

  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<BabyFaceGroupDao> babyFaceGroupDaoProvider;

  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public BabyFaceSyncerFactory(Provider<Context> contextProvider,
      Provider<BabyDb> babyDbProvider, Provider<BabyDao> babyDaoProvider,
      Provider<BabyFaceGroupDao> babyFaceGroupDaoProvider, Provider<RecordDao> recordDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // These null checks run only when assertions are enabled at runtime; with them off, a null
    // provider is stored and only fails as a NullPointerException inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert babyDbProvider != null;
    this.babyDbProvider = babyDbProvider;
    assert babyDaoProvider != null;
    this.babyDaoProvider = babyDaoProvider;
    assert babyFaceGroupDaoProvider != null;
    this.babyFaceGroupDaoProvider = babyFaceGroupDaoProvider;
    assert recordDaoProvider != null;
    this.recordDaoProvider = recordDaoProvider;
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public FaceDetectManager get() {
    // Each call builds a fresh manager, so two get() calls never return the same instance, though
    // they may share dependencies if a provider returns a shared value.
    return new FaceDetectManager(contextProvider.get(), babyDbProvider.get(), babyDaoProvider.get(), babyFaceGroupDaoProvider.get(), recordDaoProvider.get(), appExecutorsProvider.get());
  }

  public static Factory<FaceDetectManager> create(Provider<Context> contextProvider,
      Provider<BabyDb> babyDbProvider, Provider<BabyDao> babyDaoProvider,
      Provider<BabyFaceGroupDao> babyFaceGroupDaoProvider, Provider<RecordDao> recordDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new BabyFaceSyncerFactory(contextProvider, babyDbProvider, babyDaoProvider, babyFaceGroupDaoProvider, recordDaoProvider, appExecutorsProvider);
  }
}
