/*
 * Supplies BabyDao from AppModule.provideBabyDao, using the BabyDb that dbProvider returns at the
 * time of each get() call.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.BabyDao;
import com.solderio.time.house.android.db.BabyDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BabyDaoFactory implements Factory<BabyDao> {
  private final AppModule module;

  /**
   * Held as a provider, not a BabyDb, so the database is looked up lazily on every get(). Whether
   * the same instance comes back depends on that provider.
   */
  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider;

  public BabyDaoFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public BabyDao get() {
    return Preconditions.checkNotNull(
        module.provideBabyDao(dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BabyDao> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    return new BabyDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#provideBabyDao(BabyDb)}. */
  public static BabyDao proxyProvideBabyDao(AppModule instance, BabyDb db) {
    // Takes an already built BabyDb and returns the module's result without a null check.
    return instance.provideBabyDao(db);
  }
}
