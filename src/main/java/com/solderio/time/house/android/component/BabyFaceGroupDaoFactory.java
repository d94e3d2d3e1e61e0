/*
 * Supplies BabyFaceGroupDao: get() fetches a BabyDb from dbProvider, passes it to
 * AppModule.provideBabyFaceGroupDao, and rejects a null result. No value is kept between calls.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.BabyFaceGroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BabyFaceGroupDaoFactory implements Factory<BabyFaceGroupDao> {
  private final AppModule module;

  /**
   * The database is fetched at each get() rather than in the constructor, so this provider is only
   * invoked when a BabyFaceGroupDao is requested.
   */
  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider;

  public BabyFaceGroupDaoFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public BabyFaceGroupDao get() {
    return Preconditions.checkNotNull(
        module.provideBabyFaceGroupDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BabyFaceGroupDao> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    return new BabyFaceGroupDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#provideBabyFaceGroupDao(BabyDb)}. */
  public static BabyFaceGroupDao proxyProvideBabyFaceGroupDao(AppModule instance, BabyDb db) {
    // Uses no provider and no null check: the caller supplies the database and receives whatever
    // the module returns.
    return instance.provideBabyFaceGroupDao(db);
  }
}
