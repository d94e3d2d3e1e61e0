package com.solderio.time.house.android.service;

import com.solderio.time.house.android.AppExecutors;
import com.solderio.time.house.android.db.RecordDao;
import com.solderio.time.house.android.repository.BabyRepository;
import com.solderio.time.house.android.repository.RecordRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Takes the same four provider types as the SyncService injector but writes them to different
 * LoadAppConfigService fields.
 */
public final class LoadAppConfigServiceMembersInjector implements MembersInjector<LoadAppConfigService> {
  private final Provider<RecordRepository> recordRepositoryProvider;
  private final Provider<BabyRepository> syncDataProvider;
  private final Provider<AppExecutors> appProvider;
  private final Provider<RecordDao> recordDaoProvider;

  public LoadAppConfigServiceMembersInjector(Provider<RecordRepository> recordRepositoryProvider, Provider<BabyRepository> syncDataProvider,   Provider<AppExecutors> appProvider, Provider<RecordDao> recordDaoProvider) {  
    // Asserts only run when assertions are enabled. Otherwise a null provider surfaces at get().
    assert recordRepositoryProvider != null;
    this.recordRepositoryProvider = recordRepositoryProvider;
    assert syncDataProvider != null;
    this.syncDataProvider = syncDataProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert recordDaoProvider != null;
    this.recordDaoProvider = recordDaoProvider;
  }

  public static MembersInjector<LoadAppConfigService> create(Provider<RecordRepository> recordRepositoryProvider, Provider<BabyRepository> syncDataProvider, Provider<AppExecutors> appProvider, Provider<RecordDao> recordDaoProvider) {  
      return new LoadAppConfigServiceMembersInjector(recordRepositoryProvider, syncDataProvider, appProvider, recordDaoProvider);
  }

  @Override
  public void injectMembers(LoadAppConfigService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // RecordRepository goes into configRepository and BabyRepository into appRepository, despite
    // the provider names.
    instance.configRepository = recordRepositoryProvider.get();
    instance.appRepository = syncDataProvider.get();
    instance.appExecutors = appProvider.get();
    instance.recordDao = recordDaoProvider.get();
  }
  
  public static void injectConfigRepository(LoadAppConfigService instance, Provider<RecordRepository> recordRepositoryProvider) {
    instance.configRepository = recordRepositoryProvider.get();
  }
  
  /**
   * Despite its name, this sets appRepository.
   */
  public static void injectSyncDataProvider(LoadAppConfigService instance, Provider<BabyRepository> syncDataProvider) {
    instance.appRepository = syncDataProvider.get();
  }
  
  public static void injectAppProvider(LoadAppConfigService instance, Provider<AppExecutors> appProvider) {
    instance.appExecutors = appProvider.get();
  }
  
  public static void injectRecordDao(LoadAppConfigService instance, Provider<RecordDao> recordDaoProvider) {
    instance.recordDao = recordDaoProvider.get();
  }
}
