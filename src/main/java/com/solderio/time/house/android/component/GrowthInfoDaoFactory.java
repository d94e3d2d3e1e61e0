/*
 * Supplies GrowthInfoDao: get() asks dbProvider for a BabyDb, passes it to
 * AppModule.provideGrowthInfoDao and refuses a null result. Each call repeats this, since no DAO
 * is stored.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.GrowthInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrowthInfoDaoFactory implements Factory<GrowthInfoDao> {
  private final AppModule module;

  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider;

  public GrowthInfoDaoFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    // Assertions are off by default on the JVM, so this check may not run at all.
    this.dbProvider = dbProvider;
  }

  @Override
  public GrowthInfoDao get() {
    return Preconditions.checkNotNull(
        module.provideGrowthInfoDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GrowthInfoDao> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    // Builds the factory without touching either argument.
    return new GrowthInfoDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#provideGrowthInfoDao(BabyDb)}. */
  public static GrowthInfoDao proxyProvideGrowthInfoDao(AppModule instance, BabyDb db) {
    // Lets callers pass a BabyDb directly, and the module's return value is not null-checked here.
    return instance.provideGrowthInfoDao(db);
  }
}
