/*
 * Builds BabyRepository objects for dependency injection. The constructor stores ten providers,
 * and get() asks each one for a value and passes the results to a new BabyRepository. create wraps
 * the same providers in a new factory instance, while newRepositories skips providers and forwards
 * dependencies the caller already holds straight to the BabyRepository constructor. Nothing is
 * cached here, so every get() call produces a fresh repository, whatever the individual providers
 * return.
 */
package com.solderio.time.house.android.repository;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.api.MainApi;
import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.BabyFaceDao;
import com.solderio.time.house.android.db.BabyFaceGroupDao;
import com.solderio.time.house.android.db.FilePathDao;
import com.solderio.time.house.android.db.MessageGroupDao;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.db.RelationshipDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoriesFactory implements Factory<BabyRepository> {
  /**
   * The static block fixes this to true, so each null check in the constructor short-circuits and
   * never throws. A null provider is stored as given and fails only when get() calls it.
   */
  private static final boolean assertionsDisabled;

  static {
    assertionsDisabled = true;
  }

  /**
   * Supplies the AppExecutors that goes first into BabyRepository; its object is obtained only
   * when get() runs.
   */
  private final Provider<AppExecutors> appComponentProvider;

  private final Provider<BabyDb> babyDbProvider;

  private final Provider<BabyDao> babyDaoProvider;

  private final Provider<RelationshipDao> relationshipDaoProvider;

  private final Provider<RecordDao> recordDaoProvider;

  private final Provider<MessageGroupDao> messageGroupDaoProvider;

  private final Provider<BabyFaceDao> babyFaceDaoProvider;

  private final Provider<BabyFaceGroupDao> babyFaceGroupDaoProvider;

  private final Provider<MainApi> apiServiceProvider;

  private final Provider<FilePathDao> filePathDaoProvider;

  /**
   * Takes the providers in the same order as BabyRepository's constructor arguments and keeps them
   * unresolved until get() is called.
   */
  public RepositoriesFactory(
      Provider<AppExecutors> appComponentProvider,
      Provider<BabyDb> babyDbProvider,
      Provider<BabyDao> babyDaoProvider,
      Provider<RelationshipDao> relationshipDaoProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<MessageGroupDao> messageGroupDaoProvider,
      Provider<BabyFaceDao> babyFaceDaoProvider,
      Provider<BabyFaceGroupDao> babyFaceGroupDaoProvider,
      Provider<MainApi> apiServiceProvider,
      Provider<FilePathDao> filePathDaoProvider) {
    if (!assertionsDisabled && appComponentProvider == null) {
      throw new AssertionError();
    }
    this.appComponentProvider = appComponentProvider;
    if (!assertionsDisabled && babyDbProvider == null) {
      throw new AssertionError();
    }
    this.babyDbProvider = babyDbProvider;
    if (!assertionsDisabled && babyDaoProvider == null) {
      throw new AssertionError();
    }
    this.babyDaoProvider = babyDaoProvider;
    if (!assertionsDisabled && relationshipDaoProvider == null) {
      throw new AssertionError();
    }
    this.relationshipDaoProvider = relationshipDaoProvider;
    if (!assertionsDisabled && recordDaoProvider == null) {
      throw new AssertionError();
    }
    this.recordDaoProvider = recordDaoProvider;
    if (!assertionsDisabled && messageGroupDaoProvider == null) {
      throw new AssertionError();
    }
    this.messageGroupDaoProvider = messageGroupDaoProvider;
    if (!assertionsDisabled && babyFaceDaoProvider == null) {
      throw new AssertionError();
    }
    this.babyFaceDaoProvider = babyFaceDaoProvider;
    if (!assertionsDisabled && babyFaceGroupDaoProvider == null) {
      throw new AssertionError();
    }
    this.babyFaceGroupDaoProvider = babyFaceGroupDaoProvider;
    if (!assertionsDisabled && apiServiceProvider == null) {
      throw new AssertionError();
    }
    this.apiServiceProvider = apiServiceProvider;
    if (!assertionsDisabled && filePathDaoProvider == null) {
      throw new AssertionError();
    }
    this.filePathDaoProvider = filePathDaoProvider;
  }

  @Override
  public BabyRepository get() {
    // Each provider's get() is called once per call, in field order, and the values go
    // positionally into a new BabyRepository. Whether a provider hands back a shared or a new
    // object is decided by that provider, not here.
    return new BabyRepository(
      appComponentProvider.get(),
      babyDbProvider.get(),
      babyDaoProvider.get(),
      relationshipDaoProvider.get(),
      recordDaoProvider.get(),
      messageGroupDaoProvider.get(),
      babyFaceDaoProvider.get(),
      babyFaceGroupDaoProvider.get(),
      apiServiceProvider.get(),
      filePathDaoProvider.get());
  }

  /**
   * Returns the factory through its interface type, so callers depend only on
   * Factory<BabyRepository>. It is equivalent to calling the constructor with the same ten
   * providers.
   */
  public static Factory<BabyRepository> create(
      Provider<AppExecutors> appComponentProvider,
      Provider<BabyDb> babyDbProvider,
      Provider<BabyDao> babyDaoProvider,
      Provider<RelationshipDao> relationshipDaoProvider,
      Provider<RecordDao> recordDaoProvider,
      Provider<MessageGroupDao> messageGroupDaoProvider,
      Provider<BabyFaceDao> babyFaceDaoProvider,
      Provider<BabyFaceGroupDao> babyFaceGroupDaoProvider,
      Provider<MainApi> apiServiceProvider,
      Provider<FilePathDao> filePathDaoProvider) {
    return new RepositoriesFactory(
        appComponentProvider,
        babyDbProvider,
        babyDaoProvider,
        relationshipDaoProvider,
        recordDaoProvider,
        messageGroupDaoProvider,
        babyFaceDaoProvider,
        babyFaceGroupDaoProvider,
        apiServiceProvider,
        filePathDaoProvider);
  }

  /** Proxies {@link BabyRepository#BabyRepository}. */
  public static BabyRepository newRepositories(
    AppExecutors appComponent,
    BabyDb babyDb,
    BabyDao babyDao,
    RelationshipDao relationshipDao,
    RecordDao recordDao,
    MessageGroupDao messageGroupDao,
    BabyFaceDao babyFaceDao,
    BabyFaceGroupDao babyFaceGroupDao,
    MainApi apiService,
    FilePathDao filePathDao) {
    // Takes already-built objects instead of providers, so no provider is consulted and the caller
    // owns every argument passed in.
    return new BabyRepository(
      appComponent,
      babyDb,
      babyDao,
      relationshipDao,
      recordDao,
      messageGroupDao,
      babyFaceDao,
      babyFaceGroupDao,
      apiService,
      filePathDao);
  }
}
