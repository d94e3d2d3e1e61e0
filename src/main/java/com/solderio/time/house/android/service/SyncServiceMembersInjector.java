/*
 * Populates a SyncService's record repository, baby repository, executors and record DAO from four
 * providers, with the same field set and types as the LoadAppConfigService injector. A caller uses
 * injectMembers once per service instance, while the static inject methods let it set one field
 * with a provider of its own choosing. Nothing is resolved when the injector is built; every get()
 * happens during injection.
 */
package com.solderio.time.house.android.service;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncServiceMembersInjector implements MembersInjector<SyncService> {
  private final Provider<RecordRepository> recordRepositoryProvider;
  private final Provider<BabyRepository> babyRepositoryProvider;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<RecordDao> recordDaoProvider;

  public SyncServiceMembersInjector(Provider<RecordRepository> recordRepositoryProvider, Provider<BabyRepository> babyRepositoryProvider,   Provider<AppExecutors> appExecutorsProvider, Provider<RecordDao> recordDaoProvider) {  
    // The null checks on providers are plain asserts and vanish when assertions are disabled,
    // leaving the stored provider unchecked.
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
    assert recordDaoProvider != null;
    this.recordDaoProvider = recordDaoProvider;
  }

  public static MembersInjector<SyncService> create(Provider<RecordRepository> recordRepositoryProvider, Provider<BabyRepository> babyRepositoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<RecordDao> recordDaoProvider) {  
      return new SyncServiceMembersInjector(recordRepositoryProvider, babyRepositoryProvider, appExecutorsProvider, recordDaoProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    // A null service is rejected before any provider is touched, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters only on failure: a throwing provider leaves the later fields unset.
    instance.recordRepository = recordRepositoryProvider.get();
    instance.babyRepository = babyRepositoryProvider.get();
    instance.appExecutors = appExecutorsProvider.get();
    instance.recordDao = recordDaoProvider.get();
  }
  
  /**
   * Skips the null check of injectMembers; passing a null service throws when the field is
   * written.
   */
  public static void injectRecordRepository(SyncService instance, Provider<RecordRepository> recordRepositoryProvider) {
    instance.recordRepository = recordRepositoryProvider.get();
  }
  
  public static void injectBabyRepository(SyncService instance, Provider<BabyRepository> babyRepositoryProvider) {
    instance.babyRepository = babyRepositoryProvider.get();
  }
  
  public static void injectAppExecutors(SyncService instance, Provider<AppExecutors> appExecutorsProvider) {
    instance.appExecutors = appExecutorsProvider.get();
  }
  
  public static void injectRecordDao(SyncService instance, Provider<RecordDao> recordDaoProvider) {
    instance.recordDao = recordDaoProvider.get();
  }
}
