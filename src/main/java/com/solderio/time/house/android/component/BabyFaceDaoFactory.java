/*
 * Supplies BabyFaceDao by handing the BabyDb from dbProvider to AppModule.provideBabyFaceDao and
 * null-checking the result. Nothing is stored between get() calls.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.BabyFaceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BabyFaceDaoFactory implements Factory<BabyFaceDao> {
  private final AppModule module;

  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider;

  public BabyFaceDaoFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    // Checked only when assertions are enabled at run time. Otherwise nulls pass through to get().
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public BabyFaceDao get() {
    return Preconditions.checkNotNull(
        module.provideBabyFaceDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, and it resolves nothing.
   */
  public static Factory<BabyFaceDao> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    return new BabyFaceDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#provideBabyFaceDao(BabyDb)}. */
  public static BabyFaceDao proxyProvideBabyFaceDao(AppModule instance, BabyDb db) {
    // Passes the given database straight through and returns the result without a null check.
    return instance.provideBabyFaceDao(db);
  }
}
