/*
 * Fills the four dependency fields of a LoadAppConfigService (the record and baby repositories,
 * the executors and the record DAO) from providers captured at construction. injectMembers sets
 * all four in one call after a null check. The four static helpers each set a single field from a
 * provider passed in, for callers that wire one field at a time. Each path calls get() when it
 * runs, never at construction.
 */
package com.solderio.time.house.android.service;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadAppConfigServiceMembersInjector implements MembersInjector<LoadAppConfigService> {
  private final Provider<RecordRepository> recordRepositoryProvider;
  private final Provider<BabyRepository> babyRepositoryProvider;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<RecordDao> recordDaoProvider;

  public LoadAppConfigServiceMembersInjector(Provider<RecordRepository> recordRepositoryProvider, Provider<BabyRepository> babyRepositoryProvider,   Provider<AppExecutors> appExecutorsProvider, Provider<RecordDao> recordDaoProvider) {  
    // These asserts only check when Java assertions are enabled; otherwise a null provider is
    // stored and surfaces later as a NullPointerException at get().
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
    assert babyRepositoryProvider != null;
    this.babyRepositoryProvider = babyRepositoryProvider;
    assert appExecutorsProvider != null;
    this.appExecutorsProvider = appExecutorsProvider;
    assert recordDaoProvider != null;
    this.recordDaoProvider = recordDaoProvider;
  }

  public static MembersInjector<LoadAppConfigService> create(Provider<RecordRepository> recordRepositoryProvider, Provider<BabyRepository> babyRepositoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<RecordDao> recordDaoProvider) {  
      return new LoadAppConfigServiceMembersInjector(recordRepositoryProvider, babyRepositoryProvider, appExecutorsProvider, recordDaoProvider);
  }

  @Override
  public void injectMembers(LoadAppConfigService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if a provider's get() throws, the fields before it
    // are already set and the rest keep their old values.
    instance.recordRepository = recordRepositoryProvider.get();
    instance.babyRepository = babyRepositoryProvider.get();
    instance.appExecutors = appExecutorsProvider.get();
    instance.recordDao = recordDaoProvider.get();
  }
  
  /**
   * No null check on the instance here, so a null target fails on the assignment itself.
   */
  public static void injectRecordRepository(LoadAppConfigService instance, Provider<RecordRepository> recordRepositoryProvider) {
    instance.recordRepository = recordRepositoryProvider.get();
  }
  
  public static void injectBabyRepository(LoadAppConfigService instance, Provider<BabyRepository> babyRepositoryProvider) {
    instance.babyRepository = babyRepositoryProvider.get();
  }
  
  public static void injectAppExecutors(LoadAppConfigService instance, Provider<AppExecutors> appExecutorsProvider) {
    instance.appExecutors = appExecutorsProvider.get();
  }
  
  public static void injectRecordDao(LoadAppConfigService instance, Provider<RecordDao> recordDaoProvider) {
    instance.recordDao = recordDaoProvider.get();
  }
}
