/*
 * Supplies RecordDao by passing the database from dbProvider to AppModule.provideRecordDao on each
 * get(). A null result is then rejected with a NullPointerException.
 */
package com.solderio.time.house.android.component;

import com.solderio.time.house.android.db.BabyDb;
import com.solderio.time.house.android.db.RecordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordDaoFactory implements Factory<RecordDao> {
  private final AppModule module;

  /**
   * A provider rather than a BabyDb, so no database is requested until the first get().
   */
  private final javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider;

  public RecordDaoFactory(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public RecordDao get() {
    return Preconditions.checkNotNull(
        module.provideRecordDao(dbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordDao> create(AppModule module,
      javax.inject.Provider<com.solderio.time.house.android.db.BabyDb> dbProvider) {
    return new RecordDaoFactory(module, dbProvider);
  }

  /** Proxies {@link AppModule#provideRecordDao(BabyDb)}. */
  public static RecordDao proxyProvideRecordDao(AppModule instance, BabyDb db) {
    // The same module call as get(), but with a database given by the caller and without the null
    // check.
    return instance.provideRecordDao(db);
  }
}
