package com.solderio.time.house.android.service;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of SyncService, each from its own provider.
 */
public final class SyncServiceMembersInjector implements MembersInjector<SyncService> {
  private final Provider<RecordRepository> recordRepositoryProvider;
  private final Provider<BabyRepository> syncDataProvider;
  private final Provider<AppExecutors> appProvider;
  private final Provider<RecordDao> recordDaoProvider;

  public SyncServiceMembersInjector(Provider<RecordRepository> recordRepositoryProvider, Provider<BabyRepository> syncDataProvider,   Provider<AppExecutors> appProvider, Provider<RecordDao> recordDaoProvider) {  
    // These asserts only run when assertions are enabled. Otherwise a null provider fails later,
    // at get().
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
    assert syncDataProvider != null;
    this.syncDataProvider = syncDataProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert recordDaoProvider != null;
    this.recordDaoProvider = recordDaoProvider;
  }

  public static MembersInjector<SyncService> create(Provider<RecordRepository> recordRepositoryProvider, Provider<BabyRepository> syncDataProvider, Provider<AppExecutors> appProvider, Provider<RecordDao> recordDaoProvider) {  
      return new SyncServiceMembersInjector(recordRepositoryProvider, syncDataProvider, appProvider, recordDaoProvider);
  }

  @Override
  public void injectMembers(SyncService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider names do not match the fields: RecordRepository goes into syncRepository and
    // BabyRepository into babyRepository.
    instance.syncRepository = recordRepositoryProvider.get();
    instance.babyRepository = syncDataProvider.get();
    instance.appExecutors = appProvider.get();
    instance.recordDao = recordDaoProvider.get();
  }
  
  /**
   * Each static helper sets one field and skips the null check on the instance.
   */
  public static void injectSyncProvider(SyncService instance, Provider<RecordRepository> recordRepositoryProvider) {
    instance.syncRepository = recordRepositoryProvider.get();
  }
  
  public static void injectSyncDataProvider(SyncService instance, Provider<BabyRepository> syncDataProvider) {
    instance.babyRepository = syncDataProvider.get();
  }
  
  public static void injectAppProvider(SyncService instance, Provider<AppExecutors> appProvider) {
    instance.appExecutors = appProvider.get();
  }
  
  public static void injectRecordDao(SyncService instance, Provider<RecordDao> recordDaoProvider) {
    instance.recordDao = recordDaoProvider.get();
  }
}
